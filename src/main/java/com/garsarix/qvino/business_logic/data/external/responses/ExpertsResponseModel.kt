/*
 * Response for a list of users, with a nullable total count held by the base class.
 */
package com.garsarix.qvino.business_logic.data.external.responses

import com.garsarix.qvino.business_logic.data.models.User

class ExpertsResponseModel(
        val items: List<User>,
        totalCount: Int?
) : BaseListResponseModel(totalCount)
