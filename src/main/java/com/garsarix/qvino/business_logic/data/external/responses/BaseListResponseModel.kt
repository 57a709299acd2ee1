/*
 * Abstract base for list responses, holding only a nullable total count that subclasses pass up.
 */
package com.garsarix.qvino.business_logic.data.external.responses

abstract class BaseListResponseModel(
    val totalCount: Int?
)
