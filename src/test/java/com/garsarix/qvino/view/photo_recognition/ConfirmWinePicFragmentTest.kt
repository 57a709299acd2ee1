package com.garsarix.qvino.view.photo_recognition

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.garsarix.qvino.R
import com.garsarix.qvino.StandIns
import com.garsarix.qvino.idleUntil
import com.garsarix.qvino.shown
import com.garsarix.qvino.startPastAgeCheck
import com.garsarix.qvino.utils.getScreenHeight
import com.garsarix.qvino.utils.getScreenWidth
import com.garsarix.qvino.view.custom.qr_scanner.QrScannerView
import com.garsarix.qvino.view.custom.qr_scanner.base.CustomZXingScannerView
import com.garsarix.qvino.view.scan.ScanFragment
import com.garsarix.qvino.view.scan.openQrScanner
import com.garsarix.qvino.visibleTexts
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A photo of a label from the scanner: confirmed, uploaded and recognized against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ConfirmWinePicFragmentTest {
    @Test
    fun aPhotoNobodyKnowsIsReportedAsUnrecognized() {
        val activity = startPastAgeCheck()
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        activity.openQrScanner()
        val scanner = activity.shown<ScanFragment>().requireView().findViewById<CustomZXingScannerView>(R.id.scanner)
        scanner.performClick()
        // The next camera frame, as the scanner view hands it on to its photo listener.
        val listener = CustomZXingScannerView::class.java.getDeclaredField("mPhotoResultListener")
            .apply { isAccessible = true }.get(scanner) as CustomZXingScannerView.PhotoResultListener
        // The view finder's frame, laid out over the screen as the camera preview lays it out.
        val width = getScreenWidth(activity)
        val height = getScreenHeight(activity)
        (QrScannerView::class.java.getDeclaredField("viewFinder").apply { isAccessible = true }.get(scanner) as View)
            .layout(0, 0, width, height)
        listener.onPhotoResult(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) })

        activity.shown<ConfirmWinePicFragment>().requireView().findViewById<View>(R.id.confirm_btn).performClick()
        val recognized = activity.shown<RecognizedProductsFragment>().requireView()
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); "Nothing found" in visibleTexts(recognized) }
        val retry = recognized.findViewById<TextView>(R.id.retry_button)
        assertTrue(retry.text == activity.getString(R.string.recognized_try_again))

        retry.performClick()
        activity.shown<ConfirmWinePicFragment>()
        val table = BackendServer::class.java.getDeclaredMethod("table", String::class.java).apply { isAccessible = true }
        assertTrue((table.invoke(StandIns.backend, "unrecognized") as Map<*, *>).isNotEmpty())
    }
}
