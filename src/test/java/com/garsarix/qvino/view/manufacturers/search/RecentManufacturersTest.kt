/*
 * Adds eleven wineries to SharedPrefs' recent list, then adds one of them again, and checks the
 * order, the removal of duplicates and the cap of ten.
 */
package com.garsarix.qvino.view.manufacturers.search

import androidx.test.core.app.ApplicationProvider
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The wineries opened from search: newest first, each once, the ten latest kept. */
@RunWith(RobolectricTestRunner::class)
class RecentManufacturersTest {
    @Test
    fun newestFirstEachOnceTenKept() {
        val prefs = SharedPrefs(ApplicationProvider.getApplicationContext())
        (1..11).forEach { prefs.addManufacturerToRecent("m$it") }
        // After eleven adds with room for ten, m1 drops out and the list runs m11 down to m2.
        assertEquals((11 downTo 2).map { "m$it" }, prefs.getRecentManufacturers())

        prefs.addManufacturerToRecent("m5")
        // Adding m5 again moves it to the front and drops its old place, so the list is m5, then
        // m11 to m6, then m4 to m2, still ten entries.
        assertEquals(listOf("m5") + (11 downTo 2).filter { it != 5 }.map { "m$it" }, prefs.getRecentManufacturers())
    }
}
