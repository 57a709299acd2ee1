/*
 * Collection filter by expert; when searchParam keeps its default, stringValue must be passed by
 * name.
 */
package com.garsarix.qvino.business_logic.data.external.requests

class ExpertTag(override val searchParam: String = "search[expertId]", override val stringValue: String): CollectionsSearchTag(searchParam, stringValue)
