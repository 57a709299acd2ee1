package velrivio.ai.chat.presentation.chat.fragment.manufacturer

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.StandIns
import com.garsarix.qvino.business_logic.data.models.Avatar
import com.garsarix.qvino.business_logic.data.models.Manufacturer
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.shown
import com.garsarix.qvino.startPastAgeCheck
import com.garsarix.qvino.view.showcase.WineryFragment
import com.garsarix.qvino.visibleTexts
import com.garsarix.qvino.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import velrivio.ai.chat.R

/** The winery's AI chat, opened from the winery showcase, answering with that winery's wines. */
@RunWith(RobolectricTestRunner::class)
class FragmentChatManufactureTest {

    @Test
    fun theWineryAnswersWithItsOwnWines() {
        val activity = startPastAgeCheck(authorized = true)
        val winery = Manufacturer(
            id = "m-aurelio", name = "Castello Aurelio", logo = null, wineTypes = null, grapeSorts = null,
            article = null, country = null, createDate = null, relatedManufacturerIds = null, isDeleted = false,
            avatar = Avatar(url = StandIns.backend.baseUrl + "static/m-aurelio.png"),
            responderName = "Castello Aurelio team", relatedManufacturers = null
        )
        activity.router!!.navigateTo(Screens.Winery(winery))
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
