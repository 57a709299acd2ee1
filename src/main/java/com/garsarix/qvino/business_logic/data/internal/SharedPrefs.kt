/*
 * Key-value store for session data, onboarding flags and user choices such as language, country,
 * currency and price limit. It starts on a plain private preferences file and, during
 * construction, tries to switch to an encrypted preferences file. If creating the key or the
 * encrypted file fails, it stays on the plain file, and values saved in one file cannot be read
 * from the other. The setters for country, currency and max price also update the matching global
 * object so the running app sees the change at once. logout clears only a chosen set of these
 * keys.
 */
package com.garsarix.qvino.business_logic.data.internal

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import com.garsarix.qvino.business_logic.data.models.AgencyRating
import com.garsarix.qvino.business_logic.global_objects.MaxProductPrice
import com.garsarix.qvino.business_logic.global_objects.UserCountry
import com.garsarix.qvino.business_logic.global_objects.UserCurrency
import com.garsarix.qvino.utils.LocaleUtils
import com.garsarix.qvino.utils.StringUtils

import java.io.IOException
import java.security.GeneralSecurityException

import timber.log.Timber

class SharedPrefs(context: Context) {

    /**
     * Fallback store. It stays in use whenever the init block cannot open the encrypted file.
     */
    private var mPreferences: SharedPreferences = context.getSharedPreferences("com.qvino.qvinoapp", Context.MODE_PRIVATE)

    /**
     * Runs after the plain file is assigned. A null master key skips the encrypted file entirely,
     * so every read and write goes to the plain file.
     */
    init {
        createMasterKey(context)?.let { createEncryptedPrefs(it, context) }
    }

