package velrivio.ai.chat.presentation.chat.fragment.manufacturer

import android.view.View
import android.widget.EditText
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
        activity.waitFor { shows(list, "Castello Aurelio") }
        clickText(list.requireView(), "Castello Aurelio")
        val chatButton = activity.shown<WineryFragment>().requireView().findViewById<View>(com.garsarix.qvino.R.id.chat_button)
        activity.waitFor { chatButton.isShown }
        chatButton.performClick()

        val chat = activity.shown<FragmentChatManufacture>().requireView()
        chat.findViewById<EditText>(R.id.etChatMessage).setText("Brunello?")
        chat.findViewById<View>(R.id.ivChatSend).performClick()
        activity.waitFor {
            visibleTexts(chat.findViewById<RecyclerView>(R.id.recycler_view_messages))
                .contains("Wines of this winery that match your question: Aurelio Brunello Riserva.")
        }
    }
}
