/*
 * Request body whose four string fields are filled in by assignment after construction, not
 * through a constructor.
 */
package com.garsarix.qvino.business_logic.data.external.requests

class UpdateUserRequestBody {
    /**
     * Every lateinit field throws UninitializedPropertyAccessException if read before it is
     * assigned.
     */
    lateinit var photoId: String
    lateinit var name: String
    lateinit var email: String
    lateinit var countryId: String
}
