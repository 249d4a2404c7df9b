/*
 * AppRoot only hands the container to ComposeSlotLambda, which draws the theme and the screens
 * below it; SessionGate then reads that container back from AppLocals. SessionGate follows the
 * session state as Compose state. One effect restores the saved session once, and a second runs
 * the sync tasks again whenever the state or lifecycle owner changes. The when below picks the
 * screen for the current state.
 */
package com.belvovex.suiyin

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.account.SessionState
import app.auth.AuthScreen
import app.data.AppContainer
import app.ledger.ui.AppLocals
import app.ledger.ui.ComposeSlotLambda
import app.ledger.ui.LifecycleRefreshTask
import app.ledger.ui.FamilySetupScreen
import app.ledger.ui.RestoreSessionTask
import app.ledger.ui.UserReadySyncTask
import app.ledger.ui2.LedgerComposables

/** The root of the UI: the container for every screen, the app theme, and the session gate inside it. */
@Composable
fun AppRoot(container: AppContainer) {
    ComposeSlotLambda(-1, container).invoke(currentComposer, 0)
}

/** Restores the saved session once, then shows the screen that the session state calls for. */
@Composable
fun SessionGate() {
    // Throws ClassCastException if the local holds anything other than an AppContainer.
    val container = AppLocals.localContainer.current as AppContainer
    val state by container.sessionManager.authStateFlow.collectAsState()
    // Keyed on Unit, this runs once each time SessionGate enters composition, not on each state
    // change.
    LaunchedEffect(Unit) { RestoreSessionTask(container).run() }
    // Records sync when the session becomes READY, then again each time the app comes back to the
    // foreground while it stays READY. One after the other, so two pushes never send the same row.
    val currentState = rememberUpdatedState(state)
    val lifecycleOwner = LocalLifecycleOwner.current
    // A change of state or owner cancels the running block, the lifecycle task included, and
    // starts both tasks again.
    LaunchedEffect(state, lifecycleOwner) {
        UserReadySyncTask(container, currentState).run()
        LifecycleRefreshTask(lifecycleOwner, currentState, container).run()
    }
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        when (state) {
            SessionState.LOADING -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(Modifier.testTag("session-loading"))
            }
            SessionState.LOGGED_OUT -> AuthScreen.show(container.sessionManager)
            SessionState.NEEDS_FAMILY -> FamilySetupScreen(container.sessionManager)
            SessionState.READY -> LedgerComposables.mainShell()
        }
    }
}
