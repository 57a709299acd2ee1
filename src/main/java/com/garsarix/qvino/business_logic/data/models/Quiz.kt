/*
 * Gson-mapped quiz with its questions and optional bonus points.
 */
package com.garsarix.qvino.business_logic.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Quiz(@SerializedName("_id") val id: String,
                 val questions: List<Question>?,
                 val bonusPoints: Int?) : Serializable {
        /**
         * True for any non-null, non-zero value, so -3 passes while null or 0 fails.
         */
        fun hasPoints(): Boolean {
                return bonusPoints != null && bonusPoints != 0
        }
}
