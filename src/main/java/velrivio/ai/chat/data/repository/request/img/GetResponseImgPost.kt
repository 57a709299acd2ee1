/*
 * Runs one image-generation POST and reports its progress as a cold Flow of ResultContainer
 * values. A collector first gets a loading container, then one container chosen by the outcome of
 * the Retrofit call: ok, server error, HTTP error, exception or null result. Each container wraps
 * a ResponseImg whose tag holds a ResultHttp value, so the UI can branch on the tag. Error bodies
 * from HTTP failures are reduced to a single message by parseErrorMessage.
 */
package velrivio.ai.chat.data.repository.request.img

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONException
import org.json.JSONObject
import velrivio.ai.chat.R
import velrivio.ai.chat.data.model.ModelAPI.BodyPostImg
import velrivio.ai.chat.data.model.ModelAPI.ResponseImg
import velrivio.ai.chat.data.model.ResultContainer
import velrivio.ai.chat.data.model.ResultHttp
import velrivio.ai.chat.data.network.client.HttpClient
import velrivio.ai.chat.data.network.retrofit.CallAwait.awaitResult
import velrivio.ai.chat.data.network.retrofit.Result
import velrivio.ai.chat.presentation.features.helper.Common

class GetResponseImgPost {

    /**
     * Returns null, rather than throwing, when getResultPostImg gives no call, because of the safe
     * call before awaitResult.
     */
    private suspend fun getRetrofit(url: String, session: String?, body: BodyPostImg?):  Result<ResponseImg>? {
        return HttpClient.apiRetrofitServiceGson(url, session).getResultPostImg(body)?.awaitResult()
    }

    fun getFlow(session: String?, body: BodyPostImg?): Flow<ResultContainer<ResponseImg>> = flow {

        // A blank ResponseImg tagged LOADING goes out before the network call starts. Collectors
        // therefore always see at least this one emission.
        var resImg = ResponseImg().copy(tag = ResultHttp.LOADING)
        delay(250)
        emit(ResultContainer.ResultLoadContainer(resImg))
        // The base URL is read from a JVM system property and falls back to the built-in default
        // when the property is unset.
        val result = getRetrofit(System.getProperty("velrivio.chatbackend.url", "https://api.chat-backend.example/"), session, body)
        when {
            result is Result.Ok -> {
                val res = result.value
                // A result field wins over an error field. If both are null, nothing is emitted
                // after the loading state.
                when {
                    res.result != null -> {
                        resImg = res.copy(tag = ResultHttp.OK)
                        emit(ResultContainer.ResultOkContainer(resImg))
                    }
                    (res.error != null) -> {
                        resImg = res.copy(tag = ResultHttp.ERROR_200)
                        emit(ResultContainer.ResultErrorContainer(resImg))
                    }
                }
            }
            result is Result.Error -> {
                // The error body can be read only once, so it is consumed here and passed on as a
                // String, which may be null.
                val error = result.errorBody?.string()
                val errorMessage = parseErrorMessage(error)
                resImg = ResponseImg().copy(error = ResponseImg.Error(null, null, errorMessage), tag = ResultHttp.ERROR)
                emit(ResultContainer.ResultErrorContainer(resImg))
            }
            result is Result.Exception -> {
                resImg = ResponseImg().copy(error = ResponseImg.Error(null, null, result.exception.message), tag = ResultHttp.EXCEPTION)
                emit(ResultContainer.ResultExceptionContainer(resImg))
            }
            // The null case keeps its own tag, ERROR_NULL, and container, ResultNotContainer, and
            // carries a localized server-error string.
            result == null -> {
                val error = Common.getStrings(R.string.server_response_error)
                resImg = ResponseImg().copy(error = ResponseImg.Error(null, null, error), tag = ResultHttp.ERROR_NULL)
                emit(ResultContainer.ResultNotContainer(resImg))
            }
        }
    }

    /**
     * Returns null for a null body. For {"error":"quota"} it returns "quota". For a blank value or
     * a missing key it returns the localized missing-message string. Malformed JSON, such as plain
     * HTML, returns the parsing-error string.
     */
    private fun parseErrorMessage(errorJson: String?): String? {
        return try {
            errorJson?.let {
                val jsonObject = JSONObject(it)
                if (jsonObject.has("error")) {
                    val errorMessage = jsonObject.getString("error")
                    if (errorMessage.isNotBlank()) {
                        errorMessage
                    } else Common.getStrings(R.string.error_message_missing)
                } else {
                    Common.getStrings(R.string.error_message_missing)
                }
            }
        } catch (e: JSONException) {
            Common.getStrings(R.string.error_parsing_message)
        }
    }
}
