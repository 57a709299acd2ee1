/*
 * Suspends 1200 ms, then has the fragment filter and display messages with true.
 */
package velrivio.ai.chat.presentation.chat.fragment.defailt

import kotlinx.coroutines.delay

class OnViewCreatedDelayLambda(private val fragment: FragmentChatDefault) {
    suspend operator fun invoke() {
        delay(1200)
        fragment.filterAndDisplayMessages(true)
    }
}
