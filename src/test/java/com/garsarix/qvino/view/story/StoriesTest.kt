package com.garsarix.qvino.view.story

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.R
import com.garsarix.qvino.allTexts
import com.garsarix.qvino.clickText
import com.garsarix.qvino.shown
import com.garsarix.qvino.shownView
import com.garsarix.qvino.shows
import com.garsarix.qvino.startPastAgeCheck
import com.garsarix.qvino.view.expert.ExpertFragment
import com.garsarix.qvino.view.home.HomeFragment
import com.garsarix.qvino.view.main.MainActivity
import com.garsarix.qvino.view.product_info.ProductInfoFragment
import com.garsarix.qvino.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

/** Stories on Home: the first one tapped, the next and previous ones, closing, and a story's link. */
@RunWith(RobolectricTestRunner::class)
class StoriesTest {
    /** Taps the story [title] in Home's row, the row laid out one story at a time (the flat Home layout gives it no size). */
    private fun MainActivity.openStory(title: String) {
        val row = shown<HomeFragment>().requireView().findViewById<RecyclerView>(R.id.stories_recycler)
        waitFor { (0 until (row.adapter?.itemCount ?: 0)).any { row.scrollToPosition(it); title in allTexts(row) } }
        // Under the test clock a story's 60 s progress runs out at once and pages on by itself; with frames held it waits for taps.
        ShadowChoreographer.setPaused(true)
        clickText(row, title)
    }

    @Test
    fun storiesPageForwardAndBackAndCloseBeforeTheFirst() {
        val activity = startPastAgeCheck()
        activity.openStory("Summer collection")

        val first = activity.shown<FirstStoryFragment>()
        activity.waitFor { shows(first, "Our picks for the season.") }
        first.requireView().findViewById<View>(R.id.right_clickable).performClick()
        val next = activity.shown<NextStoryFragment>()
        activity.waitFor { shows(next, "Only a few bottles left.") && shows(next, "See the wine") }
        next.requireView().findViewById<View>(R.id.left_clickable).performClick()
        val previous = activity.shown<PreviousStoryFragment>()
        activity.waitFor { shows(previous, "Our picks for the season.") }

        // There is no story before the first: tapping back on it closes the stories.
        previous.requireView().findViewById<View>(R.id.left_clickable).performClick()
        activity.waitFor { activity.shownView<StoryFragment>() == null && activity.shownView<HomeFragment>() != null }

        activity.openStory("A Cabernet worth waiting for")
        val product = activity.shown<FirstStoryFragment>()
        activity.waitFor { shows(product, "See the wine") }
        product.requireView().findViewById<View>(R.id.details_button).performClick()
        val card = activity.shown<ProductInfoFragment>()
        activity.waitFor { shows(card, "Ridgeline") }
    }

    @Test
    fun anExpertsStoryOpensTheExpertAndTheLastOneClosesOnNext() {
        val activity = startPastAgeCheck()
        activity.openStory("Marta's week in Piedmont")
        val last = activity.shown<FirstStoryFragment>()
        activity.waitFor { shows(last, "Meet Marta") }
        last.requireView().findViewById<View>(R.id.details_button).performClick()
        activity.shown<ExpertFragment>()
        activity.onBackPressed()

        activity.shown<FirstStoryFragment>().requireView().findViewById<View>(R.id.right_clickable).performClick()
        activity.waitFor { activity.shownView<StoryFragment>() == null && activity.shownView<HomeFragment>() != null }
    }
}
