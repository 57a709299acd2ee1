package velrivio.ai.chat.presentation.features.data

import android.content.Context
import velrivio.ai.chat.R
import velrivio.ai.chat.presentation.chat.model.DataModelAi
import velrivio.ai.chat.presentation.features.helper.LocaleUtilsChat

/**
 * Built-in chat scripts for the default flow. They are read through Context extension properties,
 * so every string resolves against that context's resources.
 */
object LocalDataDefault {

    /**
     * This is a getter, so each access builds a new list in the current locale. Entries with
     * NOT_AUT states come first, then TEXT_OK_AUT_INIT_AI, then the OK_AUT messages and choices,
     * then the photo and wine/food items. Only the VELRIVIO_CHAT choice has a fourth argument,
     * and the ITEM_SEND_PHOTO entry has no text.
     */
    internal val Context.listAiOnCreate: List<DataModelAi>
        get() = listOf(
            DataModelAi(
                getString(R.string.velrivio_greeting),
                stateChatMassages = DataModelAi.StateChatMassages.TEXT_NOT_AUT_AI,
                typeMessage = DataModelAi.TypeMessage.AI
            ),
            DataModelAi(
                getString(R.string.create_account_prompt),
                stateChatMassages = DataModelAi.StateChatMassages.TEXT_NOT_AUT_AI,
                typeMessage = DataModelAi.TypeMessage.AI
            ),
            DataModelAi(
                getString(R.string.account),
                stateChatMassages = DataModelAi.StateChatMassages.IC_NOT_AUT_AI,
                typeMessage = DataModelAi.TypeMessage.AI
            ),
            DataModelAi(
                getString(R.string.registration_success),
                stateChatMassages = DataModelAi.StateChatMassages.TEXT_OK_AUT_INIT_AI,
                typeMessage = DataModelAi.TypeMessage.AI
            ),
            DataModelAi(
                getString(R.string.virtual_velrivio_intro),
                stateChatMassages = DataModelAi.StateChatMassages.TEXT_OK_AUT_AI,
                typeMessage = DataModelAi.TypeMessage.AI
            ),
            DataModelAi(
                getString(R.string.messageAfterGreeting),
                stateChatMassages = DataModelAi.StateChatMassages.TEXT_OK_AUT_AI,
                typeMessage = DataModelAi.TypeMessage.AI
            ),
            DataModelAi(
                choseData = listOf(
                    DataModelAi.ChoseData(
                        getString(R.string.personal_velrivio),
                        R.drawable.ic_find_out_about_wine_from_a_photo,
                        DataModelAi.ChoseType.VELRIVIO_CHAT,
                        getString(R.string.selectChatAiMessage)
                    ),
                    DataModelAi.ChoseData(
                        getString(R.string.wine_pairing),
                        R.drawable.ic_personal_velrivio,
                        DataModelAi.ChoseType.ITEM_WINE_LIST
                    ),
                    DataModelAi.ChoseData(
                        getString(R.string.wine_info_by_photo),
                        R.drawable.ic_wine_recommendations,
                        DataModelAi.ChoseType.VELRIVIO_PHOTO
                    )
                ),
                stateChatMassages = DataModelAi.StateChatMassages.IC_CHOICE_OK_AUT_AI,
                typeMessage = DataModelAi.TypeMessage.AI
            ),
            DataModelAi(
                getString(R.string.wineLabelPhotoHandler),
                stateChatMassages = DataModelAi.StateChatMassages.ITEM_SEND_PHOTO_TXT,
                typeMessage = DataModelAi.TypeMessage.AI
            ),
            DataModelAi(
                stateChatMassages = DataModelAi.StateChatMassages.ITEM_SEND_PHOTO,
                typeMessage = DataModelAi.TypeMessage.AI
            ),
            DataModelAi(
                getString(R.string.requestMenuPhotoText),
                stateChatMassages = DataModelAi.StateChatMassages.ITEM_WINE_FOOD_HEADER,
                typeMessage = DataModelAi.TypeMessage.AI
            ),
            DataModelAi(
                getString(R.string.wineList),
                R.drawable.ic_wine_list,
                stateChatMassages = DataModelAi.StateChatMassages.ITEM_WINE_LIST,
                typeMessage = DataModelAi.TypeMessage.AI
            ),
            DataModelAi(
                getString(R.string.foodMenu),
                R.drawable.ic_food_menu,
                stateChatMassages = DataModelAi.StateChatMassages.ITEM_FOOD_MENU,
                typeMessage = DataModelAi.TypeMessage.AI
            )
        )

    /**
     * Recomputed on each read. The language is the English display name of the context's first
     * locale, so a German locale yields "Please use German language to answer me".
     */
    internal val Context.onCreateMessage: String
        get() = "Your phrase - it's that your said to me. " +
                "My phrase - it was that I said previously. " +
                "Please use ${with(LocaleUtilsChat) { getLanguageName() }} language to answer me"

    /**
     * Always typed as AI. For example, TEXT_OK_AUT_AI.toConverterDataModelAi("Hi") gives message
     * "Hi" in state TEXT_OK_AUT_AI.
     */
    fun DataModelAi.StateChatMassages.toConverterDataModelAi(message: String): DataModelAi {
        return DataModelAi(
            message = message,
            stateChatMassages = this,
            typeMessage = DataModelAi.TypeMessage.AI
        )
    }
}
