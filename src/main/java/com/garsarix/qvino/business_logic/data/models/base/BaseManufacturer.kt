/*
 * Declares the fields that manufacturer models share without storing any, so each subclass
 * supplies its own values and serialized names. Being Serializable, an instance can be passed
 * through Java serialization, which also needs each value it holds to be serializable.
 */
package com.garsarix.qvino.business_logic.data.models.base

import com.garsarix.qvino.business_logic.data.internal.entities.grape_sorts.GrapeSort
import com.garsarix.qvino.business_logic.data.models.Article
import com.garsarix.qvino.business_logic.data.models.Avatar
import com.garsarix.qvino.business_logic.data.models.Coordinates
import com.garsarix.qvino.business_logic.data.models.Country
import com.garsarix.qvino.business_logic.data.models.File
import com.garsarix.qvino.business_logic.data.models.Product
import java.io.Serializable

abstract class BaseManufacturer : Serializable {
    abstract val id: String?
    abstract val name: String?
    abstract val logo: File?
    abstract val coordinates: Coordinates?
    abstract val country: Country?
    abstract val products: List<Product>?
    abstract val photos: List<File>?
    abstract val videos: List<File>?
    abstract val article: Article?
    abstract val grapeSorts: List<GrapeSort>?
    abstract val wineTypes: List<String>?
    abstract val relatedManufacturerIds: List<String>?
    abstract var bonusPoints: Int?
    abstract var avatar: Avatar?
    abstract var responderName: String?

    abstract val isDeleted: Boolean?
    abstract val createDate: String?
}
