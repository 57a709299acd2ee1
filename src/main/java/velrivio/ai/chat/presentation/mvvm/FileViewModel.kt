/*
 * Uploads a multipart body through the save use case and forwards each emitted result's payload to
 * a caller callback. It also copies a content URI into a file in the cache "gallery" folder and
 * deletes files from named cache subfolders. Upload and cleanup run on the IO dispatcher inside
 * viewModelScope, so they stop when the view model is cleared, and their failures reach the shared
 * handler, which only logs. uriToFile runs synchronously on the caller's thread and reports
 * failure by returning null.
 */
package velrivio.ai.chat.presentation.mvvm

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import velrivio.ai.chat.data.model.DataFile
import velrivio.ai.chat.data.model.ResultContainer
import velrivio.ai.chat.data.repository.Repository
import velrivio.ai.chat.domain.request.save.GetResponseSaveUseCase
import velrivio.ai.chat.presentation.features.helper.Common

class FileViewModel : ViewModel() {

    private val getResponseSaveUseCase: GetResponseSaveUseCase = GetResponseSaveUseCase(Repository)

    /**
     * Only logs the message, so after a failure the upload callback is not called again and the
     * caller gets no error value.
     */
    private val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        Common.debugLog(this, "DEBUG_LOG_ERROR", throwable.message)
    }


    fun postSaveFile(session: String, body: MultipartBody, onCallBack: suspend (answer: DataFile?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val response: Flow<ResultContainer<DataFile>> =
                getResponseSaveUseCase.getResponseSaveFile(session, body)
            // Every emitted state, loading and error included, triggers the callback, so it can
            // run several times per upload and receive null.
            response.collect {
                val value: DataFile? = when (it) {
                    is ResultContainer.ResultLoadContainer -> {
                        it.values
                    }

                    is ResultContainer.ResultOkContainer -> {
                        it.values
                    }

                    is ResultContainer.ResultNotContainer -> {
                        it.values
                    }

                    is ResultContainer.ResultErrorContainer -> {
                        it.values
                    }

                    is ResultContainer.ResultExceptionContainer -> {
                        it.values
                    }
                }
                onCallBack(value)
            }
        }
    }

    /**
     * Each name is resolved under cacheDir, and missing or non-directory paths are skipped. Only
     * direct child files are deleted, so subfolders, their contents and the folder itself remain.
     */
    fun clearFilesInFolder(context: Context, vararg folderName: String) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            folderName.forEach { folder ->
                val fileOrDirectory = File(context.cacheDir, folder)
                if (fileOrDirectory.exists() && fileOrDirectory.isDirectory) {
                    fileOrDirectory.listFiles()?.forEach { child ->
                        if (child.isFile) {
                            child.delete()
                        }
                    }
                }
            }
        }
    }

    fun uriToFile(context: Context, uri: Uri, name: String? = null, ext: String? = null): File? {
        try {
            val folder = File(context.cacheDir, "gallery")
            if (!folder.exists()) {
                folder.mkdirs()  // Создает каталог, если он еще не существует
            }
            // An explicit ext wins. Otherwise it comes from the MIME type, so "image/jpeg" gives
            // "<uuid>.jpg". With no known type, no dot is added.
            val extension = ext ?: getFileExtension(uri, context)
            val fileName = name ?: UUID.randomUUID().toString()
            val file = File(folder, "$fileName${extension?.let { ".$it" } ?: ""}")
            // If a file with this name already exists, FileOutputStream below overwrites its
            // content.
            file.createNewFile()

            // A null stream becomes an IOException, so it ends in the catch below and returns
            // null.
            val inputStream = context.contentResolver.openInputStream(uri)
                ?: throw IOException("Ошибка: Не удалось открыть поток ввода для URI")

            inputStream.use { input ->
                FileOutputStream(file).use { output ->
                    val buffer = ByteArray(4096)
                    var bytesRead: Int
                    // Copies in 4096-byte chunks until read returns -1 at end of stream.
                    while (input.read(buffer).also { bytesRead = it } != -1) {
                        output.write(buffer, 0, bytesRead)
                    }
                    output.flush()
                }
            }
            return file

        } catch (e: IOException) {
            e.printStackTrace()
            return null
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    private fun getFileExtension(uri: Uri, context: Context): String? {
        // Returns null when the resolver reports no type or MimeTypeMap has no extension for it.
        val mimeType = context.contentResolver.getType(uri)
        return mimeType?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
    }

}
