/*
 * Stand-alone manufacturer projection that does not extend ManufacturerListItemEntity. It keeps
 * only id, name, logo, country and the orderWinery position. toEntity copies those five values
 * from a Manufacturer; article, avatar and responderName are not kept.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.manufacturers

import com.garsarix.qvino.business_logic.data.models.Country
import com.garsarix.qvino.business_logic.data.models.File
import com.garsarix.qvino.business_logic.data.models.Manufacturer

class ManufacturerWineryEntity {
    /**
     * A lateinit property that toEntity always sets. An instance built any other way must assign
     * it before it is read.
     */
    lateinit var id: String
    var name: String? = null
    var logo: File? = null
    var country: Country? = null

    /**
     * Defaults to -1. toEntity replaces it with manufacturer.orderWinery, independent of the
     * model's order and orderSearched.
     */
    var orderWinery = -1

    companion object {
        fun toEntity(manufacturer: Manufacturer): ManufacturerWineryEntity {
            val entity = ManufacturerWineryEntity()
            entity.id = manufacturer.id
            entity.name = manufacturer.name
            entity.logo = manufacturer.logo
            entity.country = manufacturer.country
            entity.orderWinery = manufacturer.orderWinery
            return entity
        }
    }
}
