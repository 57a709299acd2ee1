/*
 * Flattens a Manufacturer model into a standalone mutable holder of its id, name, logo, country
 * and article, filled in one step by the companion toEntity.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.manufacturers

import com.garsarix.qvino.business_logic.data.models.Article
import com.garsarix.qvino.business_logic.data.models.Country
import com.garsarix.qvino.business_logic.data.models.File
import com.garsarix.qvino.business_logic.data.models.Manufacturer

class SingleManufacturerEntity {

    /**
     * Because it is lateinit, reading id on an instance not produced by toEntity throws
     * UninitializedPropertyAccessException.
     */
    lateinit var id: String
    var name: String? = null
    var logo: File? = null
    var country: Country? = null
    var article: Article? = null

    companion object {
        /**
         * Assigns each field independently, so the order of the assignments has no effect on the
         * result.
         */
        fun toEntity(manufacturer: Manufacturer): SingleManufacturerEntity {
            val entity = SingleManufacturerEntity()

            entity.id = manufacturer.id
            entity.name = manufacturer.name
            entity.logo = manufacturer.logo
            entity.country = manufacturer.country
            entity.article = manufacturer.article

            return entity
        }
    }
}
