/*
 * Gathers app-wide helpers: a held Context for string lookups, log tag constants, a toast
 * extension, removal of markdown markers, a User-Agent string and multipart upload bodies.
 * getStrings returns null until setAppContext has been given a context, and again after
 * removeAppContext.
 */
package velrivio.ai.chat.presentation.features.helper

import android.content.Context
import android.os.Build
import android.webkit.MimeTypeMap
import android.widget.Toast
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

object Common {

    private var appContext: Context? = null

    fun setAppContext(context: Context?) {
        appContext = context
    }

    fun removeAppContext() {
        appContext = null
    }

     object LogData {
         const val DEBUG_LOG = "DEBUG_LOG"
         const val DEBUG_LOG_ERROR = "DEBUG_LOG_ERROR"
         const val HTTP_DEBUG = "HTTP_DEBUG"
    }

    fun debugLog(any: Any, name: String? = LogData.DEBUG_LOG, mes: Any?) {
        // Intentionally a no-op.
    }

    /*
    * show message on toast
    * */
     fun Context.showToast(messages: String, duration: Int = Toast.LENGTH_SHORT) {
         Toast.makeText(this, messages, duration).show()
    }

    /*
    * more useful, when answer we have characters: "**" and "###"
    */
     fun String.replaceText(): String {
        // Removes every "###" and "**" but leaves a lone "*", "#" or "##" in place. For example,
        // "**Merlot** ### notes" becomes "Merlot  notes".
        return this.replace(Regex("###|\\*\\*"), "")
    }

    /**
     * Built once when Common is first initialised. A system property that is absent appears as the
     * text "null".
     */
    val getUserAgent: String = (System.getProperty("java.vm.name") + "/"
            + System.getProperty("java.vm.version") + "("
            + System.getProperty("os.name") + "; " + "Android " + Build.VERSION.RELEASE + ";"
            + Build.MODEL + ";" + Build.ID + ")")

    fun getStrings(txt: Int): String? {
        return appContext?.getString(txt)
    }


     fun toMultipart(file: File): MultipartBody = with(file) {
        val builder = MultipartBody.Builder()
        val fileExtension = this.extension.lowercase()
        // The extension is lowercased first, so "Label.JPG" looks up "jpg". An unknown or empty
        // extension falls back to application/octet-stream.
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
        val mediaType = mimeType?.toMediaTypeOrNull() ?: "application/octet-stream".toMediaTypeOrNull()
        builder.setType(MultipartBody.FORM)
        // The server receives the part under the field name "file" with the file's own name.
        // OkHttp reads the file contents only when the request body is written.
        builder.addFormDataPart("file", this.name, this.asRequestBody(mediaType))
        builder.build()
    }


}
