/*
 * Wraps the account REST service in Rx Singles that run on the io scheduler and, on success, copy
 * the results into SharedPrefs, the local database and a few global objects. Sign-in takes a fixed
 * order: requestCode sends a signed phone request and stores the returned token, and signIn then
 * reads that token and stores the user id, the session id and the authorized flag. The private
 * cacheUser step persists a user and copies its country, currency and max price into prefs, and
 * getLocalUser later loads those values back into the globals. Each accountService result is
 * passed through bindWithUtils from BaseInteractor.
 */
package com.garsarix.qvino.business_logic.data.external.interactors

import android.content.Context
import android.graphics.Bitmap

import com.garsarix.qvino.business_logic.data.external.fields.FieldsHelper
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
import com.garsarix.qvino.business_logic.data.external.services.AccountService
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.internal.entities.PhoneCode
import com.garsarix.qvino.business_logic.data.models.File
import com.garsarix.qvino.business_logic.data.models.User
import com.garsarix.qvino.business_logic.global_objects.MaxProductPrice
import com.garsarix.qvino.business_logic.global_objects.UserCountry
import com.garsarix.qvino.business_logic.global_objects.UserCurrency
import com.garsarix.qvino.business_logic.global_observables.ServerSettingsObservable
import com.garsarix.qvino.utils.DateUtils
import com.garsarix.qvino.utils.LocaleUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.io.ByteArrayOutputStream
import java.io.FileOutputStream
import java.sql.Date
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.SortedMap
import java.util.TreeMap

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.MultipartBody

import timber.log.Timber

/**
 * Singleton through injection; sharedPrefs and database go to the base class, and the code below
 * reaches them through the base class, not through the constructor parameters.
 */
