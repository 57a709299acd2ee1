/*
 * Product filter that sends its value under the altitude search key.
 */
package com.garsarix.qvino.business_logic.data.external.requests

class AltitudeTag(override val value: String, override val searchParam: String = "search[altitude]"): ProductsSearchTag(value, searchParam)
