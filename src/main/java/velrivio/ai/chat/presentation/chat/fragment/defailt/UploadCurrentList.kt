package velrivio.ai.chat.presentation.chat.fragment.defailt

import kotlinx.coroutines.CoroutineScope

import velrivio.ai.chat.presentation.chat.model.DataModelAi

/**
 * A null isState falls to the else branch and keeps the adapter's list.
 */
internal class UploadCurrentList(
    private val isState: DataModelAi.StateChatMassages?,
    private val fcd: FragmentChatDefault
){
    // Food menu and wine list states drop their state item; any other state keeps the adapter's list
    suspend operator fun invoke(scope: CoroutineScope): List<DataModelAi> = when (isState) {
        // Both states return the list deleteItem builds, not the adapter's current list.
        DataModelAi.StateChatMassages.ITEM_FOOD_MENU, DataModelAi.StateChatMassages.ITEM_WINE_LIST -> fcd.deleteItem(
            DataModelAi.Commands.Delete.ITEM_STATE,
            null,
            isState
        )
        else -> fcd.adapterChatAi.currentList
    }
}
