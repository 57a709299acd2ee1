/*
 * Product filter that sends its value under the grape sort ids search key.
 */
package com.garsarix.qvino.business_logic.data.external.requests

class GrapeSortTag(override val value: String, override val searchParam: String = "search[grapeSortIds]"): ProductsSearchTag(value, searchParam)
