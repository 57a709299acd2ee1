/*
 * Holds a list of Block per language; all four lists are non-null, and the class is Serializable.
 */
package com.garsarix.qvino.business_logic.data.models

import java.io.Serializable

class LocalizedBlocks(
    val en: List<Block>,
    val ru: List<Block>,
    val it: List<Block>,
    val fr: List<Block>
) : Serializable
