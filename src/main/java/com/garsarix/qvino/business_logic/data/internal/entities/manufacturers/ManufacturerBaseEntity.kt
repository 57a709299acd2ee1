/*
 * Holds the full set of manufacturer fields as mutable properties that default to null. The only
 * exception is id, which is lateinit and non-null. Subclasses such as ManufacturerEntity add
 * ordering positions on top of these fields.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.manufacturers

import com.garsarix.qvino.business_logic.data.internal.entities.grape_sorts.GrapeSort
import com.garsarix.qvino.business_logic.data.models.Article
import com.garsarix.qvino.business_logic.data.models.Avatar
import com.garsarix.qvino.business_logic.data.models.Coordinates
import com.garsarix.qvino.business_logic.data.models.Country
import com.garsarix.qvino.business_logic.data.models.File
import com.garsarix.qvino.business_logic.data.models.Product

open class ManufacturerBaseEntity {
    var article: Article? = null
    var country: Country? = null
    var coordinates: Coordinates? = null
    var products: List<Product>? = null
    /**
     * Must be assigned before it is read. Otherwise Kotlin throws
     * UninitializedPropertyAccessException, so every builder of this class has to set it.
     */
    lateinit var id: String
    var name: String? = null
    var logo: File? = null
    var wineTypes: List<String>? = null
    /**
     * Holds GrapeSort objects, so each grape sort carries its own order and orderSearched values.
     */
    var grapeSorts: List<GrapeSort>? = null
    var photos: List<File>? = null
    var videos: List<File>? = null
    /**
     * Stores related manufacturers only as id strings, not as nested entities.
     */
    var relatedManufacturerIds: List<String>? = null
    var isDeleted: Boolean? = null
    var avatar: Avatar? = null
    var responderName: String? = null
    var createDate: String? = null
}
