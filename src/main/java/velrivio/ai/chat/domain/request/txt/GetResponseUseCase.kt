/*
 * Forwards text requests to GetListenerImpl and returns its Flow of
 * ResultContainer<ModelAPI.ResponseTxt> unchanged. One method sends only a session and a
 * BodyPostTxt. The other sends the same pair plus an idManufacture string.
 */
package velrivio.ai.chat.domain.request.txt

import kotlinx.coroutines.flow.Flow
import velrivio.ai.chat.data.model.ModelAPI
import velrivio.ai.chat.data.model.ResultContainer
import velrivio.ai.chat.domain.imp.GetListenerImpl

class GetResponseUseCase(
    private val getListenerImpl: GetListenerImpl,
) {
    suspend fun getResponseTxtPost(
        session: String,
        body: ModelAPI.BodyPostTxt,
    ): Flow<ResultContainer<ModelAPI.ResponseTxt>> {
        return getListenerImpl.getResponseTxtPost(session, body)
    }

    /**
     * Matches getResponseTxtPost, except that idManufacture goes through as the third argument.
     */
    suspend fun getResponseManufactureTxtPost(
        session: String,
        body: ModelAPI.BodyPostTxt,
        idManufacture: String,
    ): Flow<ResultContainer<ModelAPI.ResponseTxt>> {
        return getListenerImpl.getResponseManufactureTxtPost(session, body, idManufacture)
    }

}
