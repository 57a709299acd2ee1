/*
 * Validates emails, URLs and phone numbers against Android's Patterns regexes. Null input is
 * invalid, and blank URLs and phone numbers are rejected before matching. The receiver forms need
 * their own JVM names because they share a signature with the top-level functions.
 */
package com.garsarix.qvino.utils

import android.util.Patterns

fun isEmailValid(email: String?): Boolean =
    email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches()

fun isUrlValid(url: String?): Boolean =
    !url.isNullOrBlank() && Patterns.WEB_URL.matcher(url).matches()

@JvmName("isEmailValidReceiver")
fun String?.isEmailValid(): Boolean = isEmailValid(this)

@JvmName("isUrlValidReceiver")
fun String?.isUrlValid(): Boolean = isUrlValid(this)

fun isPhoneValid(phoneNumber: String): Boolean =
    if (phoneNumber.isBlank()) false else Patterns.PHONE.matcher(phoneNumber).matches()
