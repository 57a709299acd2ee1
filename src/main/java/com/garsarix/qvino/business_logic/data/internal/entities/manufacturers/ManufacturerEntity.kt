/*
 * Adds four independent position fields to ManufacturerBaseEntity, each starting at -1. toEntity
 * fills the base fields from a Manufacturer model. The lists and nested objects are assigned by
 * reference, so the entity and the model share the same instances.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.manufacturers

import com.garsarix.qvino.business_logic.data.models.Manufacturer

class ManufacturerEntity : ManufacturerBaseEntity() {
    var order = -1

    var orderSearched = -1

    var orderWinery = -1

    var orderWithArticle = -1

    companion object {
        /**
         * Copies no positions, so order, orderSearched, orderWinery and orderWithArticle all stay
         * -1 on the result. This differs from ManufacturerOrderedEntity and
         * ManufacturerSearchedEntity, which copy their position from the model.
         */
        fun toEntity(manufacturer: Manufacturer): ManufacturerEntity {
            val entity = ManufacturerEntity()
            entity.id = manufacturer.id
            entity.name = manufacturer.name
            entity.logo = manufacturer.logo
            entity.wineTypes = manufacturer.wineTypes
            entity.grapeSorts = manufacturer.grapeSorts
            entity.article = manufacturer.article
            entity.country = manufacturer.country
            entity.coordinates = manufacturer.coordinates
            entity.createDate = manufacturer.createDate
            entity.products = manufacturer.products
            entity.photos = manufacturer.photos
            entity.videos = manufacturer.videos
            entity.relatedManufacturerIds = manufacturer.relatedManufacturerIds
            entity.isDeleted = manufacturer.isDeleted
            entity.avatar = manufacturer.avatar
            entity.responderName = manufacturer.responderName
            return entity
        }
    }
}
