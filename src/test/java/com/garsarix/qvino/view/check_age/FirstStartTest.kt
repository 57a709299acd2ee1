/*
 * Builds MainActivity fresh under Robolectric and walks the first start: the age question, the
 * come-back screen, the onboarding pages and the main screen. Along the way it checks the stored
 * flags and the backend's record of the session. shown(type) idles until a fragment of the given
 * class has a view and returns that view, so later findViewById calls hit a laid-out screen. count
 * opens the app's database read-only to confirm that start-up data was written to its tables.
 */
package com.garsarix.qvino.view.check_age

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.telephony.TelephonyManager
import android.view.View
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.garsarix.qvino.R
import com.garsarix.qvino.StandIns
import com.garsarix.qvino.idleUntil
import com.garsarix.qvino.view.custom.ProgressButton
import com.garsarix.qvino.view.main.MainActivity
import com.garsarix.qvino.view.main.MainFragment
import com.garsarix.qvino.view.onboarding.OnboardingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** First start: the age check (with a "no" first), the onboarding pages, and the anonymous session. */
@RunWith(RobolectricTestRunner::class)
class FirstStartTest {
    private fun MainActivity.shown(type: Class<out Fragment>): View {
        // The wait accepts any fragment of the type that has a view; first then returns the first
        // fragment of that type in the manager's list.
        idleUntil { supportFragmentManager.fragments.any { type.isInstance(it) && it.view != null } }
        return supportFragmentManager.fragments.first { type.isInstance(it) }.requireView()
    }

    @Test
    fun adultPassesAgeCheckAndOnboardingOnAnAnonymousSession() {
        val backend = StandIns.backend
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val prefs = activity.sharedPrefs!!

        // A mistaken "no" leads to the come-back screen, whose button takes the user on.
        activity.shown(AreYou18Fragment::class.java).findViewById<View>(R.id.incorrect).performClick()
        activity.shown(ReturnWhenYouAre18Fragment::class.java)
            .findViewById<ProgressButton>(R.id.im_18_btn).button.performClick()
        assertNull(activity.supportFragmentManager.fragments.firstOrNull { it is MainFragment })

        val onboarding = activity.shown(OnboardingFragment::class.java)
        assertTrue(prefs.ageIsConfirmed())
        // After five next taps, the last page swaps next for the without-registration button,
        // which the lines below wait for and check.
        repeat(5) { onboarding.findViewById<View>(R.id.next_btn).performClick(); idleUntil { true } }
        val without = onboarding.findViewById<View>(R.id.without_registration)
        idleUntil { without.visibility == View.VISIBLE }
        assertEquals(View.GONE, onboarding.findViewById<View>(R.id.next_btn).visibility)
        without.performClick()

        activity.shown(MainFragment::class.java)
        // Leaving onboarding without registration marks the tutorial skipped and leaves the user
        // unauthorized.
        assertTrue(prefs.tutorialIsSkipped())
        assertTrue(!prefs.isAuthorized())
        // The session exists on the server, and the start fetched settings and countries.
        assertNotNull(backend.user(prefs.getSessionId()!!))
        // These waits poll until the asynchronous start-up work has stored its results: 100 bonus
        // points in prefs, some country_order rows, exactly 3 cashback_level_table rows and at
        // least one users row.
        idleUntil { prefs.getRegistrationBonusPoints() == 100 }
        idleUntil { count(activity, "country_order") > 0 && count(activity, "cashback_level_table") == 3 }
        idleUntil { count(activity, "users") >= 1 }
    }

    @Test
    fun ageCheckWithASessionGoesOnWithoutSigningInAgain() {
        StandIns.backend
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val prefs = activity.sharedPrefs!!
        val areYou18 = activity.shown(AreYou18Fragment::class.java)
        // The silent sign-in on the age check creates the session before any answer.
        idleUntil { prefs.getSessionId() != null }
        val session = prefs.getSessionId()
        // Marking the tutorial skipped makes the age confirmation go straight to the main screen
        // instead of onboarding, as it did in the first test.
        prefs.skipTutorial()
        // The question stands above its answers.
        val question = areYou18.findViewById<View>(R.id.title)
        // Layout check: the title has a non-zero height and its bottom edge is no lower than the
        // top of the confirm button.
        assertTrue(question.height > 0 && question.bottom <= areYou18.findViewById<View>(R.id.correct_btn).top)
        areYou18.findViewById<ProgressButton>(R.id.correct_btn).button.performClick()
        activity.shown(MainFragment::class.java)
        // Confirming the age keeps the session made by the silent sign-in; no second session is
        // opened.
        assertEquals(session, prefs.getSessionId())
        assertTrue(prefs.ageIsConfirmed())
    }

    @Test
    fun aFirstStartWithAnItalianSimOpensAnItalianSession() {
        val backend = StandIns.backend
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The SIM country is set before the activity is built, so the first session is opened with
        // it.
        shadowOf(context.getSystemService(TelephonyManager::class.java)).setSimCountryIso("it")
        val prefs = Robolectric.buildActivity(MainActivity::class.java).setup().get().sharedPrefs!!
        idleUntil { prefs.getSessionId() != null }
        // The backend's user record stores the country as an object whose _id must be "it".
        assertEquals("it", backend.user(prefs.getSessionId()!!)!!.getAsJsonObject("country").get("_id").asString)
    }

    /**
     * Both use blocks close their resources, the cursor first and then the database. count(*)
     * always returns one row, so moveToFirst followed by getInt(0) reads the total.
     */
    private fun count(activity: MainActivity, table: String): Int =
        SQLiteDatabase.openDatabase(activity.getDatabasePath("qvino.db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT count(*) FROM $table", null).use { it.moveToFirst(); it.getInt(0) }
        }
}
