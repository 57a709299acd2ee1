/*
 * Gives the delivery address's country id, or null if any link is missing.
 */
@file:JvmName("UserKt")

package com.garsarix.qvino.business_logic.data.models

val User.deliveryCountryId: String?
    get() = deliveryAddress?.country?.id
