/*
 * Covers the wine comparison. Wines are added from their product cards, reached by a deep link at
 * start and then by the router, and each card's counter follows the total. The compare screen
 * shows two paged sides; the test removes one wine from the left side and clears the rest through
 * a confirmation dialog. A second test fills the compare table directly to check the limit of 10.
 * addToCompare waits until the button reads "add" before clicking, because the same button also
 * removes a wine already in the comparison.
 */
package com.garsarix.qvino.view.compare

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.garsarix.qvino.R
import com.garsarix.qvino.awaitFragment
import com.garsarix.qvino.business_logic.data.internal.entities.CompareEntity
import com.garsarix.qvino.business_logic.di.StorageModule
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.idleUntil
import com.garsarix.qvino.shows
import com.garsarix.qvino.startAtMain
import com.garsarix.qvino.toastText
import com.garsarix.qvino.view.main.MainActivity
import com.garsarix.qvino.view.product_info.ProductInfoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Wines added to the comparison from their cards, shown side by side, removed one by one or all at once. */
@RunWith(RobolectricTestRunner::class)
class CompareTest {
    private val brunello = "https://shop.example/applinks/products?_id=p-brunello"

    private fun MainActivity.cardOf(name: String): ProductInfoFragment =
        awaitFragment<ProductInfoFragment>().also { card -> idleUntil { shows(card, name) } }

    private fun ProductInfoFragment.compareButton() = requireView().findViewById<TextView>(R.id.to_compare_button)

    private fun ProductInfoFragment.addToCompare() {
        // The button toggles, so clicking before it reads "add to compare" could take the wine off
        // instead of adding it.
        idleUntil { compareButton().text == getString(R.string.add_to_compare) }
        compareButton().performClick()
    }

    /**
     * Reads the name text inside the panel view with the given id.
     */
    private fun CompareFragment.panel(id: Int) = requireView().findViewById<View>(id).findViewById<TextView>(R.id.name).text.toString()

    @Test
    fun addTwoFromTheirCardsCompareThemRemoveOneThenClearAll() {
        val activity = startAtMain(brunello)
        activity.cardOf("Brunello").addToCompare()
        // The second card is opened through the router by product id, while the first was opened
        // by the deep link at start.
        activity.router!!.navigateTo(Screens.ProductInfo("p-chianti", null))
        val card = activity.cardOf("Chianti")
        card.addToCompare()
        idleUntil { card.compareButton().text == activity.getString(R.string.in_compare) }
        val cardCounter = card.requireView().findViewById<TextView>(R.id.compare_counter)
        // With both wines added, the card's counter reads "2".
        idleUntil { cardCounter.text == "2" }
        // The same button takes the wine off the comparison again, and puts it back.
        card.compareButton().performClick()
        idleUntil { cardCounter.text == "1" && card.compareButton().text == activity.getString(R.string.add_to_compare) }
        card.addToCompare()
        idleUntil { cardCounter.text == "2" }
        // compare_button on the card opens the compare screen.
        card.requireView().findViewById<View>(R.id.compare_button).performClick()

        // The two sides start on different wines: the left on the first added, the right one page on.
        val compare = activity.awaitFragment<CompareFragment>()
        idleUntil { compare.panel(R.id.small_panel_right).startsWith("Aurelio Chianti") }
        assertEquals("Aurelio Brunello Riserva 2017", compare.panel(R.id.small_panel_left))
        assertTrue(shows(compare, "Tuscany") && shows(compare, "Full-bodied red") && shows(compare, "Light red"))

        val left = compare.requireView().findViewById<ViewPager2>(R.id.view_pager_left)
        // A ViewPager2's child 0 is its inner RecyclerView. The view holder at currentItem is the
        // page now on the left, whose remove button takes off the Brunello shown there.
        val page = (left.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(left.currentItem)!!.itemView
        page.findViewById<View>(R.id.remove_button).performClick()
        val counter = compare.requireView().findViewById<TextView>(R.id.counter)
        idleUntil { counter.text == "1" }
        // Only one wine is left, and the removed wine appears nowhere on the screen.
        assertFalse(shows(compare, "Brunello"))

        compare.requireView().findViewById<View>(R.id.delete_all_button).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { compare.requireView().findViewById<View>(R.id.empty_state).visibility == View.VISIBLE }
        assertFalse(shows(compare, "Chianti"))
    }

    @Test
    fun anEleventhWineIsRefusedWithTheLimit() {
        val activity = startAtMain(brunello)
        val card = activity.cardOf("Brunello")
        // The compare table is filled with ten rows inserted straight through the DAO, so the
        // card's add is the eleventh.
        val compare = StorageModule().providesSleepiestDatabase(ApplicationProvider.getApplicationContext()).compareDao()
        (1..10).forEach { n -> compare.insertItem(CompareEntity().apply { id = "p-other-$n" }) }

        card.addToCompare()
        idleUntil { toastText() == "You can compare up to 10 wines" }
        // The refused add leaves the button on "add to compare" and the stored count at 10.
        assertEquals(activity.getString(R.string.add_to_compare), card.compareButton().text)
        assertEquals(10, compare.getQuantitySync())
    }
}
