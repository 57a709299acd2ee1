/*
 * Holds one points or payment transaction as Gson reads it, with the backend key _id mapped to id.
 * Its free-form type string can be matched to a known points category through the companion
 * lookup.
 */
package com.garsarix.qvino.business_logic.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Transaction (
    @SerializedName("_id") val id: String,
    val type: String?,
    val amount: Int?,
    val currency: String?,
    val isIncome: Boolean?,
    val userId: String?,

    val manufacturer: Manufacturer?,
    val order: Order?,
    val product: Product?,

    val status: String?
): Serializable {
    /**
     * This is declared in the body, so equals, hashCode, toString and copy ignore it, and it
     * starts at -1.
     */
    var orderPoints = -1

    enum class PointsType(val code: String) {
        REGISTRATION_BONUS("registrationBonus"),
        EMAIL_BONUS("emailBonus"),
        REVIEW_BONUS("reviewBonus"),
        QUIZ_BONUS("quizBonus"),
        ORDER_BONUS("orderBonus"),
        EXTERNAL_PRODUCT_BONUS("externalProductBonus"),
        BONUS_PRODUCT_ORDER_PAYMENT("bonusProductOrderPayment")
    }

    companion object {
        /**
         * Returns null when code is null or matches no entry; for example "quizBonus" gives
         * QUIZ_BONUS and "quiz" gives null.
         */
        fun getTypeByCode(code: String?): PointsType? = PointsType.values().firstOrNull { it.code == code }
    }
}
