/*
 * Product filter that sends its value under the alcohol level search key.
 */
package com.garsarix.qvino.business_logic.data.external.requests

class AlcoholLevelTag(override val value: String, override val searchParam: String = "search[alcoholLevel]"): ProductsSearchTag(value, searchParam)
