/*
 * Converts an Order model into a reduced entity. It keeps the number, manufacturer, items, dates,
 * status, type, bonus items and list position, but has no delivery address, prices or tracking
 * number.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.order

import com.garsarix.qvino.business_logic.data.models.BonusProductItem
import com.garsarix.qvino.business_logic.data.models.Manufacturer
import com.garsarix.qvino.business_logic.data.models.Order
import com.garsarix.qvino.business_logic.data.models.OrderedProduct

class OrderListItemEntity {

    lateinit var id: String
    var number: String? = null
    var manufacturer: Manufacturer? = null
    var items: List<OrderedProduct>? = null
    var createDate: String? = null
    var sentDate: String? = null
    var cancelDate: String? = null
    var completeDate: String? = null
    var status: String? = null
    var type: String? = null
    var bonusProductItems: List<BonusProductItem>? = null
    /**
     * It is a nullable Boolean, so a test such as isQvinoOrder == true is needed rather than using
     * it directly as a condition.
     */
    var isQvinoOrder: Boolean? = false
    /**
     * Holds -1 until toEntity copies the Order's listOrder into it.
     */
    var listOrder: Int = -1

    companion object {
        /**
         * Sets listOrder right after status, but each assignment is independent, so reordering
         * these lines changes nothing.
         */
        fun toEntity(order: Order): OrderListItemEntity {
            val entity = OrderListItemEntity()

            entity.id = order.id
            entity.number = order.number
            entity.manufacturer = order.manufacturer
            entity.items = order.items
            entity.status = order.status
            entity.listOrder = order.listOrder
            entity.createDate = order.createDate
            entity.sentDate = order.sentDate
            entity.cancelDate = order.cancelDate
            entity.completeDate = order.completeDate
            entity.bonusProductItems = order.bonusProductItems
            entity.type = order.type
            entity.isQvinoOrder = order.isQvinoOrder

            return entity
        }
    }
}
