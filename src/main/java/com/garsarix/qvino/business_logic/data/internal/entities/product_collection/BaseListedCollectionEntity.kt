/*
 * Base class for the four listed and intro collection entities, holding their shared id, photo,
 * name and expert.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.product_collection

import com.garsarix.qvino.business_logic.data.models.File
import com.garsarix.qvino.business_logic.data.models.User

open class BaseListedCollectionEntity {
    /**
     * Reading id before it is assigned throws.
     */
    lateinit var id: String
    var photo: File? = null
    var name: String? = null
    var expert: User? = null
}
