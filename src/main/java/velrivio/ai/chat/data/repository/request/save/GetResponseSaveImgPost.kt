/*
 * Runs one multipart upload as a cold Flow of ResultContainer values carrying a DataFile. getFlow
 * first emits a loading container, then awaits the call that getRetrofit builds on the Gson
 * service. It maps the Result into one further container whose ResultHttp tag names the outcome,
 * and error bodies go through parseErrorMessage.
 */
package velrivio.ai.chat.data.repository.request.save

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MultipartBody
import org.json.JSONException
import org.json.JSONObject
import velrivio.ai.chat.R
import velrivio.ai.chat.data.model.DataFile
import velrivio.ai.chat.data.model.ResultContainer
import velrivio.ai.chat.data.model.ResultHttp
import velrivio.ai.chat.data.network.client.HttpClient
import velrivio.ai.chat.data.network.retrofit.CallAwait
import velrivio.ai.chat.data.network.retrofit.Result
import velrivio.ai.chat.presentation.features.helper.Common

/**
 * Получить ответ
 */
class GetResponseSaveImgPost() {

    /**
     * Yields null without awaiting anything when the service returns no call, and getFlow reports
     * that null as ERROR_NULL.
     */
    private suspend fun getRetrofit(urlLink: String, session: String?, body: MultipartBody): Result<DataFile>? {
       return HttpClient
            .apiRetrofitServiceGson(urlLink, session)
            .getResultSaveImg(body = body)?.let {
                CallAwait.awaitResult(it)
            }
    }

    fun getFlow(session: String?, body: MultipartBody): Flow<ResultContainer<DataFile>> = flow {
        var result = DataFile().copy(tag = ResultHttp.LOADING)
        // Collectors receive the loading container only after this 250 ms pause.
        delay(250)
        emit(ResultContainer.ResultLoadContainer(result))

        // Uses the system property as the base URL when it is set, and the built-in default
        // otherwise.
        getRetrofit(System.getProperty("velrivio.wineservice.url", "https://api.wine-service.example/"), session, body).let { resultRes ->
            when (resultRes) {
                is Result.Ok -> resultRes.value.run {

                    // Here this.result is the response field, while the bare result assigned below
                    // is the local variable, because locals take precedence over receiver members.
                    // A successful response without a payload is tagged ERROR_200.
                    if (this.result != null) {
                        result = copy(tag = ResultHttp.OK)
                        emit(ResultContainer.ResultOkContainer(result))
                    } else {
                        result = copy(tag = ResultHttp.ERROR_200)
                        emit(ResultContainer.ResultNotContainer(result))
                    }
                }
                is Result.Error -> {
                    // A missing error body gives null, and parseErrorMessage passes that null
                    // through unchanged.
                    val errorJson = resultRes.errorBody?.string()
                    val errorMessage = parseErrorMessage(errorJson)

                    result = DataFile().copy(error = errorMessage, tag = ResultHttp.ERROR)
                    emit(ResultContainer.ResultErrorContainer(result))
                }
                is Result.Exception -> {
                    val errorMessage = resultRes.exception.message
                    result = DataFile().copy(error = errorMessage, tag = ResultHttp.EXCEPTION)
                    emit(ResultContainer.ResultExceptionContainer(result))
                }
                // Reached only when getRetrofit found no call to await.
                null -> {
                    result = DataFile().copy(
                        error = Common.getStrings(R.string.server_response_error),
                        tag = ResultHttp.ERROR_NULL
                    )
                    emit(ResultContainer.ResultNotContainer(result))
                }
            }
        }
    }

    /**
     * For {"error":"bad"} this returns bad. A blank or absent error field gives the
     * missing-message resource, and non-JSON text makes JSONObject throw, which gives the
     * parsing-error resource.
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
