/*
 * Builds the settings tab. It turns the session and record-sync flows from the app container into
 * states, keeps one remembered flag per dialog, and hands them all to SettingsScreen inside a
 * scaffold. After the scaffold it draws whatever is open: the data-transfer dialogs, the nickname,
 * ledger-name and password editors, at most one confirm dialog and a family-error alert. The
 * editors save through SessionManager.runAction on the tab's own scope, while confirm actions get
 * the container's scope. asMutableState bridges each StateFlow to the MutableState the Java
 * content classes read.
 */
package app.ledger.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.account.SessionManager
import app.account.UpdateFamilyNameAction
import app.account.UpdateNicknameAction
import app.data.AppContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import settings.SettingsItems

/** The settings tab: the "设置" bar above [SettingsScreen], and the dialogs that its rows open. */
@Composable
fun SettingsTab() {
    // The cast throws ClassCastException if the local holds anything other than an AppContainer.
    val container = AppLocals.localContainer.current as AppContainer
    val session = container.sessionManager
    val sync = container.recordSync
    // Leaving the ledger and logging out end this screen while their work still runs: the app's scope.
    val appScope = container.scope
    // Passed to the three editors. Work launched on it is cancelled once the tab leaves the
    // composition.
    val scope = rememberCoroutineScope()
    // Each flow becomes a remembered state that a collector keeps current, so the Java row classes
    // can read .value.
    val user = session.userFlow.asMutableState()
    val family = session.familyFlow.asMutableState()
    val syncing = sync.isSyncing.asMutableState()
    val pending = sync.pendingCount.asMutableState()
    val lastSynced = sync.lastSyncedAt.asMutableState()
    val syncError = sync.errorMessage.asMutableState()
    val nicknameOpen = remember { mutableStateOf(false) }
    val passwordOpen = remember { mutableStateOf(false) }
    val renameOpen = remember { mutableStateOf(false) }
    val revealed = remember { mutableStateOf(false) }
    val resetConfirm = remember { mutableStateOf(false) }
    val leaveConfirm = remember { mutableStateOf(false) }
    val logoutConfirm = remember { mutableStateOf(false) }
    val familyError = remember { mutableStateOf<String?>(null) }
    val transfer = rememberDataTransfer(container, user)
    val categoriesOpen = remember { mutableStateOf(false) }
    // All remembered states above are created before this early return. They keep their values
    // while CategoryScreen shows, and the settings content comes back as it was.
    if (categoriesOpen.value) {
        // The callback clears the flag, which brings the scaffold back on the next composition.
        CategoryScreen(container) { categoriesOpen.value = false }
        return
    }
    // The top bar and SettingsScreen's returned content are both invoked with the current composer
    // and change flags 0.
    Scaffold(topBar = { SettingsLabels.settingsTopBar.invoke(currentComposer, 0) }) { padding ->
        SettingsScreen(
            user, { categoriesOpen.value = true }, syncing, pending, lastSynced, appScope, sync, transfer.importLauncher, transfer.exportLauncher, nicknameOpen, passwordOpen, family,
            LocalContext.current, renameOpen, revealed, resetConfirm, leaveConfirm, syncError, logoutConfirm,
        ).invoke(padding, currentComposer, 0)
    }
    // Draws the import and export dialogs held by the transfer state from rememberDataTransfer.
    transfer.Dialogs()
    if (nicknameOpen.value) {
        // The initial text is taken once, when the dialog opens, because EditDialog remembers it.
        // A null user starts with an empty field, and runAction's Boolean is what the save
        // returns.
        EditDialog("昵称", "家人会看到", user.value?.nickname ?: "", session, scope, ToggleAction(nicknameOpen, 0)) {
            session.runAction(UpdateNicknameAction(session, it))
        }
    }
    if (renameOpen.value) {
        // Same as the nickname editor, but the initial text is the family name and the save sends
        // an UpdateFamilyNameAction.
        EditDialog("账本名称", "全家共用这个名字", family.value?.name ?: "", session, scope, ToggleAction(renameOpen, 2)) {
            session.runAction(UpdateFamilyNameAction(session, it))
        }
    }
    // With no user loaded, hasPassword defaults to true, so the dialog asks for the current
    // password.
    if (passwordOpen.value) PasswordDialog(user.value?.hasPassword ?: true, session, scope, ToggleAction(passwordOpen, 1))
    // Only the first set flag, in the order reset, leave, logout, gets a dialog. If two are set,
    // the later one waits until the earlier one closes.
    @Suppress("UNCHECKED_CAST")
    when {
        // The reset and leave actions take different arguments: reset gets revealed and leave gets
        // sync. Both get familyError, which the alert at the end of this function shows, and both
        // are cast to a plain callback for confirmDialog.
        resetConfirm.value -> SettingsItems.confirmDialog(
            "换一张邀请码？", "换一张", onConfirm = FamilyLaunchAction(appScope, resetConfirm, session, familyError, revealed) as () -> Unit,
        ) { resetConfirm.value = false }
        leaveConfirm.value -> SettingsItems.confirmDialog(
            "退出这个账本？", "退出", true, FamilyLaunchAction(appScope, leaveConfirm, sync, session, familyError) as () -> Unit,
        ) { leaveConfirm.value = false }
        // ActionRunner with kind 0 and the session is the logout confirm callback. The dismiss
        // lambda only clears the flag.
        logoutConfirm.value -> SettingsItems.confirmDialog("退出登录？", "退出登录", true, ActionRunner(0, session) as () -> Unit) {
            logoutConfirm.value = false
        }
    }
    // A non-null familyError shows an alert. Dismissing it or pressing "好" sets the error back to
    // null, which removes the alert.
    familyError.value?.let { message ->
        AlertDialog({ familyError.value = null }, { TextButton({ familyError.value = null }) { Text("好") } }, text = { Text(message) })
    }
}

