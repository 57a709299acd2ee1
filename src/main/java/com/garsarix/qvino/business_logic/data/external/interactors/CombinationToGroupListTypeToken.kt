/*
 * Captures the generic type List<CombinationToGroup> at runtime so Gson can parse a JSON array
 * into it.
 */
package com.garsarix.qvino.business_logic.data.external.interactors

import com.garsarix.qvino.business_logic.wine_selection.CombinationToGroup
import com.google.gson.reflect.TypeToken

class CombinationToGroupListTypeToken : TypeToken<List<CombinationToGroup>>()
