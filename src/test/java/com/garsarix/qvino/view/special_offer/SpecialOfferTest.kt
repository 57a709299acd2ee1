/*
 * Opens special offers from Home's sales title and checks that only the expected limited wines
 * appear. It then works through the filters: a price label tied to the user's country, a sale-only
 * switch that leaves nothing to show, and a country pick that narrows the list to the Italian
 * wine. It relies on the shared helpers awaitFragment, waitFor, shows and clickText. Each screen
 * is awaited again after a change instead of reusing an old reference.
 */
package com.garsarix.qvino.view.special_offer

import android.view.View
import android.widget.TextView
import com.garsarix.qvino.R
import com.garsarix.qvino.allTexts
import com.garsarix.qvino.awaitFragment
import com.garsarix.qvino.clickText
import com.garsarix.qvino.shows
import com.garsarix.qvino.startAtMain
import com.garsarix.qvino.view.custom.ProgressButton
import com.garsarix.qvino.view.filters.FiltersFragment
import com.garsarix.qvino.view.filters.countries_filter.CountriesFilterFragment
import com.garsarix.qvino.view.home.HomeFragment
import com.garsarix.qvino.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Special offers from Home: the limited wines only, narrowed by a country in the filters. */
@RunWith(RobolectricTestRunner::class)
class SpecialOfferTest {
    @Test
    fun limitedWinesNarrowedByCountry() {
        val activity = startAtMain()
        activity.awaitFragment<HomeFragment>().requireView().findViewById<View>(R.id.sales_title).performClick()
        val offers = activity.awaitFragment<SpecialOfferFragment>()
        // Both names must show before the absence of "Brunello" is asserted; otherwise an unloaded
        // list would pass that negative check.
        activity.waitFor { shows(offers, "Vallombra Barolo") && shows(offers, "Ridgeline Napa Cabernet") }
        assertFalse(shows(offers, "Brunello"))

        offers.requireView().findViewById<View>(R.id.filter).performClick()
        val filters = activity.awaitFragment<FiltersFragment>().requireView()
        val show = filters.findViewById<ProgressButton>(R.id.show)
        activity.waitFor { show.button.isEnabled }
        // The price range ends at the top price of the user's country, the US.
        assertEquals("$300+", filters.findViewById<TextView>(R.id.price_range_end_value).text.toString())
        filters.findViewById<View>(R.id.sale_only_switcher).performClick() // no limited wine is discounted
        // A disabled show button is taken as no results. The switch is then clicked again to
        // restore the unfiltered state before choosing a country.
        activity.waitFor { !show.button.isEnabled }
        filters.findViewById<View>(R.id.sale_only_switcher).performClick()

        filters.findViewById<View>(R.id.country_container).performClick()
        val countries = activity.awaitFragment<CountriesFilterFragment>().requireView()
        // awaitFragment runs inside the wait, so each check sees the current countries fragment.
        activity.waitFor { shows(activity.awaitFragment<CountriesFilterFragment>(), "Italy") }
        allTexts(countries)
        clickText(countries, "Italy")
        // Confirming returns to the filters screen, whose view is fetched anew below instead of
        // reusing filters.
        countries.findViewById<ProgressButton>(R.id.select).button.performClick()
        val back = activity.awaitFragment<FiltersFragment>().requireView()
        val showAgain = back.findViewById<ProgressButton>(R.id.show)
        // The button must be enabled and the filters must show Italy, so the chosen country is
        // applied before results are requested.
        activity.waitFor { showAgain.button.isEnabled && shows(activity.awaitFragment<FiltersFragment>(), "Italy") }
        showAgain.button.performClick()

        val filtered = activity.awaitFragment<SpecialOfferFragment>()
        // The Italian Barolo stays and the Napa wine drops out; the positive half keeps the
        // negative half from passing on an empty list.
        activity.waitFor { shows(filtered, "Vallombra Barolo") && !shows(filtered, "Ridgeline Napa Cabernet") }
        assertFalse(shows(filtered, "Brunello"))
    }
}
