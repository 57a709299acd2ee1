/*
 * Pairs an optional bonus product with an optional amount and exposes both through
 * OrderableWithAmount.
 */
package com.garsarix.qvino.business_logic.data.models

import com.garsarix.qvino.business_logic.data.models.base.OrderableWithAmount
import java.io.Serializable

class BonusProductItem (
    val bonusProduct: BonusProduct?,
    val amount: Int?
) : Serializable, OrderableWithAmount {

    override val orderedItem get() = bonusProduct

    override val orderedAmount get() = amount

}
