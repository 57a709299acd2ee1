/*
 * Persists one certificate intro record, made of an id, a video description and a video File with
 * an id and url, in the certificate_intro table. The video's two fields are stored flat as
 * intro_video_id and intro_video_url. Writes go through a prepared insert adapter or a reusable
 * delete statement, each in a transaction on the shared database. getCertificateIntro watches the
 * table through RxRoom and emits the first row each time the table changes.
 */
package com.garsarix.qvino.business_logic.data.internal.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garsarix.qvino.business_logic.data.internal.entities.certificate_intro.CertificateIntroEntity;
import com.garsarix.qvino.business_logic.data.models.Certificate;
import com.garsarix.qvino.business_logic.data.models.File;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CertificateIntroDao_Impl implements CertificateIntroDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CertificateIntroEntity> __insertionAdapterOfCertificateIntroEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public CertificateIntroDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCertificateIntroEntity = new EntityInsertionAdapter<CertificateIntroEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is a String bound as given, including NULL. OR REPLACE makes an insert with an
        // existing key overwrite that row.
        return "INSERT OR REPLACE INTO `certificate_intro` (`id`,`videoDescription`,`intro_video_id`,`intro_video_url`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final CertificateIntroEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getVideoDescription() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getVideoDescription());
        }
        // A null video writes NULL to both intro_video columns. A video with only a url writes
        // NULL for the id and the url string.
        final File _tmpVideo = entity.getVideo();
        if (_tmpVideo != null) {
          if (_tmpVideo.getId() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpVideo.getId());
          }
          if (_tmpVideo.getUrl() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpVideo.getUrl());
          }
        } else {
          statement.bindNull(3);
          statement.bindNull(4);
        }
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM certificate_intro";
        return _query;
      }
    };
  }

  @Override
  public void insertCertificateIntro(final CertificateIntroEntity certificateIntro) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single-entity insert, still wrapped in a transaction so a failure rolls back.
      __insertionAdapterOfCertificateIntroEntity.insert(certificateIntro);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCertificateIntroWithClear(final Certificate certificate) {
    // The interface's default clear-then-insert body runs inside this one transaction, so readers
    // never see a half-finished replacement.
    __db.beginTransaction();
    try {
      CertificateIntroDao.DefaultImpls.insertCertificateIntroWithClear(CertificateIntroDao_Impl.this, certificate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // The delete statement is acquired before the transaction and released in finally, after
    // endTransaction, so it is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public Flowable<CertificateIntroEntity> getCertificateIntro() {
    // LIMIT 1 reads at most one row. With no ORDER BY, which row comes first is up to SQLite.
    final String _sql = "SELECT * FROM certificate_intro LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs on subscribe and again after each invalidation of certificate_intro, for
    // example after clearAll or an insert.
    return RxRoom.createFlowable(__db, false, new String[] {"certificate_intro"}, new Callable<CertificateIntroEntity>() {
      @Override
      public CertificateIntroEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVideoDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDescription");
          final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "intro_video_id");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "intro_video_url");
          final CertificateIntroEntity _result;
          if (_cursor.moveToFirst()) {
            final File _tmpVideo;
            // A File is built if either video column is non-NULL. An id of NULL with a url of "u"
            // gives File(null, "u"), and both NULL gives a null video.
            if (((!_cursor.isNull(_cursorIndexOfVideoId)) || (!_cursor.isNull(_cursorIndexOfVideoUrl)))) {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfVideoId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfVideoId);
              }
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfVideoUrl);
              }
              _tmpVideo = new File(_tmpId,_tmpUrl);
            } else {
              _tmpVideo = null;
            }
            // The entity is built empty and filled through setters. The video is attached last,
            // after the id and description.
            _result = new CertificateIntroEntity();
            final String _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId_1);
            final String _tmpVideoDescription;
            if (_cursor.isNull(_cursorIndexOfVideoDescription)) {
              _tmpVideoDescription = null;
            } else {
              _tmpVideoDescription = _cursor.getString(_cursorIndexOfVideoDescription);
            }
            _result.setVideoDescription(_tmpVideoDescription);
            _result.setVideo(_tmpVideo);
          } else {
            // An empty table yields null, and RxRoom emits no item for a null result, so
            // subscribers wait until a row exists.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is held for the Flowable's lifetime and released only when the callable
        // is finalized.
        _statement.release();
      }
    });
  }

  // No type converters are needed for these columns.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
