/*
 * Two runs about ending a session. The first writes prefs and a cart row before MainActivity
 * exists, using separate SharedPrefs and database objects on the same application context. After
 * start, it checks that the age check is shown, the user is no longer authorized and the cart is
 * empty. The second run stays on a fresh session, asks for a sign-in code for a blocked number,
 * and checks that only a toast results.
 */
package com.garsarix.qvino.view.main

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.garsarix.qvino.StandIns
import com.garsarix.qvino.business_logic.di.StorageModule
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.internal.entities.CartItemEntity
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.idleUntil
import com.garsarix.qvino.shown
import com.garsarix.qvino.toastText
import com.garsarix.qvino.waitFor
import android.widget.EditText
import com.garsarix.qvino.view.custom.ProgressButton
import com.garsarix.qvino.view.sign_in.EnterPhoneFragment
import com.garsarix.qvino.view.check_age.AreYou18Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A session the server does not know (403.403) ends the session, wipes the user's cache and returns to the age check.
 * A blocked user (403.001) takes the same path from any call; only asking for a sign-in code tells them instead.
 */
@RunWith(RobolectricTestRunner::class)
class ForcedLogoutTest {
    @Test
    fun unknownSessionLogsOutToTheAgeCheck() {
        StandIns.backend
        val app = ApplicationProvider.getApplicationContext<Application>()
        // These values are written before the activity starts. With a session, a skipped tutorial
        // and a confirmed age, a start otherwise goes past the age check.
        SharedPrefs(app).apply {
            setSessionId("a-session-the-server-forgot")
            setUserId("gone-user")
            setAuthorized(true)
            skipTutorial()
            confirmAge()
        }
        // One cart row is inserted through the DAO, and the database is closed before MainActivity
        // is built.
        StorageModule().providesSleepiestDatabase(app).apply {
            cartDAO().insertItem(CartItemEntity().apply { id = "cached-product"; quantity = 2 })
            close()
        }

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fm = activity.supportFragmentManager
        // Blocks until an AreYou18Fragment with a view is present.
        idleUntil { fm.fragments.any { it is AreYou18Fragment && it.view != null } }
        val prefs = activity.sharedPrefs!!
        assertFalse(prefs.isAuthorized())
        // The stored user id must differ from the seeded one, so keeping the old id fails here.
        assertNotEquals("gone-user", prefs.getUserId()) // the age check starts a new anonymous session
        // The run must not have gone on to Main.
        assertFalse(fm.fragments.any { it is MainFragment })
        // The cart count is polled until it reaches 0, so the assert below does not race the wipe.
        idleUntil { cartRows(app) == 0 }
        assertEquals(0, cartRows(app))
    }

    @Test
    fun blockedNumberIsToldOnSignInAndKeepsTheSession() {
        StandIns.backend
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { activity.sharedPrefs?.getSessionId() != null }
        // This session id is kept to compare after the blocked request.
        val session = activity.sharedPrefs!!.getSessionId()
        activity.router!!.newRootScreen(Screens.Main())
        activity.router!!.navigateTo(Screens.EnterPhone())
        val enterPhone = activity.shown(EnterPhoneFragment::class.java).requireView()
        enterPhone.findViewById<EditText>(R.id.phone_input).setText("2015550199") // blocked by the backend
        // ProgressButton holds an inner button, which takes the click.
        enterPhone.findViewById<ProgressButton>(R.id.next_btn).button.performClick()
        // The toast text must equal the user_is_blocked string resource.
        activity.waitFor { toastText() == activity.getString(R.string.user_is_blocked) }
        // The session id is unchanged and no age check was pushed, so a blocked sign-in request
        // did not end the session.
        assertEquals(session, activity.sharedPrefs!!.getSessionId())
        assertFalse(activity.supportFragmentManager.fragments.any { it is AreYou18Fragment })
    }

    /**
     * Counts cart rows through its own read-only SQLite connection to the file qvino.db, outside
     * the app's DAO. Both the database and the cursor are closed by use. rawQuery throws if
     * cart_table does not exist.
     */
    private fun cartRows(app: Application): Int =
        SQLiteDatabase.openDatabase(app.getDatabasePath("qvino.db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT count(*) FROM cart_table", null).use { it.moveToFirst(); it.getInt(0) }
        }
}
