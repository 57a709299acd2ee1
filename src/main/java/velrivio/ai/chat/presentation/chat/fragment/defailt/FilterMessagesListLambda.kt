/*
 * Loads the stored chat messages for the context and keeps a subset of them. The rule is chosen by
 * precedence: a non-empty states array wins, then the isSave flag with the caller's predicate,
 * then a fixed default of two states.
 */
package velrivio.ai.chat.presentation.chat.fragment.defailt

import android.content.Context
import velrivio.ai.chat.presentation.chat.model.DataModelAi
import velrivio.ai.chat.presentation.features.data.LocalDataDefault

class FilterMessagesListLambda(
    private val states: Array<out DataModelAi.StateChatMassages>,
    private val context: Context,
    private val isSave: Boolean,
    private val shouldIncludeItem: (DataModelAi) -> Boolean
) {
    operator fun invoke(): List<DataModelAi> {
        return when {
            states.isNotEmpty() -> {
                LocalDataDefault.getListAiOnCreate(context).filter { item ->
                    states.contains(item.state)
                }
            }
            isSave -> {
                LocalDataDefault.getListAiOnCreate(context).filter { item ->
                    shouldIncludeItem(item)
                }
            }
            else -> {
                // With states empty and isSave false, only TEXT_NOT_AUT_AI and IC_NOT_AUT_AI items
                // survive, in their stored order.
                LocalDataDefault.getListAiOnCreate(context).filter { item ->
                    item.state in listOf(
                        DataModelAi.StateChatMassages.TEXT_NOT_AUT_AI,
                        DataModelAi.StateChatMassages.IC_NOT_AUT_AI
                    )
                }
            }
        }
    }
}
