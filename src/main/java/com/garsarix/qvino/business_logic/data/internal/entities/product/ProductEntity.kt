/*
 * Turns a Product into a full product record: toEntity creates an empty ProductEntity and copies
 * thirty-eight detail fields, all inherited from ProductEntityBase, from the product. Alongside
 * these it carries twelve separate ordering slots named after different listings, so one record
 * can hold a position in several lists at once.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.product

import com.garsarix.qvino.business_logic.data.models.Product

class ProductEntity : ProductEntityBase() {

    /**
     * Each order field starts at -1 and toEntity sets none of them, so a freshly converted entity
     * has -1 in all twelve until the caller assigns the one for its listing.
     */
    var order: Int = -1
    var orderSearched: Int = -1
    var orderManufactured: Int = -1
    var orderReviewed: Int = -1
    var orderSelection: Int = -1
    var orderFilteredManufactured: Int = -1
    var orderFavorite: Int = -1
    var orderCellar: Int = -1
    var orderRecommended: Int = -1
    var orderSpecialOffer: Int = -1
    var orderQvinoProduct: Int = -1
    var orderSpecialOfferHome: Int = -1

    companion object {
        /**
         * Copies only the detail fields; for example, after toEntity(product) the result's
         * orderCellar is still -1 even when product.orderCellar is 3, whereas
         * CellarProductEntity.toEntity would take the 3.
         */
        fun toEntity(product: Product): ProductEntity {
            return ProductEntity().apply {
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
                discountEndDate = product.discountEndDate
                isLimited = product.isLimited
                limitedCount = product.limitedCount
            }
        }
    }
}
