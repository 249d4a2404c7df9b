package app.ledger.ui

import android.app.Activity
import androidx.core.view.WindowCompat
import android.view.View

class StatusBarStyler(
    private val userList: View,
    private val window: Boolean
) : Function0<Unit> {
    override fun invoke() {
        val window = (this.userList.context as Activity).window
        // The controller picks its implementation by API level and receives the inverse of window.
        WindowCompat.getInsetsController(window, this.userList).isAppearanceLightStatusBars = !this.window
    }
}
