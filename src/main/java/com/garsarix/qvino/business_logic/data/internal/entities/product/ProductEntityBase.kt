/*
 * Holds a product as a flat set of mutable, nullable properties and builds one from a Product.
 * toEntity creates an empty instance and, inside apply, assigns every one of its 40 properties
 * from the Product property of the same name, so the result mirrors the product field for field.
 * An instance made with the no-argument constructor instead has every nullable property null and
 * id unassigned until a caller sets them by hand.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.product

import com.garsarix.qvino.business_logic.data.internal.entities.grape_sorts.GrapeSort
import com.garsarix.qvino.business_logic.data.models.AgencyRating
import com.garsarix.qvino.business_logic.data.models.ComparisonProduct
import com.garsarix.qvino.business_logic.data.models.File
import com.garsarix.qvino.business_logic.data.models.Manufacturer
import com.garsarix.qvino.business_logic.data.models.Price
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.data.models.Region
import com.garsarix.qvino.business_logic.data.models.Review
import com.garsarix.qvino.business_logic.data.models.UserRating
import com.garsarix.qvino.business_logic.data.models.Video
import com.garsarix.qvino.business_logic.data.models.WineStyle
import com.google.gson.JsonElement

/**
 * The class is open, so it can be subclassed, but toEntity always builds this exact class, and any
 * properties a subclass adds stay at their defaults unless the caller sets them.
 */
open class ProductEntityBase {
    /**
     * Reading id before it is assigned throws UninitializedPropertyAccessException. toEntity
     * assigns it from product.id, so every instance it returns has id set.
     */
    lateinit var id: String
    var name: String? = null
    /**
     * Kept as a raw Gson JsonElement rather than text, so nothing here parses or checks its
     * contents. Readers must handle whichever shape arrives: primitive, object, array or JsonNull.
     */
    var description: JsonElement? = null
    var price: Price? = null
    var newPrice: Price? = null
    var photo: File? = null
    var wineType: String? = null
    var wineStyle: WineStyle? = null
    var vintage: Int? = null
    var grapeSorts: List<GrapeSort>? = null
    var region: Region? = null
    var gastronomies: List<String>? = null
    var volume: Int? = null
    var bonusPoints: Int? = null
    var alcoholLevel: Int? = null
    var isAvailableForSale: Boolean? = null
    var awardYear: Int? = null
    var videoUrl: String? = null
    var userRating: UserRating? = null
    var qvinoRating: Int? = null
    var createDate: String? = null
    var isDeleted: Boolean? = null
    var manufacturer: Manufacturer? = null
    var stockCount: Int? = null
    var expertReview: Review? = null
    var userReviewCount: Int? = null
    var video: Video? = null
    var agencyRatings: List<AgencyRating>? = null
    var tasteReviewBonus: Int? = null
    var altitude: Int? = null
    var agingPotential: Int? = null
    var recommendedYear: Int? = null
    var isFavorite: Boolean? = null
    var hasDoubleBonusPoints: Boolean? = null
    var isSoldByQvino: Boolean? = null
    var alreadyBought: Boolean? = null
    /**
     * Kept as the string Product supplies. No date parsing happens here, so a badly formed value
     * only causes trouble where it is later read.
     */
    var discountEndDate: String? = null
    var sameWines: List<ComparisonProduct>? = null
    var isLimited: Boolean? = null
    var limitedCount: Int? = null

    companion object {
        /**
         * Null values on product pass through unchanged, so a missing Product field becomes a null
         * property here. Adding a property to this class means adding its assignment below too, or
         * it stays null in every converted instance.
         */
        fun toEntity(product: Product): ProductEntityBase {
            return ProductEntityBase().apply {
                id = product.id
                name = product.name
                description = product.description
                price = product.price
                newPrice = product.newPrice
                photo = product.photo
                wineType = product.wineType
                wineStyle = product.wineStyle
                vintage = product.vintage
                grapeSorts = product.grapeSorts
                region = product.region
                gastronomies = product.gastronomies
                volume = product.volume
                bonusPoints = product.bonusPoints
                alcoholLevel = product.alcoholLevel
                isAvailableForSale = product.isAvailableForSale
                awardYear = product.awardYear
                videoUrl = product.videoUrl
                userRating = product.userRating
                qvinoRating = product.qvinoRating
                createDate = product.createDate
                isDeleted = product.isDeleted
                manufacturer = product.manufacturer
                stockCount = product.stockCount
                expertReview = product.expertReview
                userReviewCount = product.userReviewCount
                video = product.video
                agencyRatings = product.agencyRatings
                tasteReviewBonus = product.tasteReviewBonus
                altitude = product.altitude
                agingPotential = product.agingPotential
                recommendedYear = product.recommendedYear
                isFavorite = product.isFavorite
                hasDoubleBonusPoints = product.hasDoubleBonusPoints
                isSoldByQvino = product.isSoldByQvino
                alreadyBought = product.alreadyBought
                discountEndDate = product.discountEndDate
                sameWines = product.sameWines
                isLimited = product.isLimited
                limitedCount = product.limitedCount
            }
        }
    }
}
