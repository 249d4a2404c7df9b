package app.ledger.ui

import android.app.Activity
import android.os.Build
import android.view.View

class StatusBarStyler(
    private val userList: View,
    private val window: Boolean
) : Function0<Unit> {
    override fun invoke() {
        val window = (this.userList.context as Activity).window
        if (Build.VERSION.SDK_INT >= 30) {
            d1.g_2(18, this.userList).f = this.userList
        }
        // The styler is chosen by API level (35 and up, 30 to 34, below 30) and receives the
        // inverse of window.
        val sdk = Build.VERSION.SDK_INT
        (if (sdk >= 35) d1.Q_2(window) else if (sdk >= 30) d1.P_2(window) else d1.O_2(window)).r(!this.window)
    }
}
