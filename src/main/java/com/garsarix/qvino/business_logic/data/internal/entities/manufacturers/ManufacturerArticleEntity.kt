/*
 * Pairs a manufacturer id with one Article. Instances are built through toEntity, because the
 * no-argument constructor leaves article null and id unset.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.manufacturers

import com.garsarix.qvino.business_logic.data.models.Article

class ManufacturerArticleEntity {
    var article: Article?
    lateinit var id: String

    init {
        article = null
    }

    companion object {
        /**
         * Sets id before returning, because reading the lateinit id while it is unset throws
         * UninitializedPropertyAccessException. The caller's Article is stored as the same object,
         * not copied.
         */
        fun toEntity(manufacturerId: String, article: Article): ManufacturerArticleEntity {
            val entity = ManufacturerArticleEntity()
            entity.id = manufacturerId
            entity.article = article
            return entity
        }
    }
}
