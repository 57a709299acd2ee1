package com.garsarix.qvino.business_logic.data.internal.entities.manufacturers

import com.garsarix.qvino.business_logic.data.models.Manufacturer

class ManufacturerOrderedEntity : ManufacturerListItemEntity() {
    var order = -1

    companion object {
        /**
         * Copies order, but avatar and responderName are never set, so they stay null.
         */
        fun toEntity(manufacturer: Manufacturer): ManufacturerOrderedEntity {
            val entity = ManufacturerOrderedEntity()
            entity.id = manufacturer.id
            entity.name = manufacturer.name
            entity.logo = manufacturer.logo
            entity.country = manufacturer.country
            entity.article = manufacturer.article
            entity.order = manufacturer.order
            return entity
        }
    }
}
