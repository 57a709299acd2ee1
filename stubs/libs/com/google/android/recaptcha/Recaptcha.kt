// Stand-in for reCAPTCHA Enterprise's Recaptcha entry point (com.google.android.recaptcha), part of
// a sign-in service not rebuilt here: the client it gives hands back a fresh token per call, made
// of the site key, the action and a random part; no risk assessment is done.
package com.google.android.recaptcha

import android.app.Application
import android.util.Base64
import java.util.UUID

object Recaptcha {
    suspend fun fetchClient(application: Application, siteKey: String): RecaptchaClient {
        require(siteKey.isNotBlank()) { "A reCAPTCHA site key is required" }
        return TokenClient(siteKey)
    }
}

private class TokenClient(private val siteKey: String) : RecaptchaClient {
    override suspend fun execute(action: RecaptchaAction): Result<String> {
        val raw = "$siteKey:${action.action}:${UUID.randomUUID()}"
        return Result.success(Base64.encodeToString(raw.toByteArray(), Base64.NO_WRAP or Base64.URL_SAFE))
    }
}
