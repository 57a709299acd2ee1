/*
 * Gson request body carrying a reCAPTCHA token and action, and either may be null.
 */
package com.garsarix.qvino.business_logic.data.external.requests

import com.google.gson.annotations.SerializedName

data class RecaptchaBody(
        @SerializedName("token") val token: String?,
        @SerializedName("action")val action: String?
)
