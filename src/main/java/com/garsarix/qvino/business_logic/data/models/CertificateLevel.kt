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

/**
 * Elvis binds tighter than ==, so a null progress is compared as "" and no exception is thrown.
 */
val completed: CertificateLevel.() -> Boolean = { progress ?: "" == CertificateLevel.Progress.COMPLETED.code }

/**
 * Same null handling as completed; only the exact OPEN code counts as opened.
 */
val opened: CertificateLevel.() -> Boolean = { progress ?: "" == CertificateLevel.Progress.OPEN.code }

// A level is in progress when it isn't completed and either it is the first level with
// some lessons completed, or it is any later level.
val inProgress: CertificateLevel.() -> Boolean = {
    !completed() && ((sortNumber == 0 &&
            (blocks?.count { it.someLessonsCompleted() } ?: 0) > 0) || sortNumber ?: -1 > 0)
}
