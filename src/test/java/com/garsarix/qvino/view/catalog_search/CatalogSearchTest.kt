/*
 * Drives catalog search end to end. It enters the catalog from the main screen, opens search,
 * types two queries and waits for the results to re-render, then opens a found wine's card and
 * comes back. awaitFragment, waitFor and shows poll the UI between steps, so each assertion runs
 * only after the asynchronous search has drawn its result. The private row helper picks the
 * clickable list row to tap.
 */
package com.garsarix.qvino.view.catalog_search

import android.view.View
import android.widget.EditText
import com.garsarix.qvino.R
import com.garsarix.qvino.allTexts
import com.garsarix.qvino.clickableAround
import com.garsarix.qvino.awaitFragment
import com.garsarix.qvino.shows
import com.garsarix.qvino.startAtMain
import com.garsarix.qvino.view.catalog.EnterCatalogFragment
import com.garsarix.qvino.view.main.MainFragment
import com.garsarix.qvino.view.product_info.ProductInfoFragment
import com.garsarix.qvino.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Catalog search: a name no wine has finds nothing, a name finds the wine, the opened wine is listed once the query is cleared. */
@RunWith(RobolectricTestRunner::class)
class CatalogSearchTest {
    @Test
    fun searchByNameOpenTheWineAndSeeItAmongRecent() {
        val activity = startAtMain()
        activity.awaitFragment<MainFragment>().requireView().findViewById<View>(R.id.catalog).performClick()
        activity.awaitFragment<EnterCatalogFragment>().requireView().findViewById<View>(R.id.search_button).performClick()

        val search = activity.awaitFragment<CatalogSearchFragment>()
        val view = search.requireView()
        val input = view.findViewById<EditText>(R.id.input)
        input.setText("zzz") // a name no wine has: nothing found, the wizard offered instead
        activity.waitFor { shows(search, activity.getString(R.string.nothing_found)) }
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.get_wine).visibility)

        input.setText("chablis")
        activity.waitFor { shows(search, "Trois Chênes Chablis") }
        // The query narrows the list: a wine whose name doesn't match must not be shown alongside
        // the match.
        assertFalse(shows(search, "Brunello"))
        assertEquals(View.GONE, view.findViewById<View>(R.id.get_wine).visibility)
        row(view.findViewById(R.id.recycler), "Trois Chênes Chablis").performClick()
        activity.awaitFragment<ProductInfoFragment>()
        activity.onBackPressed()

        // The search screen is awaited again rather than reusing search, so the checks below read
        // the fragment shown after back navigation.
        val back = activity.awaitFragment<CatalogSearchFragment>()
        back.requireView().findViewById<View>(R.id.clear).performClick()
        // Clearing the query is awaited as two conditions at once: an empty input and the opened
        // wine listed again. The nothing-found text must then be absent, so an empty query is not
        // treated as a failed search.
        activity.waitFor { back.requireView().findViewById<EditText>(R.id.input).text.isEmpty() && shows(back, "Trois Chênes Chablis") }
        assertFalse(shows(back, activity.getString(R.string.nothing_found)))
    }

    /** The clickable list row whose text starts with [name]. */
    private fun row(list: View, name: String): View {
        allTexts(list.rootView)
        // The row is matched by prefix, so a row whose text continues past the name still counts.
        return clickableAround(list, name) { it.startsWith(name) }
    }
}
