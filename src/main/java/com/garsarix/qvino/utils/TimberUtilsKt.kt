/*
 * Debug logging through Timber that prefixes each message with a key and a description, optionally
 * followed by a value rendered with toString.
 */
package com.garsarix.qvino.utils

import timber.log.Timber

fun logDebug(key: String, info: String, value: Any?) =
    Timber.d("$key, $info: %s", value.toString())

fun logDebug(key: String, info: String) =
    Timber.d("$key, $info")
