/*
 * Holds advertisement fields that AdvertisementEntity inherits and its toEntity fills from an
 * Advertisement model.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.advertisement

import com.garsarix.qvino.business_logic.data.models.Country
import com.garsarix.qvino.business_logic.data.models.File
import com.garsarix.qvino.business_logic.data.models.Price
import com.garsarix.qvino.business_logic.data.models.Retailer
import com.garsarix.qvino.business_logic.data.models.RetailerStore

/**
 * Shared fields of an advertisement row. Open so AdvertisementOrderedEntity can extend it.
 */
open class AdvertisementListItemEntity {
    /**
     * Reading id before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var id: String
    /**
     * Other fields stay null until assigned; retailStores receives the model's retailerStores in
     * toEntity.
     */
    var name: String? = null
    var description: String? = null
    var retailer: Retailer? = null
    var image: File? = null
    var country: Country? = null
    var price: Price? = null
    var retailStores: List<RetailerStore>? = null
    var status: String? = null
    var createDate: String? = null
    /**
     * A null isDeleted means unset, distinct from false.
     */
    var isDeleted: Boolean? = null
}
