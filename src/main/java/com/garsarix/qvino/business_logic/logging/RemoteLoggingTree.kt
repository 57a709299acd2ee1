/*
 * A Timber tree that sends each message to android.util.Log at the matching level. Debug and
 * unrecognised priorities are pretty-printed when the message is JSON.
 */
package com.garsarix.qvino.business_logic.logging

import android.util.Log

import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.JsonParser

import timber.log.Timber

class RemoteLoggingTree : Timber.DebugTree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        when (priority) {
            Log.VERBOSE -> Log.v(tag, message)
            Log.DEBUG -> Log.d(tag, formatLogs(message))
            Log.INFO -> Log.i(tag, message)
            Log.WARN -> Log.w(tag, message)
            // Only ERROR passes the throwable on; every other level drops t.
            Log.ERROR ->
                if (t != null) {
                    Log.e(tag, message, t)
                } else {
                    Log.e(tag, message)
                }
            else -> Log.d(tag, formatLogs(message))
        }
    }

    private fun formatLogs(msg: String): String {

        var message = msg

        // Only messages starting with '{' are tried as JSON, so arrays and plain text pass through
        // unchanged.
        if (message.startsWith("{")) {
            try {
                val gsonBuilder = GsonBuilder()
                val gson = gsonBuilder.setPrettyPrinting().create()
                val jsonObject = JsonParser().parse(message)

                message = gson.toJson(jsonObject)
            } catch (ignored: JsonParseException) {
            }
        }

        // If parsing fails, the original message is returned unchanged.
        return message
    }

}
