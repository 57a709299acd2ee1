/*
 * Builds an advertisement entity that also carries a position. toEntity creates an empty instance
 * and copies each field of an Advertisement model into it inside apply.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.advertisement

import com.garsarix.qvino.business_logic.data.models.Advertisement

class AdvertisementOrderedEntity : AdvertisementListItemEntity() {
    /**
     * Defaults to -1 until toEntity overwrites it with the model's order.
     */
    var order = -1
    companion object {
        fun toEntity(advertisements: Advertisement): AdvertisementOrderedEntity = AdvertisementOrderedEntity().apply {
            id = advertisements.id
            name = advertisements.name
            description = advertisements.description
            retailer = advertisements.retailer
            image = advertisements.image
            country = advertisements.country
            price = advertisements.price
            // The model property is named retailerStores but the target field is retailStores.
            retailStores = advertisements.retailerStores
            status = advertisements.status
            createDate = advertisements.createDate
            isDeleted = advertisements.isDeleted
            order = advertisements.order
        }
    }
}
