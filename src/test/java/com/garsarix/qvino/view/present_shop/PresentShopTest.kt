/*
 * Walks from Home into the present shop and through its screens. `openShop` waits for Home and
 * taps presents, and `openFromShop` waits until the shop shows a name before tapping it. The first
 * test follows the advertisement row to one stock, then the stock header to all stocks and on to a
 * second stock. The second test saves delivery details through the API, is refused a 250-point
 * present and orders the corkscrew. It then checks the user's points and the present's stock count
 * on the backend. `hasUser` reads the detail screen's private `user` field by reflection, so the
 * order button is tapped only after the balance that its check reads has arrived.
 */
package com.garsarix.qvino.view.present_shop

import android.view.View
import com.garsarix.qvino.R
import com.garsarix.qvino.StandIns
import com.garsarix.qvino.api
import com.garsarix.qvino.clickText
import com.garsarix.qvino.shown
import com.garsarix.qvino.shownView
import com.garsarix.qvino.shows
import com.garsarix.qvino.signedInApp
import com.garsarix.qvino.startPastAgeCheck
import com.garsarix.qvino.toastText
import com.garsarix.qvino.view.custom.ProgressButton
import com.garsarix.qvino.view.home.HomeFragment
import com.garsarix.qvino.view.main.MainActivity
import com.garsarix.qvino.view.present_detail.PresentDetailFragment
import com.garsarix.qvino.view.present_order.PresentOrderFragment
import com.garsarix.qvino.view.present_shop.all_stocks.AllStockFragment
import com.garsarix.qvino.view.stock_detail.StockDetailFragment
import com.garsarix.qvino.visibleTexts
import com.garsarix.qvino.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home → present shop: its advertisements and stocks, and a present bought with the points the sign-in earned. */
@RunWith(RobolectricTestRunner::class)
class PresentShopTest {
    /** Whether the detail screen has the user's balance that its points check reads (it arrives apart from the present). */
    private fun hasUser(detail: PresentDetailFragment) =
        PresentDetailFragment::class.java.getDeclaredField("user").apply { isAccessible = true }.get(detail) != null

    /**
     * The fragment type of `shown()` comes from the return type, so this returns the shop that the
     * tap opened.
     */
    private fun openShop(activity: MainActivity): PresentShopFragment {
        activity.waitFor { activity.shownView<HomeFragment>() != null }
        activity.shownView<HomeFragment>()!!.findViewById<View>(R.id.presents).performClick()
        return activity.shown()
    }

    /** Taps [name] in the shop's list once it is there. */
    private fun openFromShop(activity: MainActivity, name: String) {
        val shop = activity.shown<PresentShopFragment>()
        // `clickText` can only find the name once the shop's list has loaded and shows it.
        activity.waitFor { shows(shop, name) }
        clickText(shop.requireView(), name)
    }

    /** The advertisement row opens its stock; the header opens all stocks, and one of them its stock. */
    @Test
    fun stocksOpenFromTheAdvertisementsAndFromAllStocks() {
        val activity = startPastAgeCheck()
        openShop(activity)
        openFromShop(activity, "Brunello tasting week")
        val detail = activity.shown<StockDetailFragment>()
        activity.waitFor { shows(detail, "Taste three vintages of Brunello in store.") && shows(detail, "Where to buy") }
        // Going back returns to the shop, so the next lookup finds it again.
        activity.onBackPressed()

        // The header is found by its string resource and tapped like an entry in the list.
        openFromShop(activity, activity.getString(R.string.stock))
        val all = activity.shown<AllStockFragment>()
        activity.waitFor { shows(all, "Crémant by the glass") }
        clickText(all.requireView(), "Crémant by the glass")
        activity.waitFor { shows(activity.shown<StockDetailFragment>(), "Every Friday, a glass of Crémant with oysters.") }
    }

    @Test
    fun aPresentIsOrderedForPointsAndATooDearOneIsRefused() {
        val activity = signedInApp("2015550102")
        val session = activity.sharedPrefs!!.getSessionId()!!
        // The delivery details are stored before the shop opens, so the order screen can have them
        // when it loads.
        api(session, "PUT", "api/v1/user/settings/delivery",
            """{"phone":"+390612345678","countryId":"it","city":"Roma","address":"Via Appia 1","recipientName":"Ada"}""")
        openShop(activity)

        // 250 points are more than the 100 of the sign-in bonus: the app refuses.
        openFromShop(activity, "Two tasting glasses")
        fun orderButton() = activity.shownView<PresentDetailFragment>()?.findViewById<ProgressButton>(R.id.order_button)
        activity.waitFor { activity.shownView<PresentDetailFragment>()?.let { "Two tasting glasses" in visibleTexts(it) } == true }
        // Tapping before the user has loaded would run the points check without a balance.
        activity.waitFor { hasUser(activity.shown()) }
        orderButton()!!.button.performClick()
        activity.waitFor { toastText() == "Not enough points" }
        // The refusal leaves the user on the detail screen, and going back returns to the shop for
        // the next present.
        activity.onBackPressed()

        openFromShop(activity, "Waiter's corkscrew")
        activity.waitFor { activity.shownView<PresentDetailFragment>()?.let { "Waiter's corkscrew" in visibleTexts(it) } == true }
        activity.waitFor { hasUser(activity.shown()) }
        orderButton()!!.button.performClick()
        // The order screen's button is tapped only once it is enabled.
        activity.waitFor { activity.shownView<PresentOrderFragment>()?.findViewById<View>(R.id.order_button)?.isEnabled == true }
        activity.shownView<PresentOrderFragment>()!!.findViewById<ProgressButton>(R.id.order_button).button.performClick()
        // A successful order shows the toast and returns to the shop.
        activity.waitFor { toastText() == "Your present is ordered" && activity.shownView<PresentShopFragment>() != null }

        // 100 bonus points less the corkscrew's price leave 20, so the corkscrew cost 80.
        assertEquals(20, StandIns.backend.user(session)!!.getAsJsonObject("balances").get("points").asInt)
        // The count is matched as raw JSON text, so it must read `"stockCount":24` exactly, with
        // no space after the colon.
        assertTrue(api(session, "GET", "api/v1/bonus-products/bp-corkscrew").contains("\"stockCount\":24"))
    }
}
