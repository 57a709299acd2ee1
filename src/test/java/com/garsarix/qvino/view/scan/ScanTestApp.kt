package com.garsarix.qvino.view.scan

import android.os.Looper
import android.view.View
import com.garsarix.qvino.R
import com.garsarix.qvino.idleUntil
import com.garsarix.qvino.shown
import com.garsarix.qvino.view.custom.qr_scanner.base.CustomZXingScannerView
import com.garsarix.qvino.view.main.MainActivity
import com.garsarix.qvino.view.main.MainFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** [text] as dm7's view decodes it, handed to the scanner's own result callback once the camera has started. */
fun MainActivity.scanCode(text: String) {
    val scanner = shown<ScanFragment>().requireView().findViewById<CustomZXingScannerView>(R.id.scanner)
    val handler = CustomZXingScannerView::class.java.getDeclaredField("mResultHandler").apply { isAccessible = true }
    idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); handler.get(scanner) != null }
    (handler.get(scanner) as CustomZXingScannerView.ResultHandler).handleResult(Result(text, null, null, BarcodeFormat.QR_CODE))
}

/** The QR scanner as the bottom bar's scan item opens it once the tutorial is done. */
fun MainActivity.openQrScanner() {
    sharedPrefs!!.completeScanTutorial()
    shown<MainFragment>().requireView().findViewById<View>(R.id.scan).performClick()
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.qr_layout).performClick()
}
