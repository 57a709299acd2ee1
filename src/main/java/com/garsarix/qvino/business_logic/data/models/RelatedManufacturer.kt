/*
 * Manufacturer model that implements BaseManufacturer with Gson field names and carries four
 * mutable sort positions. It can be built from a bare id or converted from a Manufacturer through
 * the companion extension.
 */
package com.garsarix.qvino.business_logic.data.models

import com.garsarix.qvino.business_logic.data.internal.entities.grape_sorts.GrapeSort
import com.garsarix.qvino.business_logic.data.models.base.BaseManufacturer
import com.google.gson.annotations.SerializedName

data class RelatedManufacturer(@SerializedName("_id") override val id: String,
                               override val name: String?,
                               override val logo: File?,
                               override val wineTypes: List<String>?,
                               override val grapeSorts: List<GrapeSort>?,
                               override val article: Article?,
                               override val country: Country?,
                               override val createDate: String?,
                               override val coordinates: Coordinates? = null,
                               override val videos: List<File>? = null,
                               override val photos: List<File>? = null,
                               override val products: List<Product>? = null,
                               override val relatedManufacturerIds: List<String>?,
                               override val isDeleted: Boolean?,
                               override var bonusPoints: Int? = article?.quiz?.bonusPoints ?: 0,
                               override var avatar: Avatar? = null,
                               @SerializedName("responderName") override var responderName: String? = null) : BaseManufacturer() {
    /**
     * These four positions sit outside the primary constructor, so equals, hashCode and copy
     * ignore them, and a copy starts again at -1.
     */
    var order = -1
    var orderSearched = -1
    var orderWinery = -1
    var orderWithArticle = -1


    /**
     * Passes null for all 16 other parameters, including bonusPoints, so the default of 0 is not
     * applied here.
     */
    constructor(id: String) : this(id, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)

    companion object {
        const val RECENT = "RECENT"
        // Omits products and bonusPoints, so the result has no products and takes its points from
        // the article's quiz rather than from the source's value.
        fun Manufacturer.toRelatedManufacturer(): RelatedManufacturer {
            return RelatedManufacturer(id = id, name = name, logo = logo, wineTypes = wineTypes, grapeSorts = grapeSorts,
                    article = article, country = country, createDate = createDate, coordinates = coordinates, videos = videos,
                    photos = photos, relatedManufacturerIds = relatedManufacturerIds, isDeleted = isDeleted, avatar = avatar,
                    responderName = responderName)
        }
    }
}
