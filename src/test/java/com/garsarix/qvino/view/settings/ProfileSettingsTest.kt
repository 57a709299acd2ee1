/*
 * Each test signs in with its own phone number, opens Settings through the gear on the home tab
 * and works through one subscreen: country, delivery address, ratings order or About. Checks read
 * both the views and the backend's user record for the session that settingsFromProfileTab
 * returns. Settings is located with shownView, so it reads null while another screen is on top,
 * and callers poll it with waitFor. dragRow reorders the ratings list by calling the
 * ItemTouchHelper callback's onMove one step at a time.
 */
package com.garsarix.qvino.view.settings

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.R
import com.garsarix.qvino.allTexts
import com.garsarix.qvino.backFromBackground
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.clickText
import com.garsarix.qvino.shown
import com.garsarix.qvino.shownView
import com.garsarix.qvino.signedInApp
import com.garsarix.qvino.view.about.AboutFragment
import com.garsarix.qvino.view.check_age.AreYou18Fragment
import com.garsarix.qvino.view.docsview.DocsViewerFragment
import com.garsarix.qvino.view.faq.FaqFragment
import com.garsarix.qvino.view.filters.countries_filter.CountriesFilterFragment
import com.garsarix.qvino.view.home.HomeFragment
import com.garsarix.qvino.view.main.MainActivity
import com.garsarix.qvino.view.product_info.AgencyRatingsAdapter
import com.garsarix.qvino.view.product_info.ProductInfoFragment
import com.garsarix.qvino.view.settings.address.AddressFragment
import com.garsarix.qvino.view.settings.address.AreasFragment
import com.garsarix.qvino.view.settings.ratings_order.RatingsOrderFragment
import com.garsarix.qvino.waitFor
import com.garsarix.qvino.StandIns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Settings reached from the profile tab: country, delivery address with its state, ratings order, about. */
@RunWith(RobolectricTestRunner::class)
class ProfileSettingsTest {
    /** Signs in, then opens Settings with the gear on the profile (home) tab. */
    private fun settingsFromProfileTab(phone: String): Pair<MainActivity, String> {
        val activity = signedInApp(phone)
        activity.waitFor { activity.shownView<HomeFragment>() != null }
        activity.shownView<HomeFragment>()!!.findViewById<View>(R.id.settings).performClick()
        // Both the logout button and a non-empty phone field are awaited, so the profile data has
        // loaded before any test clicks.
        activity.waitFor { activity.settings()?.findViewById<View>(R.id.logout_button)?.isShown == true }
        activity.waitFor { activity.settings()?.findViewById<TextView>(R.id.phone)?.text?.isNotEmpty() == true }
        return activity to activity.sharedPrefs!!.getSessionId()!!
    }

    /**
     * Null whenever Settings is not the shown screen, which is why callers use safe calls inside
     * waitFor.
     */
    private fun MainActivity.settings() = shownView<SettingsFragment>()

    /**
     * Throws if the backend holds no user for the session.
     */
    private fun user(session: String) = StandIns.backend.user(session)!!

    @Test
    fun countryIsChosenFromTheSearchedList() {
        val (activity, session) = settingsFromProfileTab("2015550141")
        activity.settings()!!.findViewById<View>(R.id.country_container).performClick()
        val countries = activity.shown<CountriesFilterFragment>().requireView()
        activity.waitFor { "Italy" in allTexts(countries) }
        val search = countries.findViewById<EditText>(R.id.search_input)
        // A query that matches nothing has to show the nothing_found text.
        search.setText("Atlantis") // no such country
        activity.waitFor { activity.getString(R.string.nothing_found) in allTexts(countries) }
        // The lowercase query is expected to keep Italy and drop France.
        search.setText("ital")
        activity.waitFor { allTexts(countries).contains("Italy") && !allTexts(countries).contains("France") }
        clickText(countries, "Italy")

        activity.waitFor { activity.settings()?.findViewById<TextView>(R.id.country)?.text == "Italy" }
        // The check uses the stored value's JSON text, so it passes whether the country is a bare
        // string or an object holding the quoted code "it".
        assertTrue(user(session).get("country").toString().contains("\"it\""))
    }

    @Test
    fun deliveryAddressNeedsAStateInTheUs() {
        val (activity, session) = settingsFromProfileTab("2015550142")
        activity.settings()!!.findViewById<View>(R.id.address_container).performClick()
        var address = activity.shown<AddressFragment>().requireView()
        address.findViewById<EditText>(R.id.city_edit_text).setText("Albany")
        address.findViewById<EditText>(R.id.street_edit_text).setText("1 State St")
        address.findViewById<EditText>(R.id.flat_edit_text).setText("4")
        address.findViewById<EditText>(R.id.index_edit_text).setText("12207")
        address.findViewById<EditText>(R.id.recipient_edit_text).setText("Ada Lane")
        val save = { activity.shownView<AddressFragment>()!!.findViewById<TextView>(R.id.save_button) }
        assertFalse(save().isClickable) // the user's country is the US, and no state is chosen yet

        address.findViewById<View>(R.id.region_container).performClick()
        val areas = activity.shown<AreasFragment>().requireView()
        activity.waitFor { "Alabama" in allTexts(areas) }
        areas.findViewById<EditText>(R.id.search_input).setText("new y")
        // Either the filtered list is exactly New York, or it contains New York without Alabama,
        // which appears only in the unfiltered list.
        activity.waitFor { allTexts(areas) == listOf("New York") || "New York" in allTexts(areas) && "Alabama" !in allTexts(areas) }
        clickText(areas, "New York")

        activity.waitFor { activity.shownView<AddressFragment>()?.findViewById<TextView>(R.id.region)?.text == "New York" }
        address = activity.shownView<AddressFragment>()!!
        // The city typed before opening the area list survives the round trip back to the address
        // screen.
        assertEquals("Albany", address.findViewById<EditText>(R.id.city_edit_text).text.toString())
        assertTrue(save().isClickable)
        save().performClick()
        activity.waitFor { activity.settings() != null }
        val stored = user(session).getAsJsonObject("deliveryAddress")
        // The state is stored as the code NY, though the screen shows "New York".
        assertEquals("NY", stored.get("state").asString)
        assertEquals("1 State St", stored.get("address").asString)
        // Only '+' and digits are kept, so formatting characters in the stored phone do not affect
        // the comparison with the country prefix plus the signed-in number.
        assertEquals("+12015550142", stored.get("phone").asString.filter { it == '+' || it.isDigit() })
    }

