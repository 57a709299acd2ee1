package velrivio.ai.chat.data.model

import com.google.gson.annotations.SerializedName

/**
 * Reply of the image save call: result.url is where the uploaded image is kept; error is the
 * server's message; tag is the request status set by the client.
 */
data class DataFile(
    @SerializedName("result") val result: Result? = null,
    @SerializedName("error") val error: String? = null,
    @SerializedName("tag") val tag: ResultHttp? = null
) {
    data class Result(
        @SerializedName("url") val url: String? = null
    )
}
