/*
 * Tests the chat screen reached from Home's chat card. A lateinit activity set by openChat is
 * shared by the helpers. chat fetches the current chat view on each call, and messages reads the
 * visible texts of the message list. openQuestionField picks "Personal sommelier" and waits for
 * the input, and send types into it and taps send. The tests cover a catalog answer, an empty
 * question, a camera photo, and the signed-out prompt leading to phone entry.
 */
package velrivio.ai.chat.presentation.chat.fragment.defailt

import android.Manifest
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.clickText
import com.garsarix.qvino.shown
import com.garsarix.qvino.startPastAgeCheck
import com.garsarix.qvino.view.home.HomeFragment
import com.garsarix.qvino.view.main.MainActivity
import com.garsarix.qvino.view.sign_in.EnterPhoneFragment
import com.garsarix.qvino.visibleTexts
import com.garsarix.qvino.waitFor
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import velrivio.ai.chat.R
import velrivio.ai.chat.presentation.camera.fragment.FragmentCamera

/** The AI sommelier chat, opened from Home, answering through the chat stand-in. */
@RunWith(RobolectricTestRunner::class)
class FragmentChatDefaultTest {

    /**
     * Set by openChat; a helper called before it throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity

    /**
     * The view is looked up on each call rather than kept, so every check sees the chat view
     * currently shown.
     */
    private fun chat() = activity.shown<FragmentChatDefault>().requireView()

    private fun messages() = visibleTexts(chat().findViewById<RecyclerView>(R.id.recycler_view_messages))

    /** Starts past the age check (signed in or not) and taps the chat card on Home. */
    private fun openChat(signedIn: Boolean) {
        activity = startPastAgeCheck(authorized = signedIn)
        // The chat card's id comes from the app's R, while the chat's own ids come from
        // velrivio.ai.chat.R.
        activity.shown<HomeFragment>().requireView().findViewById<View>(com.garsarix.qvino.R.id.container_chat).performClick()
        activity.shown<FragmentChatDefault>()
    }

    /** Picks "Personal sommelier", which opens the question field. */
    private fun openQuestionField(): EditText {
        activity.waitFor { messages().contains("Personal sommelier") }
        clickText(chat(), "Personal sommelier") // the option's card holds its word
        // isShown is true only when the field and all its ancestors are visible.
        activity.waitFor { chat().findViewById<View>(R.id.etChatMessage).isShown }
        return chat().findViewById(R.id.etChatMessage)
    }

    private fun send(question: String) {
        openQuestionField().setText(question)
        chat().findViewById<View>(R.id.ivChatSend).performClick()
    }

    @Test
    fun aQuestionIsAnsweredFromTheCatalog() {
        openChat(signedIn = true)
        send("Is there a Barolo?")
        // The wait is for the exact reply sentence naming Vallombra Barolo.
        activity.waitFor { messages().contains("Wines of our catalog that match your question: Vallombra Barolo.") }
        assertTrue(messages().contains("Is there a Barolo?"))
        // Send is enabled again once the answer is in.
        assertTrue(chat().findViewById<View>(R.id.ivChatSend).isEnabled)
    }

    @Test
    fun anEmptyQuestionGetsNoAnswerAndSendIsEnabledAgain() {
        openChat(signedIn = true)
        val sendButton = chat().findViewById<View>(R.id.ivChatSend) // found before the send: chat() runs the looper, which may deliver the reply
        send("")
        // Right after the empty send the button is disabled. It is then re-enabled with no catalog
        // answer added.
        assertFalse(sendButton.isEnabled)
        activity.waitFor { sendButton.isEnabled }
        assertFalse(messages().any { it.startsWith("Wines of our catalog") || it.startsWith("No wine") })
    }

    @Test
    fun aPhotoIsUploadedAndAnswered() {
        openChat(signedIn = true)
        openQuestionField()
        // The permission is granted before the attachment tap opens the camera screen.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        chat().findViewById<View>(R.id.ivChatAttachment).performClick()
        activity.shown<FragmentCamera>().requireView().findViewById<View>(R.id.takePicture).performClick()
        activity.waitFor { messages().any { it.startsWith("I received the image") } }
        assertTrue(messages().any { it.contains("No wine of our catalog matches") })
    }

    @Test
    fun withoutAnAccountTheChatAsksToSignIn() {
        openChat(signedIn = false)
        activity.waitFor { messages().contains("Create an account to chat") }
        // Signed out, the question field stays hidden.
        assertFalse(chat().findViewById<View>(R.id.etChatMessage).isShown)
        activity.waitFor { messages().contains("Account") }
        clickText(chat(), "Account")
        // Tapping "Account" must lead to the phone entry screen.
        activity.shown<EnterPhoneFragment>()
    }
}
