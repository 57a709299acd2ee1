/*
 * Response for a list of transactions, with a nullable total count held by the base class.
 */
package com.garsarix.qvino.business_logic.data.external.responses

import com.garsarix.qvino.business_logic.data.models.Transaction

class TransactionsResponse(
    val items: List<Transaction>,
    totalCount: Int?
) : BaseListResponseModel(totalCount)
