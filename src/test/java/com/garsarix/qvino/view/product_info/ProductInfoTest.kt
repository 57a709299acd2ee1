/*
 * Opens one product's card through a deep link and follows what the user can do from it.
 * `startAtMain` enters with the link, and each of the first three tests waits until the card shows
 * "Brunello" before it acts. Those tests cover favourite, share and photo; ratings, agency ratings
 * and region; and the recommended year. The last test builds the activity without passing the age
 * check and expects the age check instead of the card. `outsideLists` finds the card's own view by
 * id while skipping list rows, and `favourites` reads the stored favourites from the backend over
 * HTTP.
 */
package com.garsarix.qvino.view.product_info

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.garsarix.qvino.R
import com.garsarix.qvino.StandIns
import com.garsarix.qvino.awaitFragment
import com.garsarix.qvino.idleUntil
import com.garsarix.qvino.shows
import com.garsarix.qvino.startAtMain
import com.garsarix.qvino.view.check_age.AreYou18Fragment
import com.garsarix.qvino.view.main.MainActivity
import com.garsarix.qvino.view.photo_viewer.PhotoViewerFragment
import com.garsarix.qvino.view.product_rating.AgenciesRatingFragment
import com.garsarix.qvino.view.product_rating.QvinoRatingFragment
import com.garsarix.qvino.view.tagged_products.TaggedProductsFragment
import com.garsarix.qvino.waitFor
import com.garsarix.qvino.shown
import androidx.recyclerview.widget.RecyclerView
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The product card opened from a deep link, and what the user does on it. */
@RunWith(RobolectricTestRunner::class)
class ProductInfoTest {
    /**
     * The share test expects this same string back as the shared text.
     */
    private val link = "https://shop.example/applinks/products?_id=p-brunello"

    @Test
    fun deepLinkOpensTheCardWithItsPhotoFavouriteAndShare() {
        val activity = startAtMain(link)
        val card = activity.awaitFragment<ProductInfoFragment>()
        idleUntil { shows(card, "Brunello") }
        assertTrue(shows(card, "0.75 l"))

        card.requireView().findViewById<View>(R.id.add_favorites_btn).performClick()
        // The button's label changes first; the next wait polls the server until the favourite is
        // stored there as well.
        idleUntil { shows(card, activity.getString(R.string.in_favorites)) }
        idleUntil { "p-brunello" in favourites(activity) }

        card.requireView().findViewById<View>(R.id.share_button).performClick()
        // Sharing starts a chooser, whose `EXTRA_INTENT` carries the actual share intent with the
        // link as `EXTRA_TEXT`.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(link, shared.getStringExtra(Intent.EXTRA_TEXT))

        card.requireView().findViewById<View>(R.id.wine_photo_container).performClick()
        activity.awaitFragment<PhotoViewerFragment>()
        // Back from the photo viewer must land on the card again.
        activity.onBackPressed()
        activity.awaitFragment<ProductInfoFragment>()
    }

    @Test
    fun ratingsAndWinesOfTheSameRegionFromTheCard() {
        val activity = startAtMain(link)
        val card = activity.awaitFragment<ProductInfoFragment>()
        idleUntil { shows(card, "Brunello") }

        // `findViewById` could return a rating view inside an agency row, so the card's own view
        // is found with `outsideLists`.
        outsideLists(card.requireView(), R.id.rating).performClick() // the agency rows hold a "rating" too
        val rating = activity.shown<QvinoRatingFragment>()
        activity.waitFor { shows(rating, "Marta Ricci") && shows(rating, "Julien Moreau") }
        activity.onBackPressed()

        // The card is looked up again after going back, rather than reusing `card` from before.
        val agencies = activity.awaitFragment<ProductInfoFragment>().requireView().findViewById<RecyclerView>(R.id.agency_ratings_recycler)
        // Agency rows arrive after the card, so the first row is tapped only once there is one.
        activity.waitFor { agencies.childCount > 0 }
        agencies.getChildAt(0).performClick()
        val details = activity.shown<AgenciesRatingFragment>()
        activity.waitFor { shows(details, activity.getString(R.string.wine_spectator)) && shows(details, activity.getString(R.string.robert_parker)) }
        activity.onBackPressed()

        // Like `rating`, `region_name` is taken from the card itself and not from a row.
        outsideLists(activity.awaitFragment<ProductInfoFragment>().requireView(), R.id.region_name).performClick()
        val tagged = activity.shown<TaggedProductsFragment>()
        activity.waitFor { shows(tagged, "Aurelio Chianti Classico") }
        // The tagged list holds wines of the card's region only, so a wine from outside it must be
        // absent.
        assertTrue(!shows(tagged, "Vallombra Barolo"))
    }

    @Test
    fun theRecommendedYearOpensTheWinesToDrinkThatYear() {
        val activity = startAtMain(link)
        val card = activity.awaitFragment<ProductInfoFragment>()
        idleUntil { shows(card, "Brunello") }
        outsideLists(card.requireView(), R.id.recommended_year_info).performClick()
        val tagged = activity.shown<TaggedProductsFragment>()
        activity.waitFor { shows(tagged, "Aurelio Brunello Riserva") }
    }

    @Test
    fun deepLinkBeforeTheAgeCheckShowsTheAgeCheck() {
        // The backend is referenced only so that it is initialised before the activity starts.
        StandIns.backend
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        // Building the activity directly, not through `startAtMain`, leaves the age check
        // unpassed.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        activity.awaitFragment<AreYou18Fragment>()
        assertTrue(activity.supportFragmentManager.fragments.none { it is ProductInfoFragment })
    }

    /** The view with [id] that is the card's own, not one in a row of its lists. */
    private fun outsideLists(root: View, id: Int): View = checkNotNull(when {
        // A view whose own id matches is returned before its children are searched.
        root.id == id -> root
        // Children are searched in order, but not inside a `RecyclerView`. A child subtree without
        // a match throws from `checkNotNull`, which `runCatching` turns into null so the next
        // child is tried. When no child matches at all, the outer call throws
        // `IllegalStateException`.
        root is ViewGroup && root !is RecyclerView ->
            (0 until root.childCount).firstNotNullOfOrNull { runCatching { outsideLists(root.getChildAt(it), id) }.getOrNull() }
        else -> null
    })

    private fun favourites(activity: MainActivity): String {
        // The request is a plain GET to the favourites endpoint of the backend's base URL.
        val connection = URL(StandIns.backend.baseUrl + "api/v1/user/products/favorites").openConnection() as HttpURLConnection
        // The session header makes the backend answer for this user's favourites.
        connection.setRequestProperty("x-session-id", activity.sharedPrefs!!.getSessionId())
        // The raw body is returned, and callers only test whether a product id occurs in it.
        return connection.inputStream.bufferedReader().readText()
    }
}
