/*
 * Reaches MainFragment with a session and posts a version list that lacks this build into its view
 * model. On a debug build, no prompt may appear and its shown flag must stay false. The run then
 * opens the prompt directly, taps its continue button and waits until MainFragment is the last
 * fragment again.
 */
package com.garsarix.qvino.view.main

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.garsarix.qvino.BuildConfig
import com.garsarix.qvino.R
import com.garsarix.qvino.StandIns
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.idleUntil
import com.garsarix.qvino.view.new_version_available.NewVersionAvailableFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The new-version prompt: MainFragment skips it on debug builds; the prompt's button goes on to Main. */
@RunWith(RobolectricTestRunner::class)
class NewVersionRuleTest {
    @Test
    fun debugBuildSkipsThePromptAndThePromptLeadsToMain() {
        StandIns.backend
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { activity.sharedPrefs?.getSessionId() != null }
        activity.router!!.newRootScreen(Screens.Main())
        val fm = activity.supportFragmentManager
        idleUntil { fm.fragments.any { it is MainFragment && it.view != null } }
        val main = fm.fragments.first { it is MainFragment } as MainFragment

        // Server versions without this one: a debug build still does not show the prompt.
        assertTrue(BuildConfig.BUILD_TYPE.contains("debug"))
        // Built with the fragment as owner and its own factory, the provider returns the
        // MainFragmentViewModel that the fragment already uses, so the posted list reaches the
        // fragment's observer.
        ViewModelProvider(main, main.viewModelFactory)[MainFragmentViewModel::class.java]
            .currentVersions.postValue(listOf("0.0.1"))
        // The condition is met at once. The call only gives the posted value a chance to be
        // handled before the asserts.
        idleUntil { true }
        assertFalse(fm.fragments.any { it is NewVersionAvailableFragment })
        // The prompt's shown flag stays false along with the absent fragment.
        assertFalse(activity.sharedPrefs!!.getIsNewVersionAvailableShown())

        activity.router!!.navigateTo(Screens.NewVersionAvailable())
        idleUntil { fm.fragments.any { it is NewVersionAvailableFragment && it.view != null } }
        fm.fragments.first { it is NewVersionAvailableFragment }.requireView()
            .findViewById<View>(R.id.continue_button).performClick()
        // The continue button must return to MainFragment as the last fragment in the manager.
        idleUntil { fm.fragments.lastOrNull() is MainFragment }
    }
}
