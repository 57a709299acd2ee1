/*
 * Caches certificate levels, their blocks and their lessons in Room tables and reads them back,
 * mostly as RxJava Flowables that re-emit when the tables change. Writes follow one pattern. First
 * a full entity is inserted with IGNORE so that a row exists, then an @Update with a narrower
 * class overwrites only the columns that class carries, and the other columns keep their stored
 * values. The default methods combine these primitives inside @Transaction, so the reads, deletes
 * and writes of one sync step commit or roll back together. Some of them write levelId or blockId
 * onto the caller's model objects before mapping them.
 */
package com.garsarix.qvino.business_logic.data.internal.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.garsarix.qvino.business_logic.data.internal.entities.certificate_block.CertificateBlockBaseEntity
import com.garsarix.qvino.business_logic.data.internal.entities.certificate_block.CertificateBlockDetailedEntity
import com.garsarix.qvino.business_logic.data.internal.entities.certificate_block.CertificateBlockEntity
import com.garsarix.qvino.business_logic.data.internal.entities.certificate_block.CertificateBlockPreviewEntity
import com.garsarix.qvino.business_logic.data.internal.entities.certificate_lesson.CertificateLessonEntity
import com.garsarix.qvino.business_logic.data.internal.entities.certificate_level.CertificateLevelBaseEntity
import com.garsarix.qvino.business_logic.data.internal.entities.certificate_level.CertificateLevelBonusBlockEntity
import com.garsarix.qvino.business_logic.data.internal.entities.certificate_level.CertificateLevelCompletedEntity
import com.garsarix.qvino.business_logic.data.internal.entities.certificate_level.CertificateLevelDetailEntity
import com.garsarix.qvino.business_logic.data.internal.entities.certificate_level.CertificateLevelEntity
import com.garsarix.qvino.business_logic.data.internal.entities.certificate_level.CertificateLevelPreviewEntity
import com.garsarix.qvino.business_logic.data.internal.relations.LevelWithBlocks
import com.garsarix.qvino.business_logic.data.internal.relations.LevelWithBlocksOfLessons
import com.garsarix.qvino.business_logic.data.models.CertificateBlock
import com.garsarix.qvino.business_logic.data.models.CertificateLevel

import io.reactivex.rxjava3.core.Flowable

/**
 * Room generates the implementation. Abstract methods run the SQL or entity operation in their
 * annotation, and the default methods further down build on them.
 */
@Dao
interface CertificateDao {

    @Transaction
    @Query("SELECT * FROM certificate_level2")
    fun getLevelsWithBlocks(): Flowable<List<LevelWithBlocks>>

    @Transaction
    @Query("SELECT * FROM certificate_level2")
    fun getLevelsWithBlocksOfLessons(): Flowable<List<LevelWithBlocksOfLessons>>

    @Transaction
    @Query("SELECT * FROM certificate_level2 WHERE id = :id")
    fun getLevelWithBlocks(id: String): Flowable<LevelWithBlocks>

    /**
     * This is a blocking read, unlike the Flowable variants, so it must run off the main thread,
     * as it does inside the default methods below.
     */
    @Query("SELECT * FROM certificate_level2 WHERE id = :id")
    fun getCertificateLevelSync(id: String): CertificateLevelEntity

    @Query("SELECT * FROM certificate_block2 WHERE id = :id")
    fun getBlockSync(id: String): CertificateBlockDetailedEntity

    @Query("SELECT * FROM certificate_block2 WHERE level_id = :levelId")
    fun getBlocksByLevelId(levelId: String): List<CertificateBlockEntity>

    @Query("SELECT * FROM certificate_level2")
    fun getLevels(): List<CertificateLevelEntity>

    @Query("SELECT * FROM certificate_level2 WHERE id = :id")
    fun getLevel(id: String): Flowable<CertificateLevelEntity>

