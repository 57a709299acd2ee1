/*
 * Retrofit builds calls from these declarations. The paths are relative, so each is resolved
 * against the base url the service is created with, and the request and reply models go through
 * the Gson converter.
 */
package velrivio.ai.chat.data.network.client

import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import velrivio.ai.chat.data.model.DataFile
import velrivio.ai.chat.data.model.ModelAPI.BodyPostImg
import velrivio.ai.chat.data.model.ModelAPI.BodyPostTxt
import velrivio.ai.chat.data.model.ModelAPI.ResponseImg
import velrivio.ai.chat.data.model.ModelAPI.ResponseTxt

/**
 * The chat service's calls; each host answers only the ones the repository sends to it.
 */
interface ApiService {

    /**
     * For example, on a base url ending in /api/, this posts to /api/chat/text.
     */
    @POST("chat/text")
    fun getResultPostTxt(@Body body: BodyPostTxt): Call<ResponseTxt>?

    @POST("chat/manufacturer/{idManufacture}/text")
    fun getResultManufacturePostTxt(
        @Path("idManufacture") idManufacture: String,
        @Body body: BodyPostTxt
    ): Call<ResponseTxt>?

    @POST("chat/image")
    fun getResultPostImg(@Body body: BodyPostImg?): Call<ResponseImg>?

    @POST("chat/files")
    fun getResultSaveImg(@Body body: MultipartBody): Call<DataFile>?
}
