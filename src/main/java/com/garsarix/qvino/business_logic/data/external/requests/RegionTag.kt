/*
 * Product filter that sends its value under the region id search key.
 */
package com.garsarix.qvino.business_logic.data.external.requests

class RegionTag(override val value: String, override val searchParam: String = "search[regionId]"): ProductsSearchTag(value, searchParam)
