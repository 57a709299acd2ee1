/*
 * Sign-out result carrying a single non-null status flag.
 */
package com.garsarix.qvino.business_logic.data.external.responses

class SignOutResponseModel(val status: Boolean)
