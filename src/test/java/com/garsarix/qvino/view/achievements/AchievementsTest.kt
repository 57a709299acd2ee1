package com.garsarix.qvino.view.achievements

import android.view.View
import com.garsarix.qvino.R
import com.garsarix.qvino.allTexts
import com.garsarix.qvino.api
import com.garsarix.qvino.clickText
import com.garsarix.qvino.shownView
import com.garsarix.qvino.signedInApp
import com.garsarix.qvino.view.achievements.achievement_detail.AchievementDetailFragment
import com.garsarix.qvino.view.catalog.EnterCatalogFragment
import com.garsarix.qvino.view.home.HomeFragment
import com.garsarix.qvino.view.main.MainActivity
import com.garsarix.qvino.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home → my awards: progress from the user's reviews and bought bottles; an award's detail lists them, an award not begun sends to the catalog. */
@RunWith(RobolectricTestRunner::class)
class AchievementsTest {
    private fun MainActivity.texts(view: View?) = view?.let { allTexts(it) }.orEmpty()

    /** Opens the award [name] from the list, once its row is laid out. */
    private fun MainActivity.openAward(name: String) {
        waitFor { name in texts(shownView<AchievementsFragment>()) }
        clickText(shownView<AchievementsFragment>()!!, name)
    }

    @Test
    fun awardsShowProgressAndTheirDetail() {
        val activity = signedInApp("2015550161")
        val session = activity.sharedPrefs!!.getSessionId()!!
        api(session, "POST", "api/v1/products/p-chianti/reviews", """{"rating": 40}""")
        api(session, "POST", "api/v1/user/orders", """{"items":[{"productId":"p-rioja","amount":2}]}""")

        activity.waitFor { activity.shownView<HomeFragment>() != null }
        activity.shownView<HomeFragment>()!!.findViewById<View>(R.id.regals_container).performClick()
        // Most progress first: Spanish expert 2/3, Red leader 2/5, Philosopher 1/3, then the awards not begun.
        activity.waitFor {
            activity.texts(activity.shownView<AchievementsFragment>()).containsAll(listOf("My awards", "Spanish expert", "2", "/", "3", "Philosopher", "1"))
        }
        val order = listOf("Spanish expert", "Red leader", "Philosopher", "Italian expert").map { activity.texts(activity.shownView<AchievementsFragment>()).indexOf(it) }
        assertEquals(order.sorted(), order)
        activity.openAward("Spanish expert")
        activity.waitFor { activity.texts(activity.shownView<AchievementDetailFragment>()).containsAll(listOf("Spanish expert", "Sierra Alta Rioja Reserva", "x2")) }
        activity.onBackPressed()

        activity.openAward("Philosopher")
        activity.waitFor { activity.texts(activity.shownView<AchievementDetailFragment>()).containsAll(listOf("Philosopher", "Aurelio Chianti Classico", "4")) }
        activity.onBackPressed()

        // An award not begun shows what to do and leads to the catalog.
        activity.openAward("Italian expert")
        activity.waitFor { activity.texts(activity.shownView<AchievementDetailFragment>()).containsAll(listOf("Italian expert", "Keep tasting to unlock it", "Go to catalog")) }
        clickText(activity.shownView<AchievementDetailFragment>()!!, "Go to catalog")
        activity.waitFor { activity.shownView<EnterCatalogFragment>() != null }
    }
}
