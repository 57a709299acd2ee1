/*
 * Serializable content block holding a type string, an optional text body and an optional image
 * file.
 */
package com.garsarix.qvino.business_logic.data.models

import java.io.Serializable

class Block (
        val type: String?,
        val body: String?,
        val image: File?
) : Serializable {

    enum class BlockTypes(val typeName: String) {
        IMAGE("image"),
        TEXT("text")
    }

}
