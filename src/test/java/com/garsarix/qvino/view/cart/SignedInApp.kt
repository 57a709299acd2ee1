package com.garsarix.qvino.view.cart

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.garsarix.qvino.R
import com.garsarix.qvino.StandIns
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.idleUntil
import com.garsarix.qvino.visibleTexts
import com.garsarix.qvino.view.custom.ProgressButton
import com.garsarix.qvino.view.main.MainActivity
import com.garsarix.qvino.view.sign_in.EnterPhoneFragment
import com.garsarix.qvino.view.sign_in.enter_code.EnterCodeFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/** Starts the app on its tabs and signs in by phone as a user does; [beforeSignIn] gets the anonymous session. */
internal fun signedInApp(phone: String, beforeSignIn: (String) -> Unit = {}): MainActivity {
    StandIns.backend
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    idleUntil { activity.sharedPrefs?.getSessionId() != null }
    beforeSignIn(activity.sharedPrefs!!.getSessionId()!!)
    activity.router!!.newRootScreen(Screens.Main())
    activity.router!!.navigateTo(Screens.EnterPhone())
    val fm = activity.supportFragmentManager
    idleUntil { fm.fragments.any { it is EnterPhoneFragment && it.view != null } }
    fm.fragments.first { it is EnterPhoneFragment }.requireView().apply {
        findViewById<EditText>(R.id.phone_input).setText(phone)
        findViewById<ProgressButton>(R.id.next_btn).button.performClick()
    }
    idleUntil { fm.fragments.any { it is EnterCodeFragment && it.view != null } }
    fm.fragments.first { it is EnterCodeFragment }.requireView().findViewById<EditText>(R.id.pin_input)
        .setText(StandIns.backend.lastSmsCode("+1$phone"))
    idleUntil { activity.sharedPrefs!!.isAuthorized() && fm.fragments.none { it is EnterCodeFragment && it.isAdded } }
    return activity
}

/** Calls the backend stand-in as [session] would, for what the user sets up elsewhere; returns the reply body. */
internal fun api(session: String, method: String, path: String, body: String? = null): String {
    val connection = URL(StandIns.backend.baseUrl + path).openConnection() as HttpURLConnection
    connection.requestMethod = method
    connection.setRequestProperty("x-session-id", session)
    if (body != null) {
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toByteArray()) }
    }
    check(connection.responseCode == 200) { "$method $path: ${connection.responseCode}" }
    return connection.inputStream.bufferedReader().readText()
}

/** The view of the last shown [F], searched through the tabs' nested fragments too. */
internal inline fun <reified F : Fragment> MainActivity.shown(): View? = shownView(supportFragmentManager) { it is F }

internal fun shownView(fm: FragmentManager, wanted: (Fragment) -> Boolean): View? = fm.fragments.asReversed().firstNotNullOfOrNull {
    (if (wanted(it) && it.isVisible) it.view else null) ?: if (it.isAdded) shownView(it.childFragmentManager, wanted) else null
}

internal fun toastText() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.message)?.text?.toString()

/** [idleUntil], naming what the screen shows when [condition] is not reached. */
internal fun MainActivity.waitFor(condition: () -> Boolean) = try {
    // Lets the clock run a frame each turn, so lists lay out their rows.
    idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); condition() }
} catch (e: IllegalStateException) {
    throw AssertionError("not reached; the screen shows ${visibleTexts(window.decorView)}", e)
}
