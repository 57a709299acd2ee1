package com.garsarix.qvino.view.my_points

import android.view.View
import android.widget.TextView
import com.garsarix.qvino.R
import com.garsarix.qvino.idleUntil
import com.garsarix.qvino.view.cart.api
import com.garsarix.qvino.view.cart.shown
import com.garsarix.qvino.view.cart.signedInApp
import com.garsarix.qvino.view.cart.tapRow
import com.garsarix.qvino.view.home.HomeFragment
import com.garsarix.qvino.view.orders.OrderInfoFragment
import com.garsarix.qvino.visibleTexts
import com.google.gson.JsonParser
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home → my points: one row per transaction type; an order's row leads to that order. */
@RunWith(RobolectricTestRunner::class)
class MyPointsTest {
    @Test
    fun transactionsAreListedByTypeAndLeadToTheirOrder() {
        val activity = signedInApp("2015550104")
        val session = activity.sharedPrefs!!.getSessionId()!!
        val created = api(session, "POST", "api/v1/user/orders", """{"items":[{"productId":"p-rioja","amount":1}]}""")
        val number = JsonParser.parseString(created).asJsonObject.getAsJsonObject("order").get("number").asString

        idleUntil { activity.shown<HomeFragment>() != null }
        activity.shown<HomeFragment>()!!.findViewById<View>(R.id.wallet_container).performClick()
        idleUntil { activity.shown<MyPointsFragment>()?.let { "\u2116$number" in visibleTexts(it) } == true }
        val texts = visibleTexts(activity.shown<MyPointsFragment>()!!)
        assertTrue(texts.toString(), "Registration" in texts && "Order" in texts)

        // The sign-in bonus belongs to no order or wine: its row opens nothing.
        activity.shown<MyPointsFragment>()!!.tapRow("Registration")
        idleUntil { true }
        assertNull(activity.shown<OrderInfoFragment>())

        activity.shown<MyPointsFragment>()!!.tapRow("\u2116$number")
        idleUntil { activity.shown<OrderInfoFragment>()?.let { number in visibleTexts(it) } == true }
    }
}
