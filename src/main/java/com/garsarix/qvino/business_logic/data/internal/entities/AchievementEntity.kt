/*
 * Pairs an achievement type with its progress values, reviews and products; the companion factory
 * builds one from an Achievement model.
 */
package com.garsarix.qvino.business_logic.data.internal.entities

import com.garsarix.qvino.business_logic.data.models.Achievement
import com.garsarix.qvino.business_logic.data.models.AchievementReview
import com.garsarix.qvino.business_logic.data.models.Product

class AchievementEntity(
    val type: String,
    val currentValue: Int?,
    val goalValue: Int?,
    val isCompleted: Boolean?,
    val reviews: List<AchievementReview>?,
    val products: List<Product>?,
){
    companion object {
        /**
         * Passes the Achievement fields positionally, so their order must match the constructor's
         * parameter order. Null progress values pass through unchanged.
         */
        fun toEntity(achievement: Achievement): AchievementEntity {
            return AchievementEntity(
                achievement.type,
                achievement.currentValue,
                achievement.goalValue,
                achievement.isCompleted,
                achievement.reviews,
                achievement.products
            )
        }
    }
}
