/*
 * Response for a list of events, with a nullable total count held by the base class.
 */
package com.garsarix.qvino.business_logic.data.external.responses

import com.garsarix.qvino.business_logic.data.models.Event

class EventsResponseModel(
        val items: List<Event>,
        totalCount: Int?
) : BaseListResponseModel(totalCount)
