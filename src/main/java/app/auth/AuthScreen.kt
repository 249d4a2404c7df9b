/*
 * Renders the logged-out form and keeps all of its inputs in state remembered by this composition.
 * Each composition derives the register flag and the enabled rule from that state. It then builds
 * the submit action that both the button and the password field's Done key use. Errors come from
 * the session's errorFlow. The forgot-password dialog keeps its own email, progress and error
 * state, seeded from the form's email when it opens.
 */
package app.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.account.SessionManager
import app.auth.screen.AuthSubmit
import app.ledger.ui.AuthButtonLabel
import app.ledger.ui.AuthSubmitAction
import app.ledger.ui.DispatchTask
import app.ledger.ui.StateBoundContent
import app.ledger.ui.DialogAndRowContent
import app.ledger.ui.ForgotPasswordContent
import app.ledger.ui.KeyboardActionsHandler
import app.ledger.ui.PickerLambda
import app.ledger.ui.AuthFormLabels

/** The logged-out screen: log in or register, and the forgot-password dialog. */
object AuthScreen {
    /**
     * Reads the flag with an unchecked cast, so a state holding anything but a Boolean throws.
     */
    @JvmStatic
    fun isRegisterMode(state: MutableState<*>): Boolean = state.value as Boolean

    @Composable
    fun show(session: SessionManager) {
        // These use remember, not rememberSaveable, so typed values survive recomposition but not
        // the activity being recreated.
        val registerMode = remember { mutableStateOf(false) }
        val email = remember { mutableStateOf("") }
        val password = remember { mutableStateOf("") }
        val nickname = remember { mutableStateOf("") }
        val submitting = remember { mutableStateOf(false) }
        val forgotOpen = remember { mutableStateOf(false) }
        // errorFlow is collected with no initial value, which collectAsState accepts only for a
        // StateFlow; a non-null value shows under the fields.
        val error by session.errorFlow.collectAsState()
        val scope = rememberCoroutineScope()
        val registering = isRegisterMode(registerMode)
        // Email only has to be non-blank. Register mode also needs a password of at least 8
        // characters and a non-blank nickname, so a 7-character password keeps the button off;
        // login mode accepts any non-empty password.
        val enabled = email.value.isNotBlank() &&
            (if (registering) password.value.length >= 8 && nickname.value.isNotBlank() else password.value.isNotEmpty())
        // Rebuilt on every composition so it carries the current enabled value; the keyboard
        // handler below gets the same state objects and flag.
        val submit = AuthSubmitAction(email, password, registerMode, submitting, nickname, scope, session, enabled)
        @Suppress("UNCHECKED_CAST")
        val onDone = KeyboardActionsHandler(enabled, scope, email, session, password, registerMode, submitting, nickname, 0)
            as KeyboardActionScope.() -> Unit

        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text("碎银", style = MaterialTheme.typography.headlineMedium)
            // ImeAction.Next with no keyboardActions keeps the default Next behaviour, which moves
            // focus to the next field.
            OutlinedTextField(
                email.value, { email.value = it }, Modifier.fillMaxWidth().testTag("auth-email"),
                label = { AuthFormLabels.emailLabel.invoke(currentComposer, 0) }, singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
            )
            OutlinedTextField(
                password.value, { password.value = it }, Modifier.fillMaxWidth().testTag("auth-password"),
                label = { AuthFormLabels.passwordLabel.invoke(currentComposer, 0) }, singleLine = true,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = onDone),
            )
            // The nickname state lives outside this branch, so text typed here is kept when the
            // user toggles to login and back to register.
            if (registering) {
                OutlinedTextField(
                    nickname.value, { nickname.value = it }, Modifier.fillMaxWidth().testTag("auth-nickname"),
                    label = { AuthFormLabels.nicknameLabel.invoke(currentComposer, 0) }, singleLine = true,
                )
            }
            error?.let { Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall) }
            // Also disabled while submitting is true, so a second tap cannot start another submit
            // from the button.
            Button(
                { submit.invoke() }, Modifier.fillMaxWidth().testTag("auth-submit"), enabled = enabled && !submitting.value,
            ) { AuthButtonLabel(submitting, registerMode, 0).invoke(this, currentComposer, 0) }
            TextButton({ DispatchTask(session, 1, registerMode).invoke() }, Modifier.testTag("auth-toggle")) {
                PickerLambda(registerMode, 1).invoke(this, currentComposer, 0)
            }
            if (!registering) {
                // Sets session.errorState to null before opening; the dialog copies everything
                // from session.errorFlow into its own error.
                TextButton({ session.errorState.value = null; forgotOpen.value = true }, Modifier.testTag("forgot-password")) {
                    AuthFormLabels.forgotPasswordLabel.invoke(this, currentComposer, 0)
                }
            }
        }
        // The dialog is composed only while forgotOpen is true, so closing it drops its remembered
        // state and the next opening starts again from the form's current email.
        if (forgotOpen.value) ForgotPasswordDialog(session, email.value) { forgotOpen.value = false }
    }

    @Composable
    private fun ForgotPasswordDialog(session: SessionManager, initialEmail: String, onClose: () -> Unit) {
        // remember ignores later values of initialEmail, so the field keeps what the user types
        // here.
        val email = remember { mutableStateOf(initialEmail) }
        val done = remember { mutableStateOf(false) }
        val submitting = remember { mutableStateOf(false) }
        val error = remember { mutableStateOf<String?>(null) }
        val scope = rememberCoroutineScope()
        // Keyed on Unit, so it starts once when the dialog enters composition and is cancelled
        // when it leaves.
        LaunchedEffect(Unit) { session.errorFlow.collect { error.value = it } }
        // Dismissing from outside always calls onClose. The cancel button is hidden once done is
        // true, and the confirm content gets a flag that is true only for a non-blank email.
        AlertDialog(
            onDismissRequest = onClose,
            confirmButton = {
                ForgotPasswordContent(onClose, email.value.isNotBlank(), scope, session, done, submitting, email)
                    .invoke(currentComposer, 0)
            },
            dismissButton = {
                if (!done.value) TextButton(onClose) { AuthFormLabels.cancelLabel.invoke(this, currentComposer, 0) }
            },
            title = { StateBoundContent(done, 3).invoke(currentComposer, 0) },
            text = { DialogAndRowContent(done, email, error).invoke(currentComposer, 0) },
        )
    }
}
