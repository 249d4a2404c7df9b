/*
 * Builds one AppContainer in onCreate, which Android runs before any activity; reading container
 * earlier throws, because it is lateinit.
 */
package com.belvovex.suiyin

import android.app.Application
import app.data.AppContainer

/** The application object: it builds the app container once per process. */
class SuiyinApp : Application() {

    lateinit var container: AppContainer
        private set

    override fun onCreate() {
        super.onCreate()
        container = AppContainer(this)
    }
}
