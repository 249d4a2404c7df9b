/*
 * Keeps the family setup screen's state in remembered holders and hands them to FamilySetupForm
 * inside a Scaffold whose top bar is ComposeSlotLambda variant 2. Create mode starts on, with an
 * empty name and an empty code.
 */
package app.ledger.ui

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.account.SessionManager

/** The screen of a user without a family: create a ledger, or join one with an invite code. */
@Composable
fun FamilySetupScreen(session: SessionManager) {
    val createMode = remember { mutableStateOf(true) }
    val familyName = remember { mutableStateOf("") }
    val inviteCode = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    val submitting = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // Keyed on Unit, so the collection starts once and recomposition does not restart it. Every
    // emission, including null, replaces the shown error.
    LaunchedEffect(Unit) { session.errorFlow.collect { error.value = it } }
    // Examples: a name made only of spaces leaves create disabled. A code " 123456 " trims to 6
    // characters and enables join, while "12345" does not.
    val enabled = if (createMode.value) familyName.value.isNotBlank() else inviteCode.value.trim().length == 6
    Scaffold(topBar = { ComposeSlotLambda(2, session).invoke(currentComposer, 0) }) { padding ->
        FamilySetupForm(createMode, familyName, inviteCode, error, submitting, scope, session, enabled)
            .invoke(padding, currentComposer, 0)
    }
}
