package com.garsarix.qvino.view.cart

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.R
import com.garsarix.qvino.api
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.shownView
import com.garsarix.qvino.signedInApp
import com.garsarix.qvino.toastText
import com.garsarix.qvino.view.custom.ProgressButton
import com.garsarix.qvino.view.main.MainActivity
import com.garsarix.qvino.view.main.MainFragment
import com.garsarix.qvino.view.orders.order_process.OrderFragment
import com.garsarix.qvino.view.product_info.ProductInfoFragment
import com.garsarix.qvino.visibleTexts
import com.garsarix.qvino.waitFor
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Product card → cart → order screen → card payment through the Stripe stand-in, which answers unpaid. */
@RunWith(RobolectricTestRunner::class)
class CartCheckoutTest {

    private fun tapBuyOnProductCard(activity: MainActivity, productId: String = "p-chianti", manufacturerId: String = "m-aurelio") {
        activity.router!!.navigateTo(Screens.ProductInfo(productId, manufacturerId))
        fun buy() = activity.shownView<ProductInfoFragment>()?.findViewById<View>(R.id.purchase_button)?.findViewById<View>(R.id.root)
        activity.waitFor { buy()?.hasOnClickListeners() == true }
        buy()!!.performClick()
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
        activity.waitFor { activity.shownView<CartFragment>()?.let { "Aurelio Chianti Classico" in visibleTexts(it) } == true }
        activity.shownView<CartFragment>()!!.findViewById<RecyclerView>(R.id.recycler).getChildAt(0)
            .findViewById<View>(R.id.increment_button).performClick()
        // Two bottles at 15.90 (18.90 before the discount).
        activity.waitFor { activity.shownView<CartFragment>()?.findViewById<TextView>(R.id.total_sum)?.text?.contains("31.80") == true }

        activity.shownView<CartFragment>()!!.findViewById<ProgressButton>(R.id.order_floating_button).button.performClick()
        activity.waitFor {
            val order = activity.shownView<OrderFragment>()
            order?.findViewById<ProgressButton>(R.id.buy_floating_button)?.button?.isEnabled == true &&
                order.findViewById<TextView>(R.id.selected_card_number).text == "4242"
        }
        val order = activity.shownView<OrderFragment>()!!
        // With a card and an address chosen, the screen offers to add neither.
        assertFalse(order.findViewById<View>(R.id.add_address_text).isShown || order.findViewById<View>(R.id.add_card_text).isShown)
        // Delivery from the producer to Italy costs 7.00 a bottle: 31.80 + 14.00.
        assertTrue(order.findViewById<TextView>(R.id.delivery_sum).text.contains("14"))
        assertTrue(order.findViewById<TextView>(R.id.total_sum).text.contains("45.80"))

        order.findViewById<ProgressButton>(R.id.buy_floating_button).button.performClick()
        activity.waitFor { toastText() == "Card payments are not available in this build." }
        val stored = JsonParser.parseString(api(session, "GET", "api/v1/user/orders")).asJsonObject
            .getAsJsonObject("result").getAsJsonArray("items").single().asJsonObject
        assertEquals("new", stored.get("status").asString)
        // The stored order charges what the screen showed.
        assertEquals(1400, stored.getAsJsonObject("deliveryCost").get("value").asInt)
        assertEquals(4580, stored.getAsJsonObject("total").get("value").asInt)
        // Back on the tabs, the cart keeps both bottles for another try: the badge on the bottom bar counts them.
        repeat(3) { activity.onBackPressed() }
        activity.waitFor { activity.shownView<MainFragment>()?.findViewById<TextView>(R.id.counter)?.text == "2" }
    }

    @Test
    fun aNewUserInTheUsBuysInDollars() {
        // A new user from the US (the app's first session) with a saved card and an address in the US.
        val activity = signedInApp("2015550102")
        val session = activity.sharedPrefs!!.getSessionId()!!
        api(session, "POST", "api/v1/user/payment/setup/confirm", """{"paymentMethodStripeId":"pm_card_4444"}""")
        api(session, "PUT", "api/v1/user/settings/delivery",
            """{"phone":"+12015550102","countryId":"us","city":"Napa","address":"1 Vine St","zip":"94558","recipientName":"Sam"}""")

        // Priced at 78.00 euros, the wine is sold to her at 85.80 dollars.
        tapBuyOnProductCard(activity, "p-napa-cab", "m-ridgeline")
        activity.waitFor { activity.shownView<CartFragment>()?.findViewById<TextView>(R.id.total_sum)?.text == "$85.80" }
        activity.shownView<CartFragment>()!!.findViewById<ProgressButton>(R.id.order_floating_button).button.performClick()
        activity.waitFor {
            activity.shownView<OrderFragment>()?.findViewById<ProgressButton>(R.id.buy_floating_button)?.button?.isEnabled == true
        }
        val order = activity.shownView<OrderFragment>()!!
        // Delivery from the producer in the US: 15.00 euros, 16.50 dollars.
        assertEquals("$16.50", order.findViewById<TextView>(R.id.delivery_sum).text.toString())
        assertEquals("$102.30", order.findViewById<TextView>(R.id.total_sum).text.toString())

        order.findViewById<ProgressButton>(R.id.buy_floating_button).button.performClick()
        activity.waitFor { toastText() == "Card payments are not available in this build." }
        val total = JsonParser.parseString(api(session, "GET", "api/v1/user/orders")).asJsonObject
            .getAsJsonObject("result").getAsJsonArray("items").single().asJsonObject.getAsJsonObject("total")
        assertEquals(10230, total.get("value").asInt)
        assertEquals("usd", total.get("currency").asString)
    }
}
