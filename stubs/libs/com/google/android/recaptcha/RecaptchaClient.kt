// Stand-in for reCAPTCHA Enterprise's RecaptchaClient (com.google.android.recaptcha), part of a
// sign-in service not rebuilt here: hands back a token for an action.
package com.google.android.recaptcha

interface RecaptchaClient {
    suspend fun execute(action: RecaptchaAction): Result<String>
}
