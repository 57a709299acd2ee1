// Stand-in for reCAPTCHA Enterprise's RecaptchaAction (com.google.android.recaptcha), part of a
// sign-in service not rebuilt here: the user action a token is asked for.
package com.google.android.recaptcha

class RecaptchaAction private constructor(val action: String) {
    companion object {
        @JvmField
        val SIGNUP = RecaptchaAction("signup")
    }
}
