/*
 * Response for a list of stories, with a nullable total count held by the base class.
 */
package com.garsarix.qvino.business_logic.data.external.responses

import com.garsarix.qvino.business_logic.data.models.Story

class StoriesResponseModel(
        val items: List<Story>,
        totalCount: Int?
) : BaseListResponseModel(totalCount)
