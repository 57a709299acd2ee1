/*
 * Splits a product list into order groups and tracks a delivery cost for each group. At
 * construction, products with isSoldByQvino true go into one Qvino group, and the other products
 * that have a manufacturer go into one group per manufacturer. Each product becomes an item
 * through the injected mapper. All groups are then exposed together in orderGroups. Callers later
 * push delivery costs in, or clear them, and read whether every group has a cost.
 */
package com.garsarix.qvino.view.orders.order_creating

import com.garsarix.qvino.business_logic.data.models.DeliveryCost
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.view.orders.models.ManufacturerOrderGroup
import com.garsarix.qvino.view.orders.models.OrderGroup
import com.garsarix.qvino.view.orders.models.OrderItem
import com.garsarix.qvino.view.orders.models.QvinoOrderGroup

class OrderGroupsDefiner(
    private val products: ArrayList<Product>,
    private val productToOrderItem: (Product) -> OrderItem
) {

    /**
     * Initializers run in declaration order, so both group properties must stay above orderGroups,
     * which reads them.
     */
    private val qvinoOrderGroup: QvinoOrderGroup? = createQvinoOrderGroup()
    private val manufacturersOrderGroups: List<ManufacturerOrderGroup> =
        createManufacturersOrderGroups()
    /**
     * Holds the same group objects as the two fields above, so cost changes made through either
     * path show up here.
     */
    val orderGroups = createOrderGroups()

    /**
     * Recomputed on every read, so it reflects the latest costs.
     */
    val gotDeliveryForAllGroups get() = checkDeliveryForAllGroups()

    /**
     * A null or empty list clears every cost. A non-empty list only overwrites the groups it
     * matches, so unmatched groups keep their previous cost.
     */
    fun updateDeliveryCosts(deliveryCosts: List<DeliveryCost>?) {
        if (!deliveryCosts.isNullOrEmpty()) {
            // Only the first cost with isQvinoCost true goes to the Qvino group.
            qvinoOrderGroup?.let { group ->
                deliveryCosts.find { it.isQvinoCost == true }?.let { qvinoDeliveryCost ->
                    group.deliveryCost = qvinoDeliveryCost
                }
            }

            // Each cost is matched to a manufacturer group by id. A later cost for the same id
            // overwrites an earlier one.
            deliveryCosts.forEach { deliveryCost ->
                manufacturersOrderGroups.find { it.manufacturer?.id == deliveryCost.manufacturerId }?.let {
                    it.deliveryCost = deliveryCost
                }
            }
        } else {
            resetDeliveryCosts()
        }
    }

    fun resetDeliveryCosts() {
        orderGroups.forEach { it.deliveryCost = null }
    }

    private fun checkDeliveryForAllGroups(): Boolean {
        // Returns false if any existing group lacks a cost, and true when there are no groups at
        // all.
        if (qvinoOrderGroup != null && qvinoOrderGroup?.deliveryCost == null) return false
        manufacturersOrderGroups.forEach {
            if (it.deliveryCost == null) return false
        }
        return true
    }

    private fun createQvinoOrderGroup(): QvinoOrderGroup? {
        // A null isSoldByQvino counts as not sold by Qvino, so that product is left out of this
        // group.
        val qvinoOrderItems = products
            .filter { it.isSoldByQvino == true }
            .map(productToOrderItem)
        val sortedItems = sortByProductId(qvinoOrderItems)
        return if (sortedItems.isNotEmpty()) QvinoOrderGroup(sortedItems)
        else null
    }

    private fun createManufacturersOrderGroups(): List<ManufacturerOrderGroup> {
        val manufacturers = products
            .mapNotNull { it.manufacturer }
            .distinctBy { it.id }

        // Grouping uses manufacturer id. For example, A(m2), B(m1) and C(m2, sold by Qvino) give
        // m1:[B] and m2:[A]. The !! below holds because the manufacturers list was built from
        // these same products.
        val itemsWithManufacturer = products
            .filter { it.manufacturer != null }
            .filter { it.isSoldByQvino != true }
            .map(productToOrderItem)
            .groupBy { it.product.manufacturer?.id.orEmpty() }
            .mapKeys { (manufacturerId, _) -> manufacturers.find { it.id == manufacturerId } }
            .map { (manufacturer, orderItems) ->
                ManufacturerOrderGroup(
                    manufacturer = manufacturer!!,
                    items = sortByProductId(orderItems)
                )
            }
        // Groups are ordered by manufacturer id, and items inside each group by product id.
        return itemsWithManufacturer.sortedBy { it.manufacturer?.id.orEmpty() }
    }

    private fun sortByProductId(list: List<OrderItem>): List<OrderItem> {
        return list.sortedBy { it.product.id }
    }

    /**
     * Manufacturer groups come first, and the Qvino group, if present, is always last.
     */
    private fun createOrderGroups(): ArrayList<OrderGroup> {
        val orderGroups: ArrayList<OrderGroup> = arrayListOf()
        orderGroups.addAll(manufacturersOrderGroups)
        if (qvinoOrderGroup != null) {
            orderGroups.add(qvinoOrderGroup)
        }
        return orderGroups

    }
}
