package velrivio.ai.chat.presentation.chat.fragment.defailt

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.StandIns
import com.garsarix.qvino.view.home.HomeFragment
import com.garsarix.qvino.view.main.MainActivity
import com.garsarix.qvino.view.sign_in.EnterPhoneFragment
import com.garsarix.qvino.visibleTexts
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import velrivio.ai.chat.R
import velrivio.ai.chat.presentation.camera.fragment.FragmentCamera

/** The AI sommelier chat, opened from Home, answering through the chat stand-in. */
@RunWith(RobolectricTestRunner::class)
class FragmentChatDefaultTest {

    private lateinit var activity: MainActivity

    /** Runs the main looper, moving its clock on, until [condition] holds: the chat shows its messages after delays. */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not reached; shown: " + tree(activity.supportFragmentManager) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    private fun tree(fm: FragmentManager): String =
        fm.fragments.joinToString(prefix = "[", postfix = "]") { it.javaClass.simpleName + tree(it.childFragmentManager) }

    private fun <T : Fragment> FragmentManager.shown(type: Class<T>): T? {
        for (fragment in fragments) {
            if (type.isInstance(fragment) && fragment.view != null) return type.cast(fragment)
            fragment.childFragmentManager.shown(type)?.let { return it }
        }
        return null
    }

    private fun chat() = activity.supportFragmentManager.shown(FragmentChatDefault::class.java)!!.requireView()

    private fun messages() = visibleTexts(chat().findViewById<RecyclerView>(R.id.recycler_view_messages))

    /** Starts past the age check (signed in or not) and taps the chat card on Home. */
    private fun openChat(signedIn: Boolean) {
        StandIns.backend
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = first.get()
        idleUntil { activity.sharedPrefs?.getSessionId() != null }
        activity.sharedPrefs!!.run { confirmAge(); skipTutorial(); setAuthorized(signedIn) }
        first.pause().stop().destroy()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { activity.supportFragmentManager.shown(HomeFragment::class.java) != null }
        activity.supportFragmentManager.shown(HomeFragment::class.java)!!.requireView()
            .findViewById<View>(com.garsarix.qvino.R.id.container_chat).performClick()
        idleUntil { activity.supportFragmentManager.shown(FragmentChatDefault::class.java) != null }
    }

    /** Picks "Personal sommelier", which opens the question field. */
    private fun openQuestionField(): EditText {
        idleUntil { messages().contains("Personal sommelier") }
        val option = chat().findViewById<RecyclerView>(R.id.recycler_view_messages)
            .findViewsWithText("Personal sommelier")
        (option.parent as View).findViewById<View>(R.id.cvChatMessage).performClick()
        idleUntil { chat().findViewById<View>(R.id.etChatMessage).isShown }
        return chat().findViewById(R.id.etChatMessage)
    }

    private fun View.findViewsWithText(text: String): View =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first()

    private fun send(question: String) {
        openQuestionField().setText(question)
        chat().findViewById<View>(R.id.ivChatSend).performClick()
    }

    @Test
    fun aQuestionIsAnsweredFromTheCatalog() {
        openChat(signedIn = true)
        send("Is there a Barolo?")
        idleUntil { messages().contains("Wines of our catalog that match your question: Vallombra Barolo.") }
        assertTrue(messages().contains("Is there a Barolo?"))
        assertTrue(chat().findViewById<View>(R.id.ivChatSend).isEnabled)
    }

    @Test
    fun anEmptyQuestionGetsNoAnswerAndSendIsEnabledAgain() {
        openChat(signedIn = true)
        send("")
        val sendButton = chat().findViewById<View>(R.id.ivChatSend)
        assertFalse(sendButton.isEnabled)
        idleUntil { sendButton.isEnabled }
        assertFalse(messages().any { it.startsWith("Wines of our catalog") || it.startsWith("No wine") })
    }

    @Test
    fun aPhotoIsUploadedAndAnswered() {
        openChat(signedIn = true)
        openQuestionField()
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        chat().findViewById<View>(R.id.ivChatAttachment).performClick()
        idleUntil { activity.supportFragmentManager.shown(FragmentCamera::class.java) != null }
        activity.supportFragmentManager.shown(FragmentCamera::class.java)!!.requireView()
            .findViewById<View>(R.id.takePicture).performClick()
        idleUntil { messages().any { it.startsWith("I received the image") } }
        assertTrue(messages().any { it.contains("No wine of our catalog matches") })
    }

    @Test
    fun withoutAnAccountTheChatAsksToSignIn() {
        openChat(signedIn = false)
        idleUntil { messages().contains("Create an account to chat") }
        assertFalse(chat().findViewById<View>(R.id.etChatMessage).isShown)
        val recycler = chat().findViewById<RecyclerView>(R.id.recycler_view_messages)
        idleUntil { recycler.childCount == 3 }
        recycler.getChildAt(2).findViewById<View>(R.id.cvChatMessage).performClick()
        idleUntil { activity.supportFragmentManager.shown(EnterPhoneFragment::class.java) != null }
    }
}
