/*
 * Holds shared string constants: argument keys, a fragment-type enum, HTTP header names, chat
 * message prefixes and cache folder names.
 */
package velrivio.ai.chat.presentation

object Constant {
    const val FRAGMENT_TYPE = "FRAGMENT_TYPE"
    const val MANUFACTURER_NAME = "MANUFACTURER_NAME"
    const val MANUFACTURER_IMG = "MANUFACTURER_IMG"
    const val MANUFACTURER_ID = "MANUFACTURER_ID"
    const val USER_IMG = "USER_IMG"

    const val SESSION = "SESSION"

    enum class FragmentType {
        CHAT_DEFAULT_AI,
        CHAT_MANUFACTURE_AI,
        DEFAULT
    }

    object Headers {
        const val USER_AGENT = "User-Agent"
        const val X_TOKEN = "X-Token"
        const val X_LOCALE = "x-locale"
        const val X_COUNTRY = "x-country"
        const val X_CURRENCY = "x-currency"
        const val X_SESSION_ID = "x-session-id"
    }

    object TagMessage {
        /**
         * These prefixes label who wrote a chat line, and USER_IMG ends with a colon and a space
         * so that a link appended to it reads directly after.
         */
        const val AI_MESS = "Your phrase:"
        const val USER_MESS = "My phrase:"
        const val USER_IMG = "I sent a link to image : "
    }

    /**
     * FOLDER_PHOTO is the subfolder of cacheDir where FragmentCamera writes captured photos.
     */
    object Folder {
        const val FOLDER_PHOTO = "photos"
        const val FOLDER_GALLERY = "gallery"
    }
}
