/*
 * Drives the home tab of a MainActivity in three runs: two signed-in users and one signed-out
 * user. Each run waits for home to show texts that come from the backend, taps a title or card,
 * waits for the screen it should open, then goes back and waits for home again before the next
 * tap. The helpers home and row look up whatever HomeFragment view is shown at call time, so they
 * can be polled repeatedly and give null or an empty list while another screen is on top. The
 * recommendations row depends on two steps made in order: the group stored in sharedPrefs, then an
 * event on WineGroupRecommendedBus.
 */
package com.garsarix.qvino.view.home

import android.view.View
import android.widget.TextView
import com.garsarix.qvino.R
import com.garsarix.qvino.StandIns
import com.garsarix.qvino.business_logic.data.models.LangMap
import com.garsarix.qvino.business_logic.global_observables.WineGroupRecommendedBus
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.business_logic.wine_selection.WineGroup
import com.garsarix.qvino.shownView
import com.garsarix.qvino.signedInApp
import com.garsarix.qvino.view.levels.LevelsFragment
import com.garsarix.qvino.view.main.MainActivity
import com.garsarix.qvino.view.manufacturers.all.ManufacturersFragment
import com.garsarix.qvino.view.sign_in.EnterPhoneFragment
import com.garsarix.qvino.view.product_selection.result.RecommendationsFragment
import com.garsarix.qvino.view.special_offer.SpecialOfferFragment
import com.garsarix.qvino.visibleTexts
import com.garsarix.qvino.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The HOME tab: the user card with points, cashback level and awards, the feed rows, and the shortcuts to their screens. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Looked up anew on each call, so after going away and back it finds the current HomeFragment
     * view, or null while home is not shown.
     */
    private fun MainActivity.home() = shownView<HomeFragment>()

    /** The texts the row [id] of the home screen shows. */
    private fun MainActivity.row(id: Int) = home()?.findViewById<View>(id)?.let { visibleTexts(it) }.orEmpty()

    /**
     * Returns from a screen opened over home and blocks until home's view is back, so the next
     * home() lookup is not null.
     */
    private fun MainActivity.backHome() {
        onBackPressed()
        waitFor { home() != null }
    }

    /**
     * Four feed rows must each show at least one known title. The recommendations title is tapped
     * twice: once before any wine group exists and once after a group is stored and announced.
     */
    @Test
    fun feedsShowTheirRowsAndOpenTheirScreens() {
        val activity = signedInApp("2015550106")
        // One waitFor joins all four rows with &&, so it passes only on a poll where every row
        // shows at least one expected title; any of the listed titles is enough, so order and
        // partial loading don't matter.
        activity.waitFor {
            activity.row(R.id.stories_recycler).any { it in listOf("Marta's week in Piedmont", "Harvest at Castello Aurelio", "A Cabernet worth waiting for", "Summer collection") } &&
                activity.row(R.id.wineries_recycler).any { it in listOf("Castello Aurelio", "Cantina Vallombra", "Domaine des Trois Chênes", "Bodegas Sierra Alta", "Ridgeline Cellars") } &&
                activity.row(R.id.collections_recycler).any { it in listOf("Summer whites and bubbles", "Wines to cellar") } &&
                activity.row(R.id.sales_recycler).any { it in listOf("Vallombra Barolo 2018", "Ridgeline Napa Cabernet 2019") }
        }
        // Before any wine selection there is nothing to recommend: the title stays where it is.
        assertTrue(activity.row(R.id.recommendations_recycler).isEmpty())
        // With no wine group chosen, this tap should leave home in place.
        activity.home()!!.findViewById<View>(R.id.recommendations_title).performClick()
        // This wait only confirms that home is still the shown screen after the tap.
        activity.waitFor { activity.home() != null }

        // The wine selection stores the user's group and announces it; home then recommends from it.
        activity.sharedPrefs!!.setWineGroup("sparkling")
        // The event uses the same "sparkling" key as the group just stored in prefs, so both agree
        // on which group home recommends from.
        WineGroupRecommendedBus.busInstance.invokeEvent(WineGroup("sparkling", LangMap(null, "Sparkling", null, null), LangMap(null, null, null, null)))
        // Passes as soon as either sparkling wine appears in the recommendations row.
        activity.waitFor { activity.row(R.id.recommendations_recycler).any { it in listOf("Prosecco Superiore Brut 2023", "Trois Chênes Crémant Brut 2019") } }
        // The same tap that kept home in place before now opens RecommendationsFragment.
        activity.home()!!.findViewById<View>(R.id.recommendations_title).performClick()
        activity.waitFor { activity.shownView<RecommendationsFragment>() != null }
        activity.backHome()
    }

    /**
     * A user with points: the points, cashback level and awards texts are checked, then three
     * shortcuts are opened in turn, with a return to home between them.
     */
    @Test
    fun signedInUserSeesPointsAndShortcuts() {
        val activity = signedInApp("2015550105")
        activity.waitFor {
            // All three texts must match on the same poll.
            activity.home()?.findViewById<TextView>(R.id.points)?.text == "100" &&
                activity.home()?.findViewById<TextView>(R.id.cashback_status)?.text == "Bronze" &&
                activity.home()?.findViewById<TextView>(R.id.achievements_count)?.text == "0 of 7"
        }
        // The cashback level opens LevelsFragment. The back press and the wait for home come
        // before the next tap, because home() is null while another screen is on top.
        activity.home()!!.findViewById<View>(R.id.cashback_status).performClick()
        activity.waitFor { activity.shownView<LevelsFragment>() != null }
        activity.onBackPressed()
        activity.waitFor { activity.home() != null }
        // The sales title opens SpecialOfferFragment.
        activity.home()!!.findViewById<View>(R.id.sales_title).performClick()
        activity.waitFor { activity.shownView<SpecialOfferFragment>() != null }
        activity.onBackPressed()
        activity.waitFor { activity.home() != null }
        // The winery card opens ManufacturersFragment. This is the last step, so there is no back
        // press after it.
        activity.home()!!.findViewById<View>(R.id.winery_clickable).performClick()
        activity.waitFor { activity.shownView<ManufacturersFragment>() != null }
    }

    @Test
    fun signedOutUserHasNoPointsAndIsAskedToSignIn() {
        // The value is discarded and only the side effect of reading StandIns.backend is kept,
        // done before the activity is built.
        StandIns.backend
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // No sign-in happens here. The run waits only until a session id is stored, then puts Main
        // at the root.
        activity.waitFor { activity.sharedPrefs?.getSessionId() != null }
        activity.router!!.newRootScreen(Screens.Main())
        activity.waitFor { activity.home() != null }
        // A signed-out user's points field reads "0". The text is turned into a String before it
        // is compared.
        assertEquals("0", activity.home()!!.findViewById<TextView>(R.id.points).text.toString())
        // The click goes to the progress_btn view inside the registration button, not to the outer
        // view.
        activity.home()!!.findViewById<View>(R.id.registration_button).findViewById<View>(R.id.progress_btn).performClick()
        activity.waitFor { activity.shownView<EnterPhoneFragment>() != null }
    }
}
