/*
 * Drives one signed-in shopper from the product card through the wine property page, the rating
 * guard and the full reviews screen. Before any navigation, the user's name is set and one review
 * is posted through the API, so every screen afterwards loads data that already holds them. Each
 * step waits for asynchronous loading with waitFor before it clicks or reads a view. The checks
 * then compare the displayed rating, count, text, author, acidity score and taste kind with the
 * posted review.
 */
package com.garsarix.qvino.view.reviews

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.R
import com.garsarix.qvino.api
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.shown
import com.garsarix.qvino.shows
import com.garsarix.qvino.startPastAgeCheck
import com.garsarix.qvino.toastText
import com.garsarix.qvino.visibleTexts
import com.garsarix.qvino.view.product_info.ProductInfoFragment
import com.garsarix.qvino.view.wine_property.WinePropertyFragment
import com.garsarix.qvino.waitFor
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Shoppers' reviews of a wine and their average taste scores, from the product card. */
@RunWith(RobolectricTestRunner::class)
class ReviewsTest {
    @Test
    fun theCardOpensTheShoppersReviewsAndTheirScores() {
        val activity = startPastAgeCheck(authorized = true)
        // The display name is set before the review is posted, so the reviews screen has an author
        // name to list beside the text.
        api(activity.sharedPrefs!!.getSessionId()!!, "PUT", "api/v1/user/settings", """{"name": "Anna Verdi"}""")
        // The values posted here are the ones asserted later: rating 30 shows as "3.0", one review
        // gives a count of 1, acidity 4 appears on the second tab, and the first taste kind shows
        // as "Fruity".
        api(activity.sharedPrefs!!.getSessionId()!!, "POST", "api/v1/products/p-chianti/reviews",
            """{"rating": 30, "aftertasteDuration": 6, "text": "Sour cherry, a bit thin",
               "tasteKinds": {"first": "fruity"}, "tasteScores": {"body": 2, "tannin": 3, "sweetness": 1, "acidity": 4}}""")
        activity.router!!.navigateTo(Screens.ProductInfo("p-chianti", null))

        // The shoppers' body score opens its property page: the "Structure" title over the body text.
        val info = activity.shown<ProductInfoFragment>()
        val density = info.requireView().findViewById<View>(R.id.density_container)
        // The click waits until the product title has loaded and the density container is actually
        // visible.
        activity.waitFor { shows(info, "Aurelio Chianti Classico") && density.isShown }
        density.performClick()
        val property = activity.shown<WinePropertyFragment>()
        assertTrue(shows(property, activity.getString(R.string.structure)) && shows(property, activity.getString(R.string.density_description)))
        // Back returns to the product card, whose view is looked up again on the next line instead
        // of reusing the earlier one.
        activity.onBackPressed()

        // Only buyers may rate: the card says so instead of opening the rating.
        val card = activity.shown<ProductInfoFragment>().requireView()
        card.findViewById<View>(R.id.rate_button).performClick()
        // Posting a review through the API does not make this user a buyer, so the rate button
        // shows this toast.
        assertEquals(activity.getString(R.string.error_you_cant_review), toastText())

        // A missing adapter counts as zero items, so the wait keeps polling instead of failing
        // before the list is attached.
        activity.waitFor { (card.findViewById<RecyclerView>(R.id.shoppers_reviews_recycler).adapter?.itemCount ?: 0) > 0 }
        card.findViewById<View>(R.id.all_reviews_button).performClick()
        val reviewsFragment = activity.shown<ReviewsRootFragment>()
        val reviews = reviewsFragment.requireView()
        activity.waitFor { reviews.findViewById<TextView>(R.id.shoppers_rating).text.toString() == "3.0" }
        // One posted review, formatted through ratings_counts_mask with the count 1.
        assertEquals(activity.getString(R.string.ratings_counts_mask, 1), reviews.findViewById<TextView>(R.id.shopper_ratings_count).text.toString())
        // The stored review is listed with its author.
        activity.waitFor { shows(reviewsFragment, "Sour cherry, a bit thin") && shows(reviewsFragment, "Anna Verdi") }

        val tabs = reviews.findViewById<TabLayout>(R.id.gallery_tab_indicator)
        // Tab index 1 is the second tab, which holds the per-property taste scores.
        tabs.selectTab(tabs.getTabAt(1))
        assertEquals("4", reviews.findViewById<TextView>(R.id.acidity_rating).text.toString())
        activity.waitFor { "Fruity" in visibleTexts(reviews) }
    }
}
