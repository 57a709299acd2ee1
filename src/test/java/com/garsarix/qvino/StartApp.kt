package com.garsarix.qvino

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View.MeasureSpec
import com.garsarix.qvino.view.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (see README): Robolectric is the host. Starts the backend stand-in, then
 * QvinoApp and MainActivity as Android does, prints the first screen's texts and saves a
 * screenshot to target/first-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        println("Backend stand-in: ${StandIns.backend.baseUrl}")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.window.decorView
        idleUntil { visibleTexts(root).isNotEmpty() }
        println("First screen: ${activity.supportFragmentManager.fragments.lastOrNull()?.javaClass?.simpleName}")
        visibleTexts(root).forEach { println("  $it") }
        root.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val shot = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        File("target/first-screen.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/first-screen.png")
    }
}
