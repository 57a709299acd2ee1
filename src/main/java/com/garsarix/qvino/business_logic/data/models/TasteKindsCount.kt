/*
 * Pairs a taste kind name with its count, as a BaseTasteKind subclass.
 */
package com.garsarix.qvino.business_logic.data.models

import com.garsarix.qvino.business_logic.data.models.base.BaseTasteKind

class TasteKindsCount (
    val name: String?,
    val count: Int?
) : BaseTasteKind()
