package com.garsarix.qvino.view.scan

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.garsarix.qvino.R
import com.garsarix.qvino.StandIns
import com.garsarix.qvino.idleUntil
import com.garsarix.qvino.view.custom.qr_scanner.base.CustomZXingScannerView
import com.garsarix.qvino.view.main.MainActivity
import com.garsarix.qvino.view.main.MainFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** MainActivity started with [intent] once a first start has left a session past the age check, intro and new-version notice. */
fun startPastAgeCheck(intent: Intent? = null, authorized: Boolean = false): MainActivity {
    StandIns.backend
    val first = Robolectric.buildActivity(MainActivity::class.java).setup()
    idleUntil { first.get().sharedPrefs?.getSessionId() != null }
    first.get().sharedPrefs!!.run { confirmAge(); skipTutorial(); setIsNewVersionAvailableShown(true); setAuthorized(authorized) }
    first.pause().stop().destroy()
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
}

/** The shown fragment of type [T], waited for, in the activity or any tab. */
inline fun <reified T : Fragment> MainActivity.shown(): T = shown(T::class.java)

fun <T : Fragment> MainActivity.shown(type: Class<T>): T {
    fun find(fm: FragmentManager): T? = fm.fragments.filterIsInstance(type).lastOrNull { it.view != null && it.isResumed }
        ?: fm.fragments.firstNotNullOfOrNull { if (it.isAdded) find(it.childFragmentManager) else null }
    fun dump(fm: FragmentManager, d: String): String = fm.fragments.joinToString("") { "\n$d${it.javaClass.simpleName} resumed=${it.isResumed} view=${it.view != null}" + dump(it.childFragmentManager, "$d  ") }
    try { idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); find(supportFragmentManager) != null } } catch (e: IllegalStateException) { throw AssertionError("no ${type.simpleName} in:" + dump(supportFragmentManager, "")) }
    return find(supportFragmentManager)!!
}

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
