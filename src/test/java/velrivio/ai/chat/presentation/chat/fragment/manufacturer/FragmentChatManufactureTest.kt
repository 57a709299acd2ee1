package velrivio.ai.chat.presentation.chat.fragment.manufacturer

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.StandIns
import com.garsarix.qvino.business_logic.data.models.Avatar
import com.garsarix.qvino.business_logic.data.models.Manufacturer
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.view.main.MainActivity
import com.garsarix.qvino.view.showcase.WineryFragment
import com.garsarix.qvino.visibleTexts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import velrivio.ai.chat.R

/** The winery's AI chat, opened from the winery showcase, answering with that winery's wines. */
@RunWith(RobolectricTestRunner::class)
class FragmentChatManufactureTest {

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not reached" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    private fun <T : Fragment> FragmentManager.shown(type: Class<T>): T? {
        for (fragment in fragments) {
            if (type.isInstance(fragment) && fragment.view != null) return type.cast(fragment)
            fragment.childFragmentManager.shown(type)?.let { return it }
        }
        return null
    }

    @Test
    fun theWineryAnswersWithItsOwnWines() {
        StandIns.backend
        val start = Robolectric.buildActivity(MainActivity::class.java).setup()
        idleUntil { start.get().sharedPrefs?.getSessionId() != null }
        start.get().sharedPrefs!!.run { confirmAge(); skipTutorial(); setAuthorized(true) }
        start.pause().stop().destroy()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fm = activity.supportFragmentManager
        val winery = Manufacturer(
            id = "m-aurelio", name = "Castello Aurelio", logo = null, wineTypes = null, grapeSorts = null,
            article = null, country = null, createDate = null, relatedManufacturerIds = null, isDeleted = false,
            avatar = Avatar(url = StandIns.backend.baseUrl + "static/m-aurelio.png"),
            responderName = "Castello Aurelio team", relatedManufacturers = null
        )
        activity.router!!.navigateTo(Screens.Winery(winery))
        idleUntil { fm.shown(WineryFragment::class.java)?.requireView()?.findViewById<View>(com.garsarix.qvino.R.id.chat_button)?.isShown == true }
        fm.shown(WineryFragment::class.java)!!.requireView().findViewById<View>(com.garsarix.qvino.R.id.chat_button).performClick()

        idleUntil { fm.shown(FragmentChatManufacture::class.java) != null }
        val chat = fm.shown(FragmentChatManufacture::class.java)!!.requireView()
        chat.findViewById<EditText>(R.id.etChatMessage).setText("Brunello?")
        chat.findViewById<View>(R.id.ivChatSend).performClick()
        idleUntil {
            visibleTexts(chat.findViewById<RecyclerView>(R.id.recycler_view_messages))
                .contains("Wines of this winery that match your question: Aurelio Brunello Riserva.")
        }
    }
}
