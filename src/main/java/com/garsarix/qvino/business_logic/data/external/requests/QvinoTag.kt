/*
 * Boolean collection filter on the isPostedByQvino key; its stringValue stays empty and
 * booleanValue defaults to true.
 */
package com.garsarix.qvino.business_logic.data.external.requests

class QvinoTag(override val searchParam: String = "search[isPostedByQvino]", override val booleanValue: Boolean = true): CollectionsSearchTag(searchParam = searchParam, booleanValue = booleanValue)
