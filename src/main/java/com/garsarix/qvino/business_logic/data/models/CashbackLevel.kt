/*
 * Cashback tier with a LangMap name, a required order count and a bonus percent, all nullable; the
 * companion copies these from a CashbackLevelEntity.
 */
package com.garsarix.qvino.business_logic.data.models

import com.garsarix.qvino.business_logic.data.internal.entities.CashbackLevelEntity
import java.io.Serializable

class CashbackLevel(
        val name: LangMap?,
        val requiredOrderCount: Int?,
        val bonusPercent: Int?
) : Serializable {

    companion object {
        fun toCashbackLevel(entity: CashbackLevelEntity) = CashbackLevel(
                entity.name,
                entity.requiredOrderCount,
                entity.bonusPercent
        )
    }
}
