/*
 * Captures the subset of a User that a list row uses. toEntity copies the id, name, photo, country
 * and orderExperts from the model.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.users

import com.garsarix.qvino.business_logic.data.models.Country
import com.garsarix.qvino.business_logic.data.models.File
import com.garsarix.qvino.business_logic.data.models.User

class ExpertListItemEntity {
    lateinit var id: String
    var name: String? = null
    var photo: File? = null
    var country: Country? = null
    /**
     * Starts at -1, and toEntity overwrites it with the User's orderExperts value.
     */
    var orderExperts: Int = -1

    companion object {

        fun toEntity(user: User): ExpertListItemEntity {
            val entity = ExpertListItemEntity()
            entity.id = user.id
            entity.name = user.name
            entity.photo = user.photo
            entity.country = user.country
            entity.orderExperts = user.orderExperts
            return entity
        }

    }

}