    @Query("SELECT * FROM certificate_block2 WHERE id = :id")
    fun getBlock(id: String): Flowable<CertificateBlockEntity>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertLessonsWithIgnore(lessons: List<CertificateLessonEntity>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertLevelsWithIgnore(levels: List<CertificateLevelEntity>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertWithIgnoreCertificateBlock(certificateBlock: CertificateBlockEntity)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertWithIgnoreCertificateBlocks(blocks: List<CertificateBlockEntity>)

    /**
     * With entity set, Room matches rows by primary key and writes only the columns declared in
     * the partial class. Rows that are not found are skipped.
     */
    @Update(entity = CertificateLevelEntity::class)
    fun updateBaseCertificateLevel(certificateLevel: List<CertificateLevelBaseEntity>)

    @Update(entity = CertificateLevelEntity::class)
    fun updateCertificateLevelPreview(certificateLevel: List<CertificateLevelPreviewEntity>)

    @Update(entity = CertificateBlockEntity::class)
    fun updateCertificateBlockBase(certificateBlock: CertificateBlockBaseEntity)

    @Update(entity = CertificateBlockEntity::class)
    fun updateCertificateBlockDetailed(certificateBlock: CertificateBlockDetailedEntity)

    @Update(entity = CertificateBlockEntity::class)
    fun updateBlockPreview(blocks: List<CertificateBlockPreviewEntity>)

    @Query("DELETE FROM certificate_level2 WHERE id in (:ids)")
    fun deleteLevels(ids: List<String>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertWithIgnoreDetail(certificateLevel: CertificateLevelEntity)

    @Update(entity = CertificateLevelEntity::class)
    fun updateDetailCertificateLevel(certificateLevel: CertificateLevelDetailEntity)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertWithIgnoreBonusBlock(certificateLevel: CertificateLevelEntity)

    @Query("DELETE FROM certificate_level2")
    fun clearAllLevels()

    @Query("DELETE FROM certificate_block2 WHERE level_id = :levelId")
    fun deleteBlocksByLevelId(levelId: String)

    @Update(entity = CertificateLevelEntity::class)
    fun updateBonusBlockCertificateLevel(certificateLevel: CertificateLevelBonusBlockEntity)

    /**
     * Keeps the blocks of levelId whose id is in ids and deletes the rest of that level's blocks.
     * Blocks of other levels are untouched.
     */
    @Query("DELETE FROM certificate_block2 WHERE level_id = :levelId AND id not in (:ids)")
    fun deleteBlocks(ids: List<String>, levelId: String)

    @Query("DELETE FROM certificate_block2")
    fun clearAllBlocks()

    @Update(entity = CertificateLevelEntity::class)
    fun updateCompletedCertificateLevel(certificateLevel: CertificateLevelCompletedEntity)

    @Query("DELETE FROM certificate_lesson")
    fun clearAllLessons()

    @Update(entity = CertificateLessonEntity::class)
    fun updateLessons(lessons: List<CertificateLessonEntity>)

    /**
     * Makes the stored set of levels match the incoming ones. Example: stored ids a, b, c and
     * incoming b, d. Levels a and c and their blocks are deleted, d is inserted, the insert of b
     * is ignored, and then the base columns of b and d are overwritten.
     */
    @Transaction
    fun upsertBaseCertificateLevel(levels: List<CertificateLevel>) {
        val oldLevels = getLevels().map { it.id }
        val newLevels = levels.map { it.id }

        deleteLevels(oldLevels.filter { it !in newLevels })
        // Blocks of the dropped levels are deleted by level id, so none stay behind for a removed
        // level.
        oldLevels.filter { it !in newLevels }.forEach { deleteBlocksByLevelId(it) }

        insertLevelsWithIgnore(levels.map { CertificateLevelEntity.toEntity(it) })
        updateBaseCertificateLevel(levels.map { CertificateLevelBaseEntity.toEntity(it) })
    }

    @Transaction
    fun upsertLevelPreview(levels: List<CertificateLevel>) {
        insertLevelsWithIgnore(levels.map { CertificateLevelEntity.toEntity(it) })
        updateCertificateLevelPreview(levels.map { CertificateLevelPreviewEntity.toEntity(it) })
    }

    @Transaction
    fun upsertBlockPreview(levels: List<CertificateLevel>) {
        // Each block gets its parent level's id written onto the model before mapping, so the
        // stored rows carry level_id. Levels whose blocks are null are skipped.
        levels.forEach { level ->
            val blocks = level.blocks
            blocks?.forEach { block ->
                block.levelId = level.id
            }
            blocks?.let {
                insertWithIgnoreCertificateBlocks(blocks.map { CertificateBlockEntity.toEntity(it) })
                updateBlockPreview(blocks.map { CertificateBlockPreviewEntity.toEntity(it) })
            }
        }
    }

    @Transaction
    fun upsertLessonsPreview(levels: List<CertificateLevel>) {
        // Lessons are tagged with their block's id. Null block lists, null lesson lists and null
        // lesson entries are all dropped before writing.
        val blocks = levels.mapNotNull { it.blocks }.flatten()
        blocks.forEach { block ->
            val lessons = block.lessons
            lessons?.forEach { lesson ->
                lesson?.blockId = block.id
            }
        }
        val lessons = blocks.mapNotNull { it.lessons }.flatten().filterNotNull()
        // Insert and update use the same full entity, so new lessons are added and existing ones
        // have all their columns replaced.
        insertLessonsWithIgnore(lessons.map { CertificateLessonEntity.toEntity(it) })
        updateLessons(lessons.map { CertificateLessonEntity.toEntity(it) })
    }

    @Transaction
    fun upsertCertificatePreview(levels: List<CertificateLevel>) {
        upsertLevelPreview(levels)
        upsertBlockPreview(levels)
        upsertLessonsPreview(levels)
    }

    /**
     * Writes the detail columns of one level, inserting the row first if it is missing, then
     * brings the level's blocks in line with certificateLevel.blocks.
     */
    @Transaction
    fun upsertDetailCertificateLevel(certificateLevel: CertificateLevel) {
        insertWithIgnoreDetail(CertificateLevelEntity.toEntity(certificateLevel))
        updateDetailCertificateLevel(CertificateLevelDetailEntity.toEntity(certificateLevel))
        val newBlocks = certificateLevel.blocks
        if (newBlocks != null) {
            val oldBlocks = getBlocksByLevelId(certificateLevel.id).map { it.id }
            deleteBlocks(oldBlocks.filter { it !in newBlocks.map { it.id } }, certificateLevel.id)
        } else {
            // A null blocks list removes every stored block of this level.
            deleteBlocksByLevelId(certificateLevel.id)
        }
        // Each block is tied to this level and written through upsertCertificateBlock, so on
        // existing rows only the base columns change.
        certificateLevel.blocks?.forEach {
            it.levelId = certificateLevel.id
            upsertCertificateBlock(it)
        }
    }

    @Transaction
    fun upsertBonusBlockCertificateLevel(certificateLevel: CertificateLevel) {
        insertWithIgnoreBonusBlock(CertificateLevelEntity.toEntity(certificateLevel))
        // The bonus-block partial entity overwrites just its own columns of the level row.
        updateBonusBlockCertificateLevel(CertificateLevelBonusBlockEntity.toEntity(certificateLevel))
    }

    /**
     * Same insert-then-update as upsertCertificateBlock, but the detailed partial entity
     * overwrites the columns the detailed view carries.
     */
    @Transaction
    fun upsertDetailedCertificateBlock(certificateBlock: CertificateBlock) {
        insertWithIgnoreCertificateBlock(CertificateBlockEntity.toEntity(certificateBlock))
        updateCertificateBlockDetailed(CertificateBlockDetailedEntity.toEntity(certificateBlock))
    }

    @Transaction
    fun upsertCertificateBlock(certificateBlock: CertificateBlock) {
        insertWithIgnoreCertificateBlock(CertificateBlockEntity.toEntity(certificateBlock))
        updateCertificateBlockBase(CertificateBlockBaseEntity.toEntity(certificateBlock))
    }

    /**
     * Reads the block's detailed row and sets progress to "completed" on the lesson whose id
     * equals lessonId, then writes the whole detailed entity back. With no matching lesson the row
     * is rewritten unchanged.
     */
    @Transaction
    fun updateLessonAfterQuiz(blockId: String, lessonId: String) {
        val block = getBlockSync(blockId)
        block.lessons?.forEach {
            if (it?.id == lessonId) {
                it.progress = "completed"
            }
        }
        updateCertificateBlockDetailed(block)
    }

    /**
     * Inserts a level row if it is missing, then overwrites only the completion columns.
     */
    @Transaction
    fun upsertCompletedCertificateLevel(certificateLevel: CertificateLevel) {
        insertLevelsWithIgnore(listOf(CertificateLevelEntity.toEntity(certificateLevel)))
        updateCompletedCertificateLevel(CertificateLevelCompletedEntity.toEntity(certificateLevel))
    }
}
