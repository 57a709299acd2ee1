/*
 * Open base holding a smaller set of manufacturer fields: id, name, logo, country, article, avatar
 * and responderName. ManufacturerOrderedEntity and ManufacturerSearchedEntity build on it.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.manufacturers

import com.garsarix.qvino.business_logic.data.models.Article
import com.garsarix.qvino.business_logic.data.models.Avatar
import com.garsarix.qvino.business_logic.data.models.Country
import com.garsarix.qvino.business_logic.data.models.File

open class ManufacturerListItemEntity {
    var article: Article? = null
    var country: Country? = null
    /**
     * A lateinit property, so it must be set before it is read.
     */
    lateinit var id: String
    var name: String? = null
    var logo: File? = null
    var avatar: Avatar? = null
    var responderName: String? = null
}
