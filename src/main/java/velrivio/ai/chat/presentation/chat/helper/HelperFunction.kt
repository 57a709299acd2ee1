/*
 * Maps a chat photo state to one of three values, chosen by the reified type the caller asks for:
 * a number, a caption, or the state to continue with. Only the three photo states are handled; any
 * other state, a null state or any other requested type yields null.
 */
package velrivio.ai.chat.presentation.chat.helper

import android.content.Context
import velrivio.ai.chat.R
import velrivio.ai.chat.presentation.chat.model.DataModelAi

object HelperFunction {

    // Picks the value of the requested type T (Int, String or state) for an uploaded-photo state
    inline fun <reified T : Any> Context.getStateInfo(state: DataModelAi.StateChatMassages?): T? =
        when (state) {
            // A food menu photo gives 1 as Int, its caption from resources, and ITEM_FOOD_MENU as
            // the next state.
            DataModelAi.StateChatMassages.ITEM_FOOD_MENU_USER_PHOTO -> when {
                T::class == Int::class -> 1 as T
                T::class == String::class -> getString(R.string.foodMenuUploaded) as T
                T::class == DataModelAi.StateChatMassages::class -> DataModelAi.StateChatMassages.ITEM_FOOD_MENU as T
                else -> null
            }

            DataModelAi.StateChatMassages.ITEM_WINE_LIST_USER_PHOTO -> when {
                T::class == Int::class -> 2 as T
                T::class == String::class -> getString(R.string.wineListUploaded) as T
                T::class == DataModelAi.StateChatMassages::class -> DataModelAi.StateChatMassages.ITEM_WINE_LIST as T
                else -> null
            }

            // Shares Int 2 with the wine list case, uses a literal caption instead of a resource,
            // and maps to itself.
            DataModelAi.StateChatMassages.IMG_AUT_USER -> when {
                T::class == Int::class -> 2 as T
                T::class == String::class -> "I sent a link to image : " as T
                T::class == DataModelAi.StateChatMassages::class -> DataModelAi.StateChatMassages.IMG_AUT_USER  as T
                else -> null
            }

            else -> null
        }
}
