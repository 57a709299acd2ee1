/*
 * Request body for the first sign-in step; its country ISO code may be null.
 */
package com.garsarix.qvino.business_logic.data.external.requests

class InitialSignInBody(val countryIso: String?)
