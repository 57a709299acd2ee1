/*
 * Gives callers one entry point for the chat backend's text, manufacture-text, image-save and
 * image-generation requests. Each override builds a new request object and returns that object's
 * Flow, so no state is kept between calls.
 */
package velrivio.ai.chat.data.repository

import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import velrivio.ai.chat.data.model.DataFile
import velrivio.ai.chat.data.model.ModelAPI.BodyPostImg
import velrivio.ai.chat.data.model.ModelAPI.BodyPostTxt
import velrivio.ai.chat.data.model.ModelAPI.ResponseImg
import velrivio.ai.chat.data.model.ModelAPI.ResponseTxt
import velrivio.ai.chat.data.model.ResultContainer
import velrivio.ai.chat.data.repository.request.img.GetResponseImgPost
import velrivio.ai.chat.data.repository.request.save.GetResponseSaveImgPost
import velrivio.ai.chat.data.repository.request.txt.GetResponseManufactureTxtPost
import velrivio.ai.chat.data.repository.request.txt.GetResponseTxtPost
import velrivio.ai.chat.domain.imp.GetListenerImpl

/**
 * As an object this is a single shared instance. Every call delegates to a fresh helper, so
 * concurrent requests do not share request objects.
 */
object Repository: GetListenerImpl {

    override suspend fun getResponseTxtPost(
        session: String,
        body: BodyPostTxt
    ): Flow<ResultContainer<ResponseTxt>> = GetResponseTxtPost().getFlow(session, body)

    override suspend fun getResponseManufactureTxtPost(session: String, body: BodyPostTxt, idManufacture: String): Flow<ResultContainer<ResponseTxt>> =
        GetResponseManufactureTxtPost().getFlow(session, body, idManufacture)

    override suspend fun getResultSaveImg(session: String, body: MultipartBody):  Flow<ResultContainer<DataFile>> =
        GetResponseSaveImgPost().getFlow(session, body)

    /**
     * The nullable session and body are passed through unchanged. How a null is handled is left to
     * GetResponseImgPost and the HTTP client.
     */
    override suspend fun getResponseImgPost(
        session: String?,
        body: BodyPostImg?
    ): Flow<ResultContainer<ResponseImg>> = GetResponseImgPost().getFlow(session, body)
}
