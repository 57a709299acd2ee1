/*
 * Server settings: nullable registration and email change bonus points and maximum cashback
 * percent, plus non-null mutable lists of cashback levels and current version strings.
 */
package com.garsarix.qvino.business_logic.data.external.responses

import com.garsarix.qvino.business_logic.data.models.CashbackLevel
import java.util.ArrayList

class GetServerSettingsResponseModel(
        val registrationBonusPoints: Int?,
        val changeEmailBonusPoints: Int?,
        val cashbackLevels: ArrayList<CashbackLevel>,
        val maxCashbackBonusPercent: Int?,
        val currentVersions: ArrayList<String>,
)
