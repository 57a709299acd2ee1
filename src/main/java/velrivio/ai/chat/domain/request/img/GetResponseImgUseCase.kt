/*
 * Wraps the image request for callers, passing session and body unchanged to the injected
 * GetListenerImpl and returning its flow.
 */
package velrivio.ai.chat.domain.request.img

import kotlinx.coroutines.flow.Flow
import velrivio.ai.chat.data.model.ModelAPI.BodyPostImg
import velrivio.ai.chat.data.model.ModelAPI.ResponseImg
import velrivio.ai.chat.data.model.ResultContainer
import velrivio.ai.chat.domain.imp.GetListenerImpl

class GetResponseImgUseCase(private val getListenerImpl: GetListenerImpl) {

    suspend fun getResponseImgPost(
        session: String?,
        body: BodyPostImg?
    ): Flow<ResultContainer<ResponseImg>> {
        return getListenerImpl.getResponseImgPost(session, body)
    }

}
