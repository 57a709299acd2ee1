/*
 * Moves the chat list through the lifecycle of an image request. A LOADING result appends a
 * placeholder AI message, and an OK result fills that placeholder with the response text. Any
 * other tag, or a null response, removes the placeholder. The placeholder is kept in the shared
 * Ref so later invocations can find it by equality in the adapter's current list. Both end states
 * re-enable the send button on the main dispatcher.
 */
package velrivio.ai.chat.presentation.chat.fragment.defailt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import velrivio.ai.chat.data.model.ModelAPI
import velrivio.ai.chat.data.model.ResultHttp
import velrivio.ai.chat.presentation.chat.model.DataModelAi

class SendImageRequestCoroutine(
    private val dataModelAi: Ref.ObjectRef<DataModelAi>,
    private val fragment: FragmentChatDefault
) {
    suspend operator fun invoke(img: ModelAPI.ResponseImg?) {
        when (img?.tag) {
            ResultHttp.LOADING -> {
                // Stored in the Ref so the OK or failure call that follows can locate this exact
                // entry.
                dataModelAi.element = DataModelAi(
                    state = DataModelAi.StateChatMassages.TEXT_OK_AUT_AI,
                    resultHttp = ResultHttp.LOADING,
                    typeMessage = DataModelAi.TypeMessage.AI
                )

                // Добавляем новый элемент
                val newList = fragment.adapterChatAi.currentList + dataModelAi.element
                // Scrolling happens in the submitList callback, after the new list has been
                // committed.
                fragment.adapterChatAi.submitList(newList) {
                    // Callback после завершения submitList
                    val size = fragment.adapterChatAi.currentList.size
                    fragment.binding.recyclerViewMessages.smoothScrollToPosition(size)
                }
            }

            ResultHttp.OK -> {
                delay(500)
                val responseText = img?.result?.response
                if (responseText != null) {
                    // Lookup is by equality, and -1 means the placeholder is gone, in which case
                    // the list stays unchanged.
                    val position = fragment.adapterChatAi.currentList.indexOfFirst { it == dataModelAi.element }
                    if (position != -1) {
                        val updatedMessage = fragment.adapterChatAi.currentList[position].copy(
                            text = responseText,
                            resultHttp = ResultHttp.OK
                        )
                        // The edited message goes into a fresh mutable copy of the list instead of
                        // changing the current list.
                        val updatedList = fragment.adapterChatAi.currentList.toMutableList().apply {
                            this[position] = updatedMessage
                        }

                        // Обновляем с callback
                        fragment.adapterChatAi.submitList(updatedList) {
                            fragment.binding.recyclerViewMessages.smoothScrollToPosition(position)
                        }
                    }
                }
                withContext(Dispatchers.Main) {
                    fragment.binding.ivChatSend.isEnabled = true
                }
            }

            else -> {
                // Position is null when the placeholder is absent, and deleteItem receives that
                // null together with ITEM_CURRENT.
                val position = fragment.adapterChatAi.currentList
                    .indexOfFirst { it == dataModelAi.element }
                    .takeIf { it != -1 }
                fragment.deleteItem(DataModelAi.Commands.Delete.ITEM_CURRENT, position)
                withContext(Dispatchers.Main) {
                    fragment.binding.ivChatSend.isEnabled = true
                }
            }
        }
    }
}
