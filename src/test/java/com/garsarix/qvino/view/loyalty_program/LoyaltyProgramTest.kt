/*
 * Follows one signed-out run from home into the loyalty programme. The e-mail bonus row leads to
 * sign-in and back, then the levels tab opens. Each tap happens only after a waitFor has seen the
 * screen it needs, because shownView returns null until that screen is shown.
 */
package com.garsarix.qvino.view.loyalty_program

import android.view.View
import com.garsarix.qvino.R
import com.garsarix.qvino.StandIns
import com.garsarix.qvino.allTexts
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.shownView
import com.garsarix.qvino.view.home.HomeFragment
import com.garsarix.qvino.view.levels.LevelsFragment
import com.garsarix.qvino.view.main.MainActivity
import com.garsarix.qvino.view.sign_in.EnterPhoneFragment
import com.garsarix.qvino.visibleTexts
import com.garsarix.qvino.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Home → loyalty programme: the e-mail bonus asks a signed-out user to sign in; the levels tab shows the cashback levels. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyProgramTest {
    @Test
    fun programmeExplainsBonusesAndListsCashbackLevels() {
        // Read only for its side effect, before the activity is built.
        StandIns.backend
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The run waits for a stored session id before it replaces the root with Main.
        activity.waitFor { activity.sharedPrefs?.getSessionId() != null }
        activity.router!!.newRootScreen(Screens.Main())
        activity.waitFor { activity.shownView<HomeFragment>() != null }
        activity.shownView<HomeFragment>()!!.findViewById<View>(R.id.loyalty_program_clickable).performClick()
        // The "+50" text shows that the programme's bonus content has loaded before the e-mail row
        // is tapped. == true turns a null (fragment not yet shown) into a failed poll.
        activity.waitFor { activity.shownView<LoyaltyProgramFragment>()?.let { "+50" in visibleTexts(it) } == true }

        // For a signed-out user, the e-mail bonus row opens the phone sign-in screen.
        activity.shownView<LoyaltyProgramFragment>()!!.findViewById<View>(R.id.add_email_container).performClick()
        activity.waitFor { activity.shownView<EnterPhoneFragment>() != null }
        // Back returns to the programme, which the next wait checks before the levels tab is
        // tapped.
        activity.onBackPressed()

        activity.waitFor { activity.shownView<LoyaltyProgramFragment>() != null }
        activity.shownView<LoyaltyProgramFragment>()!!.findViewById<View>(R.id.levels_tab).performClick()
        // Bronze, Silver and Gold from the server settings: the current level shows its cashback and counts the orders toward the next.
        activity.waitFor {
            // containsAll ignores order and extra texts, so the check passes once all three levels
            // and their order counts are present together.
            activity.shownView<LevelsFragment>()?.let { allTexts(it) }
                ?.containsAll(listOf("Bronze", "3%", "0 of 3 orders", "Silver", "3 orders", "Gold", "10 orders and more")) == true
        }
    }
}
