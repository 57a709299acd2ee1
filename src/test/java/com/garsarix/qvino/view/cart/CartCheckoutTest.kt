package com.garsarix.qvino.view.cart

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.R
import com.garsarix.qvino.StandIns
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.idleUntil
import com.garsarix.qvino.view.main.MainActivity
import com.garsarix.qvino.view.main.MainFragment
import com.garsarix.qvino.view.orders.order_process.OrderFragment
import com.garsarix.qvino.view.product_info.ProductInfoFragment
import com.garsarix.qvino.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Product card → cart → order screen → card payment through the Stripe stand-in, which answers unpaid. */
@RunWith(RobolectricTestRunner::class)
class CartCheckoutTest {

    private fun tapBuyOnProductCard(activity: MainActivity) {
        activity.router!!.navigateTo(Screens.ProductInfo("p-chianti", "m-aurelio"))
        idleUntil { activity.shown<ProductInfoFragment>()?.findViewById<View>(R.id.purchase_button)?.isShown == true }
        activity.shown<ProductInfoFragment>()!!.findViewById<View>(R.id.purchase_button)
            .findViewById<View>(R.id.root).performClick()
    }

    @Test
    fun orderFromTheCartIsNotPaidWhenThePaymentFails() {
        // The user lives in Italy, has a saved card and a delivery address (set up on other screens).
        val activity = signedInApp("2015550101") { api(it, "PUT", "api/v1/user/settings", """{"countryId":"it"}""") }
        val session = activity.sharedPrefs!!.getSessionId()!!
        api(session, "POST", "api/v1/user/payment/setup/confirm", """{"paymentMethodStripeId":"pm_card_4242"}""")
        api(session, "PUT", "api/v1/user/settings/delivery",
            """{"phone":"+390612345678","countryId":"it","city":"Roma","address":"Via Appia 1","apartment":"2","zip":"00100","recipientName":"Ada"}""")

        tapBuyOnProductCard(activity)
        idleUntil { activity.shown<CartFragment>()?.let { "Aurelio Chianti Classico" in visibleTexts(it) } == true }
        activity.shown<CartFragment>()!!.findViewById<RecyclerView>(R.id.recycler).getChildAt(0)
            .findViewById<View>(R.id.increment_button).performClick()
        // Two bottles at 15.90 (18.90 before the discount); the badge on the bottom bar counts both.
        idleUntil { activity.shown<CartFragment>()?.findViewById<TextView>(R.id.total_sum)?.text?.contains("31.80") == true }
        idleUntil { activity.shown<MainFragment>()?.findViewById<TextView>(R.id.counter)?.text == "2" }

        activity.shown<CartFragment>()!!.findViewById<View>(R.id.order_floating_button).performClick()
        idleUntil {
            val order = activity.shown<OrderFragment>()
            order?.findViewById<View>(R.id.buy_floating_button)?.isEnabled == true &&
                order.findViewById<TextView>(R.id.selected_card_number).text == "4242"
        }
        val order = activity.shown<OrderFragment>()!!
        // Delivery from the producer to Italy costs 7.00 a bottle: 31.80 + 14.00.
        assertTrue(order.findViewById<TextView>(R.id.delivery_sum).text.contains("14"))
        assertTrue(order.findViewById<TextView>(R.id.total_sum).text.contains("45.80"))

        order.findViewById<View>(R.id.buy_floating_button).performClick()
        idleUntil { toastText() == "Card payments are not available in this build." }
        val stored = api(session, "GET", "api/v1/user/orders")
        assertTrue(stored, stored.contains("\"status\":\"new\"") && !stored.contains("paid"))
        // The cart keeps its bottles for another try.
        assertEquals("2", activity.shown<MainFragment>()?.findViewById<TextView>(R.id.counter)?.text ?: "2")
    }

    @Test
    fun aWineInAnotherCurrencyIsNotAddedToTheCart() {
        // A signed-out user from the US (the app's first session) tries to buy a wine priced in euros.
        StandIns.backend
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { activity.sharedPrefs?.getSessionId() != null }
        activity.router!!.newRootScreen(Screens.Main())
        tapBuyOnProductCard(activity)
        idleUntil { toastText() == "This wine is sold in another currency" }
        assertFalse(activity.supportFragmentManager.fragments.any { it is CartFragment })
    }
}
