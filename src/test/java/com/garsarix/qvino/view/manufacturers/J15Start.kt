package com.garsarix.qvino.view.manufacturers

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.garsarix.qvino.StandIns
import com.garsarix.qvino.idleUntil
import com.garsarix.qvino.view.main.MainActivity
import org.robolectric.Robolectric

/** MainActivity past the age check: a session from the age check screen, tutorial skipped, age confirmed. */
fun startPastAgeCheck(): MainActivity {
    StandIns.backend
    val first = Robolectric.buildActivity(MainActivity::class.java).setup()
    val prefs = first.get().sharedPrefs!!
    idleUntil { prefs.getSessionId() != null }
    prefs.skipTutorial()
    prefs.confirmAge()
    first.pause().stop().destroy()
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}

/** Every fragment on screen, nested tab stacks included. */
fun FragmentManager.allFragments(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.allFragments() }

/** Runs the main looper, its clock moving a frame at a time (for RecyclerView layouts), until [condition] holds. */
fun await(condition: () -> Boolean) = idleUntil(30_000) {
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
    condition()
}

/** Waits until a fragment of type [F] has its view, and returns it. */
inline fun <reified F : Fragment> MainActivity.awaitFragment(): F {
    await { supportFragmentManager.allFragments().any { it is F && it.view != null } }
    return supportFragmentManager.allFragments().last { it is F && it.view != null } as F
}

/** Clicks the nearest clickable view around the text [text] shown under [root]. */
fun clickText(root: android.view.View, text: String) {
    fun find(v: android.view.View): android.view.View? = when {
        v is android.widget.TextView && v.text.toString() == text -> v
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    var v: android.view.View? = checkNotNull(find(root)) { "no \"$text\" on screen" }
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? android.view.View
    checkNotNull(v) { "\"$text\" is not clickable" }.performClick()
}
