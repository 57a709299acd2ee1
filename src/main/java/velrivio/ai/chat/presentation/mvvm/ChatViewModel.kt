/*
 * Bridges the chat screen to the text and image use cases: each public method launches a coroutine
 * in viewModelScope on the IO dispatcher, collects the use case's result flow and hands every
 * emitted value to the caller's callback. Whatever the container type, only its values reach the
 * callback, so loading, success and failure look alike unless the value itself differs. Exceptions
 * thrown while collecting go to one shared handler that logs them.
 */
package velrivio.ai.chat.presentation.mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import velrivio.ai.chat.data.model.ModelAPI.BodyPostImg
import velrivio.ai.chat.data.model.ModelAPI.BodyPostTxt
import velrivio.ai.chat.data.model.ModelAPI.ResponseImg
import velrivio.ai.chat.data.model.ModelAPI.ResponseTxt
import velrivio.ai.chat.data.model.ResultContainer.ResultErrorContainer
import velrivio.ai.chat.data.model.ResultContainer.ResultExceptionContainer
import velrivio.ai.chat.data.model.ResultContainer.ResultLoadContainer
import velrivio.ai.chat.data.model.ResultContainer.ResultNotContainer
import velrivio.ai.chat.data.model.ResultContainer.ResultOkContainer
import velrivio.ai.chat.data.repository.Repository
import velrivio.ai.chat.domain.request.img.GetResponseImgUseCase
import velrivio.ai.chat.domain.request.txt.GetResponseUseCase
import velrivio.ai.chat.presentation.features.helper.Common

class ChatViewModel : ViewModel() {

    /**
     * Both use cases are built over the same Repository object when the view model is created.
     */
    private val getResponseUseCase = GetResponseUseCase(Repository)
    private val getResponseImgUseCase = GetResponseImgUseCase(Repository)

    /**
     * Logs uncaught exceptions from the launched coroutines instead of rethrowing them; the
     * failing request's Job then ends, and its callback gets no further values.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Common.debugLog(
            this,
            "DEBUG_LOG_ERROR",
            exception.message
        )
    }

    //Text
    fun getResponseManufactureTxt(
        session: String?,
        body: BodyPostTxt,
        manufacture: String,
        onCallBack: suspend (ResponseTxt?) -> Unit?
    ): Job = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
        // A null session becomes an empty string here. The returned Job lets the caller cancel the
        // request, and viewModelScope cancels it when the view model is cleared.
        getResponseUseCase.getResponseManufactureTxtPost(
            session.orEmpty(),
            body,
            manufacture
        ).collect {
            // Runs on an IO thread once per emitted state, so the callback must switch threads
            // before touching views.
            onCallBack(
                when (it) {
                    is ResultLoadContainer -> it.values
                    is ResultOkContainer -> it.values
                    is ResultNotContainer -> it.values
                    is ResultErrorContainer -> it.values
                    is ResultExceptionContainer -> it.values
                }
            )
        }
    }

    fun getResponseTxt(
        session: String?,
        body: BodyPostTxt,
        onCallBack: suspend (ResponseTxt?) -> Unit?
    ): Job = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
        // Same flow handling as the manufacture variant, only without the manufacture argument.
        getResponseUseCase.getResponseTxtPost(
            session.orEmpty(),
            body
        ).collect {
            onCallBack(
                when (it) {
                    is ResultLoadContainer -> it.values
                    is ResultOkContainer -> it.values
                    is ResultNotContainer -> it.values
                    is ResultErrorContainer -> it.values
                    is ResultExceptionContainer -> it.values
                }
            )
        }
    }

    //Img
    fun getResponseImg(
        session: String?,
        body: BodyPostImg,
        onCallBack: suspend (ResponseImg?) -> Unit?
    ): Job = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
        // Unlike the text calls, the session is passed on as is, so null can reach the image use
        // case.
        getResponseImgUseCase.getResponseImgPost(
            session,
            body
        ).collect {
            onCallBack(
                when (it) {
                    is ResultLoadContainer -> it.values
                    is ResultOkContainer -> it.values
                    is ResultNotContainer -> it.values
                    is ResultErrorContainer -> it.values
                    is ResultExceptionContainer -> it.values
                }
            )
        }
    }
}
