package com.belvovex.suiyin

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import stubs.DeviceKeyStore
import stubs.StubServer

/** Starts the stand-in server and the device key store, and points the app's address setting at the server. */
fun startStandIns(): StubServer {
    DeviceKeyStore.install()
    val server = StubServer()
    val url = server.start()
    ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("suiyin.settings", Context.MODE_PRIVATE)
        .edit().putString("api.baseUrl", url).commit()
    return server
}
