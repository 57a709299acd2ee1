package com.garsarix.qvino.view.product_info

import android.content.Intent
import android.net.Uri
import android.view.View
import com.garsarix.qvino.R
import com.garsarix.qvino.StandIns
import com.garsarix.qvino.awaitFragment
import com.garsarix.qvino.idleUntil
import com.garsarix.qvino.shows
import com.garsarix.qvino.startAtMain
import com.garsarix.qvino.view.check_age.AreYou18Fragment
import com.garsarix.qvino.view.main.MainActivity
import com.garsarix.qvino.view.photo_viewer.PhotoViewerFragment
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
    private val link = "https://shop.example/applinks/products?_id=p-brunello"

    @Test
    fun deepLinkOpensTheCardWithItsPhotoFavouriteAndShare() {
        val activity = startAtMain(link)
        val card = activity.awaitFragment<ProductInfoFragment>()
        idleUntil { shows(card, "Brunello") }

        card.requireView().findViewById<View>(R.id.add_favorites_btn).performClick()
        idleUntil { shows(card, activity.getString(R.string.in_favorites)) }
        idleUntil { "p-brunello" in favourites(activity) }

        card.requireView().findViewById<View>(R.id.share_button).performClick()
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(link, shared.getStringExtra(Intent.EXTRA_TEXT))

        card.requireView().findViewById<View>(R.id.wine_photo_container).performClick()
        activity.awaitFragment<PhotoViewerFragment>()
        activity.onBackPressed()
        activity.awaitFragment<ProductInfoFragment>()
    }

    @Test
    fun deepLinkBeforeTheAgeCheckShowsTheAgeCheck() {
        StandIns.backend
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        activity.awaitFragment<AreYou18Fragment>()
        assertTrue(activity.supportFragmentManager.fragments.none { it is ProductInfoFragment })
    }

    private fun favourites(activity: MainActivity): String {
        val connection = URL(StandIns.backend.baseUrl + "api/v1/user/products/favorites").openConnection() as HttpURLConnection
        connection.setRequestProperty("x-session-id", activity.sharedPrefs!!.getSessionId())
        return connection.inputStream.bufferedReader().readText()
    }
}
