/*
 * Builds a cold flow for one text POST request: it emits a loading value, runs the call through
 * the Retrofit client, then emits one container whose type and ResultHttp tag show how the call
 * ended. getFlow drives the sequence, getRetrofit sends the request and awaits it, and
 * parseErrorMessage turns an HTTP error body into a message. Nothing runs until the flow is
 * collected, and each collection sends a new request.
 */
package velrivio.ai.chat.data.repository.request.txt

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONException
import org.json.JSONObject
import velrivio.ai.chat.R
import velrivio.ai.chat.data.model.ModelAPI.BodyPostTxt
import velrivio.ai.chat.data.model.ModelAPI.ResponseTxt
import velrivio.ai.chat.data.model.ResultContainer
import velrivio.ai.chat.data.model.ResultContainer.ResultErrorContainer
import velrivio.ai.chat.data.model.ResultContainer.ResultExceptionContainer
import velrivio.ai.chat.data.model.ResultContainer.ResultLoadContainer
import velrivio.ai.chat.data.model.ResultContainer.ResultNotContainer
import velrivio.ai.chat.data.model.ResultContainer.ResultOkContainer
import velrivio.ai.chat.data.model.ResultHttp
import velrivio.ai.chat.data.network.client.HttpClient
import velrivio.ai.chat.data.network.retrofit.CallAwait
import velrivio.ai.chat.data.network.retrofit.Result
import velrivio.ai.chat.presentation.features.helper.Common

class GetResponseTxtPost {

    /**
     * Returns null when the service gives no call to await, which getFlow reports as ERROR_NULL.
     */
    private suspend fun getRetrofit(
        url: String,
        session: String?,
        body: BodyPostTxt
    ) = HttpClient.apiRetrofitServiceGson(url, session).getResultPostTxt(body)?.let {
        CallAwait.awaitResult(it)
    }

    fun getFlow(
        session: String?,
        body: BodyPostTxt
    ): Flow<ResultContainer<ResponseTxt>> = flow {
        // The loading value is an empty ResponseTxt tagged LOADING, so collectors can show
        // progress before the request starts.
        val loading = ResponseTxt().copy(tag = ResultHttp.LOADING)
        delay(250L)

        emit(ResultLoadContainer(loading))

        // The base URL comes from a system property, with a built-in default when the property is
        // unset.
        when (val retrofit = getRetrofit(System.getProperty("velrivio.winebot.url", "https://api.winebot.example/"), session, body)) {
            is Result.Ok -> {
                retrofit.value.run {
                    // A successful HTTP exchange can still carry an error payload. Result is
                    // checked first, so a response with both set counts as OK, and one with
                    // neither emits nothing after loading.
                    when {
                        result != null -> {
                            val ok = copy(tag = ResultHttp.OK)
                            emit(ResultOkContainer(ok))
                        }

                        error != null -> {
                            val errorData = copy(tag = ResultHttp.ERROR_200)
                            emit(ResultErrorContainer(errorData))
                        }
                    }
                }
            }

            is Result.Error -> {
                // A missing error body gives a null message rather than a fallback string.
                val errorMessage = parseErrorMessage(retrofit.errorBody?.string())

                val errorData = ResponseTxt().copy(
                    error = ResponseTxt.Error(message = errorMessage),
                    tag = ResultHttp.ERROR
                )
                emit(ResultErrorContainer(errorData))
            }

            is Result.Exception -> {
                val errorMessage = retrofit.exception.message
                val errorData = ResponseTxt().copy(
                    error = ResponseTxt.Error(message = errorMessage),
                    tag = ResultHttp.EXCEPTION
                )
                emit(ResultExceptionContainer(errorData))
            }

            // getRetrofit returned null, so there is no request result, and the message comes from
            // a string resource.
            null -> {
                val errorData = ResponseTxt().copy(
                    error = ResponseTxt.Error(message = Common.getStrings(R.string.server_response_error)),
                    tag = ResultHttp.ERROR_NULL
                )
                emit(ResultNotContainer(errorData))
            }
        }
    }

    // Extracts the "error" field from the error body; null when there is no body.
    private fun parseErrorMessage(errorJson: String?): String? {
        if (errorJson == null) {
            return null
        }
        // For example {"error":"quota"} yields quota. A blank or absent error field yields the
        // missing-message string, and text that is not JSON yields the parsing-error string.
        return try {
            val jsonObject = JSONObject(errorJson)
            if (jsonObject.has("error")) {
                val errorString = jsonObject.getString("error")
                if (errorString.isNotBlank()) {
                    errorString
                } else {
                    Common.getStrings(R.string.error_message_missing)
                }
            } else {
                Common.getStrings(R.string.error_message_missing)
            }
        } catch (e: JSONException) {
            Common.getStrings(R.string.error_parsing_message)
        }
    }

}
