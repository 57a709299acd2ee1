package com.garsarix.qvino.view

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.garsarix.qvino.StandIns
import com.garsarix.qvino.idleUntil
import com.garsarix.qvino.view.main.MainActivity
import org.robolectric.Robolectric

/** Starts the app, lets the age check open the anonymous session, then passes it as the user has. */
fun startAtMain(link: String? = null): MainActivity {
    StandIns.backend
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity = controller.get()
    idleUntil { activity.sharedPrefs?.getSessionId() != null }
    activity.sharedPrefs!!.skipTutorial()
    activity.sharedPrefs!!.confirmAge()
    controller.newIntent(Intent(Intent.ACTION_VIEW).apply { link?.let { data = Uri.parse(it) } })
    return activity
}

/** Every fragment of the activity, nested ones included. */
fun FragmentManager.allFragments(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.allFragments() }

/** Waits for the shown fragment of type [T] and returns it. */
inline fun <reified T : Fragment> MainActivity.awaitFragment(): T {
    idleUntil { supportFragmentManager.allFragments().any { it is T && it.isResumed && it.view != null } }
    return supportFragmentManager.allFragments().last { it is T && it.isResumed } as T
}

/** The texts on [view] once it is laid out tall enough to hold every row of its lists. */
fun allTexts(view: android.view.View): List<String> {
    view.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
        android.view.View.MeasureSpec.makeMeasureSpec(20000, android.view.View.MeasureSpec.EXACTLY))
    view.layout(0, 0, 1080, 20000)
    return com.garsarix.qvino.visibleTexts(view)
}

/** Whether some text on the fragment's screen contains [part]. */
fun shows(fragment: Fragment, part: String) = allTexts(fragment.requireView()).any { part in it }
