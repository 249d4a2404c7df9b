package com.belvovex.suiyin

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.account.CreateFamilyAction
import app.account.JoinFamilyAction
import app.account.RegisterAction
import app.data.AppContainer
import kotlinx.coroutines.runBlocking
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

/** Registers [nickname] and creates a family ledger (or joins the one of [inviteCode]) through the session: READY follows. */
fun AppContainer.signUp(email: String, nickname: String, inviteCode: String? = null) = runBlocking {
    sessionManager.runAction(RegisterAction(sessionManager, email, "secret123", nickname))
    sessionManager.runAction(if (inviteCode == null) CreateFamilyAction(sessionManager, "我们家") else JoinFamilyAction(sessionManager, inviteCode))
}
