/*
 * Pairs a product with its ordered amount and exposes both through OrderableWithAmount.
 */
package com.garsarix.qvino.business_logic.data.models

import com.garsarix.qvino.business_logic.data.models.base.Orderable
import com.garsarix.qvino.business_logic.data.models.base.OrderableWithAmount
import java.io.Serializable

class OrderedProduct(
        val product: Product?,
        val amount: Int?
) : Serializable, OrderableWithAmount {

    /**
     * Product implements Orderable, so the cast keeps a product as is and passes null through.
     */
    override val orderedItem: Orderable? get() = product as Orderable?

    override val orderedAmount: Int? get() = amount

}
