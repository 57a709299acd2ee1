package com.garsarix.qvino.view.main

import com.garsarix.qvino.R
import com.garsarix.qvino.StandIns
import com.garsarix.qvino.idleUntil
import com.garsarix.qvino.view.check_age.AreYou18Fragment
import com.garsarix.qvino.visibleTexts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The start through the real QvinoApp, DI graph and database: the root screen MainActivity picks. */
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

    @Test
    fun withSessionSkippedTutorialAndConfirmedAgeMainIsShown() {
        StandIns.backend
        val first = start()
        val prefs = first.get().sharedPrefs!!
        // The age check signs in anonymously on its own; that session is the one stored.
        idleUntil { prefs.getSessionId() != null }
        prefs.skipTutorial()
        prefs.confirmAge()
        first.pause().stop().destroy()

        val activity = start().get()
        idleUntil { activity.rootFragment()?.view != null }
        assertTrue(activity.rootFragment() is MainFragment)
    }
}
