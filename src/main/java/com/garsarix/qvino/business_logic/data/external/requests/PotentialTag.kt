/*
 * Product filter that sends its value under the aging potential search key.
 */
package com.garsarix.qvino.business_logic.data.external.requests

class PotentialTag(override val value: String, override val searchParam: String = "search[agingPotential]"): ProductsSearchTag(value, searchParam)
