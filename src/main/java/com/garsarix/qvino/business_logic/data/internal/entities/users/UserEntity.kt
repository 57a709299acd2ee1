/*
 * Mirrors a User. toEntity copies identity, contact and profile data, balances, delivery address,
 * payment method, achievements, order count and bio, and shares the nested objects and the list by
 * reference.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.users

import com.garsarix.qvino.business_logic.data.models.Achievement
import com.garsarix.qvino.business_logic.data.models.Balances
import com.garsarix.qvino.business_logic.data.models.Country
import com.garsarix.qvino.business_logic.data.models.DeliveryAddress
import com.garsarix.qvino.business_logic.data.models.File
import com.garsarix.qvino.business_logic.data.models.PaymentMethod
import com.garsarix.qvino.business_logic.data.models.User

class UserEntity {
    /**
     * toEntity always assigns this lateinit property before it returns the entity.
     */
    lateinit var id: String
    var login: String? = null
    var name: String? = null
    var email: String? = null
    var photo: File? = null
    var country: Country? = null
    /**
     * toEntity does not set this field. It stays null unless a caller assigns it, as do status,
     * role, updateDate, createDate and the three Boolean flags.
     */
    var lastActiveDate: String? = null
    var status: String? = null
    var balances: Balances? = null
    var deliveryAddress: DeliveryAddress? = null
    var currentPaymentMethod: PaymentMethod? = null
    var role: String? = null
    var achievements: List<Achievement>? = null
    var updateDate: String? = null
    var createDate: String? = null
    var orderCount: Int? = null
    /**
     * Starts at -1. toEntity does not copy it, so it stays -1 until something else assigns it.
     */
    var orderExperts: Int = -1
    var bio: String? = null
    var isOnline: Boolean? = null
    var isBlocked: Boolean? = null
    var isDeleted: Boolean? = null

    companion object {

        fun toEntity(user: User): UserEntity {
            val entity = UserEntity()
            entity.id = user.id
            entity.login = user.login
            entity.name = user.name
            entity.email = user.email
            entity.photo = user.photo
            entity.country = user.country
            entity.balances = user.balances
            entity.deliveryAddress = user.deliveryAddress
            entity.currentPaymentMethod = user.currentPaymentMethod
            // Assigns the same list object, not a copy.
            entity.achievements = user.achievements
            entity.orderCount = user.orderCount
            entity.bio = user.bio
            return entity
        }

    }

}
