/*
 * Supplies the default chat's scripted AI messages and the opening instruction, all built from the
 * caller's Context so every string follows that context's locale. getListAiOnCreate returns the
 * whole script, with each entry tagged by a StateChatMassages value. getOnCreateMessage builds a
 * prompt that names the device language through LocaleUtilsChat. toConverterDataModelAi wraps text
 * produced at runtime into an AI message of a given state. No state is kept between calls, so each
 * call reflects the resources and locale in effect at that moment.
 */
package velrivio.ai.chat.presentation.features.data

import android.content.Context
import velrivio.ai.chat.R
import velrivio.ai.chat.presentation.chat.model.DataModelAi
import velrivio.ai.chat.presentation.features.helper.LocaleUtilsChat

/**
 * Built-in chat scripts for the default flow. They are read through functions taking a Context,
 * so every string resolves against that context's resources.
 */
object LocalDataDefault {

    /**
     * Each call builds a new list in the current locale. Entries with
     * NOT_AUT states come first, then TEXT_OK_AUT_INIT_AI, then the OK_AUT messages and choices,
     * then the photo and wine/food items. Only the VELRIVIO_CHAT choice has a fourth argument,
     * and the ITEM_SEND_PHOTO entry has no text.
     */
    internal fun getListAiOnCreate(context: Context): List<DataModelAi> = with(context) {
        // Every getString runs while the list is being built, so after a locale change the old
        // text stays in any list already returned; the function has to be called again to get the
        // new language. The first positional argument is the text, and the drawable in the wine
        // list and food menu entries is the second positional argument.
        listOf(
            DataModelAi(
                getString(R.string.velrivio_greeting),
                state = DataModelAi.StateChatMassages.TEXT_NOT_AUT_AI,
                typeMessage = DataModelAi.TypeMessage.AI
            ),
            DataModelAi(
                getString(R.string.create_account_prompt),
                state = DataModelAi.StateChatMassages.TEXT_NOT_AUT_AI,
                typeMessage = DataModelAi.TypeMessage.AI
            ),
            DataModelAi(
                getString(R.string.account),
                state = DataModelAi.StateChatMassages.IC_NOT_AUT_AI,
                typeMessage = DataModelAi.TypeMessage.AI
            ),
            DataModelAi(
                getString(R.string.registration_success),
                state = DataModelAi.StateChatMassages.TEXT_OK_AUT_INIT_AI,
                typeMessage = DataModelAi.TypeMessage.AI
            ),
            DataModelAi(
                getString(R.string.virtual_velrivio_intro),
                state = DataModelAi.StateChatMassages.TEXT_OK_AUT_AI,
                typeMessage = DataModelAi.TypeMessage.AI
            ),
            DataModelAi(
                getString(R.string.messageAfterGreeting),
                state = DataModelAi.StateChatMassages.TEXT_OK_AUT_AI,
                typeMessage = DataModelAi.TypeMessage.AI
            ),
            DataModelAi(
                choseDataList = listOf(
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
                state = DataModelAi.StateChatMassages.IC_CHOICE_OK_AUT_AI,
                typeMessage = DataModelAi.TypeMessage.AI
            ),
            DataModelAi(
                getString(R.string.wineLabelPhotoHandler),
                state = DataModelAi.StateChatMassages.ITEM_SEND_PHOTO_TXT,
                typeMessage = DataModelAi.TypeMessage.AI
            ),
            DataModelAi(
                state = DataModelAi.StateChatMassages.ITEM_SEND_PHOTO,
                typeMessage = DataModelAi.TypeMessage.AI
            ),
            DataModelAi(
                getString(R.string.requestMenuPhotoText),
                state = DataModelAi.StateChatMassages.ITEM_WINE_FOOD_HEADER,
                typeMessage = DataModelAi.TypeMessage.AI
            ),
            DataModelAi(
                getString(R.string.wineList),
                R.drawable.ic_wine_list,
                state = DataModelAi.StateChatMassages.ITEM_WINE_LIST,
                typeMessage = DataModelAi.TypeMessage.AI
            ),
            DataModelAi(
                getString(R.string.foodMenu),
                R.drawable.ic_food_menu,
                state = DataModelAi.StateChatMassages.ITEM_FOOD_MENU,
                typeMessage = DataModelAi.TypeMessage.AI
            )
        )
    }

    /**
     * The framing text stays in English whatever the locale; only the language name changes. It
     * comes from the context's first configured locale, named in English. For example, a device
     * set to German yields "...Please use German language to answer me".
     */
    internal fun getOnCreateMessage(context: Context): String =
        "Your phrase - it's that your said to me. " +
                "My phrase - it was that I said previously. " +
                "Please use ${with(LocaleUtilsChat) { context.getLanguageName() }} language to answer me"

    /**
     * Unlike the scripted list, this does no resource lookup: the text is used exactly as passed.
     * The message is always AI-typed, and any other DataModelAi fields keep their constructor
     * defaults.
     */
    fun toConverterDataModelAi(state: DataModelAi.StateChatMassages, text: String): DataModelAi {
        return DataModelAi(
            text = text,
            state = state,
            typeMessage = DataModelAi.TypeMessage.AI
        )
    }
}
