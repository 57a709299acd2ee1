/*
 * Exercises the saved-card list and the add-card screen under Robolectric. The shared startApp
 * launches MainActivity and waits for a session id. The first test posts a payment-method
 * confirmation straight to StandIns.backend over HTTP with that session as a header, opens the
 * cards screen and expects "4242". It then deletes the card through the confirm dialog and waits
 * for the add-card container to replace it. The second test taps add on the card-add screen and
 * waits for a toast with a fixed message.
 */
package com.garsarix.qvino.view.settings.payment_methods

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.garsarix.qvino.R
import com.garsarix.qvino.StandIns
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.idleUntil
import com.garsarix.qvino.view.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/** The card screens against the backend stand-in and the Stripe stand-in. */
@RunWith(RobolectricTestRunner::class)
class CardsFragmentTest {

    /**
     * Returns only once a session id exists, which the first test then sends as x-session-id.
     */
    private fun startApp(): MainActivity {
        StandIns.backend
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { activity.sharedPrefs?.getSessionId() != null }
        return activity
    }

    @Test
    fun savedCardIsListedAndRemoved() {
        val activity = startApp()
        // The card the backend stand-in holds for this session, as if Stripe had saved it.
        val connection = URL(StandIns.backend.baseUrl + "api/v1/user/payment/setup/confirm")
            .openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("x-session-id", activity.sharedPrefs!!.getSessionId())
        // use closes the output stream once the JSON body is written; reading responseCode below
        // waits for the backend's answer.
        connection.outputStream.use { it.write("""{"paymentMethodStripeId":"pm_card_4242"}""".toByteArray()) }
        // check throws IllegalStateException on any code but 200, failing the test before a screen
        // opens.
        check(connection.responseCode == 200)

        activity.router!!.navigateTo(Screens.Cards())
        val fm = activity.supportFragmentManager
        // This local function is evaluated anew on each call, so every wait sees the current
        // CardsFragment view and not one captured earlier. It yields null until such a view
        // exists.
        fun cardsView() = fm.fragments.firstOrNull { it is CardsFragment && it.view != null }?.view
        idleUntil { cardsView()?.findViewById<TextView>(R.id.first_card_number)?.text == "4242" }

        // The delete click opens an AlertDialog. Its positive button, on the latest dialog,
        // confirms the removal.
        cardsView()!!.findViewById<View>(R.id.delete_first_card_button).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // With no view, the first half is true but the second is false. The wait therefore
        // continues until the screen exists, the first card is hidden and the add-card container
        // is visible.
        idleUntil {
            cardsView()?.findViewById<View>(R.id.first_card_container)?.visibility != View.VISIBLE &&
                cardsView()?.findViewById<View>(R.id.add_card_container)?.visibility == View.VISIBLE
        }
    }

    @Test
    fun addingACardShowsTheStripeStandInsAnswer() {
        val activity = startApp()
        activity.router!!.navigateTo(Screens.CardAdd())
        val fm = activity.supportFragmentManager
        idleUntil { fm.fragments.any { it is CardAddFragment && it.view != null } }
        fm.fragments.first { it is CardAddFragment }.requireView()
            .findViewById<View>(R.id.add_button).performClick()
        // getLatestToast may be null before any toast, and the safe calls turn that into a false
        // comparison. The text is read from the toast view's R.id.message TextView.
        idleUntil {
            ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.message)?.text ==
                "Saving cards is not available in this build."
        }
    }
}
