/*
 * Follows one navigation chain from a product card, opened by a deep link at start, through the
 * expert's review, the expert's page and the list of all the expert's reviews, to a second review.
 * Each step awaits the next fragment and then waits for its text before clicking, because every
 * screen fills in asynchronously.
 */
package com.garsarix.qvino.view.expert

import android.view.View
import com.garsarix.qvino.R
import com.garsarix.qvino.awaitFragment
import com.garsarix.qvino.clickText
import com.garsarix.qvino.shows
import com.garsarix.qvino.startAtMain
import com.garsarix.qvino.waitFor
import com.garsarix.qvino.view.expert_all_reviews.ExpertAllReviewsFragment
import com.garsarix.qvino.view.expert_review.ExpertReviewFragment
import com.garsarix.qvino.view.product_info.ProductInfoFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Product card → the expert's review → the expert's page → all the expert's reviews → another review. */
@RunWith(RobolectricTestRunner::class)
class ExpertsTest {
    @Test
    fun fromTheCardToTheExpertAndAllHerReviews() {
        val activity = startAtMain("https://shop.example/applinks/products?_id=p-brunello")
        val card = activity.awaitFragment<ProductInfoFragment>()
        activity.waitFor { shows(card, "Brunello") }
        // Tapping the expert review block on the card opens the review.
        card.requireView().findViewById<View>(R.id.expert_review_container).performClick()

        val review = activity.awaitFragment<ExpertReviewFragment>()
        activity.waitFor { shows(review, "Dark cherry, leather and tobacco") }
        // The expert card on the review opens the expert's page.
        review.requireView().findViewById<View>(R.id.expert_card).performClick()

        val expert = activity.awaitFragment<ExpertFragment>()
        activity.waitFor { shows(expert, "Marta Ricci") && shows(expert, "Sommelier in Florence") && shows(expert, "Mountain reds") }
        // The strip of her reviews shows their ratings.
        activity.waitFor { shows(expert, activity.getString(R.string.rating_mask).format(95, 100)) }
        // The "Reviews" text on the expert's page opens the full list of their reviews.
        clickText(expert.requireView(), "Reviews")

        val all = activity.awaitFragment<ExpertAllReviewsFragment>()
        // The full list includes this expert's other reviews and leaves out wines the expert did
        // not review.
        activity.waitFor { shows(all, "Vallombra Barolo") && shows(all, "Mosel Riesling") && !shows(all, "Trois Chênes") }
        clickText(all.requireView(), "Vallombra Barolo")
        val other = activity.awaitFragment<ExpertReviewFragment>()
        // other !== review makes sure a new review screen is shown and not the earlier one found
        // again.
        activity.waitFor { other !== review && shows(other, "Rose petals and tar") }
    }
}
