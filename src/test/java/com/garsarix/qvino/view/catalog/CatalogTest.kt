package com.garsarix.qvino.view.catalog

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.CheckBox
import com.garsarix.qvino.R
import com.garsarix.qvino.awaitFragment
import com.garsarix.qvino.idleUntil
import com.garsarix.qvino.shows
import com.garsarix.qvino.startAtMain
import com.garsarix.qvino.view.catalog.gastronomy_page.GastronomyPageFragment
import com.garsarix.qvino.view.catalog.wine_type_page.WineTypePageFragment
import com.garsarix.qvino.view.custom.ProgressButton
import com.garsarix.qvino.view.filters.FiltersFragment
import com.garsarix.qvino.view.filters.grape_sort_filter.GrapeSortFilterFragment
import com.garsarix.qvino.view.filters.regions_filter.RegionsFilterFragment
import com.garsarix.qvino.allTexts
import com.garsarix.qvino.clickableAround
import com.garsarix.qvino.waitFor
import com.garsarix.qvino.view.main.MainActivity
import com.garsarix.qvino.view.main.MainFragment
import com.garsarix.qvino.visibleTexts
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Catalog tab: pick red wines, see the paged list, narrow it with a filter switch. */
@RunWith(RobolectricTestRunner::class)
class CatalogTest {
    @Test
    fun browseRedWinesAndFilterBySale() {
        val activity = startAtMain()
        activity.awaitFragment<MainFragment>().requireView().findViewById<View>(R.id.catalog).performClick()
        // Switching to Dishes and back checks that the pager returns to the wine type page.
        tab(activity.awaitFragment<EnterCatalogFragment>().requireView(), "Dishes").performClick()
        activity.awaitFragment<GastronomyPageFragment>()
        tab(activity.awaitFragment<EnterCatalogFragment>().requireView(), "Wine type").performClick()

        val page = activity.awaitFragment<WineTypePageFragment>().requireView()
        val select = page.findViewById<ProgressButton>(R.id.select).button
        val red = page.findViewById<CheckBox>(R.id.red)
        red.performClick(); red.performClick() // checked and unchecked again: nothing to show
        assertFalse(select.isEnabled)
        // Checked a third time, so the catalog opens with red wines only.
        red.performClick()
        select.performClick()

        val catalog = activity.awaitFragment<CatalogFragment>()
        // Rows arrive from the backend on another thread; idleUntil keeps running the looper until
        // a Brunello row is laid out.
        idleUntil { shows(catalog, "Brunello") }
        assertFalse(shows(catalog, "Chardonnay"))

        catalog.requireView().findViewById<View>(R.id.filter).performClick()
        val filters = activity.awaitFragment<FiltersFragment>().requireView()
        // Drawn once at a screen's size, as a device does: a slider holding a value outside its range throws here.
        filters.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        filters.layout(0, 0, 1080, 1920)
        filters.draw(Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)))
        filters.findViewById<View>(R.id.sale_only_switcher).performClick()
        val show = filters.findViewById<ProgressButton>(R.id.show)
        // The button stays disabled until the changed filter is taken in, so the click waits for
        // it.
        idleUntil { show.button.isEnabled }
        show.button.performClick()

        val filtered = activity.awaitFragment<CatalogFragment>()
        idleUntil { shows(filtered, "Chianti") }
        // Brunello drops out while Chianti stays, so the sale filter reached the list.
        assertFalse(shows(filtered, "Brunello"))
    }

    @Test
    fun chosenRegionNarrowsTheCatalog() {
        val activity = startAtMain()
        // redWines goes straight to the wine type page, with no tab switch.
        val catalog = redWines(activity)
        // Barolo must be present first, so its later absence shows the region filter rather than
        // an unloaded list.
        activity.waitFor { shows(catalog, "Brunello") && shows(catalog, "Barolo") }

        catalog.requireView().findViewById<View>(R.id.filter).performClick()
        activity.awaitFragment<FiltersFragment>().requireView().findViewById<View>(R.id.region_container).performClick()
        val regions = activity.awaitFragment<RegionsFilterFragment>()
        activity.waitFor { shows(regions, "Tuscany") }
        val select = regions.requireView().findViewById<ProgressButton>(R.id.select).button
        row(regions.requireView(), "Tuscany").performClick()
        row(regions.requireView(), "Tuscany").performClick() // chosen and unchosen again: nothing new to apply
        assertFalse(select.isEnabled)
        // The third click chooses Tuscany again, which enables select.
        row(regions.requireView(), "Tuscany").performClick()
        assertTrue(select.isEnabled)
        select.performClick()

        val filters = activity.awaitFragment<FiltersFragment>()
        val show = filters.requireView().findViewById<ProgressButton>(R.id.show)
        // Back on the filters screen, Tuscany must appear in the region summary and the button
        // must be enabled before the click.
        activity.waitFor { shows(filters, "Tuscany") && show.button.isEnabled }
        show.button.performClick()

        val filtered = activity.awaitFragment<CatalogFragment>()
        activity.waitFor { shows(filtered, "Chianti") && !shows(filtered, "Barolo") }
        // Brunello still shows, so the region narrows the list rather than leaving a single wine.
        assertTrue(shows(filtered, "Brunello"))
    }

    /** The tab whose word is [word]. */
    private fun tab(root: View, word: String): View =
        ArrayList<View>().also { root.findViewsWithText(it, word, View.FIND_VIEWS_WITH_TEXT) }.first().parent as View

    @Test
    fun theGrapeFilterListsTheGrapesBeforeAnySearch() {
        val activity = startAtMain()
        redWines(activity).requireView().findViewById<View>(R.id.filter).performClick()
        activity.awaitFragment<FiltersFragment>().requireView().findViewById<View>(R.id.grape_sort_container).performClick()
        val grapes = activity.awaitFragment<GrapeSortFilterFragment>()
        // Both grapes must show while only red wines are chosen, so the grape list is not narrowed
        // by wine type.
        activity.waitFor { shows(grapes, "Sangiovese") && shows(grapes, "Riesling") }
    }

    /** Opens the catalog tab and shows its red wines, as a user picks them. */
    private fun redWines(activity: MainActivity): CatalogFragment {
        // The catalog tab opens on the wine type page directly.
        activity.awaitFragment<MainFragment>().requireView().findViewById<View>(R.id.catalog).performClick()
        val page = activity.awaitFragment<WineTypePageFragment>().requireView()
        page.findViewById<CheckBox>(R.id.red).performClick()
        page.findViewById<ProgressButton>(R.id.select).button.performClick()
        return activity.awaitFragment<CatalogFragment>()
    }

    /** The list row whose text names [name]. */
    private fun row(root: View, name: String): View {
        // allTexts lays the view out tall first, so the list binds every row before the search;
        // rows below a screen's height would otherwise have no views.
        allTexts(root)
        // endsWith, not equality, so a row whose text holds more before the name still matches.
        return clickableAround(root, name) { it.endsWith(name) }
    }
}
