package com.garsarix.qvino.business_logic.data.models

import com.google.gson.annotations.SerializedName

class CertificateLevel (
        @SerializedName("_id")
        val id: String,
        val name: String?,
        val description: String?,
        val blocks: List<CertificateBlock>?,
        val bonusLessons: List<CertificateBonusLesson>?,
        val progress: String?,
        val status: String?,
        val blockCount: Int?,
        val completedBlockCount: Int?,
        var sortNumber: Int?,
        var isLastItem: Boolean?,
        val createDate: String?,
        val isDeleted: Boolean?
) {

    enum class Progress(val code: String) {
        CLOSED("closed"),
        OPEN("open"),
        COMPLETED("completed")
    }

    /**
     * First block that has an open lesson. Throws NullPointerException if a null entry in blocks
     * is checked, because of !!.
     */
    fun getBlockInProgress() = blocks?.find { it!!.getOpenedLesson() != null }

    /**
     * Null when blocks is null or no block has an open lesson.
     */
    fun getLessonInProgress()  = getBlockInProgress()?.getOpenedLesson()

}
