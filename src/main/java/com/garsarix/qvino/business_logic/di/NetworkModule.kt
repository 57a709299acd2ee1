package com.garsarix.qvino.business_logic.di

import android.content.Context
import com.garsarix.qvino.business_logic.data.external.services.AccountService
import com.garsarix.qvino.business_logic.data.external.services.AdvertisementService
import com.garsarix.qvino.business_logic.data.external.services.CertificateService
import com.garsarix.qvino.business_logic.data.external.services.CollectionsService
import com.garsarix.qvino.business_logic.data.external.services.CountriesService
import com.garsarix.qvino.business_logic.data.external.services.EventsService
import com.garsarix.qvino.business_logic.data.external.services.ExpertsService
import com.garsarix.qvino.business_logic.data.external.services.GrapeSortsService
import com.garsarix.qvino.business_logic.data.external.services.ManufacturersService
import com.garsarix.qvino.business_logic.data.external.services.OrdersService
import com.garsarix.qvino.business_logic.data.external.services.PaymentService
import com.garsarix.qvino.business_logic.data.external.services.ProductService
import com.garsarix.qvino.business_logic.data.external.services.QuizService
import com.garsarix.qvino.business_logic.data.external.services.RegionsService
import com.garsarix.qvino.business_logic.data.external.services.ReviewsService
import com.garsarix.qvino.business_logic.data.external.services.StoriesService
import com.garsarix.qvino.business_logic.data.external.services.TransactionsService
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.utils.LocaleUtils
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.mikhaellopez.androidwebserver.intercept.Level
import com.mikhaellopez.androidwebserver.intercept.LoggingInterceptor
import dagger.Module
import dagger.Provides
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

@Module
class NetworkModule {

    @Provides
    @Named("retrofit")
    @Singleton
    fun providesRetrofit(@Named("OkHttpClient") okHttpClient: OkHttpClient,
                         converterFactory: Converter.Factory,
                         callAdapterFactory: CallAdapter.Factory): Retrofit {
        // Retrofit requires the base URL to end with '/'; relative endpoint paths resolve against
        // it.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("qvino.api.url", "https://api.wineshop.example/"))
            .client(okHttpClient)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(callAdapterFactory)
            .build()
    }

