/*
 * Sets up an edge-to-edge Compose screen and passes the app-wide container from the application
 * object into the root composable.
 */
package com.belvovex.suiyin

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge

class MainActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Throws ClassCastException if the running application object is not a SuiyinApp.
        val container = (application as SuiyinApp).container
        setContent {
            AppRoot(container = container)
        }
    }
}