    /**
     * On any of the caught errors the exception is only logged, and mPreferences keeps pointing at
     * the plain file.
     */
    private fun createEncryptedPrefs(masterKey: MasterKey, context: Context) {
        try {
            mPreferences = EncryptedSharedPreferences.create(
                context,
                "encrypted_qvino_prefs",
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        } catch (ex: GeneralSecurityException) {
            Timber.e(ex)
        } catch (ex: IOException) {
            Timber.e(ex)
        } catch (ex: NullPointerException) {
            Timber.e(ex)
        }
    }

    /**
     * Builds an AES256_GCM master key and returns null on a security or IO failure, so the caller
     * can fall back without crashing.
     */
    private fun createMasterKey(context: Context): MasterKey? {
        return try {
            MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
        } catch (ex: GeneralSecurityException) {
            Timber.e(ex)
            null
        } catch (ex: IOException) {
            Timber.e(ex)
            null
        }
    }

    fun isAuthorized(): Boolean {
        return mPreferences.getBoolean(IS_AUTHORIZED, false)
    }

    fun setAuthorized(isAuthorized: Boolean) {
        mPreferences.edit().putBoolean(IS_AUTHORIZED, isAuthorized).apply()
    }

    /**
     * Returns the value the flag had before this call and sets it if it was unset. The first call
     * on a fresh store returns false, and every later call returns true.
     */
    fun checkInstalled(): Boolean {
        val isInstalled = mPreferences.getBoolean(IS_INSTALLED, false)
        if (!isInstalled) {
            mPreferences.edit().putBoolean(IS_INSTALLED, true).apply()
        }
        return isInstalled
    }

    fun clearSessionId() {
        mPreferences.edit().remove(SESSION_ID).apply()
    }

    fun getSessionId(): String? {
        return mPreferences.getString(SESSION_ID, null)
    }

    /**
     * Passing null makes the editor remove the key, which has the same effect as clearSessionId.
     */
    fun setSessionId(sessionId: String?) {
        mPreferences.edit().putString(SESSION_ID, sessionId).apply()
    }

    /**
     * Returns an empty string, not null, when no user id has been stored.
     */
    fun getUserId(): String? {
        return mPreferences.getString(USER_ID, "")
    }

    fun setUserId(userId: String) {
        mPreferences.edit().putString(USER_ID, userId).apply()
    }

    fun clearUserId() {
        mPreferences.edit().remove(USER_ID).apply()
    }

    fun tutorialIsSkipped(): Boolean {
        return mPreferences.getBoolean(TUTORIAL_SKIPPED, false)
    }

    fun skipTutorial() {
        mPreferences.edit().putBoolean(TUTORIAL_SKIPPED, true).apply()
    }

    fun ageIsConfirmed(): Boolean {
        return mPreferences.getBoolean(AGE_CONFIRMED, false)
    }

    fun confirmAge() {
        mPreferences.edit().putBoolean(AGE_CONFIRMED, true).apply()
    }

    /**
     * The flag is written under the SCAN_TUTORIAL_SKIPPED key, which isScanTutorialCompleted reads
     * back.
     */
    fun completeScanTutorial() {
        mPreferences.edit().putBoolean(SCAN_TUTORIAL_SKIPPED,true).apply()
    }

    fun isScanTutorialCompleted(): Boolean {
        return mPreferences.getBoolean(SCAN_TUTORIAL_SKIPPED, false)
    }

    fun getToken(): String? {
        return mPreferences.getString(TOKEN, null)
    }

    fun setToken(token: String) {
        mPreferences.edit().putString(TOKEN, token).apply()
    }

    fun getChangeEmailBonusPoints(): Int {
        return mPreferences.getInt(CHANGE_EMAIL_BONUS_POINTS, 0)
    }

    fun setChangeEmailBonusPoints(changeEmailBonusPoints: Int) {
        mPreferences.edit().putInt(CHANGE_EMAIL_BONUS_POINTS, changeEmailBonusPoints).apply()
    }

    fun getRegistrationBonusPoints(): Int {
        return mPreferences.getInt(REGISTRATION_BONUS_POINTS, 0)
    }

    fun setRegistrationBonusPoints(registrationBonusPoints: Int) {
        mPreferences.edit().putInt(REGISTRATION_BONUS_POINTS, registrationBonusPoints).apply()
    }

    /**
     * Keeps at most 10 ids, newest first, stored as a single "|"-joined string. Example: with
     * "a|b|c" stored, adding "b" gives [b, a, c], which is saved as "b|a|c".
     */
    fun addProductToRecent(id: String) {
        val list = getRecentProducts()
        if (list.contains(id)) {
            list.remove(id)
        }

        list.add(0, id)

        // The list holds at most 10 ids before the insert, so reaching 11 means a new id was
        // added, and the oldest entry at index 10 is dropped.
        if (list.size == 11) {
            list.removeAt(10)
        }

        // The list always has at least the new id, so new_list is never null by the time it is
        // written.
        var new_list: String? = null
        for (rId in list) {
            new_list = if (new_list == null) {
                rId
            } else {
                String.format("%s|%s", new_list, rId)
            }
        }

        mPreferences.edit().putString(RECENT_PRODUCTS, new_list).apply()
    }

    /**
     * Returns a new mutable list that the add methods change and write back. A stored "a|b" gives
     * [a, b], a single "a" gives [a], and no stored value gives an empty list.
     */
    fun getRecentProducts(): ArrayList<String> {
        val productsString = mPreferences.getString(RECENT_PRODUCTS, null)

        val products = java.util.ArrayList<String>()

        if (productsString != null) {
            if (productsString.contains("|"))
                products.addAll(productsString.split("|"))
            else
                products.add(productsString)
        }

        return products
    }

    /**
     * Same move-to-front, 10-entry logic as addProductToRecent, kept under its own key.
     */
    fun addManufacturerToRecent(id: String) {
        val list = getRecentManufacturers()
        if (list.contains(id)) {
            list.remove(id)
        }

        list.add(0, id)

        if (list.size == 11) {
            list.removeAt(10)
        }

        var new_list: String? = null
        for (rId in list) {
            new_list = if (new_list == null) {
                rId
            } else {
                String.format("%s|%s", new_list, rId)
            }
        }

        mPreferences.edit().putString(RECENT_MANUFACTURERS, new_list).apply()
    }

    fun getRecentManufacturers(): ArrayList<String> {
        val manufacturerString = mPreferences.getString(RECENT_MANUFACTURERS, null)

        val manufacturers = java.util.ArrayList<String>()

        if (manufacturerString != null) {
            if (manufacturerString.contains("|"))
                manufacturers.addAll(manufacturerString.split("|"))
            else
                manufacturers.add(manufacturerString)
        }

        return manufacturers
    }

    // getting app`s current language
    fun getLanguage(): String {
        // When no language is stored, the app's current locale is returned. The elvis operator
        // covers a null coming back from getString.
        val language = LocaleUtils.getAppLocale().language
        return mPreferences.getString(LANGUAGE, language) ?: language
    }

    // setting app`s current language
    fun setLanguage(language: String?) {
        mPreferences.edit().putString(LANGUAGE, language).apply()
    }

    // removing app`s saved current language
    private fun clearLanguage() {
        mPreferences.edit().remove(LANGUAGE).apply()
    }

    fun setOrderedAgencies(agencies: ArrayList<AgencyRating.Agency>) {
        mPreferences.edit().putString(ORDERED_AGENCIES, agencies.joinToString("|") { it.code }).apply()
    }

    /**
     * With nothing stored, the default order is returned. Otherwise stored codes are mapped back
     * to agencies and unknown codes are dropped, so "A|X|B" with X unknown gives [A, B]. Agencies
     * that are missing from the stored string do not appear in the result.
     */
    fun getOrderedAgencies():  Array<AgencyRating.Agency> {
        val agencyDefaultOrder = AgencyRating.getAgenciesDefaultOrder()
        val oderedAgencyCodes = mPreferences.getString(ORDERED_AGENCIES, null) ?: return agencyDefaultOrder
        return oderedAgencyCodes.split("|").mapNotNull { oderedAgencyCode -> AgencyRating.getAgencyByCode(oderedAgencyCode)}.toTypedArray()
    }

    // getting user currently chosen country
    fun getUserCountryIso(context: Context): String {
        // The default is the device country in lowercase, used until setUserCountryIso stores a
        // value.
        val defaultCountry = LocaleUtils.getDeviceCountry(context).lowercase()
        return mPreferences.getString(USER_COUNTRY, defaultCountry) ?: defaultCountry
    }

    /**
     * UserCountry.code gets the string unchanged, while the stored copy is lowercased.
     */
    fun setUserCountryIso(iso: String) {
        UserCountry.code = iso
        mPreferences.edit().putString(USER_COUNTRY, iso.lowercase()).apply()
    }

    /**
     * Resets the global country object along with the stored key, keeping the two in step after
     * logout.
     */
    private fun clearUserCountryIso() {
        UserCountry.resetToDefault()
        mPreferences.edit().remove(USER_COUNTRY).apply()
    }

    fun getUserCurrencyCode(): String {
        // Default currency comes from the StringUtils extension on String's companion and is
        // returned when nothing is stored.
        val defaultCurrencyCode = with(StringUtils) { String.getDefaultCurrencyCode() }
        return mPreferences.getString(USER_CURRENCY, defaultCurrencyCode) ?: defaultCurrencyCode
    }

    /**
     * As with country, the global object gets the code unchanged and the stored copy is
     * lowercased.
     */
    fun setUserCurrencyCode(code: String) {
        UserCurrency.code = code
        mPreferences.edit().putString(USER_CURRENCY, code.lowercase()).apply()
    }

    fun getUserLogo(): String {
        return mPreferences.getString(USER_LOGO, "") ?: ""
    }

    fun setUserLogo(logoUrl: String) {
        mPreferences.edit().putString(USER_LOGO, logoUrl).apply()
    }

    private fun clearUserCurrencyCode() {
        UserCurrency.resetToDefault()
        mPreferences.edit().remove(USER_CURRENCY).apply()
    }

    fun getMaxPrice(): Int {
        // This default matches the value clearMaxPrice puts back into MaxProductPrice.
        return mPreferences.getInt(MAX_PRICE, MaxProductPrice.DEFAULT_MAX_PRICE)
    }

    /**
     * The global price is updated before the write, so readers of MaxProductPrice see the new
     * value straight away.
     */
    fun setMaxPrice(max: Int) {
        MaxProductPrice.price = max
        mPreferences.edit().putInt(MAX_PRICE, max).apply()
    }

    fun clearMaxPrice() {
        MaxProductPrice.price = MaxProductPrice.DEFAULT_MAX_PRICE
        mPreferences.edit().remove(MAX_PRICE).apply()
    }

    fun getWineGroup(): String? {
        return mPreferences.getString(RECOMMENDED_WINE_GROUP, null)
    }

    fun setWineGroup(group: String) {
        mPreferences.edit().putString(RECOMMENDED_WINE_GROUP, group).apply()
    }

    private fun clearWineGroup() {
        mPreferences.edit().remove(RECOMMENDED_WINE_GROUP).apply()
    }

    fun setEmailAdded(added: Boolean) {
        // The KTX edit block applies the change asynchronously by default, the same as the apply()
        // calls elsewhere in this class.
        mPreferences.edit { putBoolean(EMAIL_ADDED, added) }
    }

    fun isEmailAdded() = mPreferences.getBoolean(EMAIL_ADDED, false)

    fun getMaxCashbackBonusPercent(): Int {
        return mPreferences.getInt(MAX_CASHBACK_BONUS_PERCENT, 0)
    }

    fun setMaxCashbackBonusPercent(maxCashbackBonusPercent: Int) {
        mPreferences.edit().putInt(MAX_CASHBACK_BONUS_PERCENT, maxCashbackBonusPercent).apply()
    }

    fun getIsNewVersionAvailableShown(): Boolean {
        return mPreferences.getBoolean(IS_NEW_VERSION_AVAILABLE_SHOWN, false)
    }

    fun setIsNewVersionAvailableShown(isNewVersionAvailableShown: Boolean) {
        mPreferences.edit().putBoolean(IS_NEW_VERSION_AVAILABLE_SHOWN, isNewVersionAvailableShown).apply()
    }

    /**
     * Clears the auth flag, session, user id, language, country, currency, max price, wine group
     * and email flag. Country, currency and max price also reset their global objects. Token, user
     * logo, bonus points, recent lists, agency order, cashback percent and the installed,
     * tutorial, age and new-version flags are kept.
     */
    fun logout() {
        setAuthorized(false)
        clearSessionId()
        clearUserId()
        clearLanguage()
        clearUserCountryIso()
        clearUserCurrencyCode()
        clearMaxPrice()
        clearWineGroup()
        setEmailAdded(false)
    }

    /**
     * The preference keys live here. Changing a value makes data already saved under the old key
     * unreachable.
     */
    companion object {
        const val SESSION_ID = "session_id"
        const val IS_AUTHORIZED = "is_authorized"
        const val IS_INSTALLED = "is_installed"
        const val TUTORIAL_SKIPPED = "tutorial_skipped"
        const val AGE_CONFIRMED = "age_confirmed"
        const val SCAN_TUTORIAL_SKIPPED = "SCAN_TUTORIAL_SKIPPED"
        const val PAYMENT_METHOD_SETUP_KEY = "PAYMENT_METHOD_SETUP_KEY"
        const val RECENT_PRODUCTS = "RECENT_PRODUCTS"
        const val RECENT_MANUFACTURERS = "RECENT_MANUFACTURERS"
        const val LANGUAGE = "LANGUAGE"
        const val USER_COUNTRY = "USER_COUNTRY"
        const val USER_CURRENCY = "USER_CURRENCY"
        const val USER_LOGO = "USER_LOGO"
        const val MAX_PRICE = "MAX_PRICE"
        const val USER_ID = "user_id"
        const val TOKEN = "token"
        const val REGISTRATION_BONUS_POINTS = "REGISTRATION_BONUS_POINTS"
        const val CHANGE_EMAIL_BONUS_POINTS = "CHANGE_EMAIL_BONUS_POINTS"
        const val RECOMMENDED_WINE_GROUP = "RECOMMENDED_WINE_GROUP"
        const val EMAIL_ADDED = "EMAIL_ADDED"
        const val MAX_CASHBACK_BONUS_PERCENT = "MAX_CASHBACK_BONUS_PERCENT"
        const val ORDERED_AGENCIES = "ORDERED_AGENCIES"
        const val IS_NEW_VERSION_AVAILABLE_SHOWN = "IS_NEW_VERSION_AVAILABLE_SHOWN"
    }
}
