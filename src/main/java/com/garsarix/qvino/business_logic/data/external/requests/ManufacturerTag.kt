/*
 * Product filter that sends its value under the manufacturer id search key.
 */
package com.garsarix.qvino.business_logic.data.external.requests

class ManufacturerTag(override val value: String, override val searchParam: String = "search[manufacturerId]"): ProductsSearchTag(value, searchParam)