/** The nickname or ledger-name dialog: [save] runs on "保存" and the dialog closes when it returns true. */
@Composable
private fun EditDialog(
    title: String, label: String, initial: String, session: SessionManager, scope: CoroutineScope, close: ToggleAction,
    save: suspend (String) -> Boolean,
) {
    // Remembered without a key, so a change to initial while the dialog stays open is ignored.
    val text = remember { mutableStateOf(initial) }
    val saving = remember { mutableStateOf(false) }
    val error = session.errorFlow.asMutableState()
    // Clears session.errorState once, when the dialog enters the composition. The message shown
    // comes from session.errorFlow.
    LaunchedEffect(Unit) { session.errorState.value = null }
    val maxLength = 20
    // The length check uses the untrimmed text, but the save gets text.value.trim(). Example: "  "
    // is blank and disabled, 20 characters are allowed, and 21 disable saving.
    val enabled = text.value.isNotBlank() && text.value.length <= maxLength
    // The confirm slot gets the trimmed text and the enabled flag on each composition. save is a
    // suspend lambda, so it is passed as a two-argument function. The dismiss button uses
    // ActionButtonContent kind 9 with the same close action.
    AlertDialog(
        close as () -> Unit,
        { SaveButtonContent(saving, close, save as Function2<*, *, *>, scope, text.value.trim(), enabled).invoke(currentComposer, 0) },
        dismissButton = { ActionButtonContent(close, 9).invoke(currentComposer, 0) },
        title = { Text(title) },
        text = {
            EditFieldContent(text.value.length > maxLength, label, maxLength, text, error).invoke(currentComposer, 0)
        },
    )
}

/** "设置密码" or, once the account has one, "修改密码" with the current password first. */
@Composable
private fun PasswordDialog(hasPassword: Boolean, session: SessionManager, scope: CoroutineScope, close: ToggleAction) {
    // Every field starts empty each time the dialog opens and keeps its text while the dialog
    // stays open.
    val current = remember { mutableStateOf("") }
    val new = remember { mutableStateOf("") }
    val repeat = remember { mutableStateOf("") }
    val saving = remember { mutableStateOf(false) }
    val error = session.errorFlow.asMutableState()
    LaunchedEffect(Unit) { session.errorState.value = null }
    // Example: a new password "abcdefgh" (8 characters) that matches the repeat field enables
    // saving when there is no password yet. With hasPassword set, the current field must also be
    // non-empty. Seven characters or a mismatch keep saving disabled.
    val enabled = new.value.length >= 8 && new.value == repeat.value && (!hasPassword || current.value.isNotEmpty())
    AlertDialog(
        close as () -> Unit,
        { SavePasswordBar(saving, new, current, close, scope, session, enabled, hasPassword).invoke(currentComposer, 0) },
        dismissButton = { ActionButtonContent(close, 7).invoke(currentComposer, 0) },
        title = { PasswordTitle(hasPassword).invoke(currentComposer, 0) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The current-password field shows only when hasPassword is set, matching the
                // enable rule above.
                if (hasPassword) PasswordField(current, SettingsLabels.currentPasswordLabel, "current-password")
                PasswordField(new, SettingsLabels.newPasswordLabel, "new-password")
                PasswordField(repeat, SettingsLabels.repeatPasswordLabel, "repeat-password")
                // A session error appears under the fields in the theme's error colour and stays
                // until the session clears it.
                error.value?.let { Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall) }
            }
        },
    )
}

@Composable
private fun PasswordField(value: MutableState<String>, label: Function2<*, *, *>, tag: String) {
    // The label content is invoked with change flags 0. The field hides its text with
    // PasswordVisualTransformation.
    @Suppress("UNCHECKED_CAST")
    OutlinedTextField(
        value.value, { value.value = it }, Modifier.fillMaxWidth().testTag(tag), singleLine = true,
        label = { (label as (Composer, Int) -> Any?).invoke(currentComposer, 0) }, visualTransformation = PasswordVisualTransformation(),
    )
}

/** This flow's latest value, as the state that the Java pieces take. */
@Composable
private fun <T> StateFlow<T>.asMutableState(): MutableState<T> {
    // The state starts at the flow's current value so the first frame has data. The effect is
    // keyed on the flow: a different flow restarts collection, and the old value stays until the
    // new flow emits. Writes to the returned state never reach the flow.
    val state = remember { mutableStateOf(value) }
    LaunchedEffect(this) { collect { state.value = it } }
    return state
}
