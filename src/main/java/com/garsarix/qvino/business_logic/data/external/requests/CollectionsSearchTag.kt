/*
 * Serializable base for collection filters: a query key plus a string value or a boolean value,
 * where the boolean defaults to true.
 */
package com.garsarix.qvino.business_logic.data.external.requests

import java.io.Serializable

sealed class CollectionsSearchTag(open val searchParam: String, open val stringValue: String = "", open val booleanValue: Boolean = true): Serializable
