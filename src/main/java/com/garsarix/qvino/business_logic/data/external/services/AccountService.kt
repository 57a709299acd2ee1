/*
 * Declares the account and session calls as a Retrofit interface, so each method becomes one HTTP
 * request built from its annotations and is decoded into the return type. Every method returns an
 * RxJava Single, which emits the decoded body on success and an error on failure. Most calls take
 * a "_fields" query value that the caller supplies to choose which fields come back. Sign-in,
 * profile, email and delivery calls share the same User and sign-in models, so changing those
 * models affects several endpoints at once.
 */
package com.garsarix.qvino.business_logic.data.external.services

import com.garsarix.qvino.business_logic.data.external.requests.DeliveryAddressBody
import com.garsarix.qvino.business_logic.data.external.requests.EmailConfirmRequestBody
import com.garsarix.qvino.business_logic.data.external.requests.InitialSignInBody
import com.garsarix.qvino.business_logic.data.external.requests.RecaptchaBody
import com.garsarix.qvino.business_logic.data.external.requests.SignInRequestModel
import com.garsarix.qvino.business_logic.data.external.requests.UpdateUserRequestBody
import com.garsarix.qvino.business_logic.data.external.responses.EmailConfirmResponseModel
import com.garsarix.qvino.business_logic.data.external.responses.GetPhoneCodesResponseModel
import com.garsarix.qvino.business_logic.data.external.responses.GetServerSettingsResponseModel
import com.garsarix.qvino.business_logic.data.external.responses.RequestSignInResponseModel
import com.garsarix.qvino.business_logic.data.external.responses.SignInResponseModel
import com.garsarix.qvino.business_logic.data.external.responses.SignOutResponseModel
import com.garsarix.qvino.business_logic.data.external.responses.UpdatedEmailResponseModel
import com.garsarix.qvino.business_logic.data.models.File
import com.garsarix.qvino.business_logic.data.models.User

import io.reactivex.rxjava3.core.Single

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface AccountService {

    @POST("/api/v1/user/session")
    fun signIn(@Body request: SignInRequestModel, @Query("_fields") fields: String): Single<SignInResponseModel>

    /**
     * The body is a plain map, so a null value is handed to the converter as is; the token travels
     * only in the X-Token header.
     */
    @POST("/api/v1/user/request-signin")
    fun requestSignIn(@Body request: Map<String, String?>, @Header("X-Token") token: String): Single<RequestSignInResponseModel>

    /**
     * Signing out and deleting the account (below) both decode into SignOutResponseModel, so a
     * change to that model affects both calls.
     */
    @DELETE("/api/v1/user/session")
    fun signOut(): Single<SignOutResponseModel>

    @GET("/api/v1/me")
    fun getProfile(@Query("_fields") fields: String): Single<User>

    @PUT("/api/v1/user/settings")
    fun updateUser(@Body body: UpdateUserRequestBody, @Query("_fields") fields: String): Single<User>

    @PUT("/api/v1/user/email/confirm")
    fun confirmEmail(@Body body: EmailConfirmRequestBody, @Query("_fields") fields: String): Single<EmailConfirmResponseModel>

    /**
     * This call reuses UpdateUserRequestBody from updateUser but targets the email endpoint and
     * decodes into UpdatedEmailResponseModel.
     */
    @PUT("/api/v1/user/email")
    fun updateEmail(@Body body: UpdateUserRequestBody, @Query("_fields") fields: String): Single<UpdatedEmailResponseModel>

    @DELETE("/api/v1/user/account")
    fun deleteAccount(): Single<SignOutResponseModel>

    /**
     * The whole MultipartBody is the request body, so the caller must build its parts and boundary
     * before calling.
     */
    @POST("/api/v1/files/upload")
    fun uploadPhoto(@Body request: MultipartBody): Single<File>

    /**
     * A Single<Unit> reports only success or failure; no response model is decoded.
     */
    @POST("/api/v1/user/recaptcha")
    fun recaptchaSignIn(@Body body: RecaptchaBody): Single<Unit>

    @GET("/api/v1/server-settings")
    fun getServerSettings(@Query("_fields") fields: String): Single<GetServerSettingsResponseModel>

    /**
     * Unlike most paths here, this one has no leading slash, so Retrofit resolves it against the
     * base URL's path instead of the host root.
     */
    @POST("api/v1/user/session/initial")
    fun initialSignIn(@Body body: InitialSignInBody, @Query("_fields") fields: String): Single<SignInResponseModel>

    @PUT("/api/v1/user/settings/delivery")
    fun updateDeliveryAddress(@Body body: DeliveryAddressBody, @Query("_fields") fields: String): Single<User>

    /**
     * Removing the delivery address returns the updated User rather than an empty result.
     */
    @DELETE("/api/v1/user/settings/delivery")
    fun deleteDeliveryAddress(@Query("_fields") fields: String): Single<User>

    @GET("/api/v1/phonecodes")
    fun getPhoneCodes(@Query("_fields") fields: String): Single<GetPhoneCodesResponseModel>
}
