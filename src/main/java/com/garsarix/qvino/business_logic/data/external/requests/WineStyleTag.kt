/*
 * Products search tag whose query parameter name defaults to the wine style id key, passed on to
 * the parent.
 */
package com.garsarix.qvino.business_logic.data.external.requests

class WineStyleTag(
        override val value: String,
        override val searchParam: String = "search[wineStyleId]"
) : ProductsSearchTag(value, searchParam)