    @Test
    fun ratingsOrderChosenInSettingsOrdersTheProductCard() {
        val (activity, _) = settingsFromProfileTab("2015550144")
        // Opens the card for p-brunello, waits for exactly two agency ratings, maps each to
        // "N/100", goes back and returns them in display order.
        fun cardRatings(): List<String> {
            activity.router!!.navigateTo(Screens.ProductInfo("p-brunello", "m-aurelio"))
            fun shown() = (activity.shownView<ProductInfoFragment>()?.findViewById<RecyclerView>(R.id.agency_ratings_recycler)
                ?.adapter as? AgencyRatingsAdapter)?.ratings?.map { "${it.rating}/100" }
            activity.waitFor { shown()?.size == 2 }
            val texts = shown()!!
            activity.onBackPressed()
            return texts
        }
        assertEquals(listOf("93/100", "94/100"), cardRatings()) // Wine Spectator before Robert Parker

        activity.waitFor { activity.settings() != null }
        activity.settings()!!.findViewById<View>(R.id.ratings_container).performClick()
        val recycler = activity.shown<RatingsOrderFragment>().requireView().findViewById<RecyclerView>(R.id.recycler)
        activity.waitFor { "Robert Parker" in allTexts(recycler) }
        // Moving row 3 to 0 takes three onMove calls (3→2, 2→1, 1→0), which brings the last agency
        // to the top.
        dragRow(recycler, from = 3, to = 0)
        assertEquals(listOf("Robert Parker", "Gambero Rosso", "James Suckling", "Wine Spectator"), allTexts(recycler))
        activity.onBackPressed()

        activity.waitFor { activity.settings() != null }
        // After the reorder, the card's two ratings come back in swapped order.
        assertEquals(listOf("94/100", "93/100"), cardRatings())
    }

    @Test
    fun aboutOpensFaqAndTheDocuments() {
        val (activity, _) = settingsFromProfileTab("2015550145")
        activity.settings()!!.findViewById<View>(R.id.to_about_container).performClick()
        activity.shown<AboutFragment>().requireView().findViewById<View>(R.id.faq_container).performClick()
        val faq = activity.shown<FaqFragment>().requireView()
        // The answer is hidden until its question container is tapped.
        assertFalse(faq.findViewById<View>(R.id.question_0_text).isShown)
        faq.findViewById<View>(R.id.question_0_container).performClick()
        assertTrue(activity.getString(R.string.faq_answer_0) in allTexts(faq))
        activity.onBackPressed()

        activity.shown<AboutFragment>().requireView().findViewById<View>(R.id.terms_container).performClick()
        val terms = activity.shown<DocsViewerFragment>().requireView()
        assertTrue(activity.getString(R.string.terms) in allTexts(terms))
        // The WebView's last loaded URL is read through its shadow and compared with the terms URL
        // resource.
        assertEquals(activity.getString(R.string.terms_and_conditions_url),
            shadowOf(terms.findViewById<WebView>(R.id.document_viewer)).lastLoadedUrl)
        activity.onBackPressed()
        activity.shown<AboutFragment>().requireView().findViewById<View>(R.id.policy_container).performClick()
        // Polled, because the privacy policy viewer's title may appear only after loading.
        activity.waitFor { activity.shownView<DocsViewerFragment>()?.let { activity.getString(R.string.privacy_policy) in allTexts(it) } == true }

        // Dropped by Android in the background with the document open, the app starts over when opened again
        // (at the age check, which this sign-in skipped).
        activity.backFromBackground(killed = true).shown<AreYou18Fragment>()
    }

    /** A long-press drag of one row, step by step, as the list's drag helper reports it. */
    private fun dragRow(recycler: RecyclerView, from: Int, to: Int) {
        // Exactly one ItemTouchHelper must be attached as an item decoration; single() throws
        // otherwise.
        val helper = (0 until recycler.itemDecorationCount).map { recycler.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        // The helper's private callback is read so moves can be fed to it directly, without touch
        // gestures.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        // The list must allow long-press drag, the gesture these moves stand for.
        assertTrue(callback.isLongPressDragEnabled)
        var at = from
        while (at != to) {
            // Steps one position toward the target; to < at moves up, otherwise down.
            val next = if (to < at) at - 1 else at + 1
            // Both rows need laid-out view holders; the !! throws if either position has none.
            callback.onMove(recycler, recycler.findViewHolderForAdapterPosition(at)!!, recycler.findViewHolderForAdapterPosition(next)!!)
            allTexts(recycler)
            at = next
        }
    }
}

