/*
 * Picks the display strategy for a points transaction. The transaction's type code is resolved to
 * a PointsType, and each handled type gets its own fetcher built around that same transaction.
 */
package com.garsarix.qvino.view.my_points.points_adapter_fetchers

import com.garsarix.qvino.business_logic.data.models.Transaction
import com.garsarix.qvino.view.my_points.points_adapter_fetchers.fetchers_impl.EmailBonusFetcher
import com.garsarix.qvino.view.my_points.points_adapter_fetchers.fetchers_impl.OrderBonusFetcher
import com.garsarix.qvino.view.my_points.points_adapter_fetchers.fetchers_impl.PresentPaymentFetcher
import com.garsarix.qvino.view.my_points.points_adapter_fetchers.fetchers_impl.QuizBonusFetcher
import com.garsarix.qvino.view.my_points.points_adapter_fetchers.fetchers_impl.RegistrationBonusFetcher
import com.garsarix.qvino.view.my_points.points_adapter_fetchers.fetchers_impl.ReviewBonusFetcher
import com.garsarix.qvino.view.my_points.points_adapter_fetchers.fetchers_impl.ScanProductBonusFetcher

/**
 * Returns a new fetcher on every call. Any type without a branch here produces null, so callers
 * must skip or handle such rows.
 */
fun createPointsUiFetcher(transaction: Transaction): BasePointsInfoFetcher? {

    return when (Transaction.getTypeByCode(transaction.type)) {
        Transaction.PointsType.REGISTRATION_BONUS -> RegistrationBonusFetcher(transaction)
        Transaction.PointsType.EMAIL_BONUS -> EmailBonusFetcher(transaction)
        Transaction.PointsType.REVIEW_BONUS -> ReviewBonusFetcher(transaction)
        Transaction.PointsType.QUIZ_BONUS -> QuizBonusFetcher(transaction)
        Transaction.PointsType.ORDER_BONUS -> OrderBonusFetcher(transaction)
        Transaction.PointsType.EXTERNAL_PRODUCT_BONUS -> ScanProductBonusFetcher(transaction)
        // A new PointsType needs both a branch here and a fetcher class; without the branch it
        // falls through to null.
        Transaction.PointsType.BONUS_PRODUCT_ORDER_PAYMENT -> PresentPaymentFetcher(transaction)
        else -> null
    }
}
