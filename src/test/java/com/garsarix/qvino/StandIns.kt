package com.garsarix.qvino

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import backend.BackendServer
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.view.custom.ProgressButton
import com.garsarix.qvino.view.main.MainActivity
import com.garsarix.qvino.view.sign_in.EnterPhoneFragment
import com.garsarix.qvino.view.sign_in.enter_code.EnterCodeFragment
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

/** The backend stand-in on 127.0.0.1, started once; every base URL the app names points at it. */
object StandIns {
    /** The app's Rx tasks running now (its loads and the database writes after them), and when one last began or ended. */
    private val rxTasksRunning = AtomicInteger()
    @Volatile private var rxTasksChanged = 0L

    init {
        RxJavaPlugins.setScheduleHandler { task ->
            Runnable {
                rxTasksRunning.incrementAndGet(); rxTasksChanged = System.currentTimeMillis()
                try { task.run() } finally { rxTasksRunning.decrementAndGet(); rxTasksChanged = System.currentTimeMillis() }
            }
        }
    }

    /** No Rx task of the app has run for half a second: the loads it started have ended and stored what they got. */
    fun loadsDone() = rxTasksRunning.get() == 0 && System.currentTimeMillis() - rxTasksChanged > 500

    val backend: BackendServer by lazy {
        BackendServer().start().also { server ->
            listOf("qvino.api.url", "velrivio.winebot.url", "velrivio.wineservice.url", "velrivio.chatbackend.url")
                .forEach { System.setProperty(it, server.baseUrl) }
        }
    }
}

/** Runs the main looper until [condition] holds; network replies arrive on other threads meanwhile. */
fun idleUntil(timeoutMs: Long = 30_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not reached in $timeoutMs ms" }
        Thread.sleep(10)
    }
}

/** [idleUntil], the clock moving a frame each turn, so delayed posts run and lists lay out their rows. */
fun await(timeoutMs: Long = 30_000, condition: () -> Boolean) = idleUntil(timeoutMs) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    condition()
}

/** [await], naming what the screen shows when [condition] is not reached. */
fun MainActivity.waitFor(condition: () -> Boolean) = try {
    await(condition = condition)
} catch (e: IllegalStateException) {
    throw AssertionError("not reached; the screen shows ${visibleTexts(window.decorView)}", e)
}

/** The texts a user sees on screen, in layout order. */
fun visibleTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The texts on [view] once it is laid out tall enough to hold every row of its lists. */
fun allTexts(view: View): List<String> {
    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    view.layout(0, 0, 1080, 20000)
    return visibleTexts(view)
}

/** Whether some text on the fragment's screen contains [part]. */
fun shows(fragment: Fragment, part: String) = allTexts(fragment.requireView()).any { part in it }

/** Clicks the nearest clickable view around the text [text] shown under [root]. */
fun clickText(root: View, text: String) = clickableAround(root, "\"$text\"") { it.toString() == text }.performClick()

/** The nearest clickable view around the first text under [root] that [matches], named [what] when missing. */
fun clickableAround(root: View, what: String, matches: (CharSequence) -> Boolean): View {
    fun find(v: View): View? = when {
        v is TextView && matches(v.text) -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    var v: View? = checkNotNull(find(root)) { "no $what on screen" }
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    return checkNotNull(v) { "$what is not clickable" }
}

fun toastText() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.message)?.text?.toString()

/** Starts the app, lets the age check open the anonymous session, then passes it as the user has and opens [link]. */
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

/** MainActivity started with [intent] once a first start has left a session past the age check, intro and new-version notice; [beforeStart] gets that session. */
fun startPastAgeCheck(intent: Intent? = null, authorized: Boolean = false, beforeStart: (String) -> Unit = {}): MainActivity {
    StandIns.backend
    val first = Robolectric.buildActivity(MainActivity::class.java).setup()
    idleUntil { first.get().sharedPrefs?.getSessionId() != null }
    first.get().sharedPrefs!!.run { confirmAge(); skipTutorial(); setIsNewVersionAvailableShown(true); setAuthorized(authorized) }
    first.pause().stop().destroy()
    beforeStart(first.get().sharedPrefs!!.getSessionId()!!)
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
}

/** Starts the app on its tabs and signs in by phone as a user does; [beforeSignIn] gets the anonymous session. */
fun signedInApp(phone: String, beforeSignIn: (String) -> Unit = {}): MainActivity {
    StandIns.backend
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    idleUntil { activity.sharedPrefs?.getSessionId() != null }
    beforeSignIn(activity.sharedPrefs!!.getSessionId()!!)
    activity.router!!.newRootScreen(Screens.Main())
    signInThroughScreens(activity, phone)
    return activity
}

