/*
 * Builds a list-item manufacturer that also keeps one position. toEntity fills the seven inherited
 * fields and order from a Manufacturer model, sharing the model's nested objects instead of
 * copying them.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.manufacturers

import com.garsarix.qvino.business_logic.data.models.Manufacturer

class ManufacturerOrderedEntity : ManufacturerListItemEntity() {
    /**
     * Is -1 only on an instance created directly. toEntity overwrites it with manufacturer.order,
     * so an entity built from a model with order 3 holds 3.
     */
    var order = -1

    companion object {
        /**
         * Copies order, avatar and responderName too, as ManufacturerSearchedEntity does.
         */
        fun toEntity(manufacturer: Manufacturer): ManufacturerOrderedEntity {
            val entity = ManufacturerOrderedEntity()
            entity.id = manufacturer.id
            entity.name = manufacturer.name
            entity.logo = manufacturer.logo
            entity.country = manufacturer.country
            entity.article = manufacturer.article
            entity.order = manufacturer.order
            entity.avatar = manufacturer.avatar
            entity.responderName = manufacturer.responderName
            return entity
        }
    }
}
