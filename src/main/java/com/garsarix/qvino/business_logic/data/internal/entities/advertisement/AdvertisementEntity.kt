package com.garsarix.qvino.business_logic.data.internal.entities.advertisement

import com.garsarix.qvino.business_logic.data.models.Advertisement

class AdvertisementEntity : AdvertisementListItemEntity() {
    /**
     * toEntity never copies these, so they keep -1 and an empty product id until assigned.
     */
    var orderIntro: Int = -1
    var order: Int = -1
    var productId: String = ""

    companion object {
        /**
         * Copies every field; the model's retailerStores feeds retailStores.
         */
        fun toEntity(advertisement: Advertisement): AdvertisementEntity = AdvertisementEntity().apply {
            id = advertisement.id
            name = advertisement.name
            description = advertisement.description
            retailer = advertisement.retailer
            image = advertisement.image
            country = advertisement.country
            price = advertisement.price
            retailStores = advertisement.retailerStores
            status = advertisement.status
            createDate = advertisement.createDate
            isDeleted = advertisement.isDeleted
        }
    }
}
