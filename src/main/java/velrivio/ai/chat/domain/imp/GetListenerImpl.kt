/*
 * Declares the data operations the domain layer calls: text, manufacture-specific text and image
 * requests, plus an image save upload, each returning a flow of ResultContainer values.
 */
package velrivio.ai.chat.domain.imp

import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import velrivio.ai.chat.data.model.DataFile
import velrivio.ai.chat.data.model.ModelAPI.BodyPostImg
import velrivio.ai.chat.data.model.ModelAPI.BodyPostTxt
import velrivio.ai.chat.data.model.ModelAPI.ResponseImg
import velrivio.ai.chat.data.model.ModelAPI.ResponseTxt
import velrivio.ai.chat.data.model.ResultContainer

interface GetListenerImpl {

    suspend fun getResponseTxtPost(session: String, body: BodyPostTxt): Flow<ResultContainer<ResponseTxt>>

    suspend fun getResponseManufactureTxtPost(session: String, body: BodyPostTxt, idManufacture: String): Flow<ResultContainer<ResponseTxt>>

    /**
     * Unlike the other methods, this one accepts a null session and body.
     */
    suspend fun getResponseImgPost(session: String?, body: BodyPostImg?): Flow<ResultContainer<ResponseImg>>

    suspend fun getResultSaveImg(session: String, body: MultipartBody): Flow<ResultContainer<DataFile>>

}
