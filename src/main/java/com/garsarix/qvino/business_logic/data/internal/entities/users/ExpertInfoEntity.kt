/*
 * Captures the profile part of a User (id, name, photo, country and bio) through toEntity, which
 * copies each field directly from the model.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.users

import com.garsarix.qvino.business_logic.data.models.Country
import com.garsarix.qvino.business_logic.data.models.File
import com.garsarix.qvino.business_logic.data.models.User

class ExpertInfoEntity {
    /**
     * Reading this lateinit property before toEntity or a caller sets it throws.
     */
    lateinit var id: String
    var name: String? = null
    var photo: File? = null
    var country: Country? = null
    var bio: String? = null

    companion object {

        fun toEntity(user: User): ExpertInfoEntity {
            val entity = ExpertInfoEntity()
            entity.id = user.id
            entity.name = user.name
            entity.photo = user.photo
            entity.country = user.country
            entity.bio = user.bio
            return entity
        }

    }

}
