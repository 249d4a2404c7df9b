package app.ledger.ui

import app.account.SessionManager

// Runs the session's name check for the input and returns its result.
private suspend fun checkStoredNameContinuation(
    input: String,
    session: SessionManager
): Boolean = session.checkName(input)
