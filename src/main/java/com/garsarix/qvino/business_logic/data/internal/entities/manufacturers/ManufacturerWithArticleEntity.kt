/*
 * Builds a ManufacturerWithArticleEntity from a Manufacturer model. It copies the id, name, logo,
 * country and article into inherited properties, then adds the article ordering position.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.manufacturers

import com.garsarix.qvino.business_logic.data.models.Manufacturer

class ManufacturerWithArticleEntity: ManufacturerListItemEntity() {

    /**
     * Stays -1 on an instance made directly by the constructor, and toEntity overwrites it with
     * the model's value.
     */
    var orderWithArticle: Int = -1

    companion object {
        fun toEntity(manufacturer: Manufacturer): ManufacturerWithArticleEntity {
            val entity = ManufacturerWithArticleEntity()

            entity.id = manufacturer.id
            entity.name = manufacturer.name
            entity.logo = manufacturer.logo
            entity.country = manufacturer.country
            entity.article = manufacturer.article
            entity.orderWithArticle = manufacturer.orderWithArticle
            return entity
        }
    }
}
