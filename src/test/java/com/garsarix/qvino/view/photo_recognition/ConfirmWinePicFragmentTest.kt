package com.garsarix.qvino.view.photo_recognition

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.garsarix.qvino.R
import com.garsarix.qvino.StandIns
import com.garsarix.qvino.clickableAround
import com.garsarix.qvino.idleUntil
import com.garsarix.qvino.shown
import com.garsarix.qvino.shows
import com.garsarix.qvino.startPastAgeCheck
import com.garsarix.qvino.utils.getScreenHeight
import com.garsarix.qvino.utils.getScreenWidth
import com.garsarix.qvino.view.custom.qr_scanner.CustomViewFinder
import com.garsarix.qvino.view.custom.qr_scanner.QrScannerView
import com.garsarix.qvino.view.custom.qr_scanner.base.CustomZXingScannerView
import com.garsarix.qvino.view.main.MainActivity
import com.garsarix.qvino.view.product_info.ProductInfoFragment
import com.garsarix.qvino.view.scan.ScanFragment
import com.garsarix.qvino.view.scan.openQrScanner
import com.garsarix.qvino.visibleTexts
import com.garsarix.qvino.waitFor
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** A photo of a label from the scanner: confirmed, uploaded and recognized against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the photo is a real JPEG, as the camera's is
class ConfirmWinePicFragmentTest {
    /** A white photo taken with the scanner, [label] drawn on it inside the scanner's frame, confirmed and uploaded. */
    private fun MainActivity.photograph(label: Bitmap.(Rect) -> Unit = {}): RecognizedProductsFragment {
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA)
        openQrScanner()
        val scanner = shown<ScanFragment>().requireView().findViewById<CustomZXingScannerView>(R.id.scanner)
        scanner.performClick()
        // The next camera frame, as the scanner view hands it on to its photo listener.
        val listener = CustomZXingScannerView::class.java.getDeclaredField("mPhotoResultListener")
            .apply { isAccessible = true }.get(scanner) as CustomZXingScannerView.PhotoResultListener
        // The view finder's frame, laid out over the screen as the camera preview lays it out.
        val width = getScreenWidth(this)
        val height = getScreenHeight(this)
        val finder = QrScannerView::class.java.getDeclaredField("viewFinder").apply { isAccessible = true }.get(scanner) as CustomViewFinder
        finder.layout(0, 0, width, height)
        listener.onPhotoResult(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE); label(finder.framingRect) })

        shown<ConfirmWinePicFragment>().requireView().findViewById<View>(R.id.confirm_btn).performClick()
        return shown<RecognizedProductsFragment>()
    }

    /** The QR code of [text], as a bottle's label carries it, in the middle of [area]. */
    private fun Bitmap.drawCode(text: String, area: Rect) {
        val side = minOf(area.width(), area.height()) * 3 / 4
        val code = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side)
        for (x in 0 until side) for (y in 0 until side)
            setPixel(area.centerX() - side / 2 + x, area.centerY() - side / 2 + y, if (code[x, y]) Color.BLACK else Color.WHITE)
    }

    @Test
    fun aLabelCarryingAProductsCodeLeadsToThatProduct() {
        val activity = startPastAgeCheck()
        val recognized = activity.photograph { drawCode("https://app.qvino.example/bottle?hash=QV-RIOJA-0001", it) }
        activity.waitFor { shows(recognized, "Sierra Alta Rioja Reserva") }

        clickableAround(recognized.requireView(), "the recognized wine") { "Sierra Alta Rioja Reserva" in it }.performClick()
        val card = activity.shown<ProductInfoFragment>()
        activity.waitFor { shows(card, "Sierra Alta Rioja Reserva") }
    }

    @Test
    fun aPhotoNobodyKnowsIsReportedAsUnrecognized() {
        val activity = startPastAgeCheck()
        val recognized = activity.photograph().requireView()
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); "Nothing found" in visibleTexts(recognized) }
        val retry = recognized.findViewById<TextView>(R.id.retry_button)
        assertTrue(retry.text == activity.getString(R.string.recognized_try_again))

        retry.performClick()
        activity.shown<ConfirmWinePicFragment>()
        val table = BackendServer::class.java.getDeclaredMethod("table", String::class.java).apply { isAccessible = true }
        assertTrue((table.invoke(StandIns.backend, "unrecognized") as Map<*, *>).isNotEmpty())
    }
}
