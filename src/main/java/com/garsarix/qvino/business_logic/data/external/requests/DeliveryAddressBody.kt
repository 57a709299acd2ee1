/*
 * Request body for a delivery address, with the phone number, location fields and recipient name.
 */
package com.garsarix.qvino.business_logic.data.external.requests

class DeliveryAddressBody (
        val phone: String,
        val countryId: String,
        val city: String,
        val address: String,
        val apartment: String,
        val zip: String,
        val recipientName: String
    ) {
    /**
     * The state is assigned after construction, and reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var state: String
}
