/*
 * Certificate block model holding its lessons, progress counters, sort number, level id and an
 * optional product collection. Two companion factories build it. One takes a
 * CertificateBlockEntity that already carries lessons. The other takes a BlockWithLessons relation
 * and converts its lesson entities one by one. Lesson state is read through getOpenedLesson and
 * someLessonsCompleted.
 */
package com.garsarix.qvino.business_logic.data.models

import com.garsarix.qvino.business_logic.data.internal.entities.certificate_block.CertificateBlockEntity
import com.garsarix.qvino.business_logic.data.internal.relations.BlockWithLessons
import com.google.gson.annotations.SerializedName

class CertificateBlock (
        @SerializedName("_id")
        val id: String,
        val name: String?,
        val description: String?,
        val image: File?,
        val lessons: List<CertificateLesson>?,
        val progress: String?,
        val lessonCount: Int?,
        val completedLessonCount: Int?,
        val sortNumber: Int?,
        val createDate: String?,
        val isDeleted: Boolean?,
        val type: String?,
        var levelId: String?,
        val productCollection: ProductCollection?
) {

    /**
     * Returns the first lesson whose progress is exactly "open", using the null-safe isOpen
     * extension. It gives null when lessons is null or no lesson is open.
     */
    fun getOpenedLesson() = lessons?.find { it.isOpen() }

    /**
     * Nulls are dropped before counting, and a null list counts as 0; for example, lessons with
     * progress [open, completed] give 1 > 0, so true.
     */
    fun someLessonsCompleted() = (lessons?.filterNotNull()?.count { it.isCompleted } ?: 0) > 0

    companion object {

        fun toCertificateBlock(entity: CertificateBlockEntity) = CertificateBlock(
                entity.id,
                entity.name,
                entity.description,
                entity.image,
                entity.lessons,
                entity.progress,
                entity.lessonCount,
                entity.completedLessonCount,
                entity.sortNumber,
                entity.createDate,
                entity.isDeleted,
                entity.type,
                entity.levelId,
                entity.productCollection
        )

        /**
         * Unlike the entity overload, lessons here is rebuilt from the relation's lesson entities
         * rather than taken from the block.
         */
        fun toCertificateBlock(blockWithLessons: BlockWithLessons) = blockWithLessons.run {
            CertificateBlock(
                    block.id,
                    block.name,
                    block.description,
                    block.image,
                    lessons.map { CertificateLesson.toCertificateLesson(it) },
                    block.progress,
                    block.lessonCount,
                    block.completedLessonCount,
                    block.sortNumber,
                    block.createDate,
                    block.isDeleted,
                    block.type,
                    block.levelId,
                    block.productCollection
            )
        }

        const val BONUS_TYPE = "BONUS_TYPE"

    }

}
