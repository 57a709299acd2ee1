/*
 * Sign-in request with phone, language, country ISO and date, all of them nullable strings.
 */
package com.garsarix.qvino.business_logic.data.external.requests

data class RequestSignInModel(val phone: String?, val lang: String?, val countryIso: String?, val date: String?)
