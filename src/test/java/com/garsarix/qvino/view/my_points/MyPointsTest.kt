/*
 * Opens the points history from home's wallet. A signed-in user who has posted a review sees the
 * registration and review rows. A signed-out user sees the empty state.
 */
package com.garsarix.qvino.view.my_points

import android.view.View
import com.garsarix.qvino.R
import com.garsarix.qvino.StandIns
import com.garsarix.qvino.allTexts
import com.garsarix.qvino.api
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.shownView
import com.garsarix.qvino.signedInApp
import com.garsarix.qvino.view.home.HomeFragment
import com.garsarix.qvino.view.main.MainActivity
import com.garsarix.qvino.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Home → wallet → points history: one row per transaction, titled by its type. */
@RunWith(RobolectricTestRunner::class)
class MyPointsTest {
    /**
     * Waits for home, taps the wallet and returns the MyPointsFragment view that allTexts reads.
     */
    private fun MainActivity.openPoints(): View {
        waitFor { shownView<HomeFragment>() != null }
        shownView<HomeFragment>()!!.findViewById<View>(R.id.wallet_container).performClick()
        waitFor { shownView<MyPointsFragment>() != null }
        return shownView<MyPointsFragment>()!!
    }

    @Test
    fun historyShowsRegistrationAndReviewBonuses() {
        val activity = signedInApp("2015550141")
        // A review is posted straight to the API with the session id before points are opened, so
        // the history has a review row.
        api(activity.sharedPrefs!!.getSessionId()!!, "POST", "api/v1/products/p-chianti/reviews", """{"rating": 4}""")
        val points = activity.openPoints()
        activity.waitFor {
            // containsAll needs both rows together: Registration with +100, and Taste rating for
            // that wine with +10.
            allTexts(points).containsAll(listOf("My points", "Registration", "+100", "Taste rating", "Aurelio Chianti Classico 2021", "+10"))
        }
    }

    @Test
    fun userWithoutPointsSeesTheEmptyState() {
        StandIns.backend
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.waitFor { activity.sharedPrefs?.getSessionId() != null }
        // The signed-out run has only the stored session and reaches home by setting Main as the
        // root.
        activity.router!!.newRootScreen(Screens.Main())
        val points = activity.openPoints()
        activity.waitFor { "No points yet" in allTexts(points) }
    }
}
