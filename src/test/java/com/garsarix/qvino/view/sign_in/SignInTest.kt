/*
 * Walks the sign-in flow under Robolectric. It goes from phone entry to the country-code list and
 * back with Italy's "+39", then types a number until the next button enables. On the code screen
 * it enters a wrong SMS code before the right one. The real code is read from StandIns.backend
 * through lastSmsCode. At the end, the backend's user for the session must match the stored user
 * id and the full login number.
 */
package com.garsarix.qvino.view.sign_in

import android.view.View
import android.view.View.MeasureSpec
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.R
import com.garsarix.qvino.StandIns
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.idleUntil
import com.garsarix.qvino.shown
import com.garsarix.qvino.signInThroughScreens
import com.garsarix.qvino.view.custom.ProgressButton
import com.garsarix.qvino.view.main.MainActivity
import com.garsarix.qvino.view.sign_in.enter_code.EnterCodeFragment
import com.garsarix.qvino.view.sign_in.phone_codes.PhoneCodesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Sign in: pick the country code, type the number, enter the SMS code (a wrong one first). */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @Test
    fun signsInWithTheSmsCode() {
        val backend = StandIns.backend
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val prefs = activity.sharedPrefs!!
        idleUntil { prefs.getSessionId() != null }
        activity.router!!.navigateTo(Screens.EnterPhone())

        // This is a var because the view is looked up again after the code list closes.
        var enterPhone = activity.shown(EnterPhoneFragment::class.java).requireView()
        enterPhone.findViewById<View>(R.id.phone_code).performClick()
        val codes = activity.shown(PhoneCodesFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recycler)
        // The list fills asynchronously; laying it out empty would give no rows.
        idleUntil { codes.adapter!!.itemCount > 0 }
        // Lays the list out as a screen frame would.
        codes.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1500, MeasureSpec.EXACTLY))
        // Without measure and layout the RecyclerView creates no children, so childCount would be
        // 0. Only the rows that fit in a 1080 by 1500 frame are bound, so Italy must be among
        // them.
        codes.layout(0, 0, 1080, 1500)
        (0 until codes.childCount).map { codes.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.country).text == "Italy" }.performClick()
        // The picker counts as closed once no PhoneCodesFragment remains in the fragment manager.
        idleUntil { activity.supportFragmentManager.fragments.none { it is PhoneCodesFragment } }
        enterPhone = activity.shown(EnterPhoneFragment::class.java).requireView() // its view is made anew
        val shownCode = enterPhone.findViewById<TextView>(R.id.phone_code).text.toString()
        // The message argument shows the actual label if the check fails.
        assertTrue(shownCode, shownCode.endsWith("+39"))

        val input = enterPhone.findViewById<EditText>(R.id.phone_input)
        val next = enterPhone.findViewById<ProgressButton>(R.id.next_btn).button
        input.setText("312")
        assertFalse(next.isEnabled) // too short for an Italian number
        input.setText("3123456789")
        // Ten digits are formatted by the field into groups, 3-3-4, so this also covers the input
        // formatting.
        assertEquals("312 345 6789", input.text.toString())
        assertTrue(next.isEnabled)
        next.performClick()

        val enterCode = activity.shown(EnterCodeFragment::class.java).requireView()
        // The key is the country code plus the digits typed, without the spaces the field shows:
        // "+39" + "3123456789".
        val code = backend.lastSmsCode("+393123456789")!!
        val pin = enterCode.findViewById<EditText>(R.id.pin_input)
        // This picks a code that always differs from the real one: "1111" when the real code is
        // "0000", otherwise "0000".
        pin.setText(if (code == "0000") "1111" else "0000")
        idleUntil { enterCode.findViewById<View>(R.id.error_message).visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.invalid_auth_code),
            enterCode.findViewById<TextView>(R.id.error_message).text.toString())
        assertEquals(activity.getString(R.string.invalid_auth_code),
            ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.message).text.toString())
        // A rejected code must leave the user unauthorized.
        assertFalse(prefs.isAuthorized())

        pin.setText(code)
        // Sign-in counts as done when prefs report authorized and the code screen has left the
        // fragment manager.
        idleUntil { prefs.isAuthorized() && activity.supportFragmentManager.fragments.none { it is EnterCodeFragment } }
        val user = backend.user(prefs.getSessionId()!!)!!
        // The backend's user for this session carries as _id the user id the app stored.
        assertEquals(prefs.getUserId(), user.get("_id").asString)
        assertEquals("+393123456789", user.get("login").asString)
    }
}
