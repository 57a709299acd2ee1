/*
 * Takes the wine selection from Home through twelve questions, always choosing the first answer,
 * and checks the outcome. Those answers lead to the `light_white` group, which is shown with its
 * title, saved in `sharedPrefs` and listed as two wines. Home's recommendations then list the same
 * wines. A second test sets a group directly and expects the recommendations to report nothing
 * found. A third expects that, with no finished selection, tapping recommendations opens no
 * recommendations screen. Each step waits with `awaitFragment`, `idleUntil` or `await` before it
 * touches a view.
 */
package com.garsarix.qvino.view.product_selection

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.R
import com.garsarix.qvino.allFragments
import com.garsarix.qvino.allTexts
import com.garsarix.qvino.await
import com.garsarix.qvino.awaitFragment
import com.garsarix.qvino.idleUntil
import com.garsarix.qvino.shows
import com.garsarix.qvino.startPastAgeCheck
import com.garsarix.qvino.view.custom.ProgressButton
import com.garsarix.qvino.view.home.HomeFragment
import com.garsarix.qvino.view.product_selection.result.RecommendationsFragment
import com.garsarix.qvino.view.product_selection.result.SelectionInfoFragment
import com.garsarix.qvino.view.product_selection.result.SelectionResultFragment
import com.garsarix.qvino.view.product_selection.stages.SelectionStageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home → wine selection: twelve questions, the wine group they lead to, its wines, and Home's recommendations. */
@RunWith(RobolectricTestRunner::class)
class WineSelectionTest {
    @Test
    fun answeringEveryQuestionLeadsToTheGroupItsWinesAndTheRecommendations() {
        val activity = startPastAgeCheck()
        activity.awaitFragment<HomeFragment>().requireView().findViewById<View>(R.id.select_wine_button).performClick()

        // Each stage is a fresh `SelectionStageFragment`, so its view is fetched again on every
        // pass.
        for (stage in 1..12) {
            val view = activity.awaitFragment<SelectionStageFragment>().requireView()
            // The loop waits until the counter shows this stage's number, so the clicks never land
            // on the previous stage.
            idleUntil { view.findViewById<TextView>(R.id.current_stage).text == "$stage" }
            // The total of 12 is shown beside the counter on every stage.
            assertTrue(allTexts(view).contains("of 12"))
            val next = view.findViewById<ProgressButton>(R.id.next_button).button
            val answers = view.findViewById<RecyclerView>(R.id.recycler)
            // Next waits for an answer; tapping the chosen answer again takes it back.
            assertFalse(next.isEnabled)
            // The select-and-deselect check runs on the first stage only; every stage then gets
            // one answer.
            if (stage == 1) {
                answers.getChildAt(0).performClick()
                assertTrue(next.isEnabled)
                answers.getChildAt(0).performClick()
                assertFalse(next.isEnabled)
            }
            // The first child of the list is the first answer, and it stays selected before Next
            // is tapped.
            answers.getChildAt(0).performClick()
            next.performClick()
        }

        // The first answer to every question sums to mid acidity and aroma, low tannin, sugar and body.
        val info = activity.awaitFragment<SelectionInfoFragment>()
        idleUntil { shows(info, "Light crisp whites") }
        // The group is also kept in shared preferences, which Home's recommendations read later.
        assertEquals("light_white", activity.sharedPrefs!!.getWineGroup())
        val show = info.requireView().findViewById<ProgressButton>(R.id.show)
        // The show button is tapped only when it is both enabled and clickable.
        idleUntil { show.button.isEnabled && show.button.isClickable }
        // The label counts the group's wines; two for `light_white`.
        assertTrue(shows(info, "Show 2 wines"))
        show.button.performClick()

        val list = activity.awaitFragment<SelectionResultFragment>()
        await { shows(list, "Chablis") && shows(list, "Langhe Chardonnay") }
        // A wine outside the group must not appear in its list.
        assertFalse(shows(list, "Brunello"))

        // Closing the results goes back to Home, whose recommendations now follow the group.
        list.requireView().findViewById<View>(R.id.close_icon).performClick()
        activity.awaitFragment<HomeFragment>().requireView().findViewById<View>(R.id.recommendations_title).performClick()
        val recommendations = activity.awaitFragment<RecommendationsFragment>()
        await { shows(recommendations, "Chablis") && shows(recommendations, "Langhe Chardonnay") }
    }

    @Test
    fun recommendationsForAGroupWithoutWinesSayNothingWasFound() {
        val activity = startPastAgeCheck()
        // The group is set directly, without the questions, and this group has no wines.
        activity.sharedPrefs!!.setWineGroup("rich_white")
        activity.awaitFragment<HomeFragment>().requireView().findViewById<View>(R.id.recommendations_title).performClick()
        val recommendations = activity.awaitFragment<RecommendationsFragment>()
        await { shows(recommendations, activity.getString(R.string.nothing_found)) }
    }

    @Test
    fun homesRecommendationsWaitForAFinishedSelection() {
        val activity = startPastAgeCheck()
        activity.awaitFragment<HomeFragment>().requireView().findViewById<View>(R.id.recommendations_title).performClick()
        await { true }
        // `allFragments` is checked, so no `RecommendationsFragment` may exist anywhere among the
        // activity's fragments.
        assertTrue(activity.supportFragmentManager.allFragments().none { it is RecommendationsFragment })
    }
}
