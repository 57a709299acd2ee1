package velrivio.ai.chat.presentation.features.shared

import android.content.Context

/**
 * Each value sits in a preferences file named after its own key; unset flags read as false.
 */
object ShareModule {
    private const val SAVE_AUT = "SAVE_AUT"
    private const val AUT = "AUT"
    private const val SESSION = "SESSION"

    val Context.isSave: Boolean
        // Проверка на вход в аккаунт
        get() = getSharedPreferences(SAVE_AUT, Context.MODE_PRIVATE)
            .getBoolean(SAVE_AUT, false)

    fun Context.setSave(boolean: Boolean) {
        this.getSharedPreferences(SAVE_AUT, Context.MODE_PRIVATE).edit().apply {
            putBoolean(SAVE_AUT, boolean)
        }.apply()
    }

    val Context.isInitAut: Boolean
        // Проверка на первый вход
        get() = getSharedPreferences(AUT, Context.MODE_PRIVATE)
            .getBoolean(AUT, false)

    fun Context.setInitAut(boolean: Boolean) {
        this.getSharedPreferences(AUT, Context.MODE_PRIVATE).edit().apply {
            putBoolean(AUT, boolean)
        }.apply()
    }

    /**
     * Reads "" when never stored; setSessionId(null) removes the key, so it reads "" again.
     */
    val Context.sessionId: String?
        // Получение идентификатора сессии
        get() = getSharedPreferences(SESSION, Context.MODE_PRIVATE).getString(SESSION, "")

    fun Context.setSessionId(sessionId: String?) {
        this.getSharedPreferences(SESSION, Context.MODE_PRIVATE).edit().apply {
            putString(SESSION, sessionId)
        }.apply()
    }
}
