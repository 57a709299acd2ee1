/*
 * Holds one wine product as received, with "_id" mapped to id for Gson. It implements Orderable
 * through four getters, so it can be listed in orders. The secondary constructors and toProduct
 * fill the 40-parameter primary constructor by position. The mutable order* fields hold a separate
 * -1-defaulted value for each list the product can appear in. WineType and Gastronomy map raw
 * codes to resource ids and join selections into "|"-separated request strings.
 * toComparisonProduct builds a ComparisonProduct from a subset of the fields.
 */
package com.garsarix.qvino.business_logic.data.models

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.internal.entities.grape_sorts.GrapeSort
import com.garsarix.qvino.business_logic.data.internal.entities.product.ProductEntity
import com.garsarix.qvino.business_logic.data.models.base.Orderable
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Product(@SerializedName("_id")
                   val id: String,
                   val name: String?,
                   val description: JsonElement?,
                   val price: Price?,
                   val newPrice: Price?,
                   val photo: File?,
                   val wineType: String?,
                   val wineStyle: WineStyle?,
                   val vintage: Int?,
                   val grapeSorts: List<GrapeSort>?,
                   val region: Region?,
                   val gastronomies: List<String>?,
                   val volume: Int?,
                   val bonusPoints: Int?,
                   val alcoholLevel: Int?,
                   val isAvailableForSale: Boolean?,
                   val awardYear: Int?,
                   val videoUrl: String?,
                   val userRating: UserRating?,
                   val qvinoRating: Int?,
                   val createDate: String?,
                   val isDeleted: Boolean?,
                   val manufacturer: Manufacturer?,
                   val stockCount: Int?,
                   val expertReview: Review?,
                   val userReviewCount: Int?,
                   val video: Video?,
                   val agencyRatings: List<AgencyRating>?,
                   val tasteReviewBonus: Int?,
                   val altitude: Int?,
                   val agingPotential: Int?,
                   val recommendedYear: Int?,
                   val isFavorite: Boolean?,
                   val hasDoubleBonusPoints: Boolean?,
                   val isSoldByQvino: Boolean?,
                   val alreadyBought: Boolean?,
                   val discountEndDate: String?,
                   val sameWines: List<ComparisonProduct>?,
                   val isLimited: Boolean?,
                   val limitedCount: Int?
                   ): Serializable, Orderable {

    // Passes id plus 39 nulls, one for each other primary-constructor parameter. Inserting a
    // primary parameter means updating the null counts in all three secondary constructors.
    constructor(id: String): this(id, null, null, null, null,
            null, null, null, null, null,
            null, null, null, null, null, null,
            null, null, null, null,
            null, null, null,
            null, null, null,
            null, null, null, null,
            null, null,
            null, null, null, null,
            null, null,
            null, null)

    // manufacturer lands in the 23rd position, after createDate and isDeleted. Every other field
    // except id is null.
    constructor(id: String, manufacturer: Manufacturer?): this( id, null,null, null, null,
            null, null, null, null, null,
            null, null, null, null, null, null,
            null, null, null, null,
            null, null, manufacturer,
            null, null, null,
            null, null, null, null,
            null, null,
            null, null, null, null,
            null, null,
            null, null)

    // name, wineType and stockCount land in positions 2, 7 and 24. Every other field is null.
    constructor(id: String, name: String?, wineType: String?, stockCount: Int?): this( id, name,null, null, null,
            null, wineType, null, null, null,
            null, null, null, null, null, null,
            null, null, null, null,
            null, null, null,
            stockCount, null, null,
            null, null, null, null,
            null, null,
            null, null, null, null,
            null, null,
            null, null)

    // This and the order* fields below are declared in the class body. Data-class equals,
    // hashCode, toString and copy therefore ignore them, and copy() resets them to their defaults.
    var cartItemType: Boolean = false

    // Each order* field defaults to -1 and is only changed by callers after construction.
    var orderSearched: Int = -1

    var orderManufactured: Int = -1

    var order: Int = -1

    var orderSelection: Int = -1

    var orderFilteredManufactured: Int = -1

    var orderFavorite: Int = -1

    var orderCellar: Int = -1

    var orderRecommended: Int = -1

    var orderSpecialOffer: Int = -1

    var orderQvinoProduct: Int = -1

    var orderSpecialOfferHome: Int = -1

    // Null when there is no photo.
    override val productPhotoUrl: String? get() = photo?.url

    override val productPrice: Price? get() = price

    // Both the price and the updated price are exposed; which one to show is left to the caller.
    override val productUpdatedPrice: Price? get() = newPrice

    override val productName: String? get() = name

    fun hasDegustationVideo(): Boolean {
        // True only when video and its youtubeVideoId are non-null and the id has a non-whitespace
        // character. The isNotBlank check alone would suffice, since blank-free implies non-empty.
        // An id of spaces returns false.
        return video?.youtubeVideoId?.isNotEmpty() == true && video.youtubeVideoId.isNotBlank()
    }


    // value is the server code. color and title are resource ids for R.color and R.string.
    enum class WineType(val value: String, val color: Int, val title: Int) {

        RED("red", R.color.active_wrong, R.string.red),
        WHITE("white", R.color.light_grey, R.string.white),
        SPARKLING("sparkling", R.color.sparkling, R.string.sparkling),
        ROSE("rose", R.color.pink, R.string.rose),
        PORT("port", R.color.purple, R.string.port),
        DESERT("desert", R.color.desert, R.string.desert);

        companion object {

            /**
             * Linear, case-sensitive search. For example, "red" gives RED, while "Red" or an
             * unknown code gives null.
             */
            fun getByValue(value: String): WineType? {
                for (wineType in values()) {
                    if (wineType.value == value) {
                        return wineType
                    }
                }

                return null
            }

            /**
             * Joins values in list order with "|". For example, [RED, ROSE] gives "red" after the
             * first pass, then "red|rose". An empty list returns null, not an empty string.
             * Duplicates are repeated.
             */
            fun getRequestString(wineTypes: ArrayList<WineType>): String? {
                var string: String? = null

                for (wineType: WineType in wineTypes) {
                    string = if (string == null) {
                        wineType.value
                    } else {
                        String.format("%s|%s", string, wineType.value)
                    }
                }

                return string
            }
        }
    }

    // value is the server code. image and title are drawable and string resource ids.
    enum class Gastronomy(val value: String, val image: Int, val title: Int) {
        APERITIF("aperitif", R.drawable.aperetif, R.string.aperitif),
        PASTA("pasta", R.drawable.pasta, R.string.pasta),
        VEGETARIAN("vegetarian", R.drawable.vegetarian, R.string.vegetarian),
        GRILLED_BEEF("grilledBeef", R.drawable.grilled_beef, R.string.grilled_beef),
        LAMB("lamb", R.drawable.lamb, R.string.lamb),
        VEAL("veal", R.drawable.veal, R.string.veal),
        PORK("pork", R.drawable.pork, R.string.pork),
        BEEF_STEW("beefStew", R.drawable.braised_beef, R.string.beef_stew),
        LEAN_MEAT("leanMeat", R.drawable.lean_meat, R.string.lean_meat),
        RAW_MEAT("rawMeat", R.drawable.raw_meat, R.string.raw_meat),
        CURED_MEAT("curedMeat", R.drawable.cured_meat, R.string.cured_meat),
        DEER("deer", R.drawable.deer, R.string.deer),
        HARD_CHEESE("hardCheese", R.drawable.mature_and_hard_cheese, R.string.hard_cheese),
        SOFT_CHEESE("softCheese", R.drawable.mild_and_soft_cheese, R.string.soft_cheese),
        GOAT_CHEESE("goatCheese", R.drawable.goat_cheese, R.string.goat_cheese),
        POULTRY("poultry", R.drawable.poultry, R.string.poultry),
        MUSHROOMS("mushrooms", R.drawable.mushrooms, R.string.mushrooms),
        SPICY_FOOD("spicyFood", R.drawable.spicy_food, R.string.spicy_food),
        SHELL_FISH("shellFish", R.drawable.shell_fish, R.string.shell_fish),
        FRIED_FISH("friedFish", R.drawable.fried_fish, R.string.fried_fish),
        BAKED_FISH("bakedFish", R.drawable.baked_fish, R.string.baked_fish),
        RICH_FISH("richFish", R.drawable.red_fish, R.string.rich_fish),
        WHITE_OILY_FISH("whiteOilyFish", R.drawable.white_fatty_fish, R.string.white_oily_fish),
        LEAN_FISH("leanFish", R.drawable.lean_fish, R.string.lean_fish),
        STEAMED_FISH("steamedFish", R.drawable.steamed_fish, R.string.steamed_fish),
        SNACKS("snacks", R.drawable.appetizers_and_snacks, R.string.snacks);

        companion object {

            /**
             * Exact-match search. For example, "grilledBeef" gives GRILLED_BEEF, and any unmatched
             * code gives null.
             */
            fun getByValue(value: String): Gastronomy? {
                for (gastronomy in values()) {
                    if (gastronomy.value == value) {
                        return gastronomy
                    }
                }

                return null
            }

            /**
             * Same joining as WineType.getRequestString. For example, [PASTA, LAMB] gives
             * "pasta|lamb", and an empty list gives null.
             */
            fun getRequestString(gastronomies: ArrayList<Gastronomy>): String? {
                var string: String? = null

                for (gastronomy in gastronomies) {
                    string = if (string == null) {
                        gastronomy.value
                    } else {
                        String.format("%s|%s", string, gastronomy.value)
                    }
                }

                return string
            }
        }
    }

    companion object {

        /**
         * Copies all 40 entity fields by position into the primary constructor, so the argument
         * order must track the constructor. The order* fields and cartItemType start at their
         * defaults.
         */
        fun toProduct(productEntity: ProductEntity): Product =
                Product(productEntity.id, productEntity.name, productEntity.description, productEntity.price,
                        productEntity.newPrice, productEntity.photo, productEntity.wineType, productEntity.wineStyle,
                        productEntity.vintage, productEntity.grapeSorts, productEntity.region, productEntity.gastronomies,
                        productEntity.volume, productEntity.bonusPoints, productEntity.alcoholLevel,
                        productEntity.isAvailableForSale, productEntity.awardYear, productEntity.videoUrl,
                        productEntity.userRating, productEntity.qvinoRating, productEntity.createDate,
                        productEntity.isDeleted, productEntity.manufacturer, productEntity.stockCount,
                        productEntity.expertReview, productEntity.userReviewCount, productEntity.video,
                        productEntity.agencyRatings, productEntity.tasteReviewBonus, productEntity.altitude,
                        productEntity.agingPotential, productEntity.recommendedYear, productEntity.isFavorite,
                        productEntity.hasDoubleBonusPoints, productEntity.isSoldByQvino, productEntity.alreadyBought,
                        productEntity.discountEndDate, productEntity.sameWines, productEntity.isLimited, productEntity.limitedCount
                )

    }

    // Constants whose values equal their names.
    object Headers {
        const val BANNER = "BANNER"
        const val MANUFACTURER_BANNER = "MANUFACTURER_BANNER"
        const val RECENT_PRODUCT = "RECENT_PRODUCT"
    }
}


/**
 * Flattens region, region country and manufacturer to their ids, each null when any link is
 * missing. The remaining arguments are positional, and the literal false, 0 and "" values are the
 * same for every product.
 */
fun Product.toComparisonProduct(): ComparisonProduct =
        ComparisonProduct(
                id,
                name,
                region?.id,
                region?.country?.id,
                manufacturer?.id,
                description,
                stockCount, wineType, userReviewCount, hasDoubleBonusPoints, false, false, isSoldByQvino, vintage, 0, 0, 0, 0, 0, isDeleted, createDate,
                volume, "", bonusPoints, awardYear
        )
