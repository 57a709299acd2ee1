/*
 * Serializable pairing of a properties combination string with a wine group name.
 */
package com.garsarix.qvino.business_logic.wine_selection

import java.io.Serializable

class CombinationToGroup(val properties: String, val group: String) : Serializable
