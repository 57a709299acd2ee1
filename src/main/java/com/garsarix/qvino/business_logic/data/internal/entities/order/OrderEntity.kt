/*
 * Converts an Order model into a mutable entity holding its number, manufacturer, delivery
 * address, line items, prices, lifecycle dates, status, type, bonus items and list position. The
 * companion toEntity is the only shown place where these fields get filled. It reads each value
 * straight from the Order and writes it to the matching property.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.order

import com.garsarix.qvino.business_logic.data.models.BonusProductItem
import com.garsarix.qvino.business_logic.data.models.Manufacturer
import com.garsarix.qvino.business_logic.data.models.Order
import com.garsarix.qvino.business_logic.data.models.OrderDeliveryAddress
import com.garsarix.qvino.business_logic.data.models.OrderedProduct
import com.garsarix.qvino.business_logic.data.models.Price
import com.garsarix.qvino.business_logic.data.models.User

class OrderEntity {

    /**
     * Because it is lateinit, any read before toEntity assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var id: String
    var number: String? = null
    var manufacturer: Manufacturer? = null
    var deliveryAddress: OrderDeliveryAddress? = null
    var user: User? = null
    var items: List<OrderedProduct>? = null
    var total: Price? = null
    var deliveryCost: Price? = null
    /**
     * The four dates are plain nullable strings with no parsing here, so their format is whatever
     * the Order model supplies.
     */
    var createDate: String? = null
    var sentDate: String? = null
    var cancelDate: String? = null
    var completeDate: String? = null
    var trackNumber: String? = null
    var status: String? = null
    var type: String? = null
    var bonusProductItems: List<BonusProductItem>? = null
    /**
     * It is nullable, so callers must handle null as well as the default false.
     */
    var isQvinoOrder: Boolean? = false
    /**
     * -1 is the value kept when an instance is constructed without going through toEntity.
     */
    var listOrder: Int = -1

    companion object {
        fun toEntity(order: Order): OrderEntity {
            val entity = OrderEntity()

            entity.id = order.id
            entity.number = order.number
            entity.manufacturer = order.manufacturer
            entity.deliveryAddress = order.deliveryAddress
            entity.items = order.items
            entity.total = order.total
            entity.deliveryCost = order.deliveryCost
            entity.status = order.status
            entity.createDate = order.createDate
            entity.sentDate = order.sentDate
            entity.cancelDate = order.cancelDate
            entity.trackNumber = order.trackNumber
            entity.completeDate = order.completeDate
            entity.bonusProductItems = order.bonusProductItems
            entity.type = order.type
            entity.isQvinoOrder = order.isQvinoOrder
            entity.listOrder = order.listOrder

            return entity
        }
    }
}
