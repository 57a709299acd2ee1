package com.garsarix.qvino

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import org.robolectric.Shadows.shadowOf

/** The backend stand-in on 127.0.0.1, started once; every base URL the app names points at it. */
object StandIns {
    val backend: BackendServer by lazy {
        BackendServer().start().also { server ->
            listOf("qvino.api.url", "velrivio.winebot.url", "velrivio.wineservice.url", "velrivio.chatbackend.url")
                .forEach { System.setProperty(it, server.baseUrl) }
        }
    }
}

/** Runs the main looper until [condition] holds; network replies arrive on other threads meanwhile. */
fun idleUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not reached in $timeoutMs ms" }
        Thread.sleep(10)
    }
}

/** The texts a user sees on screen, in layout order. */
fun visibleTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}
