package com.garsarix.qvino.view.home

import android.view.View
import android.widget.TextView
import com.garsarix.qvino.R
import com.garsarix.qvino.StandIns
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.shownView
import com.garsarix.qvino.signedInApp
import com.garsarix.qvino.view.levels.LevelsFragment
import com.garsarix.qvino.view.main.MainActivity
import com.garsarix.qvino.view.manufacturers.all.ManufacturersFragment
import com.garsarix.qvino.view.sign_in.EnterPhoneFragment
import com.garsarix.qvino.view.special_offer.SpecialOfferFragment
import com.garsarix.qvino.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The HOME tab: the user card with points and cashback level, and the shortcuts to their screens. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private fun MainActivity.home() = shownView<HomeFragment>()

    @Test
    fun signedInUserSeesPointsAndShortcuts() {
        val activity = signedInApp("2015550105")
        activity.waitFor {
            activity.home()?.findViewById<TextView>(R.id.points)?.text == "100" &&
                activity.home()?.findViewById<TextView>(R.id.cashback_status)?.text == "Bronze"
        }
        activity.home()!!.findViewById<View>(R.id.cashback_status).performClick()
        activity.waitFor { activity.shownView<LevelsFragment>() != null }
        activity.onBackPressed()
        activity.waitFor { activity.home() != null }
        activity.home()!!.findViewById<View>(R.id.sales_title).performClick()
        activity.waitFor { activity.shownView<SpecialOfferFragment>() != null }
        activity.onBackPressed()
        activity.waitFor { activity.home() != null }
        activity.home()!!.findViewById<View>(R.id.winery_clickable).performClick()
        activity.waitFor { activity.shownView<ManufacturersFragment>() != null }
    }

    @Test
    fun signedOutUserHasNoPointsAndIsAskedToSignIn() {
        StandIns.backend
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.waitFor { activity.sharedPrefs?.getSessionId() != null }
        activity.router!!.newRootScreen(Screens.Main())
        activity.waitFor { activity.home() != null }
        assertEquals("0", activity.home()!!.findViewById<TextView>(R.id.points).text.toString())
        activity.home()!!.findViewById<View>(R.id.registration_button).findViewById<View>(R.id.progress_btn).performClick()
        activity.waitFor { activity.shownView<EnterPhoneFragment>() != null }
    }
}
