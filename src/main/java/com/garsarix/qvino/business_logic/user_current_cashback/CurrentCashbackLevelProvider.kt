/*
 * Picks a user's cashback level from an order count and exposes its localized name and percent.
 */
package com.garsarix.qvino.business_logic.user_current_cashback

import com.garsarix.qvino.business_logic.data.models.CashbackLevel
import java.util.Locale

class CurrentCashbackLevelProvider(private val locale: Locale?, levels: List<CashbackLevel>, orderCount: Int) {

    var currentLevel: CashbackLevel? = null

    init {
        currentLevel = levels.getOrNull(0)
        // Takes the last level in list order whose required count, null as 0, is at most
        // orderCount, else the first; e.g. requirements 0, 5, 10 with 7 orders gives the 5 level.
        currentLevel = levels.reversed().firstOrNull { level -> level.requiredOrderCount ?: 0 <= orderCount } ?: levels.getOrNull(0)
    }

    fun getName() = locale?.let { currentLevel?.name?.getValue(it) }.orEmpty()

    fun getPercent() = ((currentLevel?.bonusPercent ?: 0) / 100f).toInt()
}
