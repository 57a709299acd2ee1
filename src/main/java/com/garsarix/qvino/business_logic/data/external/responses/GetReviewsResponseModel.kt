/*
 * Response for a list of reviews, with a nullable total count kept in the base class.
 */
package com.garsarix.qvino.business_logic.data.external.responses

import com.garsarix.qvino.business_logic.data.models.Review

class GetReviewsResponseModel(
        val items: List<Review>,
        totalCount: Int?
) : BaseListResponseModel(totalCount)
