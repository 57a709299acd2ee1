package com.garsarix.qvino.utils

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/**
 * Turns the URIs of picked or captured photos into file paths and files.
 */
class FileUtils {

    companion object {

        fun getFileByPath(path: String): File = File(path)

        /**
         * A file URI gives its path; a content URI gives the path the media store holds for it.
         * Any other URI, or a content URI without a stored path, gives null.
         */
        fun getPath(context: Context, uriString: String): String? {
            val uri = Uri.parse(uriString)
            return when (uri.scheme) {
                "file" -> uri.path
                "content" -> context.contentResolver
                    .query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
                    ?.use { cursor ->
                        if (cursor.moveToFirst()) cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)) else null
                    }
                else -> null
            }
        }
    }
}
