package com.garsarix.qvino.view.main

import androidx.test.core.app.ApplicationProvider.getApplicationContext
import com.amplitude.android.Amplitude
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.platform.DestinationPlugin
import com.garsarix.qvino.QvinoApp
import com.garsarix.qvino.R
import com.garsarix.qvino.StandIns
import com.garsarix.qvino.await
import com.garsarix.qvino.business_logic.logging.AmplitudeTracking
import com.garsarix.qvino.idleUntil
import com.garsarix.qvino.view.check_age.AreYou18Fragment
import com.garsarix.qvino.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CopyOnWriteArrayList

/** The start through the real QvinoApp, DI graph and database: the root screen MainActivity picks, and the install event of the first start. */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup()

    private fun MainActivity.rootFragment() = supportFragmentManager.findFragmentById(R.id.fragment_container)

    @Test
    fun withoutSessionTheAgeCheckIsShown() {
        StandIns.backend
        val activity = start().get()
        idleUntil { activity.rootFragment()?.view != null }
        assertTrue(activity.rootFragment() is AreYou18Fragment)
        assertTrue(visibleTexts(activity.window.decorView).contains("Are you 18 or older?"))
    }

    /** The types of the events the app's one Amplitude client tracks, seen by a plugin added before any start. */
    private fun trackedEvents(): List<String> {
        val events = CopyOnWriteArrayList<String>()
        val telemetry = MainActivity().also { getApplicationContext<QvinoApp>().appComponent!!.inject(it) }.telemetry!!
        (AmplitudeTracking::class.java.getDeclaredField("amplitude").apply { isAccessible = true }.get(telemetry) as Amplitude)
            .add(object : DestinationPlugin() {
                override fun track(payload: BaseEvent) = payload.also { events += it.eventType }
            })
        return events
    }

    @Test
    fun withSessionSkippedTutorialAndConfirmedAgeMainIsShownAndOnlyTheFirstStartSentInstall() {
        StandIns.backend
        val events = trackedEvents()
        val first = start()
        val prefs = first.get().sharedPrefs!!
        // The age check signs in anonymously on its own; that session is the one stored.
        idleUntil { prefs.getSessionId() != null }
        await { "install" in events }
        prefs.skipTutorial()
        prefs.confirmAge()
        first.pause().stop().destroy()

        val activity = start().get()
        idleUntil { activity.rootFragment()?.view != null }
        assertTrue(activity.rootFragment() is MainFragment)
        // Events arrive in the order tracked: once this one is there, a second "install" would be too.
        activity.telemetry!!.trackAmplitude("later")
        await { "later" in events }
        assertEquals(1, events.count { it == "install" })
    }
}
