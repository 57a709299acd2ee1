/*
 * Holds one achievement's progress data (current and goal values, completion flag, related reviews
 * and products, and a mutable sort position) and derives a progress ratio from it. The nested
 * AchievementType enum ties a type string to four drawables and three string resources. Those are
 * its large and small active and passive icons, plus its title, description and placeholder text.
 * Its getByValue resolves a string to one of these entries and falls back to PHILOSOPHER when
 * nothing matches.
 */
package com.garsarix.qvino.business_logic.data.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.garsarix.qvino.R

/**
 * Every constructor value except sortOrder is read-only. Nullable values are stored as given with
 * no defaults, so readers must handle null progress numbers, flags and lists.
 */
class Achievement (
    val type: String,
    val currentValue: Int?,
    val goalValue: Int?,
    val isCompleted: Boolean?,
    val reviews: List<AchievementReview>?,
    val products: List<Product>?,
    var sortOrder: Int
) {
    // Progress ratio; null while there is no progress or the values are missing
    var coefficient: Double? = null
    get() {
        // Recomputed on every read from currentValue and goalValue, so it never returns a value
        // assigned to the property. Both inputs must be non-null and currentValue nonzero.
        // goalValue is not checked for zero, so a nonzero currentValue over a goalValue of 0
        // yields Infinity from Double division rather than null.
        return if (currentValue != null && goalValue != null && (currentValue != null && currentValue != 0)) {
            // Example: currentValue 3 and goalValue 10 give 0.3. A currentValue of 12 over a goal
            // of 10 gives 1.2, because the ratio is not capped at 1.
            currentValue.toDouble() / goalValue.toDouble()

        } else {
            // Also reached when currentValue is 0, so zero progress reads as null rather than 0.0.
            null
        }
    }

    /**
     * Empty, but its presence still allows extension functions to be declared on
     * Achievement.Companion.
     */
    companion object {}

    /**
     * Each entry's value is the exact string key that getByValue matches. The four drawable ids
     * follow in the order active, passive, active small, passive small. After them come the title,
     * description and placeholder string ids.
     */
    enum class AchievementType(
        val value: String,
        @DrawableRes val drawableActive: Int,
        @DrawableRes val drawablePassive: Int,
        @DrawableRes val drawableActiveSmall: Int,
        @DrawableRes val drawablePassiveSmall: Int,
        @StringRes val title: Int,
        @StringRes val description: Int,
        @StringRes val placeholder: Int
    ) {
        /**
         * Declared first and also returned by getByValue for any string that matches no entry.
         */
        PHILOSOPHER(
               "philosopher",
               R.drawable.ic_achievement_philosopher_active,
               R.drawable.ic_achievement_philosopher_inactive,
               R.drawable.ic_achievement_philosopher_active_small,
               R.drawable.ic_achievement_philosopher_inactive_small,

               R.string.philosopher_achievement,
               R.string.philosopher_achievement_description,
               R.string.philosopher_achievement_placeholder
           ),
        HISTORIAN(
            "historian",
            R.drawable.ic_achievement_sparkling_guru_active,
            R.drawable.ic_achievement_sparkling_guru_inactive,
            R.drawable.ic_achievement_sparkling_guru_active_small,
            R.drawable.ic_achievement_sparkling_guru_inactive_small,

            R.string.historian_achievement,
            R.string.historian_achievement_description,
            R.string.historian_achievement_placeholder
        ),
        ITALIAN(
            "italian",
            R.drawable.ic_achievement_italian_active,
            R.drawable.ic_achievement_italian_inactive,
            R.drawable.ic_achievement_italian_active_small,
            R.drawable.ic_achievement_italian_inactive_small,

            R.string.italian_achievement,
            R.string.italian_achievement_description,
            R.string.italian_achievement_placeholder
        ),
        FRENCH(
            "french",
           R.drawable.ic_achievement_french_active,
           R.drawable.ic_achievement_french_inactive,
           R.drawable.ic_achievement_french_active_small,
           R.drawable.ic_achievement_french_inactive_small,

           R.string.french_achievement,
           R.string.french_achievement_description,
           R.string.french_achievement_placeholder
        ),
        SPANISH(
            "spanish",
            R.drawable.ic_achievement_spanish_active,
            R.drawable.ic_achievement_spanish_inactive,
            R.drawable.ic_achievement_spanish_active_small,
            R.drawable.ic_achievement_spanish_inactive_small,

            R.string.spanish_achievement,
            R.string.spanish_achievement_description,
            R.string.spanish_achievement_placeholder
        ),
        PRO(
            "pro",
           R.drawable.ic_achievement_pro_active,
           R.drawable.ic_achievement_pro_inactive,
           R.drawable.ic_achievement_pro_active_small,
           R.drawable.ic_achievement_pro_inactive_small,

           R.string.pro_achievement,
           R.string.pro_achievement_description,
           R.string.pro_achievement_placeholder
        ),
        CHEF(
             "chef",
           R.drawable.ic_achievement_chef_active,
           R.drawable.ic_achievement_chef_inactive,
           R.drawable.ic_achievement_chef_active_small,
           R.drawable.ic_achievement_chef_inactive_small,

           R.string.chef_achievement,
           R.string.chef_achievement_description,
           R.string.chef_achievement_placeholder
    ),
        /**
         * Multi-word keys use camelCase such as glassSoul. Since getByValue compares with ==, a
         * key spelled as glass_soul or GlassSoul matches nothing and falls back to PHILOSOPHER.
         */
        GLASS_SOUL(
            "glassSoul",
           R.drawable.ic_achievement_glass_soul_active,
           R.drawable.ic_achievement_glass_soul_inactive,
           R.drawable.ic_achievement_glass_soul_active_small,
           R.drawable.ic_achievement_glass_soul_inactive_small,

           R.string.glass_soul_achievement,
           R.string.glass_soul_achievement_description,
           R.string.glass_soul_achievement_placeholder
        ),
        WINE_SOUL(
             "wineSoul",
           R.drawable.ic_achievement_wine_soul_active,
           R.drawable.ic_achievement_wine_soul_inactive,
           R.drawable.ic_achievement_wine_soul_active_small,
           R.drawable.ic_achievement_wine_soul_inactive_small,

           R.string.wine_soul_achievement,
           R.string.wine_soul_achievement_description,
           R.string.wine_soul_achievement_placeholder
        ),
        RED_LEADER(
             "redLeader",
           R.drawable.ic_achievement_red_leader_active,
           R.drawable.ic_achievement_red_leader_inactive,
           R.drawable.ic_achievement_red_leader_active_small,
           R.drawable.ic_achievement_red_leader_inactive_small,

           R.string.red_leader_achievement,
           R.string.red_leader_achievement_description,
           R.string.red_leader_achievement_placeholder
        ),
        WHITE_LEADER(
             "whiteLeader",
           R.drawable.ic_achievement_white_leader_active,
           R.drawable.ic_achievement_white_leader_inactive,
           R.drawable.ic_achievement_white_leader_active_small,
           R.drawable.ic_achievement_white_leader_inactive_small,

           R.string.white_leader_achievement,
           R.string.white_leader_achievement_description,
           R.string.white_leader_achievement_placeholder
        ),
        ROSE_LEADER(
             "roseLeader",
           R.drawable.ic_achievement_rose_leader_active,
           R.drawable.ic_achievement_rose_leader_inactive,
           R.drawable.ic_achievement_rose_leader_active_small,
           R.drawable.ic_achievement_rose_leader_inactive_small,

           R.string.rose_leader_achievement,
           R.string.rose_leader_achievement_description,
           R.string.rose_leader_achievement_placeholder
        ),
        FLAVOUR_MASTER(
             "flavourMaster",
           R.drawable.ic_achievement_flavour_master_active,
           R.drawable.ic_achievement_flavour_master_inactive,
           R.drawable.ic_achievement_flavour_master_active_small,
           R.drawable.ic_achievement_flavour_master_inactive_small,

           R.string.flavour_master_achievement,
           R.string.flavour_master_achievement_description,
           R.string.flavour_master_achievement_placeholder
        );

        companion object {
            /**
             * Scans entries in declaration order and returns the first whose value equals the
             * argument exactly. The comparison is case-sensitive.
             */
            fun getByValue(value: String): AchievementType {
                // Example: "french" gives FRENCH, while "French" or an unknown key gives
                // PHILOSOPHER. Callers therefore cannot tell an unmatched string from a genuine
                // "philosopher" key by the result alone.
                return entries.find { it.value == value } ?: PHILOSOPHER
            }
        }

    }

}
