/*
 * Turns the chat send button back on through the fragment's binding whenever invoked.
 */
package velrivio.ai.chat.presentation.chat.fragment.defailt

import kotlinx.coroutines.CoroutineScope

internal class SendTextEnabler(private val fcd: FragmentChatDefault) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Changes a view, so it must run on the main thread.
        fcd.binding.ivChatSend.isEnabled = true
    }
}
