/*
 * Checks the curated collections screens reached from Home and through router navigation. The
 * first test opens the platform's list from Home's title, opens one collection, checks that its
 * wines are shown without an expert card, and opens a wine's card. The second navigates with an
 * ExpertTag to one expert's list and checks that it is filtered to that expert. It then opens a
 * collection showing the expert and their other collections, and from there the expert's own list.
 * Every check waits with await or waitFor, because the lists load asynchronously.
 */
package com.garsarix.qvino.view.collections

import android.view.View
import com.garsarix.qvino.R
import com.garsarix.qvino.await
import com.garsarix.qvino.awaitFragment
import com.garsarix.qvino.business_logic.data.external.requests.ExpertTag
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.clickText
import com.garsarix.qvino.clickableAround
import com.garsarix.qvino.shown
import com.garsarix.qvino.shows
import com.garsarix.qvino.startPastAgeCheck
import com.garsarix.qvino.view.collections.item_info.CollectionInfoFragment
import com.garsarix.qvino.view.collections.list.CollectionsFragment
import com.garsarix.qvino.view.home.HomeFragment
import com.garsarix.qvino.view.product_info.ProductInfoFragment
import com.garsarix.qvino.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Curated collections: the platform's list from Home, a collection's wines, and an expert's collections. */
@RunWith(RobolectricTestRunner::class)
class CollectionsTest {
    @Test
    fun homeOpensThePlatformsCollectionsAndOneShowsItsWines() {
        val activity = startPastAgeCheck()
        // Tapping the collections title on Home opens the platform's list.
        activity.awaitFragment<HomeFragment>().requireView().findViewById<View>(R.id.collections_title).performClick()
        val list = activity.awaitFragment<CollectionsFragment>()
        await { shows(list, "Summer whites and bubbles") && shows(list, "Wines to cellar") }
        // The platform's list leaves out a collection posted by an expert.
        assertFalse(shows(list, "Mountain reds"))

        clickText(list.requireView(), "Summer whites and bubbles")
        val info = activity.awaitFragment<CollectionInfoFragment>()
        activity.waitFor { shows(info, "Fresh bottles for warm evenings.") && shows(info, "Prosecco") && shows(info, "Sierra Alta Rosado") }
        // Posted by the platform: no expert card and no other collections.
        assertEquals(View.GONE, info.requireView().findViewById<View>(R.id.expert_card).visibility)
        // A wine the platform sells opens its card too.
        clickableAround(info.requireView(), "the Prosecco") { "Prosecco" in it }.performClick()
        activity.waitFor { shows(activity.shown<ProductInfoFragment>(), "Prosecco Superiore Brut") }
    }

    @Test
    fun anExpertsCollectionShowsTheExpertAndTheirOtherCollections() {
        val activity = startPastAgeCheck()
        activity.awaitFragment<HomeFragment>()
        // The route takes a tag with the expert's id, a title and the id again, which filters the
        // list to that expert.
        activity.router!!.navigateTo(Screens.ProductsCollections(ExpertTag(stringValue = "e-ricci"), "Expert selections", "e-ricci"))
        val list = activity.awaitFragment<CollectionsFragment>()
        await { shows(list, "Mountain reds") && shows(list, "Whites of the hills") }
        // A collection outside this expert's is not listed.
        assertFalse(shows(list, "Burgundy at home"))

        clickText(list.requireView(), "Mountain reds")
        val info = activity.awaitFragment<CollectionInfoFragment>()
        activity.waitFor { shows(info, "Marta Ricci") && shows(info, "Barolo") && shows(info, "Whites of the hills") }
        info.requireView().findViewById<View>(R.id.collections_title).performClick()
        // The expert's own list opens from there.
        await { activity.awaitFragment<CollectionsFragment>() !== list }
        val experts = activity.awaitFragment<CollectionsFragment>()
        await { shows(experts, "Mountain reds") && shows(experts, "Whites of the hills") }
    }
}
