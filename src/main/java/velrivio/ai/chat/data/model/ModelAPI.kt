/*
 * Defines the Gson-mapped request and response bodies for text and image chat calls. Requests send
 * prior messages as plain strings, along with either the new text or a list of image URLs.
 * Responses hold nullable result, error and tag fields, with the nested Result and Error read by
 * JSON key. Only ResponseTxt can convert itself into a DataModelAi.
 */
package velrivio.ai.chat.data.model

import com.google.gson.annotations.SerializedName
import velrivio.ai.chat.presentation.chat.model.DataModelAi

class ModelAPI {
    /**
     * Both fields default to empty values, so a first message can be built from text alone with no
     * history.
     */
    data class BodyPostTxt (
        @SerializedName("previousMessages") val messages: List<String> = listOf(),
        @SerializedName("text") val text: String = ""
    )

    /**
     * imageUrls has no default and must be passed, though it may be null; type is "image" unless
     * the caller overrides it.
     */
    data class BodyPostImg (
        @SerializedName("imageUrls") val imageUrls: List<String>?,
        @SerializedName("type") val type: String? = "image",
        @SerializedName("previousMessages") val messages: List<String> = listOf()
    )

    data class ResponseTxt(
        @SerializedName("result") val result: Result? = null,
        @SerializedName("error") val error: Error? = null,
        @SerializedName("tag") val tag: ResultHttp? = null

    ){
        data class Error(
            @SerializedName("id") val id: String? = null,
            @SerializedName("code") val code: String? = null,
            @SerializedName("message") val message: String? = null
        )

        data class Result(
            @SerializedName("response") val response: String? = null,
            @SerializedName("type") val type: String? = null
        )

        /**
         * resultHttp is always LOADING here, whatever this response's tag holds; text is null when result
         * or its response is absent.
         */
        fun toDataModelAiLoading(
            mState: DataModelAi.StateChatMassages = DataModelAi.StateChatMassages.TEXT_OK_AUT_AI
        ): DataModelAi = DataModelAi(
            text = result?.response,
            state = mState, resultHttp = ResultHttp.LOADING,
            typeMessage = DataModelAi.TypeMessage.AI
        )
    }

    /**
     * Has the same JSON shape as ResponseTxt, but its Result and Error are separate nested types
     * and it has no DataModelAi conversion.
     */
    data class ResponseImg(
        @SerializedName("result") val result: Result? = null,
        @SerializedName("error") val error: Error? = null,
        @SerializedName("tag") val tag: ResultHttp? = null
    ){
        data class Error(
            @SerializedName("id") val id: String? = null,
            @SerializedName("code") val code: String? = null,
            @SerializedName("message") val message: String? = null
        )

        data class Result(
            @SerializedName("response") val response: String? = null,
            @SerializedName("type") val type: String? = null
        )
    }
}
