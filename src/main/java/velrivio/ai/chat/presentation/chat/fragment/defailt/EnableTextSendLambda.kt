/*
 * Re-enables the chat send button on the given fragment's binding.
 */
package velrivio.ai.chat.presentation.chat.fragment.defailt

class EnableTextSendLambda(private val fragment: FragmentChatDefault) {
    operator fun invoke() {
        fragment.binding.ivChatSend.isEnabled = true
    }
}
