/*
 * Converts an Order model into an entity that carries the same order data as OrderEntity minus the
 * manufacturer, user and list position. It keeps the number, delivery address, items, total and
 * delivery cost, dates, tracking number, status, type and bonus items. toEntity fills every
 * declared field from the Order in one pass.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.order

import com.garsarix.qvino.business_logic.data.models.BonusProductItem
import com.garsarix.qvino.business_logic.data.models.Order
import com.garsarix.qvino.business_logic.data.models.OrderDeliveryAddress
import com.garsarix.qvino.business_logic.data.models.OrderedProduct
import com.garsarix.qvino.business_logic.data.models.Price

class OrderInfoEntity {

    /**
     * Because it is lateinit, it must be assigned, as toEntity does first, before anything reads
     * it.
     */
    lateinit var id: String
    var number: String? = null
    var deliveryAddress: OrderDeliveryAddress? = null
    var items: List<OrderedProduct>? = null
    var total: Price? = null
    var deliveryCost: Price? = null
    var createDate: String? = null
    var sentDate: String? = null
    var cancelDate: String? = null
    var completeDate: String? = null
    var trackNumber: String? = null
    var status: String? = null
    var type: String? = null
    var bonusProductItems: List<BonusProductItem>? = null
    /**
     * Defaults to false but is nullable, and toEntity replaces the default with the Order's value.
     */
    var isQvinoOrder: Boolean? = false

    companion object {
        /**
         * Every field is overwritten here, so none of the declared defaults survive on a returned
         * entity.
         */
        fun toEntity(order: Order): OrderInfoEntity {
            val entity = OrderInfoEntity()

            entity.id = order.id
            entity.number = order.number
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

            return entity
        }
    }
}
