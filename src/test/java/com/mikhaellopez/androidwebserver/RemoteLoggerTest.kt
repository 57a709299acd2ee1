/*
 * Starts RemoteLogger under Robolectric and reads its page over HTTP. The first test wraps the
 * application context so the server's port resource answers a port that was free a moment before.
 * It checks that the page links to the log endpoint and that a message written through logging.Log
 * is served once with "Qvino". A second read must no longer contain it. The second test inits with
 * logging off and inspects DefaultCrud's log directly, and @After stops the server after each
 * test.
 */
package com.mikhaellopez.androidwebserver

import android.content.ContextWrapper
import android.content.res.Resources
import com.example.remoteloggingandroid.R
import com.google.gson.Gson
import com.mikhaellopez.androidwebserver.db.DefaultCrud
import com.mikhaellopez.androidwebserver.logging.Log
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.ServerSocket
import java.net.URL

/** The on-device log page: served with what logging.Log wrote, emptied as the page reads it. */
@RunWith(RobolectricTestRunner::class)
class RemoteLoggerTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = RemoteLogger.stop()

    @Test
    fun enabledServesThePageAndItsLogThenClearsIt() {
        // The server takes its port from integer/default_server_port; other processes on this
        // machine may hold 8080, so the context answers a port that is free now.
        val port = ServerSocket(0).use { it.localPort }
        // Only getResources is overridden, and in it only getInteger for the port id; everything
        // else falls through to the application.
        val context = object : ContextWrapper(app) {
            val res = object : Resources(app.assets, app.resources.displayMetrics, app.resources.configuration) {
                override fun getInteger(id: Int) = if (id == R.integer.default_server_port) port else super.getInteger(id)
            }
            override fun getResources() = res
        }
        // Here true enables logging and serving; disabledStoresNothing passes false.
        RemoteLogger.init(context, true)
        val page = "http://127.0.0.1:$port/"

        assertTrue(URL(page).readText().contains("log?after="))
        Log.d("RemoteLoggerTest", "wine poured")
        val log = URL(page + "log?after=").readText()
        // The entry is the tag and message joined by " - " as a quoted JSON string.
        assertTrue(log, log.contains("\"RemoteLoggerTest - wine poured\"") && log.contains("\"Qvino\""))
        // A second read of the same endpoint must lack the message, because reading empties the
        // log.
        assertFalse(URL(page + "log?after=").readText().contains("wine poured"))
    }

    @Test
    fun disabledStoresNothing() {
        RemoteLogger.init(app, false)
        Log.e("RemoteLoggerTest", "not kept")
        // The stored log is serialized with Gson so its text can be searched whatever its type.
        assertFalse(Gson().toJson(DefaultCrud(app).log).contains("not kept"))
    }
}
