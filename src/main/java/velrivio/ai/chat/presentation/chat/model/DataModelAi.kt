/*
 * Describes one chat message as an immutable data class: only the sender type and state must be
 * given, while the text, image, file, list and HTTP-result fields fall back to defaults, and the
 * nested types supply the values those fields take.
 */
package velrivio.ai.chat.presentation.chat.model

import java.io.File

import velrivio.ai.chat.data.model.ResultHttp

/**
 * Класс состояния DataModelAi*/
data class DataModelAi(
    val text: String? = null,
    val imageResourceId: Int? = null,
    val imageUrl: String? = null,
    val choseDataList: List<ChoseData>? = null,
    val textItems: List<String>? = null,
    val filePath: File? =null,
    val state: StateChatMassages,
    val fileUrl: String? = null,
    val resultHttp: ResultHttp? = ResultHttp.OK,
    val contentType: TypeContent = TypeContent.TEXT,
    val typeMessage: TypeMessage
) {

    enum class TypeMessage{
        USER, AI
    }

    /**
     * There is no default, so every message has to pick one of these fourteen values.
     */
    enum class StateChatMassages{
        TEXT_NOT_AUT_AI,
        IC_NOT_AUT_AI,
        TEXT_OK_AUT_AI,
        TEXT_OK_AUT_INIT_AI,
        IC_CHOICE_OK_AUT_AI,
        TEXT_NOT_AUT_USER,
        IMG_AUT_USER,
        ITEM_SEND_PHOTO,
        ITEM_SEND_PHOTO_TXT,
        ITEM_WINE_LIST,
        ITEM_FOOD_MENU,
        ITEM_WINE_LIST_USER_PHOTO,
        ITEM_FOOD_MENU_USER_PHOTO,
        ITEM_WINE_FOOD_HEADER
    }

    /**
     * The constructor defaults this to TEXT, so a message counts as text unless IMAGE is passed.
     */
    enum class TypeContent{
        IMAGE, TEXT
    }

    object Commands {
        enum class Delete{
            ITEM_END,
            ITEM_CURRENT,
            ITEM_STATE
        }
    }

    /**
     * One entry of choseDataList; all four fields default to null, so ChoseData() with no
     * arguments is valid.
     */
    data class ChoseData(
        val text: String? = null,
        val imageResourceId: Int? = null,
        val choseType: ChoseType? = null,
        val data: String? = null
    )

    enum class ChoseType{
        VELRIVIO_CHAT,
        ITEM_WINE_LIST,
        VELRIVIO_PHOTO
    }
}
