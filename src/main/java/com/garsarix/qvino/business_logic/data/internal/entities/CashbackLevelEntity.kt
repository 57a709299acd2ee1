/*
 * Holds a cashback level's name, required order count and bonus percent, built from a
 * CashbackLevel model by the companion factory.
 */
package com.garsarix.qvino.business_logic.data.internal.entities

import com.garsarix.qvino.business_logic.data.models.CashbackLevel
import com.garsarix.qvino.business_logic.data.models.LangMap

class CashbackLevelEntity(
    val name: LangMap?,
    val requiredOrderCount: Int?,
    val bonusPercent: Int?
) {
    /**
     * toEntity never sets this, so it stays 0 until assigned afterwards.
     */
    var id = 0

    companion object {
        fun toEntity(level: CashbackLevel): CashbackLevelEntity {
            return CashbackLevelEntity(
                level.name,
                level.requiredOrderCount,
                level.bonusPercent
            )
        }
    }
}