/** Signs in as a user does, with the device's country code (+1) and the code the backend sent. */
fun signInThroughScreens(activity: MainActivity, number: String) {
    activity.router!!.navigateTo(Screens.EnterPhone())
    val enterPhone = activity.shown(EnterPhoneFragment::class.java).requireView()
    enterPhone.findViewById<EditText>(R.id.phone_input).setText(number)
    enterPhone.findViewById<ProgressButton>(R.id.next_btn).button.performClick()
    activity.shown(EnterCodeFragment::class.java).requireView().findViewById<EditText>(R.id.pin_input)
        .setText(StandIns.backend.lastSmsCode("+1$number"))
    idleUntil { activity.sharedPrefs!!.isAuthorized() && activity.supportFragmentManager.fragments.none { it is EnterCodeFragment && it.isAdded } }
}

/** Sends the app to the background, where Android keeps its state in a Parcel, and brings it back: as it was, or, once [killed], opened anew from that state; returns the activity shown. */
fun MainActivity.backFromBackground(killed: Boolean = false): MainActivity {
    val controller = ShadowActivity::class.java.getDeclaredField("controller").apply { isAccessible = true }.get(shadowOf(this)) as ActivityController<*>
    val state = Bundle()
    controller.pause().stop().saveInstanceState(state)
    val parcel = Parcel.obtain()
    parcel.writeBundle(state)
    parcel.setDataPosition(0)
    val kept = parcel.readBundle(MainActivity::class.java.classLoader)
    parcel.recycle()
    if (!killed) return controller.restart().resume().get() as MainActivity
    controller.destroy()
    return Robolectric.buildActivity(MainActivity::class.java).setup(kept).get()
}

/** Calls the backend stand-in as [session] would, for what the user sets up elsewhere; returns the reply body. */
fun api(session: String, method: String, path: String, body: String? = null): String {
    val connection = URL(StandIns.backend.baseUrl + path).openConnection() as HttpURLConnection
    connection.requestMethod = method
    connection.setRequestProperty("x-session-id", session)
    if (body != null) {
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toByteArray()) }
    }
    check(connection.responseCode == 200) { "$method $path: ${connection.responseCode}" }
    return connection.inputStream.bufferedReader().readText()
}

/** Every fragment of the activity, nested ones included. */
fun FragmentManager.allFragments(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.allFragments() }

/** Waits for the shown fragment of type [T] and returns it. */
inline fun <reified T : Fragment> MainActivity.awaitFragment(): T {
    await { supportFragmentManager.allFragments().any { it is T && it.isResumed && it.view != null } }
    return supportFragmentManager.allFragments().last { it is T && it.isResumed && it.view != null } as T
}

/** The shown fragment of type [T], waited for, in the activity or any tab. */
inline fun <reified T : Fragment> MainActivity.shown(): T = shown(T::class.java)

fun <T : Fragment> MainActivity.shown(type: Class<T>): T {
    fun find(fm: FragmentManager): T? = fm.fragments.filterIsInstance(type).lastOrNull { it.view != null && it.isResumed }
        ?: fm.fragments.firstNotNullOfOrNull { if (it.isAdded) find(it.childFragmentManager) else null }
    fun dump(fm: FragmentManager, d: String): String = fm.fragments.joinToString("") { "\n$d${it.javaClass.simpleName} resumed=${it.isResumed} view=${it.view != null}" + dump(it.childFragmentManager, "$d  ") }
    try { await { find(supportFragmentManager) != null } } catch (e: IllegalStateException) { throw AssertionError("no ${type.simpleName} in:" + dump(supportFragmentManager, "") + "\nthe screen shows ${visibleTexts(window.decorView)}, last toast ${toastText()}", e) }
    return find(supportFragmentManager)!!
}

/** The view of the last visible [F], searched through the tabs' nested fragments too; null when none is shown now. */
inline fun <reified F : Fragment> MainActivity.shownView(): View? = shownView(supportFragmentManager) { it is F }

fun shownView(fm: FragmentManager, wanted: (Fragment) -> Boolean): View? = fm.fragments.asReversed().firstNotNullOfOrNull {
    (if (wanted(it) && it.isVisible) it.view else null) ?: if (it.isAdded) shownView(it.childFragmentManager, wanted) else null
}
