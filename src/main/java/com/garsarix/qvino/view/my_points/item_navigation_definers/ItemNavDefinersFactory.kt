/*
 * Picks the navigation definer for a transaction by its type code, which Transaction.getTypeByCode
 * turns into a PointsType.
 */
package com.garsarix.qvino.view.my_points.item_navigation_definers

import com.garsarix.qvino.business_logic.data.models.Transaction
import com.garsarix.qvino.view.my_points.item_navigation_definers.definers_impl.OrderBonusDefiner
import com.garsarix.qvino.view.my_points.item_navigation_definers.definers_impl.PresentPaymentDefiner
import com.garsarix.qvino.view.my_points.item_navigation_definers.definers_impl.QuizBonusDefiner
import com.garsarix.qvino.view.my_points.item_navigation_definers.definers_impl.ReviewBonusDefiner
import com.garsarix.qvino.view.my_points.item_navigation_definers.definers_impl.ScanProductBonusDefiner

fun createNavigationDefiner(transaction: Transaction): BaseItemNavDefiner? {
    // Only these five types lead anywhere; any other type gives null, and the adapter then calls
    // its listener with a null screen. Order bonus and present payment both target the order
    // screen, while review and scan both target the product screen.
    return when(Transaction.getTypeByCode(transaction.type)) {
        Transaction.PointsType.REVIEW_BONUS -> ReviewBonusDefiner(transaction)
        Transaction.PointsType.QUIZ_BONUS -> QuizBonusDefiner(transaction)
        Transaction.PointsType.ORDER_BONUS -> OrderBonusDefiner(transaction)
        Transaction.PointsType.EXTERNAL_PRODUCT_BONUS -> ScanProductBonusDefiner(transaction)
        Transaction.PointsType.BONUS_PRODUCT_ORDER_PAYMENT -> PresentPaymentDefiner(transaction)
        else -> null
    }
}
