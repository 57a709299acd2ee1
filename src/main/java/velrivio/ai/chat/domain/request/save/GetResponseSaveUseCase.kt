/*
 * Passes a session string and a multipart body unchanged to GetListenerImpl.getResultSaveImg and
 * returns its Flow of ResultContainer<DataFile> without mapping or handling anything.
 */
package velrivio.ai.chat.domain.request.save

import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import velrivio.ai.chat.data.model.DataFile
import velrivio.ai.chat.data.model.ResultContainer
import velrivio.ai.chat.domain.imp.GetListenerImpl

class GetResponseSaveUseCase(
    private val getListenerImpl: GetListenerImpl,
) {
    suspend fun getResponseSaveFile(
        session: String,
        body: MultipartBody,
    ): Flow<ResultContainer<DataFile>> {
        return getListenerImpl.getResultSaveImg(session, body)
    }
}
