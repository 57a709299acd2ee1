/*
 * Drives the signed-in app under Robolectric and checks the order history screens against the
 * backend that `api` calls. Each test creates its orders through the API first, so the list has
 * them when the user opens my orders from Home. The first test goes from the list to the order
 * info screen and opens the actions sheet by its fragment tag. It then confirms cancellation in an
 * alert dialog and reads the order back to check its stored status. The second test checks the
 * product slots of a two-wine row. Every step waits with `waitFor` for its screen before touching
 * it, so the steps must run in this order.
 */
package com.garsarix.qvino.view.orders

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.R
import com.garsarix.qvino.api
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.shownView
import com.garsarix.qvino.signedInApp
import com.garsarix.qvino.toastText
import com.garsarix.qvino.view.home.HomeFragment
import com.garsarix.qvino.waitFor
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Home → my orders → order info → the actions sheet: no tracking before sending, then cancelling. */
@RunWith(RobolectricTestRunner::class)
class OrderHistoryTest {
    @Test
    fun aNewOrderIsOpenedAndCancelled() {
        val activity = signedInApp("2015550103")
        val session = activity.sharedPrefs!!.getSessionId()!!
        // The order exists before any screen opens, so the list's first load already contains it.
        val created = api(session, "POST", "api/v1/user/orders", """{"items":[{"productId":"p-rioja","amount":2}]}""")
        // The created order sits under `result.order` in the response, and its `_id` and `number`
        // are what the info screen is opened with.
        val order = JsonParser.parseString(created).asJsonObject.getAsJsonObject("result").getAsJsonObject("order")
        val number = order.get("number").asString

        activity.waitFor { activity.shownView<HomeFragment>() != null }
        activity.shownView<HomeFragment>()!!.findViewById<View>(R.id.my_orders).performClick()
        // The wait needs exactly one row, so this account must hold no order but the one just
        // posted.
        activity.waitFor { activity.shownView<AllOrdersFragment>()?.findViewById<RecyclerView>(R.id.recycler)?.adapter?.itemCount == 1 }
        // The info screen is opened through the router with the order's id and number, not by
        // tapping the row.
        activity.router!!.navigateTo(Screens.OrderInfo(order.get("_id").asString, number))
        // The status title reads "Order created" only once this order has loaded.
        activity.waitFor { activity.shownView<OrderInfoFragment>()?.findViewById<TextView>(R.id.status_title)?.text == "Order created" }

        activity.shownView<OrderInfoFragment>()!!.findViewById<View>(R.id.action_icon).performClick()
        // The sheet is looked up by tag on every call, because it is null until the click has
        // added it.
        fun sheet() = activity.supportFragmentManager.findFragmentByTag("OrderActionsDialog") as? DialogFragment
        // `requireView` throws before the sheet has a view, so its buttons are read only after
        // this wait.
        activity.waitFor { sheet()?.view != null }
        // A new order has not been sent: there is nothing to track yet.
        assertFalse(sheet()!!.requireView().findViewById<View>(R.id.track_button).isShown)
        sheet()!!.requireView().findViewById<View>(R.id.cancel_button).performClick()
        // The confirmation is the latest dialog shown, and its positive button confirms the
        // cancel.
        activity.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // A cancel succeeds only when the toast appears and the app has gone back to the list.
        activity.waitFor { toastText() == "Order cancelled" && activity.shownView<AllOrdersFragment>() != null }
        // The status is read from the server, so the test checks the stored order and not only
        // what the screen shows.
        val stored = JsonParser.parseString(api(session, "GET", "api/v1/user/orders/${order.get("_id").asString}")).asJsonObject.getAsJsonObject("result")
        assertEquals("cancelled", stored.get("status").asString)
    }

    @Test
    fun anOrderOfTwoWinesShowsBothInTheList() {
        val activity = signedInApp("2015550107")
        api(activity.sharedPrefs!!.getSessionId()!!, "POST", "api/v1/user/orders",
            """{"items":[{"productId":"p-rioja","amount":1},{"productId":"p-brunello","amount":1}]}""")
        activity.waitFor { activity.shownView<HomeFragment>() != null }
        activity.shownView<HomeFragment>()!!.findViewById<View>(R.id.my_orders).performClick()
        // The first child is looked up again on every call, because the rows can be replaced while
        // the page loads.
        fun row() = activity.shownView<AllOrdersFragment>()?.findViewById<RecyclerView>(R.id.recycler)?.getChildAt(0)
        // The load-state footer can stand alone in the list until the page arrives.
        activity.waitFor { row()?.findViewById<View>(R.id.second_product) != null }
        // One slot a wine, whatever the number of bottles of each.
        assertTrue(row()!!.findViewById<View>(R.id.second_product).isShown)
        // Two wines fill two slots, so the third slot stays hidden.
        assertFalse(row()!!.findViewById<View>(R.id.third_product).isShown)
    }
}
