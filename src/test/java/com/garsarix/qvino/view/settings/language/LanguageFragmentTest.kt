/*
 * Drives the app under Robolectric from launch through Settings into the language picker, taps the
 * option tagged "de", then waits for the settings row to read "Deutsch" before checking the stored
 * preference. Each screen change is awaited with idleUntil until the next fragment has a view,
 * rather than assuming it is shown at once.
 */
package com.garsarix.qvino.view.settings.language

import android.view.View
import android.widget.TextView
import com.garsarix.qvino.R
import com.garsarix.qvino.StandIns
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.idleUntil
import com.garsarix.qvino.view.main.MainActivity
import com.garsarix.qvino.view.settings.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Settings → Language: choosing German saves it and the settings row then names it. */
@RunWith(RobolectricTestRunner::class)
class LanguageFragmentTest {
    @Test
    fun choosingALanguageSavesAndShowsIt() {
        // StandIns.backend is read before MainActivity is built, and its value is dropped.
        StandIns.backend
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Navigation starts only after sharedPrefs holds a session id.
        idleUntil { activity.sharedPrefs?.getSessionId() != null }
        activity.router!!.navigateTo(Screens.Settings())
        val fm = activity.supportFragmentManager
        idleUntil { fm.fragments.any { it is SettingsFragment && it.view != null } }
        // requireView would throw if the fragment had no view; the wait above makes sure one has
        // it.
        fm.fragments.first { it is SettingsFragment }.requireView()
            .findViewById<View>(R.id.language_container).performClick()

        idleUntil { fm.fragments.any { it is LanguageFragment && it.view != null } }
        // The language option is found by its view tag, not by an id.
        fm.fragments.first { it is LanguageFragment }.requireView()
            .findViewWithTag<View>("de").performClick()

        // firstOrNull and the safe calls turn the check into false instead of an exception while
        // no SettingsFragment with a view is back. The wait ends only when its language TextView
        // reads "Deutsch".
        idleUntil {
            val settings = fm.fragments.firstOrNull { it is SettingsFragment && it.view != null }
            settings?.requireView()?.findViewById<TextView>(R.id.language)?.text == "Deutsch"
        }
        // This is read after the UI wait, so the saved value is checked once the settings row has
        // updated.
        assertEquals("de", activity.sharedPrefs!!.getLanguage())
    }
}
