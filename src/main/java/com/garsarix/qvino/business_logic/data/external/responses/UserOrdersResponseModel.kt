/*
 * Carries one page of orders, passing the optional total count to BaseListResponseModel.
 */
package com.garsarix.qvino.business_logic.data.external.responses

import com.garsarix.qvino.business_logic.data.models.Order

class UserOrdersResponseModel(val items: List<Order>, totalCount: Int?) : BaseListResponseModel(totalCount)
