/*
 * Bonus product model that Gson can fill, with the JSON field "_id" mapped to id. It exposes its
 * photo url, price and name through the Orderable interface. A companion factory copies a
 * BonusProductEntity into it field by field.
 */
package com.garsarix.qvino.business_logic.data.models

import com.garsarix.qvino.business_logic.data.internal.entities.bonus_product.BonusProductEntity
import com.garsarix.qvino.business_logic.data.models.base.Orderable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BonusProduct (
        @SerializedName("_id")
        val id: String,
        val name: String?,
        val description: String?,
        val price: Price?,
        val photo: File?,
        val saleStatus: String?,
        val isAvailableForSale: Boolean?,
        val stockCount: Int?,
        val createDate: String?,
        val isDeleted: Boolean?
) : Serializable, Orderable {

    /**
     * Declared outside the constructor, so neither constructor nor toBonusProduct sets it, and it
     * starts at -1.
     */
    var order = -1

    /**
     * Builds a product that carries only its id, with every other property null; for example,
     * BonusProduct("a1").isInSale() is false.
     */
    constructor(id: String): this(id,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null)

    /**
     * A null status or "none" gives false; only the exact string "inSale" matches.
     */
    fun isInSale() = saleStatus == IN_SALE_CODE

    override val productPhotoUrl get() = photo?.url

    override val productPrice get() = price

    /**
     * Always null, so callers see only the base price for bonus products.
     */
    override val productUpdatedPrice: Price? get() {
        return null
    }

    override val productName get() = name

    companion object {

        /**
         * Copies each entity field in constructor order and leaves order at -1.
         */
        fun toBonusProduct(bonusProductEntity: BonusProductEntity) = BonusProduct(
                bonusProductEntity.id,
                bonusProductEntity.name,
                bonusProductEntity.description,
                bonusProductEntity.price,
                bonusProductEntity.photo,
                bonusProductEntity.saleStatus,
                bonusProductEntity.isAvailableForSale,
                bonusProductEntity.stockCount,
                bonusProductEntity.createDate,
                bonusProductEntity.isDeleted
        )

        const val NONE_CODE = "none"
        const val IN_SALE_CODE = "inSale"

        const val HEADER = "HEADER"
        const val ADVERTISEMENTS_BLOCK = "ADVERTISEMENTS_BLOCK"

    }

    enum class SaleStatus(val code: String) {
        NONE(NONE_CODE),
        IN_SALE(IN_SALE_CODE)
    }

}
