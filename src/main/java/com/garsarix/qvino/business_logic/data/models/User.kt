/*
 * Models a user decoded by Gson, with the backend key _id mapped to id. It can also be rebuilt
 * from a stored UserEntity through the companion converter, and every field except id may be null.
 */
package com.garsarix.qvino.business_logic.data.models

import com.garsarix.qvino.business_logic.data.internal.entities.users.UserEntity
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class User(
    @SerializedName("_id") val id: String,
    val login: String?,
    val name: String?,
    val email: String?,
    val role: String?,
    val photo: File?,
    val isOnline: Boolean?,
    val lastActiveDate: String?,
    val status: String?,
    val createDate: String?,
    val updateDate: String?,
    val isDeleted: Boolean?,
    val isBlocked: Boolean?,
    val country: Country?,
    val balances: Balances?,
    val deliveryAddress: DeliveryAddress?,
    val currentPaymentMethod: PaymentMethod?,
    val achievements: List<Achievement>?,
    val orderCount: Int?,

    val bio: String?
): Serializable {
    companion object {
        /**
         * Passes each entity field by position, so adding, removing or reordering a User parameter
         * means changing this call in the same order.
         */
        fun toUser(entity: UserEntity): User = User(entity.id, entity.login, entity.name, entity.email, entity.role, entity.photo, entity.isOnline, entity.lastActiveDate, entity.status, entity.createDate, entity.updateDate, entity.isDeleted, entity.isBlocked, entity.country, entity.balances, entity.deliveryAddress, entity.currentPaymentMethod, entity.achievements, entity.orderCount, entity.bio)
    }

    /**
     * This lives in the body, so equals, hashCode, toString and copy ignore it, and toUser always
     * leaves it at -1.
     */
    var orderExperts = -1
}
