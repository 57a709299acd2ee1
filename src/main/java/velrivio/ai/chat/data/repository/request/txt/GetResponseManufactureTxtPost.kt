/*
 * Sends one text request for a given manufacture id as a cold Flow of ResultContainer values
 * carrying a ResponseTxt. getFlow emits a loading container, awaits the call that getRetrofit
 * builds on the Gson service, and turns the Result into a container tagged with a ResultHttp
 * value. Each failure text built here is wrapped in ResponseTxt.Error, and server error bodies are
 * read through parseErrorMessage.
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
import velrivio.ai.chat.data.model.ResultHttp
import velrivio.ai.chat.data.network.client.HttpClient
import velrivio.ai.chat.data.network.retrofit.CallAwait
import velrivio.ai.chat.data.network.retrofit.Result
import velrivio.ai.chat.presentation.features.helper.Common

/**
 * Получить ответ
 */
class GetResponseManufactureTxtPost() {

    /**
     * idManufacture is passed to the service call together with the body. A null call yields null
     * instead of a Result.
     */
    private suspend fun getRetrofit(urlLink: String, session: String?, body: BodyPostTxt, idManufacture: String): Result<ResponseTxt>? {
       return HttpClient
            .apiRetrofitServiceGson(urlLink, session)
            .getResultManufacturePostTxt(idManufacture = idManufacture, body = body)?.let { resCall ->
               CallAwait.awaitResult(request = resCall)
            }
    }

    /**
     * Each collection runs this body again, so each collection sends a new request.
     */
    fun getFlow(session: String?, body: BodyPostTxt, idManufacture: String): Flow<ResultContainer<ResponseTxt>> = flow {
        var result = ResponseTxt().copy(tag = ResultHttp.LOADING)
        delay(250)
        emit(ResultContainer.ResultLoadContainer(result))

        // The base URL is read from the system property on every collection, falling back to the
        // default.
        getRetrofit(System.getProperty("velrivio.wineservice.url", "https://api.wine-service.example/"), session, body, idManufacture).let { resultRes ->
            when (resultRes) {
                is Result.Ok -> resultRes.value.run {

                    // The payload is checked first, so a response that has both a result and an
                    // error is tagged OK.
                    if (this.result != null) {
                        result = copy(tag = ResultHttp.OK)
                        emit(ResultContainer.ResultOkContainer(result))

                    } else if (error != null) {
                        // A 200 response that carries only an error is kept whole, with its own
                        // error object, and is tagged ERROR_200.
                        result = copy(tag = ResultHttp.ERROR_200)
                        emit(ResultContainer.ResultErrorContainer(result))
                    }
                }
                is Result.Error -> {
                    // string() consumes the error body. For a null body the message stays null.
                    val errorJson = resultRes.errorBody?.string()
                    val errorMessage = parseErrorMessage(errorJson)
                    result = ResponseTxt().copy(
                        error = ResponseTxt.Error(message = errorMessage),
                        tag = ResultHttp.ERROR
                    )
                    emit(ResultContainer.ResultErrorContainer(result))
                }
                is Result.Exception -> {
                    val errorMessage = resultRes.exception.message
                    result = ResponseTxt().copy(
                        error = ResponseTxt.Error(message = errorMessage),
                        tag = ResultHttp.EXCEPTION
                    )
                    emit(ResultContainer.ResultExceptionContainer(result))
                }
                null -> {
                    // Reached only when getRetrofit had no call to await, and the text comes from
                    // a string resource.
                    val errorMessage = Common.getStrings(R.string.server_response_error)
                    result = ResponseTxt().copy(
                        error = ResponseTxt.Error(message = errorMessage),
                        tag = ResultHttp.ERROR_NULL
                    )
                    emit(ResultContainer.ResultNotContainer(result))
                }
            }
        }
    }

    /**
     * Returns null for a null body and the error field when it is not blank. {"error":"x"} gives
     * x, {} or a blank field give the missing-message text, and unparsable text gives the
     * parsing-error text.
     */
    private fun parseErrorMessage(errorJson: String?): String? {
        if (errorJson == null) return null
        return try {
            val jsonObject = JSONObject(errorJson)
            if (jsonObject.has("error")) {
                val error = jsonObject.getString("error")
                if (error.isNotBlank()) {
                    return error
                }
            }
            Common.getStrings(R.string.error_message_missing)
        } catch (e: JSONException) {
            Common.getStrings(R.string.error_parsing_message)
        }
    }
}
