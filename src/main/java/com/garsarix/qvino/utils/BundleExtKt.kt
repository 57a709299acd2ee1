/*
 * Reads a Serializable of type T from a Bundle that may be null. From Android 13 on it uses the
 * typed lookup. Older versions use an untyped lookup whose safe cast gives null on a type
 * mismatch.
 */
package com.garsarix.qvino.utils

import android.os.Build
import android.os.Bundle
import java.io.Serializable

inline fun <reified T : Serializable> Bundle?.getArgs(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this?.getSerializable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        this?.getSerializable(key) as? T
    }
}
