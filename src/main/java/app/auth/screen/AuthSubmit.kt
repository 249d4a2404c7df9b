/*
 * Forwards the auth form's submit to an AuthSubmitClick built from the form state and invokes it
 * at once.
 */
package app.auth.screen

import androidx.compose.runtime.MutableState
import app.account.SessionManager
import app.ledger.ui.AuthSubmitClick
import kotlinx.coroutines.CoroutineScope

/** The auth form's submit, from its button and from the password field's Done key. */
object AuthSubmit {
    /**
     * Logs in, or registers in register mode; the session keeps the error. A second tap while a
     * submit runs, or a tap on a form that is not filled in, does nothing.
     */
    @JvmStatic
    fun submit(
        email: MutableState<String>, password: MutableState<String>, registerMode: MutableState<Boolean>,
        submitting: MutableState<Boolean>, nickname: MutableState<String>, scope: CoroutineScope,
        session: SessionManager, enabled: Boolean,
    ) {
        // registerMode is read when the submit runs; in login mode null is passed in place of the
        // nickname state.
        AuthSubmitClick(enabled, scope, submitting, session, email, password, if (registerMode.value) nickname else null).invoke()
    }
}
