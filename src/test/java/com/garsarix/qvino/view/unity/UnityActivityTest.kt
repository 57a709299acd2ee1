/*
 * Covers the AR path from the scan button. arScan marks the scan tutorial done and picks the AR
 * option in the dialog. It then builds the UnityActivity that MainActivity asked to start, lets
 * the test call into it, and hands its result back. scanCount reads a product's scanCount from the
 * backend's private products table by reflection, so a recognized bottle can be shown to raise it
 * by one. A scene that only finishes must open neither the scanner nor a product, while
 * openCodeScan leads to ScanFragment.
 */
package com.garsarix.qvino.view.unity

import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.garsarix.qvino.R
import com.garsarix.qvino.StandIns
import com.garsarix.qvino.idleUntil
import com.garsarix.qvino.shown
import com.garsarix.qvino.startPastAgeCheck
import com.garsarix.qvino.view.main.MainActivity
import com.garsarix.qvino.view.main.MainFragment
import com.garsarix.qvino.view.product_info.ProductInfoFragment
import com.garsarix.qvino.view.scan.ScanFragment
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The AR scanner: the choice dialog opens UnityActivity, whose callbacks lead to the product or the QR scanner. */
@RunWith(RobolectricTestRunner::class)
class UnityActivityTest {

    /** Opens the AR scanner from the bottom bar and lets the scene call back through [call]. */
    private fun arScan(activity: MainActivity, call: UnityActivity.() -> Unit) {
        activity.sharedPrefs!!.completeScanTutorial()
        activity.shown<MainFragment>().requireView().findViewById<View>(R.id.scan).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ar_layout).performClick()
        // This takes the request MainActivity made for a result. Its intent both builds
        // UnityActivity and later routes the result back.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(UnityActivity::class.java.name, started.intent.component!!.className)
        val unity = Robolectric.buildActivity(UnityActivity::class.java, started.intent).setup().get()
        unity.call()
        val unityShadow = shadowOf(unity)
        // The passed-in call must finish the activity; only then are its result code and intent
        // delivered.
        assertEquals(true, unity.isFinishing)
        // receiveResult matches the result to the earlier request by its intent and delivers it to
        // MainActivity.
        shadowOf(activity).receiveResult(started.intent, unityShadow.resultCode, unityShadow.resultIntent)
    }

    /**
     * BackendServer's private table method is invoked by reflection and its map cast unchecked. A
     * product without scanCount counts as 0, and an unknown id throws through !!.
     */
    @Suppress("UNCHECKED_CAST")
    private fun scanCount(productId: String): Int = (BackendServer::class.java.getDeclaredMethod("table", String::class.java)
        .apply { isAccessible = true }.invoke(StandIns.backend, "products") as Map<String, JsonObject>)[productId]!!
        .get("scanCount")?.asInt ?: 0

    @Test
    fun aRecognizedBottleOpensItsProductCard() {
        val activity = startPastAgeCheck()
        // The count is taken before the scan, so the later check is relative: a stored 3 must
        // become 4.
        val scans = scanCount("p-brunello")
        arScan(activity) { openWine("m-aurelio", "p-brunello") }
        activity.shown<ProductInfoFragment>()
        // Opened as a scanned product, the card reports the scan to the backend.
        idleUntil { scanCount("p-brunello") == scans + 1 }
    }

    @Test
    fun theSceneCanHandOverToTheQrScannerAndABackedOutSceneChangesNothing() {
        val activity = startPastAgeCheck()
        arScan(activity) { finish() }
        // A scene that simply finishes leaves neither a ScanFragment nor a ProductInfoFragment
        // behind.
        idleUntil { activity.supportFragmentManager.fragments.none { it is ScanFragment || it is ProductInfoFragment } }

        arScan(activity) { openCodeScan() }
        activity.shown<ScanFragment>()
    }
}
