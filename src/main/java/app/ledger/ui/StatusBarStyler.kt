package app.ledger.ui

import android.app.Activity
import androidx.core.view.WindowCompat
import android.view.View

class StatusBarStyler(
    private val view: View,
    private val darkTheme: Boolean
) : Function0<Unit> {
    override fun invoke() {
        val window = (this.view.context as Activity).window
        // The controller picks its implementation by API level and receives the inverse of darkTheme.
        WindowCompat.getInsetsController(window, this.view).isAppearanceLightStatusBars = !this.darkTheme
    }
}
