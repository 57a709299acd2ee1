/*
 * Captures List<WineGroup?> at runtime so Gson can parse a group array whose elements may be null.
 */
package com.garsarix.qvino.business_logic.data.external.interactors

import com.garsarix.qvino.business_logic.wine_selection.WineGroup
import com.google.gson.reflect.TypeToken

class WineGroupListTypeToken : TypeToken<List<WineGroup?>>()
