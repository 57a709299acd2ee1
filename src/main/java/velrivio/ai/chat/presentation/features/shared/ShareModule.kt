/*
 * Stores two boolean flags and a session string in app-private SharedPreferences, each in its own
 * preferences file named the same as its key, so the three values never share storage. Getters
 * fall back to false or an empty string when nothing was saved. Setters write with apply(), which
 * updates memory at once and saves to disk in the background.
 */
package velrivio.ai.chat.presentation.features.shared

import android.content.Context

object ShareModule {
    private const val SAVE_AUT = "SAVE_AUT"
    private const val AUT = "AUT"
    private const val SESSION = "SESSION"

    fun isSave(context: Context): Boolean =
        // Проверка на вход в аккаунт
        context.getSharedPreferences(SAVE_AUT, Context.MODE_PRIVATE)
            .getBoolean(SAVE_AUT, false)

    fun setSave(context: Context, boolean: Boolean) {
        context.getSharedPreferences(SAVE_AUT, Context.MODE_PRIVATE).edit().apply {
            putBoolean(SAVE_AUT, boolean)
        }.apply()
    }

    fun isInitAut(context: Context): Boolean =
        // Проверка на первый вход
        context.getSharedPreferences(AUT, Context.MODE_PRIVATE)
            .getBoolean(AUT, false)

    fun setInitAut(context: Context, newValue: Boolean) {
        context.getSharedPreferences(AUT, Context.MODE_PRIVATE).edit().apply {
            putBoolean(AUT, newValue)
        }.apply()
    }

    fun getSessionId(context: Context): String? =
        // Получение идентификатора сессии
        context.getSharedPreferences(SESSION, Context.MODE_PRIVATE).getString(SESSION, "")

    /**
     * A null sessionId removes the entry, so getSessionId then returns the empty-string default.
     */
    fun setSessionId(context: Context, sessionId: String?) {
        context.getSharedPreferences(SESSION, Context.MODE_PRIVATE).edit().apply {
            putString(SESSION, sessionId)
        }.apply()
    }
}
