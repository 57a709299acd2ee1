/*
 * Serializable wine group identifier with localized title and description maps.
 */
package com.garsarix.qvino.business_logic.wine_selection

import com.garsarix.qvino.business_logic.data.models.LangMap
import java.io.Serializable

class WineGroup(val group: String, val title: LangMap, val description: LangMap) :
    Serializable