@Singleton
class AccountInteractor @Inject constructor(
    sharedPrefs: SharedPrefs,
    database: QvinoDatabase,
    var accountService: AccountService,
    val context: Context
) : BaseInteractor(sharedPrefs, database) {

    fun initialSignIn(countryIso: String): Single<SignInResponseModel> {
        val body = InitialSignInBody(countryIso)
        val single = accountService.initialSignIn(body, FieldsHelper.getUserFields("user").toString()).subscribeOn(Schedulers.io())
            .doOnSuccess {
                // The session id is stored even when the response has no user; the user id is only
                // written when both the user and its id are present.
                sharedPrefs.setSessionId(it.sessionId)
                it.user?.let { user ->
                    user.id?.let { id ->
                        sharedPrefs.setUserId(id)
                    }
                    cacheUser(user)
                }
            }

        return bindWithUtils(single)
    }

    fun requestPhoneCodes(): Single<GetPhoneCodesResponseModel> {
        val fields = FieldsHelper.getPhoneCodeFields("items").toString()
        val single = accountService.getPhoneCodes(fields).subscribeOn(Schedulers.io())
            .doOnSuccess {
                // Records each code's position in the response list, so the first item gets 0 and
                // the second gets 1.
                it.items.forEachIndexed { index, phoneCode -> phoneCode.order = index }

                // The table is cleared before the insert, so codes missing from this response
                // don't remain next to the new ones.
                database.phoneCodesDao().clearAll()
                database.phoneCodesDao().insertAll(it.items)
            }
        return bindWithUtils(single)
    }

    fun requestCode(phone: String?, countryIso: String?, recaptchaToken: String? = null): Single<RequestSignInResponseModel> {
        // TreeMap keeps the keys sorted, so the JSON lists them as countryIso, date, lang,
        // mobileType, phone, recaptchaToken whatever the insertion order, and the hash below
        // depends on that order.
        val data = TreeMap<String, String?>()
        data["phone"] = phone
        data["lang"] = LocaleUtils.appLocale.language
        data["countryIso"] = countryIso
        data["date"] = DateUtils.getCurrentDate()
        data["recaptchaToken"] = recaptchaToken
        data["mobileType"] = "android"

        // Request signature: SHA-256 of the reversed MD5 of the compact, lower-cased sorted JSON
        val gson = GsonBuilder().create()
        val sortedJson = gson.toJson(data, object : TypeToken<SortedMap<String, String>>() {}.type)
        // Only the hash input is normalized: all whitespace, including any inside values, is
        // removed and the text is lower-cased, while the data map is passed on unchanged.
        val string =
            sortedJson.replace("\\s+".toRegex(), "").lowercase(Locale.ROOT)

        // If MD5 isn't available the exception is swallowed and md5 stays empty, so the SHA-256
        // step then hashes an empty input.
        var md5 = ""
        try {
            val digest = MessageDigest.getInstance("MD5")
            digest.update(string.toByteArray())
            md5 = bin2hex(digest.digest())
            md5 = md5.lowercase(Locale.ROOT)
        } catch (e: NoSuchAlgorithmException) {
        }
        // Reverses the hex text character by character, so "ab12" becomes "21ba".
        md5 = StringBuilder(md5).reverse().toString()

        var hash = ""
        try {
            val digest = MessageDigest.getInstance("SHA-256")
            digest.update(md5.toByteArray())
            hash = bin2hex(digest.digest())
        } catch (e: NoSuchAlgorithmException) {
        }

        // The hash travels next to the data map it was computed from.
        val single = accountService.requestSignIn(data, hash).subscribeOn(Schedulers.io())
            .doOnSuccess {
                // signIn reads this token later, so it must be stored before signIn is called.
                sharedPrefs.setToken(it.token)
            }
        return bindWithUtils(single, false)
    }

    /**
     * Writes two lowercase hex digits per byte, so a 16-byte MD5 becomes 32 characters and a
     * 32-byte SHA-256 becomes 64. The 0xFF mask turns a negative byte such as -1 into 255, which
     * prints "ff" and is not sign-extended.
     */
    fun bin2hex(data: ByteArray): String {
        val hex = StringBuilder(data.size * 2)
        for (aData in data) hex.append(String.format("%02x", aData.toInt() and 0xFF))
        return hex.toString()
    }

    fun signIn(code: String): Single<SignInResponseModel> {
        // Throws if no token is stored, so a successful requestCode must come first.
        val token = sharedPrefs.getToken()!!
        val single = accountService.signIn(
            SignInRequestModel(
                token,
                code
            ), FieldsHelper.getUserFields("user").toString()
        ).subscribeOn(Schedulers.io())
            .doOnSuccess {
                val user = it.user
                // A missing user or id writes "", which overwrites any user id stored before.
                val userId = user?.id ?: ""

                sharedPrefs.setUserId(userId)
                sharedPrefs.setSessionId(it.sessionId)
                sharedPrefs.setAuthorized(true)
                user?.let { cacheUser(it) }
            }
        return bindWithUtils(single)
    }

    /**
     * The globals are loaded from prefs when this method is called, not when the Flowable is
     * subscribed; with no stored id the DAO is queried with "".
     */
    fun getLocalUser(): Flowable<User> {
        val userId = sharedPrefs.getUserId() ?: ""

        UserCountry.code = sharedPrefs.getUserCountryIso(context)
        UserCurrency.code = sharedPrefs.getUserCurrencyCode()
        MaxProductPrice.price = sharedPrefs.getMaxPrice()

        // Each emission from the DAO refreshes the stored logo URL, and a user without a photo
        // stores "".
        return database.usersDao().getUser(userId).flatMap {
            sharedPrefs.setUserLogo(it.photo?.url ?: "")
            Flowable.just(User.toUser(it))
        }
    }


    fun getRemoteUser(): Single<User> {
        val single = accountService.getProfile(FieldsHelper.getUserFields(null).toString()).subscribeOn(Schedulers.io())
            .doOnSuccess {
                cacheUser(it)
            }
        return bindWithUtils(single)
    }

    fun updateUser(requestBody: UpdateUserRequestBody): Single<User> {
        val single =
            accountService.updateUser(requestBody, FieldsHelper.getUserFields(null).toString()).subscribeOn(Schedulers.io())
                .doOnSuccess {
                    cacheUser(it)
                }
        return bindWithUtils(single)
    }

    /**
     * Country values only overwrite prefs when present, so an old currency or max price stays when
     * the new user lacks it. The email flag is recomputed every time, and a null or blank email
     * gives false.
     */
    private fun cacheUser(it: User) {
        database.usersDao().upsertUser(it)
        it.country?.let { country ->
            country.iso?.let { iso ->
                sharedPrefs.setUserCountryIso(iso)
            }
            country.currency?.let { currency ->
                sharedPrefs.setUserCurrencyCode(currency)
            }
            country.maxCurrencyValue?.let { value ->
                sharedPrefs.setMaxPrice(value)
            }
        }
        sharedPrefs.setEmailAdded(!it.email.isNullOrBlank())
    }

    /**
     * The response is not cached locally.
     */
    fun updateUserEmail(requestBody: UpdateUserRequestBody): Single<UpdatedEmailResponseModel> {
        val single =
            accountService.updateEmail(requestBody, FieldsHelper.getUserFields(null).toString()).subscribeOn(Schedulers.io())
        return bindWithUtils(single)
    }

    fun confirmUserEmail(requestBody: EmailConfirmRequestBody): Single<EmailConfirmResponseModel> {
        val single =
            accountService.confirmEmail(requestBody, FieldsHelper.getUserFields(null).toString()).subscribeOn(Schedulers.io())
                .doOnSuccess {
                    // Upserts the user directly rather than through cacheUser, so the country
                    // prefs and the email-added flag are not refreshed here.
                    it.user?.let { user ->
                        database.usersDao().upsertUser(user)
                    }
                }
        return bindWithUtils(single)
    }

    /**
     * Local user data is deleted on success and on error alike, so the device ends up signed out
     * even if the server call fails.
     */
    fun signOut(): Single<SignOutResponseModel> {
        val single = accountService.signOut().subscribeOn(Schedulers.io())
            .doOnSuccess {
                deleteUserData()
            }.doOnError {
                deleteUserData()
            }
        return bindWithUtils(single)
    }

    fun deleteDeliveryAddress(): Single<User> {
        // bindWithUtils is applied first and subscribeOn and the upsert come after it, the reverse
        // of the order used by most methods here.
        return bindWithUtils(accountService.deleteDeliveryAddress(FieldsHelper.getUserFields(null).toString()))
            .subscribeOn(Schedulers.io())
            .doOnSuccess { database.usersDao().upsertUser(it) }
    }

    fun deleteAccount(): Single<SignOutResponseModel> {
        // Unlike signOut, local data is deleted only when the server call succeeds.
        val single = accountService.deleteAccount()
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                deleteUserData()
            }
        return bindWithUtils(single)
    }

    /**
     * Reads the table that requestPhoneCodes fills.
     */
    fun getPhoneCodesFromDB(): Flowable<List<PhoneCode>> {
        return database.phoneCodesDao().getAll()
    }

    fun uploadPhoto(body: MultipartBody): Single<File> {
        // No subscribeOn here, so the scheduler is whatever bindWithUtils or the caller sets.
        return bindWithUtils(accountService.uploadPhoto(body))
    }

    fun updateUserPhoto(photoId: String?): Single<User> {
        // A null photoId leaves the body's photoId at its default value.
        val body = UpdateUserRequestBody()
        photoId?.let {
            body.photoId = it
        }
        val fields = FieldsHelper.getUserFields(null)
        // Refreshes the logo URL and upserts the user, but skips cacheUser, so the country prefs
        // are left as they are.
        return bindWithUtils(accountService.updateUser(body, fields.toString()).doOnSuccess {
            sharedPrefs.setUserLogo(it.photo?.url ?: "")
            database.usersDao().upsertUser(it)
        })
    }

    fun updateDeliveryAddress(requestBody: DeliveryAddressBody): Single<User> {
        val single = accountService.updateDeliveryAddress(requestBody, FieldsHelper.getUserFields(null).toString())
            .subscribeOn(Schedulers.io())
            .doOnSuccess { database.usersDao().upsertUser(it) }
        return bindWithUtils(single)
    }

    fun getServerSettings(): Single<GetServerSettingsResponseModel> {
        val fields = FieldsHelper.getServerSettingsFields().toString()
        // The side effects below run after the bindWithUtils wrapper, so they happen in the
        // returned Single itself.
        val single = bindWithUtils(accountService.getServerSettings(fields))
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                it.registrationBonusPoints?.let { points ->
                    sharedPrefs.setRegistrationBonusPoints(points)
                }
                it.changeEmailBonusPoints?.let { points ->
                    sharedPrefs.setChangeEmailBonusPoints(points)
                }
                it.maxCashbackBonusPercent?.let { percentage ->
                    sharedPrefs.setMaxCashbackBonusPercent(percentage)
                }
                // The levels are stored before the broadcast, so listeners of
                // ServerSettingsObservable see prefs and database already updated.
                database.cashbackLevelDAO().upsertCashbackLevels(it.cashbackLevels)
                ServerSettingsObservable.getInstance().send(it)
            }
        return single
    }

    fun saveLocalFile(photoBitmap: Bitmap?, directoryName: java.io.File?): Single<java.io.File> {
        return bindWithUtils(
            Single.fromCallable {
                // The name has one-second resolution, so two saves into the same directory within
                // one second give the same name, and the second one overwrites the first.
                val timeStamp = SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(Date(System.currentTimeMillis()))
                val photo = java.io.File(directoryName, "$timeStamp.jpeg")
                val bytes =
                    ByteArrayOutputStream().apply { photoBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, this) }.toByteArray()
                // The file is closed even if write or flush fails.
                FileOutputStream(photo).use {
                    it.write(bytes)
                    it.flush()
                }
                // The written file is what the Single emits.
                photo
            }
        ).subscribeOn(Schedulers.io())
    }

    fun recaptchaSignIn(token: String): Single<Unit> {
        // The action sent with the token is fixed to "login".
        val body = RecaptchaBody(token, "login")
        val single = bindWithUtils(accountService.recaptchaSignIn(body))
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                Timber.i("Success recaptcha")
            }.doOnError {
                // The error is only logged here and still reaches the subscriber.
                it.printStackTrace()
                Timber.e("Error: ${it.message}")
            }
        return single
    }
}
