/*
 * Describes an advertisement, with the JSON key "_id" mapped to id, and converts a stored
 * AdvertisementEntity into one. The conversion passes the entity's fields to the constructor by
 * position, so the argument order must match the parameter order; note that the entity's
 * retailStores fills retailerStores. productId, order and orderIntro sit outside the constructor,
 * so a converted advertisement starts with an empty productId and both orders at -1.
 */
package com.garsarix.qvino.business_logic.data.models

import com.garsarix.qvino.business_logic.data.internal.entities.advertisement.AdvertisementEntity
import com.google.gson.annotations.SerializedName

class Advertisement(
    @SerializedName("_id")
    val id: String,
    val name: String?,
    val description: String?,
    val retailer: Retailer?,
    val image: File?,
    val country: Country?,
    val price: Price?,
    val retailerStores: List<RetailerStore>?,
    val status: String?,
    val createDate: String?,
    val isDeleted: Boolean?
) {
    var productId: String = ""
    var order: Int = -1
    var orderIntro: Int = -1

    companion object {
        const val RECENT = "RECENT"

        fun toAdvertisement(advertisementEntity: AdvertisementEntity): Advertisement {
            return Advertisement(
                advertisementEntity.id,
                advertisementEntity.name,
                advertisementEntity.description,
                advertisementEntity.retailer,
                advertisementEntity.image,
                advertisementEntity.country,
                advertisementEntity.price,
                advertisementEntity.retailStores,
                advertisementEntity.status,
                advertisementEntity.createDate,
                advertisementEntity.isDeleted
            )
        }
    }
}
