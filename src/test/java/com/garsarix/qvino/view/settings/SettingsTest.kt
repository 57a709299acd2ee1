/*
 * Each test builds MainActivity through an ActivityController, waits for a session, signs in
 * through the screens and navigates to Settings. The controller is kept so the e-mail link can
 * later be delivered to the running activity with newIntent. The first test saves a name with the
 * keyboard's done action, confirms an e-mail with the token the backend issued, then logs out. The
 * second shows that the delete dialog's negative button keeps the user and the positive one
 * removes it. Both finish at the age check with no backend user left for the old session.
 */
package com.garsarix.qvino.view.settings

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.garsarix.qvino.R
import com.garsarix.qvino.StandIns
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.idleUntil
import com.garsarix.qvino.shown
import com.garsarix.qvino.view.check_age.AreYou18Fragment
import com.garsarix.qvino.view.custom.ProgressButton
import com.garsarix.qvino.view.main.MainActivity
import com.garsarix.qvino.waitFor
import com.garsarix.qvino.view.received_bonuses.ReceivedBonusesFragment
import com.garsarix.qvino.view.settings.email.CheckEmailFragment
import com.garsarix.qvino.view.settings.email.EmailFragment
import com.garsarix.qvino.signInThroughScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Settings and profile for a signed-in user: name, e-mail confirmed by the link, logout, delete account. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private fun signedInOnSettings(number: String): Pair<ActivityController<MainActivity>, View> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // Sign-in starts only after the app has obtained a session id.
        idleUntil { activity.sharedPrefs?.getSessionId() != null }
        signInThroughScreens(activity, number)
        activity.router!!.navigateTo(Screens.Settings())
        return controller to activity.shown(SettingsFragment::class.java).requireView()
    }

    @Test
    fun nameAndEmailConfirmedByTheLinkThenLogout() {
        val backend = StandIns.backend
        val (controller, settings) = signedInOnSettings("2015550131")
        val activity = controller.get()
        val prefs = activity.sharedPrefs!!
        prefs.confirmAge(); prefs.skipTutorial() // passed on an earlier start
        // The session is captured now because logout removes it from the prefs, and the final
        // checks still need it.
        val session = prefs.getSessionId()!!

        val name = settings.findViewById<EditText>(R.id.name_edit_text)
        activity.waitFor { name.isShown }
        name.setText("Anna")
        // The done action saves the name; idleUntil polls until the backend holds it.
        name.onEditorAction(EditorInfo.IME_ACTION_DONE)
        idleUntil { backend.user(session)?.get("name")?.asString == "Anna" }

        settings.findViewById<View>(R.id.add_email_container).performClick()
        val email = activity.shown(EmailFragment::class.java).requireView()
        val input = email.findViewById<EditText>(R.id.edit_text)
        val send = email.findViewById<ProgressButton>(R.id.button).button
        input.setText("anna@")
        assertFalse(send.isEnabled) // not an address yet
        input.setText("anna@example.com")
        send.performClick()
        activity.shown(CheckEmailFragment::class.java).requireView()

        // The link in the e-mail opens the app, which confirms the address and shows the bonus.
        val token = backend.lastEmailToken("anna@example.com")
        // newIntent delivers the link to the activity already running, as tapping the link in the
        // e-mail would.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/applinks/email?token=$token")))
        activity.shown(ReceivedBonusesFragment::class.java).requireView()
        assertEquals("anna@example.com", backend.user(session)!!.get("email").asString)

        // Settings is reopened, since the bonus screen replaced it.
        activity.router!!.navigateTo(Screens.Settings())
        val again = activity.shown(SettingsFragment::class.java).requireView()
        activity.waitFor { again.findViewById<View>(R.id.logout_button).isShown }
        again.findViewById<View>(R.id.logout_button).performClick()
        activity.shown(AreYou18Fragment::class.java).requireView()
        // Logout clears local authorization and leaves no backend user for the old session.
        assertFalse(prefs.isAuthorized())
        assertNull(backend.user(session))
    }

    @Test
    fun deleteAccountAsksFirstThenRemovesTheUser() {
        val backend = StandIns.backend
        val (controller, settings) = signedInOnSettings("2015550132")
        val activity = controller.get()
        val session = activity.sharedPrefs!!.getSessionId()!!
        val delete = settings.findViewById<View>(R.id.delete_button)
        activity.waitFor { delete.isShown }

        delete.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idleUntil { true }
        // After the negative button, the user still exists in the backend.
        assertTrue(backend.user(session) != null)

        // The second tap opens a new dialog, which getLatestDialog returns in place of the
        // dismissed one.
        delete.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        activity.shown(AreYou18Fragment::class.java).requireView()
        // Confirming deletes the backend user, and the app returns to the age check unauthorized.
        assertNull(backend.user(session))
        assertFalse(activity.sharedPrefs!!.isAuthorized())
    }
}
