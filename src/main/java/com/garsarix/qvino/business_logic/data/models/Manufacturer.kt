/*
 * Defines the wine manufacturer model that Gson fills, mapping the `_id` key to `id`. The
 * companion converts stored ManufacturerEntity objects and RelatedManufacturer objects into it.
 * Both conversions set relatedManufacturers to an empty list and leave products null, so a
 * converted manufacturer never carries nested related data. The order fields are mutable values
 * outside the constructor that start at -1.
 */
package com.garsarix.qvino.business_logic.data.models

import com.garsarix.qvino.business_logic.data.internal.entities.grape_sorts.GrapeSort
import com.garsarix.qvino.business_logic.data.internal.entities.manufacturers.ManufacturerEntity
import com.garsarix.qvino.business_logic.data.models.base.BaseManufacturer
import com.google.gson.annotations.SerializedName

/**
 * When bonusPoints is not passed, it takes article?.quiz?.bonusPoints and falls back to 0 if the
 * article, quiz or value is null.
 */
data class Manufacturer(
    @SerializedName("_id")
    override val id: String,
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
    @SerializedName("responderName")
    override var responderName: String? = null,
    val relatedManufacturers: List<RelatedManufacturer>?
) : BaseManufacturer() {
    /**
     * These fields are declared in the body, so the generated equals, hashCode, copy and toString
     * ignore them.
     */
    var order: Int = -1
    var orderSearched: Int = -1
    var orderWinery : Int = -1
    var orderWithArticle : Int = -1

    /**
     * Passes null to the other 17 parameters by position, bonusPoints included, so the default is
     * skipped and bonusPoints stays null rather than 0.
     */
    constructor(id: String) : this(id, null, null, null, null, null, null, null, null, null, null,null,null,null,null, null, null,null)

    companion object {

        // Leaves avatar, responderName and products at their null defaults and derives bonusPoints
        // from the entity's article.
        fun toManufacturer(entity: ManufacturerEntity): Manufacturer {
            return Manufacturer(
                id = entity.id,
                name = entity.name,
                logo = entity.logo,
                wineTypes = entity.wineTypes,
                grapeSorts = entity.grapeSorts,
                article = entity.article,
                country = entity.country,
                createDate = entity.createDate,
                coordinates = entity.coordinates,
                photos = entity.photos,
                videos = entity.videos,
                relatedManufacturerIds = entity.relatedManufacturerIds,
                isDeleted = entity.isDeleted,
                relatedManufacturers = emptyList()
            )
        }

        // Without the JvmName, this function and the extension below would compile to the same JVM
        // signature and clash.
        @JvmName("toManufacturerOf")
        fun toManufacturer(related: RelatedManufacturer): Manufacturer = related.toManufacturer()

        // Unlike the entity conversion, this also copies avatar and responderName.
        fun RelatedManufacturer.toManufacturer(): Manufacturer {
            return Manufacturer(
                id = id,
                name = name,
                logo = logo,
                wineTypes = wineTypes,
                grapeSorts = grapeSorts,
                article = article,
                country = country,
                createDate = createDate,
                coordinates = coordinates,
                photos = photos,
                videos = videos,
                relatedManufacturerIds = relatedManufacturerIds,
                isDeleted = isDeleted,
                relatedManufacturers = emptyList(),
                avatar = avatar,
                responderName = responderName,
            )
        }

        const val RECENT = "RECENT"
    }
}
