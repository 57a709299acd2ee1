/*
 * Seeds the user's wines through API calls with the session: two favourites and one bottle in the
 * cellar. It then checks that each tab shows only its own wines. A sale-only filter applied on the
 * favourites tab must leave just Chianti and show the applied-filters dot.
 */
package com.garsarix.qvino.view.my_wines

import android.view.View
import com.garsarix.qvino.R
import com.garsarix.qvino.api
import com.garsarix.qvino.await
import com.garsarix.qvino.awaitFragment
import com.garsarix.qvino.idleUntil
import com.garsarix.qvino.shows
import com.garsarix.qvino.startPastAgeCheck
import com.garsarix.qvino.view.custom.ProgressButton
import com.garsarix.qvino.view.filters.FiltersFragment
import com.garsarix.qvino.view.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home → My wines: the favourites tab, the cellar tab, and the favourites narrowed by a filter. */
@RunWith(RobolectricTestRunner::class)
class MyWinesTest {
    @Test
    fun favouritesAndCellarEachShowTheirWinesAndAFilterNarrowsThem() {
        val activity = startPastAgeCheck()
        // Two wines liked on their cards, one bottle scanned into the cellar.
        val session = activity.sharedPrefs!!.getSessionId()!!
        // Two products are marked favourite directly through the API.
        api(session, "POST", "api/v1/products/p-brunello/favorite")
        api(session, "POST", "api/v1/products/p-chianti/favorite")
        // Verifying the bottle's hash is what puts Rioja in the cellar.
        api(session, "POST", "api/v1/product-hashes/verify-hash", """{"hash":"QV-RIOJA-0001"}""")

        activity.awaitFragment<HomeFragment>().requireView().findViewById<View>(R.id.my_wines).performClick()
        val myWines = activity.awaitFragment<MyWinesFragment>()
        // The tab shown first lists the two favourites. Rioja, which is only in the cellar, must
        // be absent.
        await { shows(myWines, "Brunello") && shows(myWines, "Chianti") }
        assertFalse(shows(myWines, "Rioja"))

        // The cellar tab shows Rioja and not the favourite Brunello.
        myWines.requireView().findViewById<View>(R.id.cellar_tab).performClick()
        await { shows(myWines, "Rioja") }
        assertFalse(shows(myWines, "Brunello"))

        // Favourites is selected again before the filter opens, so the filter narrows that tab.
        myWines.requireView().findViewById<View>(R.id.favorite_tab).performClick()
        myWines.requireView().findViewById<View>(R.id.filter).performClick()
        val filters = activity.awaitFragment<FiltersFragment>().requireView()
        filters.findViewById<View>(R.id.sale_only_switcher).performClick()
        val show = filters.findViewById<ProgressButton>(R.id.show)
        // Waits until the show button is both enabled and clickable before tapping it.
        idleUntil { show.button.isEnabled && show.button.isClickable }
        show.button.performClick()

        val filtered = activity.awaitFragment<MyWinesFragment>()
        // Of the two favourites, only Chianti passes the sale-only filter.
        await { shows(filtered, "Chianti") && !shows(filtered, "Brunello") }
        // The dot shows that a filter is in effect on the list.
        assertEquals(View.VISIBLE, filtered.requireView().findViewById<View>(R.id.applied_filters_dot).visibility)
    }
}
