/*
 * Drives the app under Robolectric from the home screen through the wineries list and one winery's
 * showcase into its chat, then sends a question and checks both the reply text and the size of the
 * reply's row.
 */
package velrivio.ai.chat.presentation.chat.fragment.manufacturer

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.clickText
import com.garsarix.qvino.shown
import com.garsarix.qvino.shows
import com.garsarix.qvino.startPastAgeCheck
import com.garsarix.qvino.view.home.HomeFragment
import com.garsarix.qvino.view.manufacturers.all.ManufacturersFragment
import com.garsarix.qvino.view.showcase.WineryFragment
import com.garsarix.qvino.visibleTexts
import com.garsarix.qvino.waitFor
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import velrivio.ai.chat.R

/** The winery's AI chat, opened from the showcase of a winery picked in the wineries list, answering with that winery's wines. */
@RunWith(RobolectricTestRunner::class)
class FragmentChatManufactureTest {

    @Test
    fun theWineryAnswersWithItsOwnWines() {
        val activity = startPastAgeCheck(authorized = true)
        activity.shown<HomeFragment>().requireView().findViewById<View>(com.garsarix.qvino.R.id.winery_clickable).performClick()
        val list = activity.shown<ManufacturersFragment>()
        // The list fills in after its data arrives, so the name is clicked only once it is shown.
        activity.waitFor { shows(list, "Castello Aurelio") }
        clickText(list.requireView(), "Castello Aurelio")
        val winery = activity.shown<WineryFragment>()
        val chatButton = winery.requireView().findViewById<View>(com.garsarix.qvino.R.id.chat_button)
        // The test waits for both the team text and the visible chat button, so the click lands on
        // a fully loaded showcase.
        activity.waitFor { shows(winery, "Castello Aurelio team") && chatButton.isShown }
        chatButton.performClick()

        // From here on, ids come from the chat module's R, while the app's own ids above are
        // written with their full package.
        val chat = activity.shown<FragmentChatManufacture>().requireView()
        chat.findViewById<EditText>(R.id.etChatMessage).setText("Brunello?")
        chat.findViewById<View>(R.id.ivChatSend).performClick()
        val messages = chat.findViewById<RecyclerView>(R.id.recycler_view_messages)
        activity.waitFor {
            visibleTexts(messages).contains("Wines of this winery that match your question: Aurelio Brunello Riserva.")
        }
        // The answer sits under the winery's small avatar: its row takes less than half the screen.
        val answer = messages.children.first { it.findViewById<TextView>(R.id.messages_text_ai)?.text?.startsWith("Wines of") == true }
        // The height is read only after the avatar has a drawable and no layout is pending, so it
        // reflects the row's final size.
        activity.waitFor { answer.findViewById<ImageView>(R.id.img_ai).drawable != null && !answer.isLayoutRequested }
        assertTrue(answer.height < messages.rootView.height / 2)
    }
}
