/*
 * Serializable result of a certificate quiz attempt, with nullable quiz, correct count, completed
 * level and first-time flag.
 */
package com.garsarix.qvino.business_logic.data.external.responses

import com.garsarix.qvino.business_logic.data.models.CertificateLevel
import com.garsarix.qvino.business_logic.data.models.Quiz
import java.io.Serializable

class CertificateAnsweredQuizResponseModel(
    val quiz: Quiz?,
    val correctCount: Int?,
    val completedCertificateLevel: CertificateLevel?,
    val isCompletedFirstTime: Boolean?,
) : Serializable {
    /**
     * True only when a completed level is present; a null level yields false.
     */
    fun receivedLevel() = completedCertificateLevel != null
}
