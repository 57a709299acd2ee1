/*
 * Represents one order, with "_id" mapped to id for Gson and Serializable so it can be passed
 * whole. The type string decides which list getOrderedItemsAndAmount returns and which of
 * isProduct and isPresent is true. Status and Type map raw server codes to enum constants, and
 * Status also carries string and drawable resources for display. toOrder builds an Order from an
 * OrderEntity field by field.
 */
package com.garsarix.qvino.business_logic.data.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.internal.entities.order.OrderEntity
import com.garsarix.qvino.business_logic.data.models.base.OrderableWithAmount
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Order(
        @SerializedName("_id") val id: String,
        val number: String?,
        val user: User?,
        val manufacturer: Manufacturer?,
        val deliveryAddress: OrderDeliveryAddress?,
        val items: List<OrderedProduct>?,
        val total: Price?,
        val deliveryCost: Price?,
        val status: String?,
        val createDate: String?,
        val sentDate: String?,
        val cancelDate: String?,
        val trackNumber: String?,
        val completeDate: String?,
        val bonusProductItems: List<BonusProductItem>?,
        val type: String?,
        val isQvinoOrder: Boolean?
) : Serializable {

    /**
     * Not a constructor parameter, so every new Order, including those from toOrder, starts at -1
     * until a caller assigns it.
     */
    var listOrder: Int = -1

    /**
     * Builds a new list on each call. Type "bonusProduct" adds only bonusProductItems. Any other
     * type, including null or an unknown code, adds only items. A null source list gives an empty
     * result.
     */
    fun getOrderedItemsAndAmount(): ArrayList<OrderableWithAmount> {
        val list = arrayListOf<OrderableWithAmount>()
        if (type == Type.BONUS_PRODUCT.code) {
            bonusProductItems?.let(list::addAll)
        } else {
            items?.let(list::addAll)
        }

        return list
    }

    /**
     * A null or unrecognised type makes both this and isPresent false.
     */
    fun isProduct(): Boolean {
        return type == Type.PRODUCT.code
    }

    fun isPresent(): Boolean {
        return type == Type.BONUS_PRODUCT.code
    }

    /**
     * statusCode must match the server's raw status string exactly. PENDING_PAYMENT reuses the
     * processing background drawable.
     */
    enum class Status(val statusCode: String, @StringRes val textRes: Int, @DrawableRes val bgRes: Int, @StringRes val titleRes: Int) {
        PENDING_PAYMENT("pendingPayment", R.string.status_pending, R.drawable.bg_status_processing, R.string.title_pending),
        NEW("new", R.string.status_new, R.drawable.bg_status_new, R.string.title_new),
        PROCESSING("processing", R.string.status_processing, R.drawable.bg_status_processing, R.string.title_processing),
        SENT("sent", R.string.status_sent, R.drawable.bg_status_sent, R.string.title_sent),
        COMPLETED("completed", R.string.status_completed, R.drawable.bg_status_delivered, R.string.title_completed),
        CANCELLED("cancelled", R.string.status_cancelled, R.drawable.bg_status_canceled, R.string.title_cancelled)
    }

    companion object {
        /**
         * Matching is exact and case-sensitive. A null or unknown code returns null rather than a
         * default status.
         */
        fun getStatus(statusCode: String?): Status? {
            return Status.values().find { it.statusCode == statusCode }
        }

        fun toOrder(entity: OrderEntity): Order {
            with (entity) {
                // Arguments are positional and follow the constructor's order, so adding or
                // reordering an Order parameter means updating this call.
                return Order(
                        id, number, user, manufacturer, deliveryAddress, items, total, deliveryCost, status, createDate, sentDate,
                        cancelDate, trackNumber, completeDate, bonusProductItems, type, isQvinoOrder)

            }
        }
    }

    enum class Type(val code: String) {
        PRODUCT("product"),
        BONUS_PRODUCT("bonusProduct")
    }
}