    @Provides
    @Named("OkHttpClient")
    @Singleton
    fun providesOkHttpClient(@Named("logging") loggingInterceptor: Interceptor,
                             @Named("headers") headersInterceptor: Interceptor): OkHttpClient {
        // Only the headers interceptor is added. Connect, read and write each time out after 30
        // seconds.
        return OkHttpClient.Builder()
            .addInterceptor(headersInterceptor)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    @Named("logging")
    @Singleton
    fun providesLoggingInterceptor(): Interceptor {
        return LoggingInterceptor.Builder()
            .loggable(false)
            .setLevel(Level.BODY)
            .log(4)
            .request("Request")
            .response("Response")
            .addHeader("version", "1.1.81")
            .build()
    }

    @Provides
    @Named("logging_headers")
    @Singleton
    fun providesLoggingHeadersInterceptor(): Interceptor {
        return LoggingInterceptor.Builder()
            .loggable(false)
            .setLevel(Level.BODY)
            .log(4)
            .request("Request")
            .response("Response")
            .addHeader("version", "1.1.81")
            .build()
    }

    @Provides
    @Named("headers")
    @Singleton
    fun providesHeadersInterceptor(sharedPrefs: SharedPrefs,
                                   context: Context): Interceptor {
        // Without a session id the request goes out unchanged, with no locale or currency headers
        // either.
        return object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request()
                val newRequest = if (sharedPrefs.getSessionId() == null)
                    // header() replaces any existing x-session-id, while addHeader() appends, so a
                    // caller's own locale or currency header would be sent twice.
                    request.newBuilder().build()
                else request.newBuilder()
                    .header("x-session-id", sharedPrefs.getSessionId()!!)
                    .addHeader("x-locale", LocaleUtils.getAppLocale().language)
                    .addHeader("x-currency", sharedPrefs.getUserCurrencyCode())
                    .build()
                return chain.proceed(newRequest)
            }
        }
    }

    @Provides
    @Singleton
    fun providesConverterFactory(typeAdapterFactory: TypeAdapterFactory): Converter.Factory {
        // IDENTITY means JSON keys must match the Kotlin property names exactly. Pretty printing
        // only affects serialized request bodies.
        return GsonConverterFactory.create(GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
            .registerTypeAdapterFactory(typeAdapterFactory)
            .setPrettyPrinting()
            .create())
    }

    @Provides
    @Singleton
    fun providesTypeAdapterFactory(): TypeAdapterFactory {
        // Wraps every type Gson resolves, including nested field types, not just top-level
        // responses.
        return object : TypeAdapterFactory {
            override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
                // Requesting the delegate with this factory skipped prevents the returned adapter
                // from calling itself.
                val delegate: TypeAdapter<T> = gson.getDelegateAdapter(this, type)
                val elementAdapter: TypeAdapter<JsonElement> = gson.getAdapter(JsonElement::class.java)

                // Writing passes straight through; only reading unwraps.
                return object : TypeAdapter<T>() {
                    override fun write(out: JsonWriter, value: T) {
                        delegate.write(out, value)
                    }

                    @Throws(IOException::class)
                    override fun read(`in`: JsonReader): T {
                        val jsonElement = elementAdapter.read(`in`)
                        val jsonObject = if (jsonElement.isJsonObject) jsonElement.asJsonObject else null
                        // Unwrap the "result" object when the response is wrapped in one
                        val resultElement = if (jsonObject != null && jsonObject.has("result") && jsonObject["result"].isJsonObject) {
                            jsonObject["result"]
                        } else {
                            jsonElement
                        }
                        // Parsed once: every nested type passes through here too, so a second
                        // parse would double the work at each level of nesting. A failure is
                        // logged together with the target type, then reaches the caller.
                        try {
                            return delegate.fromJsonTree(resultElement)
                        } catch (e: Exception) {
                            Timber.e("error in type ${type.type}: $e\njsonElement:$resultElement\njsonObject:$jsonElement\n")
                            throw e
                        }
                    }
                }.nullSafe()
            }
        }
    }

    @Provides
    @Singleton
    fun providesCallAdapterFactory(): CallAdapter.Factory {
        // create() builds calls that run synchronously on the subscribing thread, so callers
        // choose schedulers.
        return RxJava3CallAdapterFactory.create()
    }

    /**
     * Every service below is created from the same singleton Retrofit, so they share the client,
     * headers and converters.
     */
    @Provides
    @Singleton
    fun providesAccountService(@Named("retrofit") retrofit: Retrofit): AccountService =
        retrofit.create(AccountService::class.java)

    @Provides
    @Singleton
    fun providesProductService(@Named("retrofit") retrofit: Retrofit): ProductService =
        retrofit.create(ProductService::class.java)

    @Provides
    @Singleton
    fun providesRegionsService(@Named("retrofit") retrofit: Retrofit): RegionsService =
        retrofit.create(RegionsService::class.java)

    @Provides
    @Singleton
    fun providesGrapeSortsService(@Named("retrofit") retrofit: Retrofit): GrapeSortsService =
        retrofit.create(GrapeSortsService::class.java)

    @Provides
    @Singleton
    fun providesCountriesService(@Named("retrofit") retrofit: Retrofit): CountriesService =
        retrofit.create(CountriesService::class.java)

    @Provides
    @Singleton
    fun providesReviewsService(@Named("retrofit") retrofit: Retrofit): ReviewsService =
        retrofit.create(ReviewsService::class.java)

    @Provides
    @Singleton
    fun providesExpertsService(@Named("retrofit") retrofit: Retrofit): ExpertsService =
        retrofit.create(ExpertsService::class.java)

    @Provides
    @Singleton
    fun providesManufacturersService(@Named("retrofit") retrofit: Retrofit): ManufacturersService =
        retrofit.create(ManufacturersService::class.java)

    @Provides
    @Singleton
    fun providesEventsService(@Named("retrofit") retrofit: Retrofit): EventsService =
        retrofit.create(EventsService::class.java)

    @Provides
    @Singleton
    fun providesPaymentService(@Named("retrofit") retrofit: Retrofit): PaymentService =
        retrofit.create(PaymentService::class.java)

    @Provides
    @Singleton
    fun providesAdvertisementService(@Named("retrofit") retrofit: Retrofit): AdvertisementService =
        retrofit.create(AdvertisementService::class.java)

    @Provides
    @Singleton
    fun providesOrdersService(@Named("retrofit") retrofit: Retrofit): OrdersService =
        retrofit.create(OrdersService::class.java)

    @Provides
    @Singleton
    fun providesCertificateService(@Named("retrofit") retrofit: Retrofit): CertificateService =
        retrofit.create(CertificateService::class.java)

    @Provides
    @Singleton
    fun providesQuizService(@Named("retrofit") retrofit: Retrofit): QuizService =
        retrofit.create(QuizService::class.java)

    @Provides
    @Singleton
    fun providesStoriesService(@Named("retrofit") retrofit: Retrofit): StoriesService =
        retrofit.create(StoriesService::class.java)

    @Provides
    @Singleton
    fun providesCollectionsService(@Named("retrofit") retrofit: Retrofit): CollectionsService =
        retrofit.create(CollectionsService::class.java)

    @Provides
    @Singleton
    fun providesTransactionsService(@Named("retrofit") retrofit: Retrofit): TransactionsService =
        retrofit.create(TransactionsService::class.java)

}
