/*
 * Maps three SQLite tables to entity objects: certificate_level2 for levels, certificate_block2
 * for blocks and certificate_lesson for lessons. The constructor builds one insert or update
 * adapter per entity shape, plus one reusable statement for each fixed delete. Each public write
 * drives one of these. The upsert methods run the interface's default bodies so that all their
 * nested DAO calls share one outer transaction. Reads either run once on a pooled query on the
 * calling thread, or sit inside RxRoom Flowables that re-run the query after table changes. Nested
 * results are built in two passes: collect parent ids, fetch all children with IN queries, then
 * attach each child list to its parent row.
 */
package com.garsarix.qvino.business_logic.data.internal.dao;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.garsarix.qvino.business_logic.data.internal.converters.ModelConverters;
import com.garsarix.qvino.business_logic.data.internal.converters.certificates_converters.CertificateBonusLessonConverter;
import com.garsarix.qvino.business_logic.data.internal.converters.certificates_converters.CertificateLessonConverter;
import com.garsarix.qvino.business_logic.data.internal.entities.certificate_block.CertificateBlockBaseEntity;
import com.garsarix.qvino.business_logic.data.internal.entities.certificate_block.CertificateBlockDetailedEntity;
import com.garsarix.qvino.business_logic.data.internal.entities.certificate_block.CertificateBlockEntity;
import com.garsarix.qvino.business_logic.data.internal.entities.certificate_block.CertificateBlockPreviewEntity;
import com.garsarix.qvino.business_logic.data.internal.entities.certificate_lesson.CertificateLessonEntity;
import com.garsarix.qvino.business_logic.data.internal.entities.certificate_level.CertificateLevelBaseEntity;
import com.garsarix.qvino.business_logic.data.internal.entities.certificate_level.CertificateLevelBonusBlockEntity;
import com.garsarix.qvino.business_logic.data.internal.entities.certificate_level.CertificateLevelCompletedEntity;
import com.garsarix.qvino.business_logic.data.internal.entities.certificate_level.CertificateLevelDetailEntity;
import com.garsarix.qvino.business_logic.data.internal.entities.certificate_level.CertificateLevelEntity;
import com.garsarix.qvino.business_logic.data.internal.entities.certificate_level.CertificateLevelPreviewEntity;
import com.garsarix.qvino.business_logic.data.internal.relations.BlockWithLessons;
import com.garsarix.qvino.business_logic.data.internal.relations.LevelWithBlocks;
import com.garsarix.qvino.business_logic.data.internal.relations.LevelWithBlocksOfLessons;
import com.garsarix.qvino.business_logic.data.models.CertificateBlock;
import com.garsarix.qvino.business_logic.data.models.CertificateBonusLesson;
import com.garsarix.qvino.business_logic.data.models.CertificateLesson;
import com.garsarix.qvino.business_logic.data.models.CertificateLevel;
import com.garsarix.qvino.business_logic.data.models.File;
import com.garsarix.qvino.business_logic.data.models.ProductCollection;
import com.garsarix.qvino.business_logic.data.models.Quiz;
import io.reactivex.rxjava3.core.Flowable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Room implementation of CertificateDao. Writes run in a transaction on the database; reads that return a
 * Flowable or a PagingSource are invalidated by writes to the tables their query names.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CertificateDao_Impl implements CertificateDao {
  // The database every adapter, shared statement and query below is bound to. It also owns the
  // transaction calls, the registry that the two lazily fetched converters come from, and the
  // executors RxRoom schedules reads on.
  private final RoomDatabase __db;

  // Inserts lessons with INSERT OR IGNORE. Its column order (id, name, video, quiz, progress,
  // certificateBlockId) matches the lesson update adapter's SET list, so both bind() bodies must
  // change together whenever the table's columns change.
  private final EntityInsertionAdapter<CertificateLessonEntity> __insertionAdapterOfCertificateLessonEntity;

  // Created here, not fetched from the database, so File, Quiz and ProductCollection conversions
  // always use this DAO's own instance. It is shared by every adapter and reader in the class, so
  // any state it holds is shared across all of them.
  private final ModelConverters __modelConverters = new ModelConverters();

  // Level insert adapter. Both insertLevelsWithIgnore and the two single-level insert methods go
  // through it, so all three write the same twelve columns.
  private final EntityInsertionAdapter<CertificateLevelEntity> __insertionAdapterOfCertificateLevelEntity;

  // Stays null until __certificateBonusLessonConverter() first runs and then holds the instance
  // taken from the database. That is why it is not final. Read it only through that accessor,
  // never directly.
  private CertificateBonusLessonConverter __certificateBonusLessonConverter;

  // Block insert adapter shared by the single-block and list insert methods; it writes all
  // fourteen block columns.
  private final EntityInsertionAdapter<CertificateBlockEntity> __insertionAdapterOfCertificateBlockEntity;

  // Lazily filled holder for the lesson-list converter. Like the bonus-lesson one, it must be read
  // through its synchronized accessor so that a concurrent first use does not see null.
  private CertificateLessonConverter __certificateLessonConverter;

  // Partial level update. It sets name, progress, blockCount, completedBlockCount, sortNumber,
  // description and isLastItem. bonusLessons, status, createDate and isDeleted keep whatever value
  // the row already holds.
  private final EntityDeletionOrUpdateAdapter<CertificateLevelBaseEntity> __updateAdapterOfCertificateLevelBaseEntityAsCertificateLevelEntity;

  // Writes the same eight columns, in the same order, as the base-level adapter. A preview update
  // and a base update with equal field values therefore leave the row identical.
  private final EntityDeletionOrUpdateAdapter<CertificateLevelPreviewEntity> __updateAdapterOfCertificateLevelPreviewEntityAsCertificateLevelEntity;

  // Partial block update. It leaves lessons, createDate, isDeleted and productCollection as stored
  // and rewrites the remaining ten columns.
  private final EntityDeletionOrUpdateAdapter<CertificateBlockBaseEntity> __updateAdapterOfCertificateBlockBaseEntityAsCertificateBlockEntity;

  // Full block rewrite covering all fourteen columns, keyed by id. A null field in the entity
  // overwrites the stored value with NULL.
  private final EntityDeletionOrUpdateAdapter<CertificateBlockDetailedEntity> __updateAdapterOfCertificateBlockDetailedEntityAsCertificateBlockEntity;

  // Narrowest block update: only level_id is really changed, since id is set to the value it is
  // matched on.
  private final EntityDeletionOrUpdateAdapter<CertificateBlockPreviewEntity> __updateAdapterOfCertificateBlockPreviewEntityAsCertificateBlockEntity;

  // Level update limited to name, description, bonusLessons and progress.
  private final EntityDeletionOrUpdateAdapter<CertificateLevelDetailEntity> __updateAdapterOfCertificateLevelDetailEntityAsCertificateLevelEntity;

  // Level update that replaces only the stored bonus-lesson list.
  private final EntityDeletionOrUpdateAdapter<CertificateLevelBonusBlockEntity> __updateAdapterOfCertificateLevelBonusBlockEntityAsCertificateLevelEntity;

  // Level update of name, progress, the two block counts and description. sortNumber, isLastItem,
  // status, bonusLessons, createDate and isDeleted are left as stored.
  private final EntityDeletionOrUpdateAdapter<CertificateLevelCompletedEntity> __updateAdapterOfCertificateLevelCompletedEntityAsCertificateLevelEntity;

  // Full lesson update keyed by id. It rewrites progress and certificateBlockId along with the
  // content columns.
  private final EntityDeletionOrUpdateAdapter<CertificateLessonEntity> __updateAdapterOfCertificateLessonEntity;

  // Shared, argument-free delete of every level row; it is acquired and released by
  // clearAllLevels.
  private final SharedSQLiteStatement __preparedStmtOfClearAllLevels;

  // Shared delete with one placeholder for the level id. deleteBlocksByLevelId binds that
  // placeholder after each acquire.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBlocksByLevelId;

  private final SharedSQLiteStatement __preparedStmtOfClearAllBlocks;

  private final SharedSQLiteStatement __preparedStmtOfClearAllLessons;

  // Builds every adapter and shared statement up front. None of them compiles its SQL here; each
  // compiles on first acquire against __db. Converter lookups inside bind() are also deferred
  // until a row is written, so the database's converters only need to be registered before the
  // first write or read that uses them.
  public CertificateDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCertificateLessonEntity = new EntityInsertionAdapter<CertificateLessonEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR IGNORE skips, without error, any row that would break a table constraint, for example
        // a lesson whose key is already stored. Re-inserting an existing lesson therefore leaves
        // its stored name, quiz and progress as they were.
        return "INSERT OR IGNORE INTO `certificate_lesson` (`id`,`name`,`video`,`quiz`,`progress`,`certificateBlockId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final CertificateLessonEntity entity) {
        // Placeholders are 1-based and follow the INSERT's column order. Each nullable value binds
        // SQL NULL explicitly, because bindString does not take a null.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        // The video File is stored as whatever string fromFile returns; a null result binds NULL
        // in column 3.
        final String _tmp = __modelConverters.fromFile(entity.getVideo());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // The quiz is serialized the same way into column 4, so reading it back depends on toQuiz
        // understanding what fromQuiz wrote.
        final String _tmp_1 = __modelConverters.fromQuiz(entity.getQuiz());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        if (entity.getProgress() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getProgress());
        }
        // certificateBlockId is the value the lesson relation fetch matches against block ids. A
        // lesson inserted with a null block id is skipped by that fetch and never appears under
        // any block.
        if (entity.getBlockId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBlockId());
        }
      }
    };
    this.__insertionAdapterOfCertificateLevelEntity = new EntityInsertionAdapter<CertificateLevelEntity>(__db) {
      @Override
      protected String createQuery() {
        // Twelve columns are bound in the order listed here. bind() below must keep indices 1 to
        // 12 aligned with this list, or values land in the wrong columns.
        return "INSERT OR IGNORE INTO `certificate_level2` (`id`,`name`,`description`,`bonusLessons`,`progress`,`status`,`blockCount`,`completedBlockCount`,`sortNumber`,`isLastItem`,`createDate`,`isDeleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final CertificateLevelEntity entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        // The bonus-lesson list is collapsed into one string by the converter registered on the
        // database. The first insert may trigger that converter's lazy lookup.
        final String _tmp = __certificateBonusLessonConverter().fromListList(entity.getBonusLessons());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        if (entity.getProgress() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getProgress());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStatus());
        }
        // Counts bind through bindLong after unboxing. A null count stays NULL in the table rather
        // than becoming 0, and readers map it back to null.
        if (entity.getBlockCount() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getBlockCount());
        }
        if (entity.getCompletedBlockCount() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getCompletedBlockCount());
        }
        if (entity.getSortNumber() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getSortNumber());
        }
        // Booleans are stored as integers: true binds 1, false binds 0 and null binds NULL.
        // Readers turn any non-zero value back into true.
        final Integer _tmp_1 = entity.isLastItem() == null ? null : (entity.isLastItem() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_1);
        }
        // createDate is stored exactly as the entity's string; nothing here parses or validates
        // it.
        if (entity.getCreateDate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCreateDate());
        }
        final Integer _tmp_2 = entity.isDeleted() == null ? null : (entity.isDeleted() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_2);
        }
      }
    };
    this.__insertionAdapterOfCertificateBlockEntity = new EntityInsertionAdapter<CertificateBlockEntity>(__db) {
      @Override
      protected String createQuery() {
        // Fourteen columns in table order. The base-block update uses a different order for
        // several of them, so its indices cannot be copied from this bind().
        return "INSERT OR IGNORE INTO `certificate_block2` (`id`,`name`,`description`,`image`,`lessons`,`progress`,`lessonCount`,`completedLessonCount`,`sortNumber`,`createDate`,`isDeleted`,`type`,`level_id`,`productCollection`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final CertificateBlockEntity entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        // The block image goes through the same fromFile conversion as a lesson video, so both
        // columns share one string format.
        final String _tmp = __modelConverters.fromFile(entity.getImage());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        // The lessons column holds the block's lesson list as a single converted string. This is
        // stored apart from certificate_lesson rows, which link to a block only through
        // certificateBlockId.
        final String _tmp_1 = __certificateLessonConverter().fromListList(entity.getLessons());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        if (entity.getProgress() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getProgress());
        }
        if (entity.getLessonCount() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getLessonCount());
        }
        if (entity.getCompletedLessonCount() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getCompletedLessonCount());
        }
        if (entity.getSortNumber() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getSortNumber());
        }
        if (entity.getCreateDate() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCreateDate());
        }
        // isDeleted binds at 11 here, after createDate. Keep this index in step with the detailed
        // block update, which writes the same column at the same index.
        final Integer _tmp_2 = entity.isDeleted() == null ? null : (entity.isDeleted() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_2);
        }
        if (entity.getType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getType());
        }
        // level_id links the block to a level. The level relation fetches, deleteBlocksByLevelId
        // and deleteBlocks all match on it, so a null here leaves the block outside every level.
        if (entity.getLevelId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getLevelId());
        }
        // The product collection is the last converted field and binds at 14, the final insert
        // placeholder.
        final String _tmp_3 = __modelConverters.fromProductCollection(entity.getProductCollection());
        if (_tmp_3 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_3);
        }
      }
    };
    this.__updateAdapterOfCertificateLevelBaseEntityAsCertificateLevelEntity = new EntityDeletionOrUpdateAdapter<CertificateLevelBaseEntity>(__db) {
      @Override
      protected String createQuery() {
        // Under OR ABORT, a constraint conflict makes this statement throw. The calling method
        // then never marks its transaction successful, so every row of that batch rolls back. id
        // is both set at 1 and matched at 9; setting it to the value it was matched by leaves it
        // unchanged.
        return "UPDATE OR ABORT `certificate_level2` SET `id` = ?,`name` = ?,`progress` = ?,`blockCount` = ?,`completedBlockCount` = ?,`sortNumber` = ?,`description` = ?,`isLastItem` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final CertificateLevelBaseEntity entity) {
        // Index 1 feeds the SET id; the same id is bound again at the end for the WHERE clause.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getProgress() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getProgress());
        }
        if (entity.getBlockCount() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getBlockCount());
        }
        if (entity.getCompletedBlockCount() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getCompletedBlockCount());
        }
        if (entity.getSortNumber() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getSortNumber());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDescription());
        }
        final Integer _tmp = entity.isLastItem() == null ? null : (entity.isLastItem() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        // The WHERE id binds last, at index 9. With a null id the test id = NULL is never true, so
        // no row changes and no error is raised.
        if (entity.id == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.id);
        }
      }
    };
    this.__updateAdapterOfCertificateLevelPreviewEntityAsCertificateLevelEntity = new EntityDeletionOrUpdateAdapter<CertificateLevelPreviewEntity>(__db) {
      @Override
      protected String createQuery() {
        // Same SQL as the base-level update, so the two adapters differ only in the entity type
        // they accept.
        return "UPDATE OR ABORT `certificate_level2` SET `id` = ?,`name` = ?,`progress` = ?,`blockCount` = ?,`completedBlockCount` = ?,`sortNumber` = ?,`description` = ?,`isLastItem` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final CertificateLevelPreviewEntity entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getProgress() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getProgress());
        }
        if (entity.getBlockCount() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getBlockCount());
        }
        if (entity.getCompletedBlockCount() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getCompletedBlockCount());
        }
        if (entity.getSortNumber() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getSortNumber());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDescription());
        }
        final Integer _tmp = entity.isLastItem() == null ? null : (entity.isLastItem() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        // Index 9 is the WHERE key. An entity whose id is not stored updates nothing, and the call
        // still succeeds.
        if (entity.id == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.id);
        }
      }
    };
    this.__updateAdapterOfCertificateBlockBaseEntityAsCertificateBlockEntity = new EntityDeletionOrUpdateAdapter<CertificateBlockBaseEntity>(__db) {
      @Override
      protected String createQuery() {
        // The column order differs from the insert: type comes before progress, and
        // completedLessonCount before lessonCount. The indices in bind() below follow this
        // statement, not the insert.
        return "UPDATE OR ABORT `certificate_block2` SET `id` = ?,`name` = ?,`description` = ?,`image` = ?,`type` = ?,`progress` = ?,`completedLessonCount` = ?,`lessonCount` = ?,`level_id` = ?,`sortNumber` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final CertificateBlockBaseEntity entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        final String _tmp = __modelConverters.fromFile(entity.getImage());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        if (entity.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getType());
        }
        if (entity.getProgress() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getProgress());
        }
        // completedLessonCount binds at 7 and lessonCount at 8, the reverse of the insert's order.
        // Swapping them would silently store each count in the other's column.
        if (entity.getCompletedLessonCount() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getCompletedLessonCount());
        }
        if (entity.getLessonCount() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getLessonCount());
        }
        // level_id is rewritten by this update too, so a base update can also move a block to
        // another level.
        if (entity.getLevelId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLevelId());
        }
        if (entity.getSortNumber() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getSortNumber());
        }
        // The WHERE key sits at index 11, after the ten SET values.
        if (entity.id == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.id);
        }
      }
    };
    this.__updateAdapterOfCertificateBlockDetailedEntityAsCertificateBlockEntity = new EntityDeletionOrUpdateAdapter<CertificateBlockDetailedEntity>(__db) {
      @Override
      protected String createQuery() {
        // Rewrites every block column, including lessons, createDate, isDeleted and
        // productCollection. Unlike the base update, nothing keeps its stored value, so a field
        // left null in the entity clears that column.
        return "UPDATE OR ABORT `certificate_block2` SET `id` = ?,`name` = ?,`description` = ?,`image` = ?,`lessons` = ?,`progress` = ?,`lessonCount` = ?,`completedLessonCount` = ?,`sortNumber` = ?,`createDate` = ?,`isDeleted` = ?,`type` = ?,`level_id` = ?,`productCollection` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final CertificateBlockDetailedEntity entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        final String _tmp = __modelConverters.fromFile(entity.getImage());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        // The lesson list is converted with the same lazily fetched converter the insert uses, so
        // this update and the insert produce the same stored format.
        final String _tmp_1 = __certificateLessonConverter().fromListList(entity.getLessons());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        if (entity.getProgress() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getProgress());
        }
        if (entity.getLessonCount() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getLessonCount());
        }
        if (entity.getCompletedLessonCount() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getCompletedLessonCount());
        }
        if (entity.getSortNumber() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getSortNumber());
        }
        if (entity.getCreateDate() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCreateDate());
        }
        // The same 1/0/NULL boolean encoding as the insert, at the same index 11.
        final Integer _tmp_2 = entity.isDeleted() == null ? null : (entity.isDeleted() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_2);
        }
        if (entity.getType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getType());
        }
        if (entity.getLevelId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getLevelId());
        }
        final String _tmp_3 = __modelConverters.fromProductCollection(entity.getProductCollection());
        if (_tmp_3 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_3);
        }
        // Index 15 is the WHERE key, one past the fourteen SET values.
        if (entity.id == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.id);
        }
      }
    };
    this.__updateAdapterOfCertificateBlockPreviewEntityAsCertificateBlockEntity = new EntityDeletionOrUpdateAdapter<CertificateBlockPreviewEntity>(__db) {
      @Override
      protected String createQuery() {
        // Only level_id really changes; name, lessons, counts and every other block column keep
        // their stored values.
        return "UPDATE OR ABORT `certificate_block2` SET `id` = ?,`level_id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final CertificateBlockPreviewEntity entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
        if (entity.getLevelId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLevelId());
        }
        // The third placeholder repeats the id for the WHERE clause. A null id matches no row, so
        // nothing is moved.
        if (entity.id == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.id);
        }
      }
    };
    this.__updateAdapterOfCertificateLevelDetailEntityAsCertificateLevelEntity = new EntityDeletionOrUpdateAdapter<CertificateLevelDetailEntity>(__db) {
      @Override
      protected String createQuery() {
        // Touches name, description, bonusLessons and progress only. Status, both block counts,
        // sortNumber, isLastItem, createDate and isDeleted keep their stored values.
        return "UPDATE OR ABORT `certificate_level2` SET `id` = ?,`name` = ?,`description` = ?,`bonusLessons` = ?,`progress` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final CertificateLevelDetailEntity entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        // Bonus lessons are stored through the same converter as on insert, so a level updated
        // here reads back the same way as a freshly inserted one.
        final String _tmp = __certificateBonusLessonConverter().fromListList(entity.getBonusLessons());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        if (entity.getProgress() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getProgress());
        }
        if (entity.id == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.id);
        }
      }
    };
    this.__updateAdapterOfCertificateLevelBonusBlockEntityAsCertificateLevelEntity = new EntityDeletionOrUpdateAdapter<CertificateLevelBonusBlockEntity>(__db) {
      @Override
      protected String createQuery() {
        // Only bonusLessons changes. If the converter returns null for the entity's list, NULL is
        // written over the existing list.
        return "UPDATE OR ABORT `certificate_level2` SET `id` = ?,`bonusLessons` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final CertificateLevelBonusBlockEntity entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
        final String _tmp = __certificateBonusLessonConverter().fromListList(entity.getBonusLessons());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.id == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.id);
        }
      }
    };
    this.__updateAdapterOfCertificateLevelCompletedEntityAsCertificateLevelEntity = new EntityDeletionOrUpdateAdapter<CertificateLevelCompletedEntity>(__db) {
      @Override
      protected String createQuery() {
        // Six SET values and a seventh WHERE value. sortNumber and isLastItem are absent, so a
        // completion update cannot change ordering.
        return "UPDATE OR ABORT `certificate_level2` SET `id` = ?,`name` = ?,`progress` = ?,`blockCount` = ?,`completedBlockCount` = ?,`description` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final CertificateLevelCompletedEntity entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getProgress() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getProgress());
        }
        if (entity.getBlockCount() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getBlockCount());
        }
        if (entity.getCompletedBlockCount() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getCompletedBlockCount());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDescription());
        }
        // The WHERE id at index 7 decides which level changes; an unknown id leaves the table
        // untouched.
        if (entity.id == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.id);
        }
      }
    };
    this.__updateAdapterOfCertificateLessonEntity = new EntityDeletionOrUpdateAdapter<CertificateLessonEntity>(__db) {
      @Override
      protected String createQuery() {
        // All six lesson columns are rewritten. A lesson passed here with a null
        // certificateBlockId drops out of every block's lesson list on the next read.
        return "UPDATE OR ABORT `certificate_lesson` SET `id` = ?,`name` = ?,`video` = ?,`quiz` = ?,`progress` = ?,`certificateBlockId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final CertificateLessonEntity entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        final String _tmp = __modelConverters.fromFile(entity.getVideo());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = __modelConverters.fromQuiz(entity.getQuiz());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        if (entity.getProgress() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getProgress());
        }
        if (entity.getBlockId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBlockId());
        }
        // Index 7 repeats the lesson id for the WHERE clause.
        if (entity.id == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.id);
        }
      }
    };
    this.__preparedStmtOfClearAllLevels = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of certificate_level2. It has no placeholders, so the acquired
        // statement needs no binding between calls.
        final String _query = "DELETE FROM certificate_level2";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBlocksByLevelId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is bound by deleteBlocksByLevelId right after each acquire.
        final String _query = "DELETE FROM certificate_block2 WHERE level_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllBlocks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of certificate_block2 in one statement; it takes no arguments.
        final String _query = "DELETE FROM certificate_block2";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllLessons = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of certificate_lesson; like the other clear statements it has nothing
        // to bind.
        final String _query = "DELETE FROM certificate_lesson";
        return _query;
      }
    };
  }

  // All lessons go in one transaction. If any bind or insert throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back every row of the list. Rows skipped by OR IGNORE do not
  // count as failures.
  @Override
  public void insertLessonsWithIgnore(final List<CertificateLessonEntity> lessons) {
    // Throws when this thread carries a suspending transaction's coroutine context while not
    // inside that transaction. Without this check the write would run outside the transaction the
    // caller expects.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert(list) executes the shared statement once per element. An empty list runs nothing
      // but still opens and commits the transaction.
      __insertionAdapterOfCertificateLessonEntity.insert(lessons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Levels are inserted one statement per element within one transaction, so either all
  // non-conflicting levels are written or, on an exception, none are.
  @Override
  public void insertLevelsWithIgnore(final List<CertificateLevelEntity> levels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCertificateLevelEntity.insert(levels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts a single block. A block that conflicts with a stored row is skipped, so this call
  // never changes an existing block.
  @Override
  public void insertWithIgnoreCertificateBlock(final CertificateBlockEntity certificateBlock) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCertificateBlockEntity.insert(certificateBlock);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the block insert, with the same skip-on-conflict rule applied to each element.
  @Override
  public void insertWithIgnoreCertificateBlocks(final List<CertificateBlockEntity> blocks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCertificateBlockEntity.insert(blocks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the same insert as insertLevelsWithIgnore for a single level. If the level is already
  // stored, none of its fields are written by this call.
  @Override
  public void insertWithIgnoreDetail(final CertificateLevelEntity certificateLevel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCertificateLevelEntity.insert(certificateLevel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the same statement as insertWithIgnoreDetail. An already stored level keeps its old bonus
  // lessons after this call, because the conflicting insert is skipped.
  @Override
  public void insertWithIgnoreBonusBlock(final CertificateLevelEntity certificateLevel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCertificateLevelEntity.insert(certificateLevel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple binds and runs the update once per element. Levels whose id matches no stored
  // row are passed over silently. An empty list still opens and commits a transaction.
  @Override
  public void updateBaseCertificateLevel(final List<CertificateLevelBaseEntity> certificateLevel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One statement per level within the same transaction. A constraint failure on any element
      // undoes the updates already applied to earlier elements.
      __updateAdapterOfCertificateLevelBaseEntityAsCertificateLevelEntity.handleMultiple(certificateLevel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the same column set and batching as updateBaseCertificateLevel, through the preview
  // adapter.
  @Override
  public void updateCertificateLevelPreview(
      final List<CertificateLevelPreviewEntity> certificateLevel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCertificateLevelPreviewEntityAsCertificateLevelEntity.handleMultiple(certificateLevel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handle runs the update once for this single block. The integer that handle returns is not
  // passed on, so the caller cannot tell whether a row matched.
  @Override
  public void updateCertificateBlockBase(final CertificateBlockBaseEntity certificateBlock) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCertificateBlockBaseEntityAsCertificateBlockEntity.handle(certificateBlock);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Full fourteen-column rewrite of one block. It is the counterpart of getBlockSync, which reads
  // the same entity type.
  @Override
  public void updateCertificateBlockDetailed(
      final CertificateBlockDetailedEntity certificateBlock) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCertificateBlockDetailedEntityAsCertificateBlockEntity.handle(certificateBlock);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Moves each listed block to the level in its levelId, one statement per block, all inside one
  // transaction.
  @Override
  public void updateBlockPreview(final List<CertificateBlockPreviewEntity> blocks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCertificateBlockPreviewEntityAsCertificateBlockEntity.handleMultiple(blocks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites name, description, bonus lessons and progress of one level; other columns are left
  // alone.
  @Override
  public void updateDetailCertificateLevel(final CertificateLevelDetailEntity certificateLevel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCertificateLevelDetailEntityAsCertificateLevelEntity.handle(certificateLevel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Replaces only the bonus-lesson list of one level.
  @Override
  public void updateBonusBlockCertificateLevel(
      final CertificateLevelBonusBlockEntity certificateLevel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCertificateLevelBonusBlockEntityAsCertificateLevelEntity.handle(certificateLevel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Applies the completion fields to one level. If the level is missing, nothing happens and the
  // call still returns normally.
  @Override
  public void updateCompletedCertificateLevel(
      final CertificateLevelCompletedEntity certificateLevel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCertificateLevelCompletedEntityAsCertificateLevelEntity.handle(certificateLevel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites each listed lesson by id within one transaction. The lessons must already exist,
  // because an update never adds rows.
  @Override
  public void updateLessons(final List<CertificateLessonEntity> lessons) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCertificateLessonEntity.handleMultiple(lessons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default body from CertificateDao.DefaultImpls, passing this instance so
  // its inner DAO calls reach the methods above. Those calls open their own transactions, which
  // nest inside this one. On Android a nested transaction that ends without success rolls back the
  // outer one, so a failure at any step undoes the whole upsert.
  @Override
  public void upsertBaseCertificateLevel(final List<CertificateLevel> levels) {
    __db.beginTransaction();
    try {
      // The default body decides which inserts, updates and deletes run. This wrapper adds only
      // the surrounding transaction.
      CertificateDao.DefaultImpls.upsertBaseCertificateLevel(CertificateDao_Impl.this, levels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same outer-transaction wrapper for the level preview path. Every write the default body makes
  // for the given levels commits together at endTransaction.
  @Override
  public void upsertLevelPreview(final List<CertificateLevel> levels) {
    __db.beginTransaction();
    try {
      CertificateDao.DefaultImpls.upsertLevelPreview(CertificateDao_Impl.this, levels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the default block-preview upsert for a list of levels. The block writes it performs for
  // all those levels share this one transaction.
  @Override
  public void upsertBlockPreview(final List<CertificateLevel> levels) {
    __db.beginTransaction();
    try {
      CertificateDao.DefaultImpls.upsertBlockPreview(CertificateDao_Impl.this, levels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the default lesson-preview upsert, so the lesson writes for every level in the list
  // either all commit or all roll back.
  @Override
  public void upsertLessonsPreview(final List<CertificateLevel> levels) {
    __db.beginTransaction();
    try {
      CertificateDao.DefaultImpls.upsertLessonsPreview(CertificateDao_Impl.this, levels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the combined preview upsert. Any nested inserts, updates or deletes that the default
  // body runs commit only when it returns without throwing.
  @Override
  public void upsertCertificatePreview(final List<CertificateLevel> levels) {
    __db.beginTransaction();
    try {
      CertificateDao.DefaultImpls.upsertCertificatePreview(CertificateDao_Impl.this, levels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-level variant: the default detail upsert for one level runs inside this transaction.
  @Override
  public void upsertDetailCertificateLevel(final CertificateLevel certificateLevel) {
    __db.beginTransaction();
    try {
      CertificateDao.DefaultImpls.upsertDetailCertificateLevel(CertificateDao_Impl.this, certificateLevel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the default bonus-block upsert for one level inside one transaction.
  @Override
  public void upsertBonusBlockCertificateLevel(final CertificateLevel certificateLevel) {
    __db.beginTransaction();
    try {
      CertificateDao.DefaultImpls.upsertBonusBlockCertificateLevel(CertificateDao_Impl.this, certificateLevel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the default detailed-block upsert for one block, so its nested writes are applied
  // atomically.
  @Override
  public void upsertDetailedCertificateBlock(final CertificateBlock certificateBlock) {
    __db.beginTransaction();
    try {
      CertificateDao.DefaultImpls.upsertDetailedCertificateBlock(CertificateDao_Impl.this, certificateBlock);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the default block upsert for one block inside one transaction.
  @Override
  public void upsertCertificateBlock(final CertificateBlock certificateBlock) {
    __db.beginTransaction();
    try {
      CertificateDao.DefaultImpls.upsertCertificateBlock(CertificateDao_Impl.this, certificateBlock);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Passes both ids unchanged to the default body inside one transaction. Neither id is checked
  // for null here, so any null handling rests with that body and the queries it calls.
  @Override
  public void updateLessonAfterQuiz(final String blockId, final String lessonId) {
    __db.beginTransaction();
    try {
      CertificateDao.DefaultImpls.updateLessonAfterQuiz(CertificateDao_Impl.this, blockId, lessonId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the default completed-level upsert for one level in a single transaction.
  @Override
  public void upsertCompletedCertificateLevel(final CertificateLevel certificateLevel) {
    __db.beginTransaction();
    try {
      CertificateDao.DefaultImpls.upsertCompletedCertificateLevel(CertificateDao_Impl.this, certificateLevel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Acquire, run and release follow a fixed order. The outer finally returns the shared statement
  // even when the transaction throws, so later calls can reuse it instead of compiling a new one.
  @Override
  public void clearAllLevels() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllLevels.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of deleted rows; that count is dropped here.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearAllLevels.release(_stmt);
    }
  }

  // The level id is bound to the shared statement before the transaction starts. A null levelId
  // binds NULL, and level_id = NULL matches no row, so nothing is deleted.
  @Override
  public void deleteBlocksByLevelId(final String levelId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBlocksByLevelId.acquire();
    int _argIndex = 1;
    if (levelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, levelId);
    }
    // The statement is released in the outer finally after the transaction ends, whether or not
    // the delete succeeded.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteBlocksByLevelId.release(_stmt);
    }
  }

  @Override
  public void clearAllBlocks() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllBlocks.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearAllBlocks.release(_stmt);
    }
  }

  @Override
  public void clearAllLessons() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllLessons.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearAllLessons.release(_stmt);
    }
  }

  // Emits the full list of levels, each with the blocks whose level_id equals its id.
  // certificate_block2 is in the table list, so a change to blocks alone also makes the Flowable
  // query again. The true flag makes RxRoom run the callable on the database's transaction
  // executor, matching the transaction the callable opens.
  @Override
  public Flowable<List<LevelWithBlocks>> getLevelsWithBlocks() {
    final String _sql = "SELECT * FROM certificate_level2";
    // The pooled query has no arguments. It is kept for the Flowable's whole lifetime and returned
    // to the pool only from finalize() below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, true, new String[] {"certificate_block2",
        "certificate_level2"}, new Callable<List<LevelWithBlocks>>() {
      @Override
      public List<LevelWithBlocks> call() throws Exception {
        // The level query and the block query inside the relation fetch run in one transaction, so
        // both read the same state of the database.
        __db.beginTransaction();
        try {
          // The true argument lets DBUtil copy the result into memory when it would not fit one
          // cursor window. The cursor is walked twice below, so it must stay readable after being
          // rewound.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Columns are found by name and the index is -1 when a column is absent. Each field
            // with index -1 is skipped below and keeps the entity's default value.
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
            final int _cursorIndexOfBonusLessons = CursorUtil.getColumnIndex(_cursor, "bonusLessons");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndex(_cursor, "progress");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
            final int _cursorIndexOfBlockCount = CursorUtil.getColumnIndex(_cursor, "blockCount");
            final int _cursorIndexOfCompletedBlockCount = CursorUtil.getColumnIndex(_cursor, "completedBlockCount");
            final int _cursorIndexOfSortNumber = CursorUtil.getColumnIndex(_cursor, "sortNumber");
            final int _cursorIndexOfIsLastItem = CursorUtil.getColumnIndex(_cursor, "isLastItem");
            final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndex(_cursor, "createDate");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(_cursor, "isDeleted");
            // Keyed by level id. Each value starts as an empty list and is filled in place by the
            // relation fetch, so the lists handed out in the second pass are the same objects the
            // fetch filled.
            final ArrayMap<String, ArrayList<CertificateBlockEntity>> _collectionBlocks = new ArrayMap<String, ArrayList<CertificateBlockEntity>>();
            // First pass: each distinct non-null level id gets one entry. A repeated id reuses its
            // existing list, and a null id gets no entry at all.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey != null) {
                if (!_collectionBlocks.containsKey(_tmpKey)) {
                  _collectionBlocks.put(_tmpKey, new ArrayList<CertificateBlockEntity>());
                }
              }
            }
            // Rewinds to before the first row, so the next moveToNext starts again at row 0.
            // Without this the second loop would find the cursor already past the end and return
            // an empty list.
            _cursor.moveToPosition(-1);
            // A single fetch fills every list in the map. It runs one IN query per chunk of ids
            // rather than one query per level.
            __fetchRelationshipcertificateBlock2AscomGarsarixQvinoBusinessLogicDataInternalEntitiesCertificateBlockCertificateBlockEntity(_collectionBlocks);
            // The result is presized to the row count because each level row yields exactly one
            // item.
            final List<LevelWithBlocks> _result = new ArrayList<LevelWithBlocks>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final LevelWithBlocks _item;
              final CertificateLevelEntity _tmpCertificateLevel;
              // The level entity is built only if at least one of its columns is present and
              // non-null. A row whose twelve columns are all NULL yields a LevelWithBlocks with a
              // null level instead of an empty entity.
              if (!((_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfDescription == -1 || _cursor.isNull(_cursorIndexOfDescription)) && (_cursorIndexOfBonusLessons == -1 || _cursor.isNull(_cursorIndexOfBonusLessons)) && (_cursorIndexOfProgress == -1 || _cursor.isNull(_cursorIndexOfProgress)) && (_cursorIndexOfStatus == -1 || _cursor.isNull(_cursorIndexOfStatus)) && (_cursorIndexOfBlockCount == -1 || _cursor.isNull(_cursorIndexOfBlockCount)) && (_cursorIndexOfCompletedBlockCount == -1 || _cursor.isNull(_cursorIndexOfCompletedBlockCount)) && (_cursorIndexOfSortNumber == -1 || _cursor.isNull(_cursorIndexOfSortNumber)) && (_cursorIndexOfIsLastItem == -1 || _cursor.isNull(_cursorIndexOfIsLastItem)) && (_cursorIndexOfCreateDate == -1 || _cursor.isNull(_cursorIndexOfCreateDate)) && (_cursorIndexOfIsDeleted == -1 || _cursor.isNull(_cursorIndexOfIsDeleted)))) {
                _tmpCertificateLevel = new CertificateLevelEntity();
                if (_cursorIndexOfId != -1) {
                  if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpCertificateLevel.id = null;
                  } else {
                    _tmpCertificateLevel.id = _cursor.getString(_cursorIndexOfId);
                  }
                }
                if (_cursorIndexOfName != -1) {
                  final String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                  } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                  }
                  _tmpCertificateLevel.setName(_tmpName);
                }
                if (_cursorIndexOfDescription != -1) {
                  final String _tmpDescription;
                  if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                  } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                  }
                  _tmpCertificateLevel.setDescription(_tmpDescription);
                }
                if (_cursorIndexOfBonusLessons != -1) {
                  final List<CertificateBonusLesson> _tmpBonusLessons;
                  final String _tmp;
                  if (_cursor.isNull(_cursorIndexOfBonusLessons)) {
                    _tmp = null;
                  } else {
                    _tmp = _cursor.getString(_cursorIndexOfBonusLessons);
                  }
                  // The bonus-lesson string may be null here. What the converter returns for a
                  // null string decides what the entity holds.
                  _tmpBonusLessons = __certificateBonusLessonConverter().fromCertificateBonusLesson(_tmp);
                  _tmpCertificateLevel.setBonusLessons(_tmpBonusLessons);
                }
                if (_cursorIndexOfProgress != -1) {
                  final String _tmpProgress;
                  if (_cursor.isNull(_cursorIndexOfProgress)) {
                    _tmpProgress = null;
                  } else {
                    _tmpProgress = _cursor.getString(_cursorIndexOfProgress);
                  }
                  _tmpCertificateLevel.setProgress(_tmpProgress);
                }
                if (_cursorIndexOfStatus != -1) {
                  final String _tmpStatus;
                  if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                  } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                  }
                  _tmpCertificateLevel.setStatus(_tmpStatus);
                }
                if (_cursorIndexOfBlockCount != -1) {
                  final Integer _tmpBlockCount;
                  if (_cursor.isNull(_cursorIndexOfBlockCount)) {
                    _tmpBlockCount = null;
                  } else {
                    _tmpBlockCount = _cursor.getInt(_cursorIndexOfBlockCount);
                  }
                  _tmpCertificateLevel.setBlockCount(_tmpBlockCount);
                }
                if (_cursorIndexOfCompletedBlockCount != -1) {
                  final Integer _tmpCompletedBlockCount;
                  if (_cursor.isNull(_cursorIndexOfCompletedBlockCount)) {
                    _tmpCompletedBlockCount = null;
                  } else {
                    _tmpCompletedBlockCount = _cursor.getInt(_cursorIndexOfCompletedBlockCount);
                  }
                  _tmpCertificateLevel.setCompletedBlockCount(_tmpCompletedBlockCount);
                }
                if (_cursorIndexOfSortNumber != -1) {
                  final Integer _tmpSortNumber;
                  if (_cursor.isNull(_cursorIndexOfSortNumber)) {
                    _tmpSortNumber = null;
                  } else {
                    _tmpSortNumber = _cursor.getInt(_cursorIndexOfSortNumber);
                  }
                  _tmpCertificateLevel.setSortNumber(_tmpSortNumber);
                }
                if (_cursorIndexOfIsLastItem != -1) {
                  final Boolean _tmpIsLastItem;
                  final Integer _tmp_1;
                  if (_cursor.isNull(_cursorIndexOfIsLastItem)) {
                    _tmp_1 = null;
                  } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsLastItem);
                  }
                  // Any non-zero integer reads as true: stored 1 gives true, 0 gives false and
                  // NULL gives null.
                  _tmpIsLastItem = _tmp_1 == null ? null : _tmp_1 != 0;
                  _tmpCertificateLevel.setLastItem(_tmpIsLastItem);
                }
                if (_cursorIndexOfCreateDate != -1) {
                  final String _tmpCreateDate;
                  if (_cursor.isNull(_cursorIndexOfCreateDate)) {
                    _tmpCreateDate = null;
                  } else {
                    _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
                  }
                  _tmpCertificateLevel.setCreateDate(_tmpCreateDate);
                }
                if (_cursorIndexOfIsDeleted != -1) {
                  final Boolean _tmpIsDeleted;
                  final Integer _tmp_2;
                  if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
                    _tmp_2 = null;
                  } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
                  }
                  _tmpIsDeleted = _tmp_2 == null ? null : _tmp_2 != 0;
                  _tmpCertificateLevel.setDeleted(_tmpIsDeleted);
                }
              } else {
                _tmpCertificateLevel = null;
              }
              final ArrayList<CertificateBlockEntity> _tmpBlocksCollection;
              final String _tmpKey_1;
              // The id is read again for the lookup key, independently of whether the level entity
              // was built. A row with a null level can still carry blocks if its id is set.
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              }
              // Non-null ids always have an entry from the first pass. A null id gets a fresh
              // empty list, so no item is ever given a null block list.
              if (_tmpKey_1 != null) {
                _tmpBlocksCollection = _collectionBlocks.get(_tmpKey_1);
              } else {
                _tmpBlocksCollection = new ArrayList<CertificateBlockEntity>();
              }
              // Levels sharing an id share one list instance, so each of them shows the same
              // blocks.
              _item = new LevelWithBlocks(_tmpCertificateLevel,_tmpBlocksCollection);
              _result.add(_item);
            }
            // Marking success before returning commits the read transaction. An exception earlier
            // in the callable ends it without that mark.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the pooled query only when this callable is garbage-collected. Every re-emission
      // of the Flowable re-runs the same bound statement, so it cannot be released after a single
      // call.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits every level with its blocks and each block's lessons. The table list covers all three
  // tables, so a change to any lesson also re-emits the whole tree.
  @Override
  public Flowable<List<LevelWithBlocksOfLessons>> getLevelsWithBlocksOfLessons() {
    final String _sql = "SELECT * FROM certificate_level2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, true, new String[] {"certificate_lesson",
        "certificate_block2",
        "certificate_level2"}, new Callable<List<LevelWithBlocksOfLessons>>() {
      @Override
      public List<LevelWithBlocksOfLessons> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
            final int _cursorIndexOfBonusLessons = CursorUtil.getColumnIndex(_cursor, "bonusLessons");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndex(_cursor, "progress");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
            final int _cursorIndexOfBlockCount = CursorUtil.getColumnIndex(_cursor, "blockCount");
            final int _cursorIndexOfCompletedBlockCount = CursorUtil.getColumnIndex(_cursor, "completedBlockCount");
            final int _cursorIndexOfSortNumber = CursorUtil.getColumnIndex(_cursor, "sortNumber");
            final int _cursorIndexOfIsLastItem = CursorUtil.getColumnIndex(_cursor, "isLastItem");
            final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndex(_cursor, "createDate");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(_cursor, "isDeleted");
            // Keyed by level id, as in getLevelsWithBlocks, but each list holds BlockWithLessons
            // items, which carry their lessons.
            final ArrayMap<String, ArrayList<BlockWithLessons>> _collectionBlocksWithLessons = new ArrayMap<String, ArrayList<BlockWithLessons>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey != null) {
                if (!_collectionBlocksWithLessons.containsKey(_tmpKey)) {
                  _collectionBlocksWithLessons.put(_tmpKey, new ArrayList<BlockWithLessons>());
                }
              }
            }
            // Rewind so the second pass sees every row again after the relation fetch.
            _cursor.moveToPosition(-1);
            // This fetch makes its own lesson fetch for the blocks it finds. One run of the
            // callable therefore issues at least three queries (levels, blocks, lessons), all in
            // this transaction.
            __fetchRelationshipcertificateBlock2AscomGarsarixQvinoBusinessLogicDataInternalRelationsBlockWithLessons(_collectionBlocksWithLessons);
            final List<LevelWithBlocksOfLessons> _result = new ArrayList<LevelWithBlocksOfLessons>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final LevelWithBlocksOfLessons _item;
              final CertificateLevelEntity _tmpLevel;
              // The same all-NULL rule as getLevelsWithBlocks applies: the level is null only when
              // every one of its columns is absent or NULL.
              if (!((_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfDescription == -1 || _cursor.isNull(_cursorIndexOfDescription)) && (_cursorIndexOfBonusLessons == -1 || _cursor.isNull(_cursorIndexOfBonusLessons)) && (_cursorIndexOfProgress == -1 || _cursor.isNull(_cursorIndexOfProgress)) && (_cursorIndexOfStatus == -1 || _cursor.isNull(_cursorIndexOfStatus)) && (_cursorIndexOfBlockCount == -1 || _cursor.isNull(_cursorIndexOfBlockCount)) && (_cursorIndexOfCompletedBlockCount == -1 || _cursor.isNull(_cursorIndexOfCompletedBlockCount)) && (_cursorIndexOfSortNumber == -1 || _cursor.isNull(_cursorIndexOfSortNumber)) && (_cursorIndexOfIsLastItem == -1 || _cursor.isNull(_cursorIndexOfIsLastItem)) && (_cursorIndexOfCreateDate == -1 || _cursor.isNull(_cursorIndexOfCreateDate)) && (_cursorIndexOfIsDeleted == -1 || _cursor.isNull(_cursorIndexOfIsDeleted)))) {
                _tmpLevel = new CertificateLevelEntity();
                if (_cursorIndexOfId != -1) {
                  if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpLevel.id = null;
                  } else {
                    _tmpLevel.id = _cursor.getString(_cursorIndexOfId);
                  }
                }
                if (_cursorIndexOfName != -1) {
                  final String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                  } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                  }
                  _tmpLevel.setName(_tmpName);
                }
                if (_cursorIndexOfDescription != -1) {
                  final String _tmpDescription;
                  if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                  } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                  }
                  _tmpLevel.setDescription(_tmpDescription);
                }
                if (_cursorIndexOfBonusLessons != -1) {
                  final List<CertificateBonusLesson> _tmpBonusLessons;
                  final String _tmp;
                  if (_cursor.isNull(_cursorIndexOfBonusLessons)) {
                    _tmp = null;
                  } else {
                    _tmp = _cursor.getString(_cursorIndexOfBonusLessons);
                  }
                  _tmpBonusLessons = __certificateBonusLessonConverter().fromCertificateBonusLesson(_tmp);
                  _tmpLevel.setBonusLessons(_tmpBonusLessons);
                }
                if (_cursorIndexOfProgress != -1) {
                  final String _tmpProgress;
                  if (_cursor.isNull(_cursorIndexOfProgress)) {
                    _tmpProgress = null;
                  } else {
                    _tmpProgress = _cursor.getString(_cursorIndexOfProgress);
                  }
                  _tmpLevel.setProgress(_tmpProgress);
                }
                if (_cursorIndexOfStatus != -1) {
                  final String _tmpStatus;
                  if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                  } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                  }
                  _tmpLevel.setStatus(_tmpStatus);
                }
                if (_cursorIndexOfBlockCount != -1) {
                  final Integer _tmpBlockCount;
                  if (_cursor.isNull(_cursorIndexOfBlockCount)) {
                    _tmpBlockCount = null;
                  } else {
                    _tmpBlockCount = _cursor.getInt(_cursorIndexOfBlockCount);
                  }
                  _tmpLevel.setBlockCount(_tmpBlockCount);
                }
                if (_cursorIndexOfCompletedBlockCount != -1) {
                  final Integer _tmpCompletedBlockCount;
                  if (_cursor.isNull(_cursorIndexOfCompletedBlockCount)) {
                    _tmpCompletedBlockCount = null;
                  } else {
                    _tmpCompletedBlockCount = _cursor.getInt(_cursorIndexOfCompletedBlockCount);
                  }
                  _tmpLevel.setCompletedBlockCount(_tmpCompletedBlockCount);
                }
                if (_cursorIndexOfSortNumber != -1) {
                  final Integer _tmpSortNumber;
                  if (_cursor.isNull(_cursorIndexOfSortNumber)) {
                    _tmpSortNumber = null;
                  } else {
                    _tmpSortNumber = _cursor.getInt(_cursorIndexOfSortNumber);
                  }
                  _tmpLevel.setSortNumber(_tmpSortNumber);
                }
                if (_cursorIndexOfIsLastItem != -1) {
                  final Boolean _tmpIsLastItem;
                  final Integer _tmp_1;
                  if (_cursor.isNull(_cursorIndexOfIsLastItem)) {
                    _tmp_1 = null;
                  } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsLastItem);
                  }
                  _tmpIsLastItem = _tmp_1 == null ? null : _tmp_1 != 0;
                  _tmpLevel.setLastItem(_tmpIsLastItem);
                }
                if (_cursorIndexOfCreateDate != -1) {
                  final String _tmpCreateDate;
                  if (_cursor.isNull(_cursorIndexOfCreateDate)) {
                    _tmpCreateDate = null;
                  } else {
                    _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
                  }
                  _tmpLevel.setCreateDate(_tmpCreateDate);
                }
                if (_cursorIndexOfIsDeleted != -1) {
                  final Boolean _tmpIsDeleted;
                  final Integer _tmp_2;
                  if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
                    _tmp_2 = null;
                  } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
                  }
                  _tmpIsDeleted = _tmp_2 == null ? null : _tmp_2 != 0;
                  _tmpLevel.setDeleted(_tmpIsDeleted);
                }
              } else {
                _tmpLevel = null;
              }
              final ArrayList<BlockWithLessons> _tmpBlocksWithLessonsCollection;
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              }
              // The lookup falls back to a new empty list for a null id, so each
              // LevelWithBlocksOfLessons always gets a non-null block list.
              if (_tmpKey_1 != null) {
                _tmpBlocksWithLessonsCollection = _collectionBlocksWithLessons.get(_tmpKey_1);
              } else {
                _tmpBlocksWithLessonsCollection = new ArrayList<BlockWithLessons>();
              }
              _item = new LevelWithBlocksOfLessons(_tmpLevel,_tmpBlocksWithLessonsCollection);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The level query is released only when this callable is collected, because the statement is
      // re-run on every table change.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits one level with its blocks. When no row matches, the callable returns null; RxRoom wraps
  // the callable in a Maybe, so that refresh emits nothing rather than a null item.
  @Override
  public Flowable<LevelWithBlocks> getLevelWithBlocks(final String id) {
    final String _sql = "SELECT * FROM certificate_level2 WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL matches no row, so the result is null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createFlowable(__db, true, new String[] {"certificate_block2",
        "certificate_level2"}, new Callable<LevelWithBlocks>() {
      @Override
      public LevelWithBlocks call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
            final int _cursorIndexOfBonusLessons = CursorUtil.getColumnIndex(_cursor, "bonusLessons");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndex(_cursor, "progress");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
            final int _cursorIndexOfBlockCount = CursorUtil.getColumnIndex(_cursor, "blockCount");
            final int _cursorIndexOfCompletedBlockCount = CursorUtil.getColumnIndex(_cursor, "completedBlockCount");
            final int _cursorIndexOfSortNumber = CursorUtil.getColumnIndex(_cursor, "sortNumber");
            final int _cursorIndexOfIsLastItem = CursorUtil.getColumnIndex(_cursor, "isLastItem");
            final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndex(_cursor, "createDate");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(_cursor, "isDeleted");
            final ArrayMap<String, ArrayList<CertificateBlockEntity>> _collectionBlocks = new ArrayMap<String, ArrayList<CertificateBlockEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey != null) {
                if (!_collectionBlocks.containsKey(_tmpKey)) {
                  _collectionBlocks.put(_tmpKey, new ArrayList<CertificateBlockEntity>());
                }
              }
            }
            _cursor.moveToPosition(-1);
            // Blocks are fetched for every id the query returned, even though only the first row
            // is used below.
            __fetchRelationshipcertificateBlock2AscomGarsarixQvinoBusinessLogicDataInternalEntitiesCertificateBlockCertificateBlockEntity(_collectionBlocks);
            final LevelWithBlocks _result;
            // Only the first row is read. Any further rows with the same id are ignored.
            if (_cursor.moveToFirst()) {
              final CertificateLevelEntity _tmpCertificateLevel;
              if (!((_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfDescription == -1 || _cursor.isNull(_cursorIndexOfDescription)) && (_cursorIndexOfBonusLessons == -1 || _cursor.isNull(_cursorIndexOfBonusLessons)) && (_cursorIndexOfProgress == -1 || _cursor.isNull(_cursorIndexOfProgress)) && (_cursorIndexOfStatus == -1 || _cursor.isNull(_cursorIndexOfStatus)) && (_cursorIndexOfBlockCount == -1 || _cursor.isNull(_cursorIndexOfBlockCount)) && (_cursorIndexOfCompletedBlockCount == -1 || _cursor.isNull(_cursorIndexOfCompletedBlockCount)) && (_cursorIndexOfSortNumber == -1 || _cursor.isNull(_cursorIndexOfSortNumber)) && (_cursorIndexOfIsLastItem == -1 || _cursor.isNull(_cursorIndexOfIsLastItem)) && (_cursorIndexOfCreateDate == -1 || _cursor.isNull(_cursorIndexOfCreateDate)) && (_cursorIndexOfIsDeleted == -1 || _cursor.isNull(_cursorIndexOfIsDeleted)))) {
                _tmpCertificateLevel = new CertificateLevelEntity();
                if (_cursorIndexOfId != -1) {
                  if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpCertificateLevel.id = null;
                  } else {
                    _tmpCertificateLevel.id = _cursor.getString(_cursorIndexOfId);
                  }
                }
                if (_cursorIndexOfName != -1) {
                  final String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                  } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                  }
                  _tmpCertificateLevel.setName(_tmpName);
                }
                if (_cursorIndexOfDescription != -1) {
                  final String _tmpDescription;
                  if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                  } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                  }
                  _tmpCertificateLevel.setDescription(_tmpDescription);
                }
                if (_cursorIndexOfBonusLessons != -1) {
                  final List<CertificateBonusLesson> _tmpBonusLessons;
                  final String _tmp;
                  if (_cursor.isNull(_cursorIndexOfBonusLessons)) {
                    _tmp = null;
                  } else {
                    _tmp = _cursor.getString(_cursorIndexOfBonusLessons);
                  }
                  _tmpBonusLessons = __certificateBonusLessonConverter().fromCertificateBonusLesson(_tmp);
                  _tmpCertificateLevel.setBonusLessons(_tmpBonusLessons);
                }
                if (_cursorIndexOfProgress != -1) {
                  final String _tmpProgress;
                  if (_cursor.isNull(_cursorIndexOfProgress)) {
                    _tmpProgress = null;
                  } else {
                    _tmpProgress = _cursor.getString(_cursorIndexOfProgress);
                  }
                  _tmpCertificateLevel.setProgress(_tmpProgress);
                }
                if (_cursorIndexOfStatus != -1) {
                  final String _tmpStatus;
                  if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                  } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                  }
                  _tmpCertificateLevel.setStatus(_tmpStatus);
                }
                if (_cursorIndexOfBlockCount != -1) {
                  final Integer _tmpBlockCount;
                  if (_cursor.isNull(_cursorIndexOfBlockCount)) {
                    _tmpBlockCount = null;
                  } else {
                    _tmpBlockCount = _cursor.getInt(_cursorIndexOfBlockCount);
                  }
                  _tmpCertificateLevel.setBlockCount(_tmpBlockCount);
                }
                if (_cursorIndexOfCompletedBlockCount != -1) {
                  final Integer _tmpCompletedBlockCount;
                  if (_cursor.isNull(_cursorIndexOfCompletedBlockCount)) {
                    _tmpCompletedBlockCount = null;
                  } else {
                    _tmpCompletedBlockCount = _cursor.getInt(_cursorIndexOfCompletedBlockCount);
                  }
                  _tmpCertificateLevel.setCompletedBlockCount(_tmpCompletedBlockCount);
                }
                if (_cursorIndexOfSortNumber != -1) {
                  final Integer _tmpSortNumber;
                  if (_cursor.isNull(_cursorIndexOfSortNumber)) {
                    _tmpSortNumber = null;
                  } else {
                    _tmpSortNumber = _cursor.getInt(_cursorIndexOfSortNumber);
                  }
                  _tmpCertificateLevel.setSortNumber(_tmpSortNumber);
                }
                if (_cursorIndexOfIsLastItem != -1) {
                  final Boolean _tmpIsLastItem;
                  final Integer _tmp_1;
                  if (_cursor.isNull(_cursorIndexOfIsLastItem)) {
                    _tmp_1 = null;
                  } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsLastItem);
                  }
                  _tmpIsLastItem = _tmp_1 == null ? null : _tmp_1 != 0;
                  _tmpCertificateLevel.setLastItem(_tmpIsLastItem);
                }
                if (_cursorIndexOfCreateDate != -1) {
                  final String _tmpCreateDate;
                  if (_cursor.isNull(_cursorIndexOfCreateDate)) {
                    _tmpCreateDate = null;
                  } else {
                    _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
                  }
                  _tmpCertificateLevel.setCreateDate(_tmpCreateDate);
                }
                if (_cursorIndexOfIsDeleted != -1) {
                  final Boolean _tmpIsDeleted;
                  final Integer _tmp_2;
                  if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
                    _tmp_2 = null;
                  } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
                  }
                  _tmpIsDeleted = _tmp_2 == null ? null : _tmp_2 != 0;
                  _tmpCertificateLevel.setDeleted(_tmpIsDeleted);
                }
              } else {
                _tmpCertificateLevel = null;
              }
              final ArrayList<CertificateBlockEntity> _tmpBlocksCollection;
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_1 != null) {
                _tmpBlocksCollection = _collectionBlocks.get(_tmpKey_1);
              } else {
                _tmpBlocksCollection = new ArrayList<CertificateBlockEntity>();
              }
              _result = new LevelWithBlocks(_tmpCertificateLevel,_tmpBlocksCollection);
            } else {
              // No matching row gives null. The transaction is still marked successful below,
              // because an empty read is not an error.
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read on the calling thread with no transaction. The pooled query is released in the
  // finally block, unlike the Flowable readers, which keep theirs.
  @Override
  public CertificateLevelEntity getCertificateLevelSync(final String id) {
    final String _sql = "SELECT * FROM certificate_level2 WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Checked after binding and before querying, so a call from an inherited suspending context
    // fails without touching the database.
    __db.assertNotSuspendingTransaction();
    // false: the cursor is read once, forward only, so it is not copied.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CertificateLevelEntity _result;
      if (_cursor.moveToFirst()) {
        // The level cursor converter resolves each column by name on its own and reads only the
        // current row.
        _result = __entityCursorConverter_comGarsarixQvinoBusinessLogicDataInternalEntitiesCertificateLevelCertificateLevelEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are freed here, even when conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Fills a CertificateBlockDetailedEntity directly from the block row. It reads the same fourteen
  // columns the detailed update writes, so a result read here can be changed and passed to
  // updateCertificateBlockDetailed.
  @Override
  public CertificateBlockDetailedEntity getBlockSync(final String id) {
    final String _sql = "SELECT * FROM certificate_block2 WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are found by name, and any that are -1 leave the matching field unset on the
      // result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndex(_cursor, "image");
      final int _cursorIndexOfLessons = CursorUtil.getColumnIndex(_cursor, "lessons");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndex(_cursor, "progress");
      final int _cursorIndexOfLessonCount = CursorUtil.getColumnIndex(_cursor, "lessonCount");
      final int _cursorIndexOfCompletedLessonCount = CursorUtil.getColumnIndex(_cursor, "completedLessonCount");
      final int _cursorIndexOfSortNumber = CursorUtil.getColumnIndex(_cursor, "sortNumber");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndex(_cursor, "createDate");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(_cursor, "isDeleted");
      final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfLevelId = CursorUtil.getColumnIndex(_cursor, "level_id");
      final int _cursorIndexOfProductCollection = CursorUtil.getColumnIndex(_cursor, "productCollection");
      final CertificateBlockDetailedEntity _result;
      // Only the first row is used. An unknown or null id yields null rather than an empty entity.
      if (_cursor.moveToFirst()) {
        _result = new CertificateBlockDetailedEntity();
        if (_cursorIndexOfId != -1) {
          if (_cursor.isNull(_cursorIndexOfId)) {
            _result.id = null;
          } else {
            _result.id = _cursor.getString(_cursorIndexOfId);
          }
        }
        if (_cursorIndexOfName != -1) {
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _result.setName(_tmpName);
        }
        if (_cursorIndexOfDescription != -1) {
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _result.setDescription(_tmpDescription);
        }
        // The image string goes back through toFile, the inverse of the fromFile used on insert.
        if (_cursorIndexOfImage != -1) {
          final File _tmpImage;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfImage);
          }
          _tmpImage = __modelConverters.toFile(_tmp);
          _result.setImage(_tmpImage);
        }
        // The lesson list uses the database-registered converter. This may be the first call that
        // fetches it.
        if (_cursorIndexOfLessons != -1) {
          final List<CertificateLesson> _tmpLessons;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfLessons)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfLessons);
          }
          _tmpLessons = __certificateLessonConverter().fromCertificateLesson(_tmp_1);
          _result.setLessons(_tmpLessons);
        }
        if (_cursorIndexOfProgress != -1) {
          final String _tmpProgress;
          if (_cursor.isNull(_cursorIndexOfProgress)) {
            _tmpProgress = null;
          } else {
            _tmpProgress = _cursor.getString(_cursorIndexOfProgress);
          }
          _result.setProgress(_tmpProgress);
        }
        if (_cursorIndexOfLessonCount != -1) {
          final Integer _tmpLessonCount;
          if (_cursor.isNull(_cursorIndexOfLessonCount)) {
            _tmpLessonCount = null;
          } else {
            _tmpLessonCount = _cursor.getInt(_cursorIndexOfLessonCount);
          }
          _result.setLessonCount(_tmpLessonCount);
        }
        if (_cursorIndexOfCompletedLessonCount != -1) {
          final Integer _tmpCompletedLessonCount;
          if (_cursor.isNull(_cursorIndexOfCompletedLessonCount)) {
            _tmpCompletedLessonCount = null;
          } else {
            _tmpCompletedLessonCount = _cursor.getInt(_cursorIndexOfCompletedLessonCount);
          }
          _result.setCompletedLessonCount(_tmpCompletedLessonCount);
        }
        if (_cursorIndexOfSortNumber != -1) {
          final Integer _tmpSortNumber;
          if (_cursor.isNull(_cursorIndexOfSortNumber)) {
            _tmpSortNumber = null;
          } else {
            _tmpSortNumber = _cursor.getInt(_cursorIndexOfSortNumber);
          }
          _result.setSortNumber(_tmpSortNumber);
        }
        if (_cursorIndexOfCreateDate != -1) {
          final String _tmpCreateDate;
          if (_cursor.isNull(_cursorIndexOfCreateDate)) {
            _tmpCreateDate = null;
          } else {
            _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
          }
          _result.setCreateDate(_tmpCreateDate);
        }
        // Stored 0 reads as false and any other integer as true. NULL gives a null Boolean rather
        // than false.
        if (_cursorIndexOfIsDeleted != -1) {
          final Boolean _tmpIsDeleted;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
          }
          _tmpIsDeleted = _tmp_2 == null ? null : _tmp_2 != 0;
          _result.setDeleted(_tmpIsDeleted);
        }
        if (_cursorIndexOfType != -1) {
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          _result.setType(_tmpType);
        }
        if (_cursorIndexOfLevelId != -1) {
          final String _tmpLevelId;
          if (_cursor.isNull(_cursorIndexOfLevelId)) {
            _tmpLevelId = null;
          } else {
            _tmpLevelId = _cursor.getString(_cursorIndexOfLevelId);
          }
          _result.setLevelId(_tmpLevelId);
        }
        // The product collection is rebuilt from its stored string by toProductCollection.
        if (_cursorIndexOfProductCollection != -1) {
          final ProductCollection _tmpProductCollection;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfProductCollection)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfProductCollection);
          }
          _tmpProductCollection = __modelConverters.toProductCollection(_tmp_3);
          _result.setProductCollection(_tmpProductCollection);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, never null, when the level has no blocks. Each row goes through the
  // block cursor converter, which looks up all fourteen column indices again for every row.
  @Override
  public List<CertificateBlockEntity> getBlocksByLevelId(final String levelId) {
    final String _sql = "SELECT * FROM certificate_block2 WHERE level_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (levelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, levelId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized to the cursor's row count.
      final List<CertificateBlockEntity> _result = new ArrayList<CertificateBlockEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CertificateBlockEntity _item;
        // The converter reads the current row only, so the loop's moveToNext is what advances
        // through the blocks.
        _item = __entityCursorConverter_comGarsarixQvinoBusinessLogicDataInternalEntitiesCertificateBlockCertificateBlockEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Synchronous snapshot of all levels, returned without their blocks and without a transaction.
  @Override
  public List<CertificateLevelEntity> getLevels() {
    final String _sql = "SELECT * FROM certificate_level2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // One entity per row. The list is empty when the table holds no levels.
      final List<CertificateLevelEntity> _result = new ArrayList<CertificateLevelEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CertificateLevelEntity _item;
        _item = __entityCursorConverter_comGarsarixQvinoBusinessLogicDataInternalEntitiesCertificateLevelCertificateLevelEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Flowable of one level row. The false flag makes RxRoom use its plain query executor, and the
  // callable opens no transaction, which is enough for a single-table read. Only changes to
  // certificate_level2 re-emit.
  @Override
  public Flowable<CertificateLevelEntity> getLevel(final String id) {
    final String _sql = "SELECT * FROM certificate_level2 WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Block changes are not listed, so they do not re-emit this Flowable.
    return RxRoom.createFlowable(__db, false, new String[] {"certificate_level2"}, new Callable<CertificateLevelEntity>() {
      @Override
      public CertificateLevelEntity call() throws Exception {
        // A single forward read needs no cursor copy.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final CertificateLevelEntity _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comGarsarixQvinoBusinessLogicDataInternalEntitiesCertificateLevelCertificateLevelEntity(_cursor);
          } else {
            // A missing level produces null here, which leads to no emission for that refresh.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Flowable of one block row. It re-queries only when certificate_block2 changes, and a missing
  // id emits nothing.
  @Override
  public Flowable<CertificateBlockEntity> getBlock(final String id) {
    final String _sql = "SELECT * FROM certificate_block2 WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The callable runs without a transaction and reads a single row through the block cursor
    // converter.
    return RxRoom.createFlowable(__db, false, new String[] {"certificate_block2"}, new Callable<CertificateBlockEntity>() {
      @Override
      public CertificateBlockEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final CertificateBlockEntity _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comGarsarixQvinoBusinessLogicDataInternalEntitiesCertificateBlockCertificateBlockEntity(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The IN list gets one placeholder per id, so the SQL text varies with the list size and is
  // compiled anew on each call instead of using a shared statement. For example, ids [a, b, c]
  // yields WHERE id in (?,?,?) with a, b and c bound at 1, 2 and 3.
  @Override
  public void deleteLevels(final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM certificate_level2 WHERE id in (");
    // A null list throws NullPointerException here, before any SQL runs. An empty list gives id in
    // (), which SQLite accepts and which matches no row.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // A null element binds NULL. NULL equals no id, so that element deletes nothing.
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction starts, so only the execution
    // runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the blocks of one level whose id is not in ids and keeps the listed ones. For example,
  // if level L holds blocks a, b and c and ids is [a, c], only b is deleted. An empty ids list
  // gives id not in (), which is true for every row, so every block of that level is deleted.
  @Override
  public void deleteBlocks(final List<String> ids, final String levelId) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The level placeholder is written before the IN list, so it binds at index 1 and the ids
    // start at index 2.
    _stringBuilder.append("DELETE FROM certificate_block2 WHERE level_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND id not in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (levelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, levelId);
    }
    // Index 2 is the first IN placeholder. With ids [a, c], a binds at 2 and c binds at 3.
    _argIndex = 2;
    // A null entry makes NOT IN yield NULL for every id not otherwise listed. With ids [a, null],
    // neither b nor c is deleted.
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  // Lists the two converter classes this DAO fetches from the database at run time.
  // ModelConverters is not among them because a field creates it directly.
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.asList(CertificateBonusLessonConverter.class,CertificateLessonConverter.class);
  }

  // Synchronized lazy lookup: the first caller on any thread fetches the instance from the
  // database and caches it, and later calls return the cached one. Adapters' bind() methods and
  // cursor readers all go through here.
  private synchronized CertificateBonusLessonConverter __certificateBonusLessonConverter() {
    if (__certificateBonusLessonConverter == null) {
      __certificateBonusLessonConverter = __db.getTypeConverter(CertificateBonusLessonConverter.class);
    }
    return __certificateBonusLessonConverter;
  }

  // Same lazy, synchronized caching for the lesson-list converter, which block inserts, block
  // updates and block reads all use.
  private synchronized CertificateLessonConverter __certificateLessonConverter() {
    if (__certificateLessonConverter == null) {
      __certificateLessonConverter = __db.getTypeConverter(CertificateLessonConverter.class);
    }
    return __certificateLessonConverter;
  }

  // Fills each list in _map with the blocks whose level_id equals that list's key, using IN
  // queries on certificate_block2. The caller's lists are filled in place and nothing is returned.
  private void __fetchRelationshipcertificateBlock2AscomGarsarixQvinoBusinessLogicDataInternalEntitiesCertificateBlockCertificateBlockEntity(
      final ArrayMap<String, ArrayList<CertificateBlockEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to match, so no query runs.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Above the bind-parameter limit (999), the keys are split into chunks of that size and this
    // method runs once per chunk. For example, 2,100 keys go as 999, 999 and 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<CertificateBlockEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<CertificateBlockEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // Inner maps hold the same list objects as _map, so blocks added while handling a chunk
        // appear in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcertificateBlock2AscomGarsarixQvinoBusinessLogicDataInternalEntitiesCertificateBlockCertificateBlockEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<CertificateBlockEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial chunk. It is skipped when the key count is an exact multiple of
      // the limit.
      if(_tmpIndex > 0) {
        __fetchRelationshipcertificateBlock2AscomGarsarixQvinoBusinessLogicDataInternalEntitiesCertificateBlockCertificateBlockEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are named explicitly, so their positions in the cursor are fixed and are read below
    // by number, id at 0 through productCollection at 13.
    _stringBuilder.append("SELECT `id`,`name`,`description`,`image`,`lessons`,`progress`,`lessonCount`,`completedLessonCount`,`sortNumber`,`createDate`,`isDeleted`,`type`,`level_id`,`productCollection` FROM `certificate_block2` WHERE `level_id` IN (");
    // One placeholder per key. With keys L1 and L2 the query ends IN (?,?), bound to L1 and L2.
    final int _inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (__mapKeySet == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // false: this cursor is walked once, so no copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column position is found by name. If it is missing, the method returns with every
      // list still empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "level_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfDescription = 2;
      final int _cursorIndexOfImage = 3;
      final int _cursorIndexOfLessons = 4;
      final int _cursorIndexOfProgress = 5;
      final int _cursorIndexOfLessonCount = 6;
      final int _cursorIndexOfCompletedLessonCount = 7;
      final int _cursorIndexOfSortNumber = 8;
      final int _cursorIndexOfCreateDate = 9;
      final int _cursorIndexOfIsDeleted = 10;
      final int _cursorIndexOfType = 11;
      final int _cursorIndexOfLevelId = 12;
      final int _cursorIndexOfProductCollection = 13;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // Rows whose level_id is null or not among these keys are skipped. Each matching row
          // becomes a new block appended to its level's list, in the order the cursor returns
          // rows; the query has no ORDER BY.
          final ArrayList<CertificateBlockEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final CertificateBlockEntity _item_1;
            _item_1 = new CertificateBlockEntity();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item_1.id = null;
            } else {
              _item_1.id = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item_1.setDescription(_tmpDescription);
            final File _tmpImage;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfImage);
            }
            // Converted exactly as in the block cursor converter, so blocks read through the
            // relation and through getBlock match field for field.
            _tmpImage = __modelConverters.toFile(_tmp);
            _item_1.setImage(_tmpImage);
            final List<CertificateLesson> _tmpLessons;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLessons)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLessons);
            }
            _tmpLessons = __certificateLessonConverter().fromCertificateLesson(_tmp_1);
            _item_1.setLessons(_tmpLessons);
            final String _tmpProgress;
            if (_cursor.isNull(_cursorIndexOfProgress)) {
              _tmpProgress = null;
            } else {
              _tmpProgress = _cursor.getString(_cursorIndexOfProgress);
            }
            _item_1.setProgress(_tmpProgress);
            final Integer _tmpLessonCount;
            if (_cursor.isNull(_cursorIndexOfLessonCount)) {
              _tmpLessonCount = null;
            } else {
              _tmpLessonCount = _cursor.getInt(_cursorIndexOfLessonCount);
            }
            _item_1.setLessonCount(_tmpLessonCount);
            final Integer _tmpCompletedLessonCount;
            if (_cursor.isNull(_cursorIndexOfCompletedLessonCount)) {
              _tmpCompletedLessonCount = null;
            } else {
              _tmpCompletedLessonCount = _cursor.getInt(_cursorIndexOfCompletedLessonCount);
            }
            _item_1.setCompletedLessonCount(_tmpCompletedLessonCount);
            final Integer _tmpSortNumber;
            if (_cursor.isNull(_cursorIndexOfSortNumber)) {
              _tmpSortNumber = null;
            } else {
              _tmpSortNumber = _cursor.getInt(_cursorIndexOfSortNumber);
            }
            _item_1.setSortNumber(_tmpSortNumber);
            final String _tmpCreateDate;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmpCreateDate = null;
            } else {
              _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
            }
            _item_1.setCreateDate(_tmpCreateDate);
            final Boolean _tmpIsDeleted;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            _tmpIsDeleted = _tmp_2 == null ? null : _tmp_2 != 0;
            _item_1.setDeleted(_tmpIsDeleted);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item_1.setType(_tmpType);
            final String _tmpLevelId;
            if (_cursor.isNull(_cursorIndexOfLevelId)) {
              _tmpLevelId = null;
            } else {
              _tmpLevelId = _cursor.getString(_cursorIndexOfLevelId);
            }
            _item_1.setLevelId(_tmpLevelId);
            final ProductCollection _tmpProductCollection;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfProductCollection)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfProductCollection);
            }
            _tmpProductCollection = __modelConverters.toProductCollection(_tmp_3);
            _item_1.setProductCollection(_tmpProductCollection);
            // A list grows by one block per matching row. A level with no blocks keeps the empty
            // list created by its caller.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list in _map, keyed by block id, with the lessons whose certificateBlockId equals
  // that key. It is called from the blocks-with-lessons fetch for the block ids found there.
  private void __fetchRelationshipcertificateLessonAscomGarsarixQvinoBusinessLogicDataInternalEntitiesCertificateLessonCertificateLessonEntity(
      final ArrayMap<String, ArrayList<CertificateLessonEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // The same chunking as the block fetch. Chunks share list objects with _map, so results reach
    // the caller.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<CertificateLessonEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<CertificateLessonEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcertificateLessonAscomGarsarixQvinoBusinessLogicDataInternalEntitiesCertificateLessonCertificateLessonEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<CertificateLessonEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipcertificateLessonAscomGarsarixQvinoBusinessLogicDataInternalEntitiesCertificateLessonCertificateLessonEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The six lesson columns are listed explicitly, so they are read below at fixed positions 0 to
    // 5.
    _stringBuilder.append("SELECT `id`,`name`,`video`,`quiz`,`progress`,`certificateBlockId` FROM `certificate_lesson` WHERE `certificateBlockId` IN (");
    final int _inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (__mapKeySet == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is certificateBlockId. If it is absent, no lesson is attached.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "certificateBlockId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfVideo = 2;
      final int _cursorIndexOfQuiz = 3;
      final int _cursorIndexOfProgress = 4;
      final int _cursorIndexOfBlockId = 5;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // A lesson is added only when its block id is one of this call's keys. Lessons with a
          // null block id never match.
          final ArrayList<CertificateLessonEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final CertificateLessonEntity _item_1;
            _item_1 = new CertificateLessonEntity();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item_1.id = null;
            } else {
              _item_1.id = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            final File _tmpVideo;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfVideo)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfVideo);
            }
            // Video and quiz strings go back through toFile and toQuiz, the inverses of the
            // converters used on insert and update.
            _tmpVideo = __modelConverters.toFile(_tmp);
            _item_1.setVideo(_tmpVideo);
            final Quiz _tmpQuiz;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfQuiz)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfQuiz);
            }
            _tmpQuiz = __modelConverters.toQuiz(_tmp_1);
            _item_1.setQuiz(_tmpQuiz);
            final String _tmpProgress;
            if (_cursor.isNull(_cursorIndexOfProgress)) {
              _tmpProgress = null;
            } else {
              _tmpProgress = _cursor.getString(_cursorIndexOfProgress);
            }
            _item_1.setProgress(_tmpProgress);
            final String _tmpBlockId;
            if (_cursor.isNull(_cursorIndexOfBlockId)) {
              _tmpBlockId = null;
            } else {
              _tmpBlockId = _cursor.getString(_cursorIndexOfBlockId);
            }
            _item_1.setBlockId(_tmpBlockId);
            // Lessons are appended in cursor order. This query has no ORDER BY, so it sets no
            // particular order.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Like the plain block fetch, but each block also receives its lessons. It gathers the block ids
  // from the block rows, fetches lessons for them, then builds one BlockWithLessons per block row
  // and appends it to the list for that block's level_id.
  private void __fetchRelationshipcertificateBlock2AscomGarsarixQvinoBusinessLogicDataInternalRelationsBlockWithLessons(
      final ArrayMap<String, ArrayList<BlockWithLessons>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<BlockWithLessons>> _tmpInnerMap = new ArrayMap<String, ArrayList<BlockWithLessons>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcertificateBlock2AscomGarsarixQvinoBusinessLogicDataInternalRelationsBlockWithLessons(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<BlockWithLessons>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipcertificateBlock2AscomGarsarixQvinoBusinessLogicDataInternalRelationsBlockWithLessons(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same block query as the plain relation, with the same fixed column positions.
    _stringBuilder.append("SELECT `id`,`name`,`description`,`image`,`lessons`,`progress`,`lessonCount`,`completedLessonCount`,`sortNumber`,`createDate`,`isDeleted`,`type`,`level_id`,`productCollection` FROM `certificate_block2` WHERE `level_id` IN (");
    final int _inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (__mapKeySet == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // true, unlike the plain block fetch, because this cursor is walked twice. The lesson fetch
    // runs between the two passes.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // level_id picks the parent list in the second pass. The block's own id keys the lesson map
      // in the first pass.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "level_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfDescription = 2;
      final int _cursorIndexOfImage = 3;
      final int _cursorIndexOfLessons = 4;
      final int _cursorIndexOfProgress = 5;
      final int _cursorIndexOfLessonCount = 6;
      final int _cursorIndexOfCompletedLessonCount = 7;
      final int _cursorIndexOfSortNumber = 8;
      final int _cursorIndexOfCreateDate = 9;
      final int _cursorIndexOfIsDeleted = 10;
      final int _cursorIndexOfType = 11;
      final int _cursorIndexOfLevelId = 12;
      final int _cursorIndexOfProductCollection = 13;
      // Keyed by block id. Each value is filled in place by the lesson fetch.
      final ArrayMap<String, ArrayList<CertificateLessonEntity>> _collectionLessons = new ArrayMap<String, ArrayList<CertificateLessonEntity>>();
      // First pass over the block rows: each distinct non-null block id gets an empty lesson list.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfId);
        }
        if (_tmpKey != null) {
          if (!_collectionLessons.containsKey(_tmpKey)) {
            _collectionLessons.put(_tmpKey, new ArrayList<CertificateLessonEntity>());
          }
        }
      }
      // Rewind so the second pass starts again at the first block row.
      _cursor.moveToPosition(-1);
      // One lesson fetch, chunked as needed, covers every block in this chunk of levels.
      __fetchRelationshipcertificateLessonAscomGarsarixQvinoBusinessLogicDataInternalEntitiesCertificateLessonCertificateLessonEntity(_collectionLessons);
      while (_cursor.moveToNext()) {
        final String _tmpKey_1;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey_1 != null) {
          // Blocks whose level_id is null or not among this call's keys are skipped, so they never
          // reach any level.
          final ArrayList<BlockWithLessons> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final BlockWithLessons _item_1;
            final CertificateBlockEntity _tmpBlock;
            _tmpBlock = new CertificateBlockEntity();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpBlock.id = null;
            } else {
              _tmpBlock.id = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _tmpBlock.setName(_tmpName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _tmpBlock.setDescription(_tmpDescription);
            final File _tmpImage;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfImage);
            }
            _tmpImage = __modelConverters.toFile(_tmp);
            _tmpBlock.setImage(_tmpImage);
            final List<CertificateLesson> _tmpLessons;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLessons)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLessons);
            }
            _tmpLessons = __certificateLessonConverter().fromCertificateLesson(_tmp_1);
            _tmpBlock.setLessons(_tmpLessons);
            final String _tmpProgress;
            if (_cursor.isNull(_cursorIndexOfProgress)) {
              _tmpProgress = null;
            } else {
              _tmpProgress = _cursor.getString(_cursorIndexOfProgress);
            }
            _tmpBlock.setProgress(_tmpProgress);
            final Integer _tmpLessonCount;
            if (_cursor.isNull(_cursorIndexOfLessonCount)) {
              _tmpLessonCount = null;
            } else {
              _tmpLessonCount = _cursor.getInt(_cursorIndexOfLessonCount);
            }
            _tmpBlock.setLessonCount(_tmpLessonCount);
            final Integer _tmpCompletedLessonCount;
            if (_cursor.isNull(_cursorIndexOfCompletedLessonCount)) {
              _tmpCompletedLessonCount = null;
            } else {
              _tmpCompletedLessonCount = _cursor.getInt(_cursorIndexOfCompletedLessonCount);
            }
            _tmpBlock.setCompletedLessonCount(_tmpCompletedLessonCount);
            final Integer _tmpSortNumber;
            if (_cursor.isNull(_cursorIndexOfSortNumber)) {
              _tmpSortNumber = null;
            } else {
              _tmpSortNumber = _cursor.getInt(_cursorIndexOfSortNumber);
            }
            _tmpBlock.setSortNumber(_tmpSortNumber);
            final String _tmpCreateDate;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmpCreateDate = null;
            } else {
              _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
            }
            _tmpBlock.setCreateDate(_tmpCreateDate);
            final Boolean _tmpIsDeleted;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            _tmpIsDeleted = _tmp_2 == null ? null : _tmp_2 != 0;
            _tmpBlock.setDeleted(_tmpIsDeleted);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _tmpBlock.setType(_tmpType);
            final String _tmpLevelId;
            if (_cursor.isNull(_cursorIndexOfLevelId)) {
              _tmpLevelId = null;
            } else {
              _tmpLevelId = _cursor.getString(_cursorIndexOfLevelId);
            }
            _tmpBlock.setLevelId(_tmpLevelId);
            final ProductCollection _tmpProductCollection;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfProductCollection)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfProductCollection);
            }
            _tmpProductCollection = __modelConverters.toProductCollection(_tmp_3);
            _tmpBlock.setProductCollection(_tmpProductCollection);
            final ArrayList<CertificateLessonEntity> _tmpLessonsCollection;
            final String _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
            }
            // The lesson list is looked up by the block's id. A block with a null id gets a fresh
            // empty list, so every BlockWithLessons has non-null lessons.
            if (_tmpKey_2 != null) {
              _tmpLessonsCollection = _collectionLessons.get(_tmpKey_2);
            } else {
              _tmpLessonsCollection = new ArrayList<CertificateLessonEntity>();
            }
            // The block entity is always built here, even when every column is NULL, unlike the
            // level in the outer readers.
            _item_1 = new BlockWithLessons(_tmpBlock,_tmpLessonsCollection);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Builds one level from the cursor's current row without moving the cursor, so the caller must
  // position it first. Column indices are looked up by name on every call. A column missing from
  // the cursor leaves that field at the entity's default instead of failing.
  private CertificateLevelEntity __entityCursorConverter_comGarsarixQvinoBusinessLogicDataInternalEntitiesCertificateLevelCertificateLevelEntity(
      final Cursor cursor) {
    final CertificateLevelEntity _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "description");
    final int _cursorIndexOfBonusLessons = CursorUtil.getColumnIndex(cursor, "bonusLessons");
    final int _cursorIndexOfProgress = CursorUtil.getColumnIndex(cursor, "progress");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    final int _cursorIndexOfBlockCount = CursorUtil.getColumnIndex(cursor, "blockCount");
    final int _cursorIndexOfCompletedBlockCount = CursorUtil.getColumnIndex(cursor, "completedBlockCount");
    final int _cursorIndexOfSortNumber = CursorUtil.getColumnIndex(cursor, "sortNumber");
    final int _cursorIndexOfIsLastItem = CursorUtil.getColumnIndex(cursor, "isLastItem");
    final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndex(cursor, "createDate");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    // A fresh entity per call; its unset fields keep whatever defaults CertificateLevelEntity
    // gives them.
    _entity = new CertificateLevelEntity();
    if (_cursorIndexOfId != -1) {
      if (cursor.isNull(_cursorIndexOfId)) {
        _entity.id = null;
      } else {
        _entity.id = cursor.getString(_cursorIndexOfId);
      }
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
      _entity.setName(_tmpName);
    }
    if (_cursorIndexOfDescription != -1) {
      final String _tmpDescription;
      if (cursor.isNull(_cursorIndexOfDescription)) {
        _tmpDescription = null;
      } else {
        _tmpDescription = cursor.getString(_cursorIndexOfDescription);
      }
      _entity.setDescription(_tmpDescription);
    }
    // The bonus-lesson string, null or not, is always handed to the converter, so the converter's
    // handling of null decides the list a NULL column produces.
    if (_cursorIndexOfBonusLessons != -1) {
      final List<CertificateBonusLesson> _tmpBonusLessons;
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfBonusLessons)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfBonusLessons);
      }
      _tmpBonusLessons = __certificateBonusLessonConverter().fromCertificateBonusLesson(_tmp);
      _entity.setBonusLessons(_tmpBonusLessons);
    }
    if (_cursorIndexOfProgress != -1) {
      final String _tmpProgress;
      if (cursor.isNull(_cursorIndexOfProgress)) {
        _tmpProgress = null;
      } else {
        _tmpProgress = cursor.getString(_cursorIndexOfProgress);
      }
      _entity.setProgress(_tmpProgress);
    }
    if (_cursorIndexOfStatus != -1) {
      final String _tmpStatus;
      if (cursor.isNull(_cursorIndexOfStatus)) {
        _tmpStatus = null;
      } else {
        _tmpStatus = cursor.getString(_cursorIndexOfStatus);
      }
      _entity.setStatus(_tmpStatus);
    }
    if (_cursorIndexOfBlockCount != -1) {
      final Integer _tmpBlockCount;
      if (cursor.isNull(_cursorIndexOfBlockCount)) {
        _tmpBlockCount = null;
      } else {
        _tmpBlockCount = cursor.getInt(_cursorIndexOfBlockCount);
      }
      _entity.setBlockCount(_tmpBlockCount);
    }
    if (_cursorIndexOfCompletedBlockCount != -1) {
      final Integer _tmpCompletedBlockCount;
      if (cursor.isNull(_cursorIndexOfCompletedBlockCount)) {
        _tmpCompletedBlockCount = null;
      } else {
        _tmpCompletedBlockCount = cursor.getInt(_cursorIndexOfCompletedBlockCount);
      }
      _entity.setCompletedBlockCount(_tmpCompletedBlockCount);
    }
    if (_cursorIndexOfSortNumber != -1) {
      final Integer _tmpSortNumber;
      if (cursor.isNull(_cursorIndexOfSortNumber)) {
        _tmpSortNumber = null;
      } else {
        _tmpSortNumber = cursor.getInt(_cursorIndexOfSortNumber);
      }
      _entity.setSortNumber(_tmpSortNumber);
    }
    if (_cursorIndexOfIsLastItem != -1) {
      final Boolean _tmpIsLastItem;
      final Integer _tmp_1;
      if (cursor.isNull(_cursorIndexOfIsLastItem)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getInt(_cursorIndexOfIsLastItem);
      }
      _tmpIsLastItem = _tmp_1 == null ? null : _tmp_1 != 0;
      _entity.setLastItem(_tmpIsLastItem);
    }
    if (_cursorIndexOfCreateDate != -1) {
      final String _tmpCreateDate;
      if (cursor.isNull(_cursorIndexOfCreateDate)) {
        _tmpCreateDate = null;
      } else {
        _tmpCreateDate = cursor.getString(_cursorIndexOfCreateDate);
      }
      _entity.setCreateDate(_tmpCreateDate);
    }
    if (_cursorIndexOfIsDeleted != -1) {
      final Boolean _tmpIsDeleted;
      final Integer _tmp_2;
      if (cursor.isNull(_cursorIndexOfIsDeleted)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getInt(_cursorIndexOfIsDeleted);
      }
      _tmpIsDeleted = _tmp_2 == null ? null : _tmp_2 != 0;
      _entity.setDeleted(_tmpIsDeleted);
    }
    return _entity;
  }

  // Block counterpart of the level converter. It reads the current row by column name and skips
  // any column the cursor lacks.
  private CertificateBlockEntity __entityCursorConverter_comGarsarixQvinoBusinessLogicDataInternalEntitiesCertificateBlockCertificateBlockEntity(
      final Cursor cursor) {
    final CertificateBlockEntity _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "description");
    final int _cursorIndexOfImage = CursorUtil.getColumnIndex(cursor, "image");
    final int _cursorIndexOfLessons = CursorUtil.getColumnIndex(cursor, "lessons");
    final int _cursorIndexOfProgress = CursorUtil.getColumnIndex(cursor, "progress");
    final int _cursorIndexOfLessonCount = CursorUtil.getColumnIndex(cursor, "lessonCount");
    final int _cursorIndexOfCompletedLessonCount = CursorUtil.getColumnIndex(cursor, "completedLessonCount");
    final int _cursorIndexOfSortNumber = CursorUtil.getColumnIndex(cursor, "sortNumber");
    final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndex(cursor, "createDate");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int _cursorIndexOfLevelId = CursorUtil.getColumnIndex(cursor, "level_id");
    final int _cursorIndexOfProductCollection = CursorUtil.getColumnIndex(cursor, "productCollection");
    // Each call returns a new entity, so rows read into a list never share an instance.
    _entity = new CertificateBlockEntity();
    if (_cursorIndexOfId != -1) {
      if (cursor.isNull(_cursorIndexOfId)) {
        _entity.id = null;
      } else {
        _entity.id = cursor.getString(_cursorIndexOfId);
      }
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
      _entity.setName(_tmpName);
    }
    if (_cursorIndexOfDescription != -1) {
      final String _tmpDescription;
      if (cursor.isNull(_cursorIndexOfDescription)) {
        _tmpDescription = null;
      } else {
        _tmpDescription = cursor.getString(_cursorIndexOfDescription);
      }
      _entity.setDescription(_tmpDescription);
    }
    if (_cursorIndexOfImage != -1) {
      final File _tmpImage;
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfImage)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfImage);
      }
      _tmpImage = __modelConverters.toFile(_tmp);
      _entity.setImage(_tmpImage);
    }
    // Reads the lessons column through the lesson-list converter. This is the block's stored list,
    // not rows of certificate_lesson.
    if (_cursorIndexOfLessons != -1) {
      final List<CertificateLesson> _tmpLessons;
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfLessons)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfLessons);
      }
      _tmpLessons = __certificateLessonConverter().fromCertificateLesson(_tmp_1);
      _entity.setLessons(_tmpLessons);
    }
    if (_cursorIndexOfProgress != -1) {
      final String _tmpProgress;
      if (cursor.isNull(_cursorIndexOfProgress)) {
        _tmpProgress = null;
      } else {
        _tmpProgress = cursor.getString(_cursorIndexOfProgress);
      }
      _entity.setProgress(_tmpProgress);
    }
    if (_cursorIndexOfLessonCount != -1) {
      final Integer _tmpLessonCount;
      if (cursor.isNull(_cursorIndexOfLessonCount)) {
        _tmpLessonCount = null;
      } else {
        _tmpLessonCount = cursor.getInt(_cursorIndexOfLessonCount);
      }
      _entity.setLessonCount(_tmpLessonCount);
    }
    if (_cursorIndexOfCompletedLessonCount != -1) {
      final Integer _tmpCompletedLessonCount;
      if (cursor.isNull(_cursorIndexOfCompletedLessonCount)) {
        _tmpCompletedLessonCount = null;
      } else {
        _tmpCompletedLessonCount = cursor.getInt(_cursorIndexOfCompletedLessonCount);
      }
      _entity.setCompletedLessonCount(_tmpCompletedLessonCount);
    }
    if (_cursorIndexOfSortNumber != -1) {
      final Integer _tmpSortNumber;
      if (cursor.isNull(_cursorIndexOfSortNumber)) {
        _tmpSortNumber = null;
      } else {
        _tmpSortNumber = cursor.getInt(_cursorIndexOfSortNumber);
      }
      _entity.setSortNumber(_tmpSortNumber);
    }
    if (_cursorIndexOfCreateDate != -1) {
      final String _tmpCreateDate;
      if (cursor.isNull(_cursorIndexOfCreateDate)) {
        _tmpCreateDate = null;
      } else {
        _tmpCreateDate = cursor.getString(_cursorIndexOfCreateDate);
      }
      _entity.setCreateDate(_tmpCreateDate);
    }
    if (_cursorIndexOfIsDeleted != -1) {
      final Boolean _tmpIsDeleted;
      final Integer _tmp_2;
      if (cursor.isNull(_cursorIndexOfIsDeleted)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getInt(_cursorIndexOfIsDeleted);
      }
      _tmpIsDeleted = _tmp_2 == null ? null : _tmp_2 != 0;
      _entity.setDeleted(_tmpIsDeleted);
    }
    if (_cursorIndexOfType != -1) {
      final String _tmpType;
      if (cursor.isNull(_cursorIndexOfType)) {
        _tmpType = null;
      } else {
        _tmpType = cursor.getString(_cursorIndexOfType);
      }
      _entity.setType(_tmpType);
    }
    if (_cursorIndexOfLevelId != -1) {
      final String _tmpLevelId;
      if (cursor.isNull(_cursorIndexOfLevelId)) {
        _tmpLevelId = null;
      } else {
        _tmpLevelId = cursor.getString(_cursorIndexOfLevelId);
      }
      _entity.setLevelId(_tmpLevelId);
    }
    if (_cursorIndexOfProductCollection != -1) {
      final ProductCollection _tmpProductCollection;
      final String _tmp_3;
      if (cursor.isNull(_cursorIndexOfProductCollection)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(_cursorIndexOfProductCollection);
      }
      _tmpProductCollection = __modelConverters.toProductCollection(_tmp_3);
      _entity.setProductCollection(_tmpProductCollection);
    }
    // All fourteen fields are set when every column is present. The caller gets an entity even if
    // every value in the row is NULL.
    return _entity;
  }
}
