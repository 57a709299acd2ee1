/*
 * Builds a list-item manufacturer that keeps the search position. It mirrors
 * ManufacturerOrderedEntity, but it reads and stores orderSearched instead of order.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.manufacturers

import com.garsarix.qvino.business_logic.data.models.Manufacturer

class ManufacturerSearchedEntity : ManufacturerListItemEntity() {
    /**
     * Defaults to -1. toEntity replaces it with manufacturer.orderSearched, so a model value of 0
     * gives 0 here, not -1.
     */
    var orderSearched = -1

    companion object {
        /**
         * Like ManufacturerOrderedEntity, this also copies avatar and responderName, plus
         * orderSearched.
         */
        fun toEntity(manufacturer: Manufacturer): ManufacturerSearchedEntity {
            val entity = ManufacturerSearchedEntity()
            entity.id = manufacturer.id
            entity.name = manufacturer.name
            entity.logo = manufacturer.logo
            entity.country = manufacturer.country
            entity.article = manufacturer.article
            entity.orderSearched = manufacturer.orderSearched
            entity.avatar = manufacturer.avatar
            entity.responderName = manufacturer.responderName
            return entity
        }
    }
}
