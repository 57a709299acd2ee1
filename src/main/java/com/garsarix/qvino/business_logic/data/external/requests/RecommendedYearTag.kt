/*
 * Product filter that sends its value under the recommended year search key.
 */
package com.garsarix.qvino.business_logic.data.external.requests

class RecommendedYearTag(override val value: String, override val searchParam: String = "search[recommendedYear]"): ProductsSearchTag(value, searchParam)
