package com.garsarix.qvino.view.main

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.garsarix.qvino.StandIns
import com.garsarix.qvino.business_logic.di.StorageModule
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.internal.entities.CartItemEntity
import com.garsarix.qvino.idleUntil
import com.garsarix.qvino.view.check_age.AreYou18Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A session the server does not know (403.403) ends the session, wipes the user's cache and returns to the age check. */
@RunWith(RobolectricTestRunner::class)
class ForcedLogoutTest {
    @Test
    fun unknownSessionLogsOutToTheAgeCheck() {
        StandIns.backend
        val app = ApplicationProvider.getApplicationContext<Application>()
        SharedPrefs(app).apply {
            setSessionId("a-session-the-server-forgot")
            setUserId("gone-user")
            setAuthorized(true)
            skipTutorial()
            confirmAge()
        }
        StorageModule().providesSleepiestDatabase(app).apply {
            cartDAO().insertItem(CartItemEntity().apply { id = "cached-product"; quantity = 2 })
            close()
        }

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fm = activity.supportFragmentManager
        idleUntil { fm.fragments.any { it is AreYou18Fragment && it.view != null } }
        val prefs = activity.sharedPrefs!!
        assertFalse(prefs.isAuthorized())
        assertNotEquals("gone-user", prefs.getUserId()) // the age check starts a new anonymous session
        assertFalse(fm.fragments.any { it is MainFragment })
        idleUntil { cartRows(app) == 0 }
        assertEquals(0, cartRows(app))
    }

    private fun cartRows(app: Application): Int =
        SQLiteDatabase.openDatabase(app.getDatabasePath("qvino.db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT count(*) FROM cart_table", null).use { it.moveToFirst(); it.getInt(0) }
        }
}
