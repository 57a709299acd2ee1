/*
 * Checks that bottle QR codes credit bonus points, whether the code arrives through the scanner
 * view's result callback, through a launch intent or through AppsFlyer conversion data. The points
 * helper reads the current balance from the backend's user record for the activity's session, so
 * each award is checked both on the bonus screen and as a balance difference. Tests that scan
 * grant CAMERA first and then open the scanner, either step by step through the tutorial or
 * through openQrScanner. A product link scanned in place of a bottle code opens the product card,
 * which then appears in the scan history reached by an edge swipe.
 */
package com.garsarix.qvino.view.scan

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.garsarix.qvino.R
import com.garsarix.qvino.StandIns
import com.garsarix.qvino.allTexts
import com.garsarix.qvino.idleUntil
import com.garsarix.qvino.visibleTexts
import com.garsarix.qvino.waitFor
import com.garsarix.qvino.shown
import com.garsarix.qvino.startPastAgeCheck
import com.garsarix.qvino.view.main.MainActivity
import com.garsarix.qvino.view.main.MainFragment
import com.garsarix.qvino.view.product_info.ProductInfoFragment
import com.garsarix.qvino.view.received_bonuses.ReceivedBonusesFragment
import com.garsarix.qvino.view.scan_history.ScanHistoryFragment
import com.garsarix.qvino.view.scan_tutorial.ScanTutorialFragment
import com.garsarix.qvino.view.sign_in.EnterPhoneFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Bonus points for a bottle's QR code: from the scanner, from deep links and from AppsFlyer. */
@RunWith(RobolectricTestRunner::class)
class ScanFragmentTest {

    /**
     * Throws when there is no session or the backend has no user for it, so this is only called
     * after sign-in state exists.
     */
    private fun points(activity: MainActivity) =
        StandIns.backend.user(activity.sharedPrefs!!.getSessionId())!!.getAsJsonObject("balances").get("points").asInt

    @Test
    fun scanningABottleGivesItsBonusPoints() {
        val activity = startPastAgeCheck()
        // The permission is granted before the scanner is opened, so the camera can start and
        // scanCode can find the result handler.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        val bar = activity.shown<MainFragment>().requireView()
        bar.findViewById<View>(R.id.scan).performClick()
        // The first tap on scan shows the tutorial; skipping it returns to the main screen, where
        // the second tap opens the scan dialog.
        activity.shown<ScanTutorialFragment>().requireView().findViewById<View>(R.id.skip).performClick()
        activity.shown<MainFragment>()
        bar.findViewById<View>(R.id.scan).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.qr_layout).performClick()

        // A URL on a different host is rejected even though it carries a valid hash. The toast
        // appears asynchronously, so idleUntil polls for its message.
        activity.scanCode("https://example.com/menu?hash=QV-BRUNELLO-0001")
        idleUntil {
            ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.message)?.text == activity.getString(R.string.unknown_qr_code)
        }

        // The balance is read after the rejected scan, so the expected +60 comes only from the
        // valid code.
        val before = points(activity)
        activity.scanCode("https://app.qvino.example/bottle?hash=QV-BRUNELLO-0001")
        val bonuses = activity.shown<ReceivedBonusesFragment>().requireView()
        assertEquals("60", bonuses.findViewById<TextView>(R.id.bonuses_count).text.toString())
        assertEquals(before + 60, points(activity))

        // Closed, the bonus screen leaves the scanner ready for the next bottle.
        bonuses.findViewById<View>(R.id.close).performClick()
        // The second bottle adds 25, so the running total is 60 + 25 = 85 above the starting
        // balance.
        activity.scanCode("https://app.qvino.example/bottle?hash=QV-CHIANTI-0001")
        val second = activity.shown<ReceivedBonusesFragment>().requireView()
        assertEquals("25", second.findViewById<TextView>(R.id.bonuses_count).text.toString())
        assertEquals(before + 85, points(activity))

        // For this session, the bonus screen's main button leads to phone entry.
        second.findViewById<View>(R.id.button).performClick()
        activity.shown<EnterPhoneFragment>()
    }

    @Test
    fun unknownHashShowsTheScanErrorAndAProductLinkOpensTheProduct() {
        val activity = startPastAgeCheck()
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        activity.openQrScanner()
        // A hash the backend does not know opens the scan error screen rather than a toast; its
        // button hands control back to the scanner for the next scan.
        activity.scanCode("https://app.qvino.example/bottle?hash=QV-UNKNOWN")
        activity.shown<ScanErrorFragment>().requireView().findViewById<View>(R.id.button).performClick()

        // A products link with an _id opens that product's card instead of awarding points.
        activity.scanCode("https://app.qvino.example/products?_id=p-rioja")
        activity.shown<ProductInfoFragment>()
    }

    @Test
    fun deepLinksAndConversionDataVerifyTheirHash() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.qvino.example/bottle?hash=QV-BRUNELLO-0002"))
        // The hash in the launch intent is handled as if it had been scanned, so the bonus screen
        // is already showing once startup finishes.
        val activity = startPastAgeCheck(link)
        assertEquals("60", activity.shown<ReceivedBonusesFragment>().requireView()
            .findViewById<TextView>(R.id.bonuses_count).text.toString())

        // The af_sub1 parameter is accepted in place of hash; a separate activity is built so the
        // first one's screen stack does not interfere.
        val afLink = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.qvino.example/bottle?af_sub1=QV-CHABLIS-0001"))
        val second = Robolectric.buildActivity(MainActivity::class.java, afLink).setup().get()
        assertEquals("30", second.shown<ReceivedBonusesFragment>().requireView()
            .findViewById<TextView>(R.id.bonuses_count).text.toString())

        val third = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The conversion listener registered on the AppsFlyer singleton is read from its private
        // field, then fed af_sub1 directly, as attribution data would arrive. The bonus appears on
        // the third activity.
        val listener = AppsFlyerLib::class.java.getDeclaredField("conversionListener").apply { isAccessible = true }
            .get(AppsFlyerLib.getInstance()) as AppsFlyerConversionListener
        listener.onConversionDataSuccess(mutableMapOf<String, Any>("af_sub1" to "QV-RIOJA-0001"))
        assertEquals("25", third.shown<ReceivedBonusesFragment>().requireView()
            .findViewById<TextView>(R.id.bonuses_count).text.toString())
    }

    @Test
    fun theScannersEdgeWaveOpensTheScannedBottles() {
        val activity = startPastAgeCheck()
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        activity.openQrScanner()
        // Scanning a product first puts it into the scan history that the swipe opens later.
        activity.scanCode("https://app.qvino.example/products?_id=p-rioja")
        val card = activity.shown<ProductInfoFragment>().requireView()
        activity.waitFor { visibleTexts(card).any { "Rioja Reserva" in it } }
        activity.onBackPressed()

        // Dragged in from the right edge past the middle of the screen.
        val screen = activity.shown<ScanFragment>().requireView()
        // All three events share one down time t. Their x positions are fractions of the width,
        // going 0.95 → 0.7 → 0.5: a leftward drag from the right edge that ends mid-screen, at
        // half the height.
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 0.95f, MotionEvent.ACTION_MOVE to 0.7f, MotionEvent.ACTION_UP to 0.5f).forEach { (action, x) ->
            screen.dispatchTouchEvent(MotionEvent.obtain(t, t, action, screen.width * x, screen.height / 2f, 0))
        }
        val history = activity.shown<ScanHistoryFragment>().requireView()
        activity.waitFor { allTexts(history).any { "Rioja Reserva" in it } }
    }
}
