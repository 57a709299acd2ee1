/*
 * Serializable sealed base for product filters: each subclass pairs a filter value with its query
 * key.
 */
package com.garsarix.qvino.business_logic.data.external.requests

import java.io.Serializable

sealed class ProductsSearchTag(open val value: String, open val searchParam: String): Serializable
