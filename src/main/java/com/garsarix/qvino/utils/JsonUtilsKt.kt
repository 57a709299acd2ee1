/*
 * Parses a raw JSON resource into T with Gson. The reified TypeToken keeps generic types such as
 * list elements.
 */
package com.garsarix.qvino.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified T> parseRawJson(rawResId: Int, context: Context): T {
    return context.resources.openRawResource(rawResId).bufferedReader().use {
        Gson().fromJson<T>(it, object : TypeToken<T>() {}.type)
    }
}
