package velrivio.ai.chat.data.network.client

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import velrivio.ai.chat.presentation.Constant
import velrivio.ai.chat.presentation.features.helper.Common
import velrivio.ai.chat.presentation.features.helper.LocaleUtilsChat

object HttpClient {

    // One connection pool and dispatcher for every service built here.
    private val baseClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    /**
     * A Retrofit service on url whose requests carry the chat headers; the session id is sent
     * only when there is one.
     */
    fun apiRetrofitServiceGson(url: String, session: String?): ApiService {
        val client = baseClient.newBuilder()
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                    .header(Constant.Headers.USER_AGENT, Common.getUserAgent)
                    .header(Constant.Headers.X_LOCALE, LocaleUtilsChat.getAppLocale().language)
                if (!session.isNullOrBlank()) request.header(Constant.Headers.X_SESSION_ID, session)
                chain.proceed(request.build())
            }
            .build()
        return Retrofit.Builder()
            .baseUrl(url)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
