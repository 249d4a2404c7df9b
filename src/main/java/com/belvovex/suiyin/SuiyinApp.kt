package com.belvovex.suiyin

import android.app.Application
import app.data.DataSource

/** The application object: it builds the app container once per process. */
class SuiyinApp : Application() {

    lateinit var container: DataSource
        private set

    override fun onCreate() {
        super.onCreate()
        container = DataSource(this)
    }
}
