/*
 * Stores and reads manufacturer rows in a Room-managed SQLite table named manufacturers, and also
 * updates rows of a separate EventEntity table. Every write opens a transaction on the shared
 * RoomDatabase, runs a prepared adapter or shared statement, marks success and ends the
 * transaction in a finally block, so an exception rolls the write back. The logo, article, cover,
 * quiz and country objects are flattened into prefixed columns, while lists and JSON values pass
 * through the converter fields in both directions. Four integer order columns place a row in four
 * separate lists: the clear methods reset a column to -1 for every row, the projection updates
 * write positions into it, and the list queries keep only values above -1, sorted ascending. Reads
 * come back as RxJava Flowables or as paging sources, and both follow changes to the manufacturers
 * table.
 */
package com.garsarix.qvino.business_logic.data.internal.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garsarix.qvino.business_logic.data.internal.converters.AvatarConverter;
import com.garsarix.qvino.business_logic.data.internal.converters.CoordinatesConverter;
import com.garsarix.qvino.business_logic.data.internal.converters.DescriptionConverter;
import com.garsarix.qvino.business_logic.data.internal.converters.FilesConverter;
import com.garsarix.qvino.business_logic.data.internal.converters.GrapeSortConverter;
import com.garsarix.qvino.business_logic.data.internal.converters.ProductConverter;
import com.garsarix.qvino.business_logic.data.internal.converters.QuestionsConverter;
import com.garsarix.qvino.business_logic.data.internal.converters.StringConverter;
import com.garsarix.qvino.business_logic.data.internal.entities.EventEntity;
import com.garsarix.qvino.business_logic.data.internal.entities.grape_sorts.GrapeSort;
import com.garsarix.qvino.business_logic.data.internal.entities.manufacturers.ManufacturerArticleEntity;
import com.garsarix.qvino.business_logic.data.internal.entities.manufacturers.ManufacturerEntity;
import com.garsarix.qvino.business_logic.data.internal.entities.manufacturers.ManufacturerOrderedEntity;
import com.garsarix.qvino.business_logic.data.internal.entities.manufacturers.ManufacturerSearchedEntity;
import com.garsarix.qvino.business_logic.data.internal.entities.manufacturers.ManufacturerWineryEntity;
import com.garsarix.qvino.business_logic.data.internal.entities.manufacturers.ManufacturerWithArticleEntity;
import com.garsarix.qvino.business_logic.data.internal.entities.manufacturers.SingleManufacturerEntity;
import com.garsarix.qvino.business_logic.data.models.Article;
import com.garsarix.qvino.business_logic.data.models.Avatar;
import com.garsarix.qvino.business_logic.data.models.Coordinates;
import com.garsarix.qvino.business_logic.data.models.Country;
import com.garsarix.qvino.business_logic.data.models.File;
import com.garsarix.qvino.business_logic.data.models.Manufacturer;
import com.garsarix.qvino.business_logic.data.models.Name;
import com.garsarix.qvino.business_logic.data.models.Price;
import com.garsarix.qvino.business_logic.data.models.Product;
import com.garsarix.qvino.business_logic.data.models.Question;
import com.garsarix.qvino.business_logic.data.models.Quiz;
import com.google.gson.JsonElement;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ManufacturersDAO over a single RoomDatabase. There is one adapter per write shape
 * because each projection entity updates a different subset of the manufacturers columns. The read
 * paths rebuild embedded objects from their prefixed columns. The 'unchecked' suppression covers
 * the raw PagingSource casts in the paging queries, and 'deprecation' covers the
 * DataSource.Factory paging classes those queries are built on.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ManufacturersDAO_Impl implements ManufacturersDAO {
  // The database that every adapter, shared statement and query here is bound to. All transactions
  // begin and end on it, and the Flowables and paging sources watch its manufacturers table so
  // they know when to run their queries again.
  private final RoomDatabase __db;

  // Writes complete ManufacturerEntity rows with INSERT OR IGNORE over all 36 columns.
  // insertAllWithIgnore, insertAllWithIgnoreRx and insertItemWithIgnoreRx all use it. An insert
  // that would break a uniqueness or NOT NULL constraint leaves the stored row as it was and
  // raises no error, so it never replaces the row.
  private final EntityInsertionAdapter<ManufacturerEntity> __insertionAdapterOfManufacturerEntity;

  // Updates only the id and the nine article columns of the row whose id matches. Every other
  // column, including the four order columns, the avatar and the lists, keeps its stored value.
  private final EntityDeletionOrUpdateAdapter<ManufacturerArticleEntity> __updateAdapterOfManufacturerArticleEntityAsManufacturerEntity;

  // Rewrites all 36 columns of the row whose id matches, including the four order columns. The
  // entity passed in must therefore carry up-to-date order values, or the row's place in each list
  // changes as a side effect.
  private final EntityDeletionOrUpdateAdapter<ManufacturerEntity> __updateAdapterOfManufacturerEntity;

  // Updates `order` together with the display columns of an existing row: name, avatar, responder
  // name, logo, country and article. It never writes orderSearched, orderWinery, orderWithArticle
  // or the list and date columns, so one list can be refreshed without changing the row's
  // membership in the other three.
  private final EntityDeletionOrUpdateAdapter<ManufacturerOrderedEntity> __updateAdapterOfManufacturerOrderedEntityAsManufacturerEntity;

  // Uses the same column set as the ordered adapter, but writes the position into orderSearched.
  // `order`, orderWinery and orderWithArticle keep their stored values.
  private final EntityDeletionOrUpdateAdapter<ManufacturerSearchedEntity> __updateAdapterOfManufacturerSearchedEntityAsManufacturerEntity;

  // The narrowest manufacturer projection: id, name, orderWinery, the two logo columns and the
  // eight country columns. Avatar, responder name, article and the other order columns are not
  // written.
  private final EntityDeletionOrUpdateAdapter<ManufacturerWineryEntity> __updateAdapterOfManufacturerWineryEntityAsManufacturerEntity;

  // Uses the same column set as the ordered adapter, with the position written into
  // orderWithArticle instead of `order`.
  private final EntityDeletionOrUpdateAdapter<ManufacturerWithArticleEntity> __updateAdapterOfManufacturerWithArticleEntityAsManufacturerEntity;

  // The only adapter that targets a different table, EventEntity. It shares this class's database
  // and coordinates converter but writes none of the manufacturers columns.
  private final EntityDeletionOrUpdateAdapter<EventEntity> __updateAdapterOfEventEntity;

  // Updates id, name, logo, country and article of one row. It writes no order column, avatar or
  // responder name, so a single manufacturer can be refreshed without moving it in any list.
  private final EntityDeletionOrUpdateAdapter<SingleManufacturerEntity> __updateAdapterOfSingleManufacturerEntityAsManufacturerEntity;

  // Sets `order` to -1 on every row. The field keeps the statement so that repeated calls reuse
  // one compiled statement and do not parse the SQL again each time.
  private final SharedSQLiteStatement __preparedStmtOfClearOrdered;

  // Sets orderSearched to -1 on every row with one parameterless statement, reused across calls.
  private final SharedSQLiteStatement __preparedStmtOfClearSearched;

  // Sets article_quiz_bonusPoints for one id. It is the only shared statement here that takes
  // parameters, so each call must bind both before it executes.
  private final SharedSQLiteStatement __preparedStmtOfUpdateBonusPoints;

  // Sets orderWinery to -1 on every row, which leaves getAllWineries with nothing to return until
  // new positions are written.
  private final SharedSQLiteStatement __preparedStmtOfClearWineries;

  // Sets orderWithArticle to -1 on every row, which empties the set of rows that
  // getListWithArticle pages over.
  private final SharedSQLiteStatement __preparedStmtOfClearListWithArticle;

  // Converts string lists to one column value and back: fromListList on write and fromString on
  // read. The same instance handles both the wineTypes and the relatedManufacturerIds columns.
  private final StringConverter __stringConverter = new StringConverter();

  // Converts the grape sort list for the grapeSorts column: fromListList on write and
  // fromGrapeSort on read.
  private final GrapeSortConverter __grapeSortConverter = new GrapeSortConverter();

  // Converts coordinates: fromObjectList on write and fromFloat on read. The manufacturer writes
  // and the EventEntity update both use this one instance.
  private final CoordinatesConverter __coordinatesConverter = new CoordinatesConverter();

  // Converts the product list for the products column: fromListList on write and fromProduct on
  // read.
  private final ProductConverter __productConverter = new ProductConverter();

  // Converts lists of File: fromFilesList on write and fromJson on read. It serves both the photos
  // and the videos columns.
  private final FilesConverter __filesConverter = new FilesConverter();

  // Converts the avatar for its single column: fromAvatar on write and fromString on read.
  private final AvatarConverter __avatarConverter = new AvatarConverter();

  // Converts the article's JSON values: toString on write and toJsonObject on read. It is used for
  // both article_description and article_blocks, which hold JsonElement values in the model.
  private final DescriptionConverter __descriptionConverter = new DescriptionConverter();

  // Converts quiz questions for article_quiz_questions: fromQuestionsList on write and fromJson on
  // read.
  private final QuestionsConverter __questionsConverter = new QuestionsConverter();

  // Builds every adapter and shared statement against the given database. No SQL runs here. Each
  // createQuery only supplies the text that is compiled when the statement is acquired, and each
  // bind fills that statement's placeholders from one entity, by index.
  public ManufacturersDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfManufacturerEntity = new EntityInsertionAdapter<ManufacturerEntity>(__db) {
      @Override
      public String createQuery() {
        // The 36 placeholders are filled by index in the exact order of this column list. Adding,
        // removing or reordering a column therefore means shifting every later bindX index in the
        // bind method below.
        return "INSERT OR IGNORE INTO `manufacturers` (`order`,`orderSearched`,`orderWinery`,`orderWithArticle`,`id`,`name`,`wineTypes`,`grapeSorts`,`coordinates`,`products`,`photos`,`videos`,`relatedManufacturerIds`,`createDate`,`isDeleted`,`avatar`,`responderName`,`logo_id`,`logo_url`,`article_id`,`article_description`,`article_blocks`,`article_createDate`,`article_cover_id`,`article_cover_url`,`article_quiz_id`,`article_quiz_questions`,`article_quiz_bonusPoints`,`country_id`,`country_name`,`country_iso`,`country_flag`,`country_order`,`country_orderForFilter`,`country_currency`,`country_maxCurrencyValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ManufacturerEntity value) {
        // The four order columns are primitive ints and are bound with no null check. A value of
        // -1 keeps the row out of the list query that filters on that column, since those queries
        // select only values above -1.
        stmt.bindLong(1, value.getOrder());
        stmt.bindLong(2, value.getOrderSearched());
        stmt.bindLong(3, value.getOrderWinery());
        stmt.bindLong(4, value.getOrderWithArticle());
        // Every nullable string property follows this pattern: null becomes SQL NULL in its column
        // and any other value is bound as text.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        // List properties are stored as one string produced by a converter. When the converter
        // returns null the column gets NULL, and on read the same converter's reverse method
        // receives that null.
        final String _tmp = __stringConverter.fromListList(value.getWineTypes());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        // Grape sorts go to column 8 through their own converter, with the same null-to-NULL
        // handling.
        final String _tmp_1 = __grapeSortConverter.fromListList(value.getGrapeSorts());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        // Coordinates are a single object, but they still pass through a converter into one text
        // column, index 9.
        final String _tmp_2 = __coordinatesConverter.fromObjectList(value.getCoordinates());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        final String _tmp_3 = __productConverter.fromListList(value.getProducts());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        // Photos and videos share one converter instance and go to columns 11 and 12. Swapping
        // these two indexes would silently swap the two lists when the row is read back.
        final String _tmp_4 = __filesConverter.fromFilesList(value.getPhotos());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        final String _tmp_5 = __filesConverter.fromFilesList(value.getVideos());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
        // Related manufacturer ids reuse the string list converter used for wine types and are
        // stored in column 13.
        final String _tmp_6 = __stringConverter.fromListList(value.getRelatedManufacturerIds());
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_6);
        }
        // The manufacturer's own createDate, stored as text in column 14. It is separate from the
        // article's createDate in column 23.
        if (value.getCreateDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreateDate());
        }
        // isDeleted is a nullable Boolean stored as a nullable integer: null binds NULL, true
        // binds 1 and false binds 0. The read paths turn any non-zero value back into true, so a
        // stored 2 would also read as true.
        final Integer _tmp_7;
        if (value.isDeleted() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.isDeleted() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_7);
        }
        // The avatar is serialised into the single column 16 by its converter. A null result
        // stores NULL.
        final String _tmp_8 = __avatarConverter.fromAvatar(value.getAvatar());
        if (_tmp_8 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_8);
        }
        if (value.getResponderName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getResponderName());
        }
        // The logo File is flattened into logo_id and logo_url. A null logo binds NULL to both. On
        // read, a logo whose two columns are both NULL comes back as null, so a File with a null
        // id and a null url does not survive a round trip as an object.
        final File _tmpLogo = value.getLogo();
        if (_tmpLogo != null) {
          if (_tmpLogo.getId() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpLogo.getId());
          }
          if (_tmpLogo.getUrl() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpLogo.getUrl());
          }
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // The article is flattened into nine columns, 20 to 28, with its cover and quiz one level
        // deeper. A null article binds NULL to all nine in the else branch further down, so both
        // branches must keep the same nine indexes.
        final Article _tmpArticle = value.getArticle();
        if (_tmpArticle != null) {
          if (_tmpArticle.getId() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpArticle.getId());
          }
          // Description and blocks are both JSON values. They go through the same description
          // converter into columns 21 and 22.
          final String _tmp_9 = __descriptionConverter.toString(_tmpArticle.getDescription());
          if (_tmp_9 == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmp_9);
          }
          final String _tmp_10 = __descriptionConverter.toString(_tmpArticle.getBlocks());
          if (_tmp_10 == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmp_10);
          }
          // The article's own creation date, column 23.
          if (_tmpArticle.getCreateDate() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpArticle.getCreateDate());
          }
          // The cover is a File like the logo, flattened into article_cover_id and
          // article_cover_url. A null cover sets only those two columns to NULL.
          final File _tmpArticle_cover = _tmpArticle.getCover();
          if (_tmpArticle_cover != null) {
            if (_tmpArticle_cover.getId() == null) {
              stmt.bindNull(24);
            } else {
              stmt.bindString(24, _tmpArticle_cover.getId());
            }
            if (_tmpArticle_cover.getUrl() == null) {
              stmt.bindNull(25);
            } else {
              stmt.bindString(25, _tmpArticle_cover.getUrl());
            }
          } else {
            stmt.bindNull(24);
            stmt.bindNull(25);
          }
          // The quiz takes columns 26 to 28: id, serialised questions and bonus points. A null
          // quiz sets all three to NULL while the rest of the article is still written.
          final Quiz _tmpArticle_quiz = _tmpArticle.getQuiz();
          if (_tmpArticle_quiz != null) {
            if (_tmpArticle_quiz.getId() == null) {
              stmt.bindNull(26);
            } else {
              stmt.bindString(26, _tmpArticle_quiz.getId());
            }
            final String _tmp_11 = __questionsConverter.fromQuestionsList(_tmpArticle_quiz.getQuestions());
            if (_tmp_11 == null) {
              stmt.bindNull(27);
            } else {
              stmt.bindString(27, _tmp_11);
            }
            // bonusPoints is a nullable Integer. A non-null value is unboxed into bindLong, and a
            // null one stores NULL.
            if (_tmpArticle_quiz.getBonusPoints() == null) {
              stmt.bindNull(28);
            } else {
              stmt.bindLong(28, _tmpArticle_quiz.getBonusPoints());
            }
          } else {
            stmt.bindNull(26);
            stmt.bindNull(27);
            stmt.bindNull(28);
          }
        } else {
          // No article: all nine article columns, including the nested cover and quiz ones, are
          // set to NULL.
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
        // The country is flattened into eight columns, 29 to 36. Its order, orderForFilter and
        // maxCurrencyValue are nullable Integers bound as longs, and the other five are strings.
        final Country _tmpCountry = value.getCountry();
        if (_tmpCountry != null) {
          if (_tmpCountry.getId() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpCountry.getId());
          }
          if (_tmpCountry.getName() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpCountry.getName());
          }
          if (_tmpCountry.getIso() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpCountry.getIso());
          }
          if (_tmpCountry.getFlag() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpCountry.getFlag());
          }
          if (_tmpCountry.getOrder() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindLong(33, _tmpCountry.getOrder());
          }
          if (_tmpCountry.getOrderForFilter() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindLong(34, _tmpCountry.getOrderForFilter());
          }
          if (_tmpCountry.getCurrency() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpCountry.getCurrency());
          }
          if (_tmpCountry.getMaxCurrencyValue() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindLong(36, _tmpCountry.getMaxCurrencyValue());
          }
        } else {
          // No country: all eight country columns are set to NULL, and a later read then yields a
          // null country.
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
        }
      }
    };
    // Article-only update. Its 11 placeholders are the id, the nine article columns and the WHERE
    // id, and the entity's id fills both the first and the last.
    this.__updateAdapterOfManufacturerArticleEntityAsManufacturerEntity = new EntityDeletionOrUpdateAdapter<ManufacturerArticleEntity>(__db) {
      @Override
      public String createQuery() {
        // SET `id` = ? next to WHERE `id` = ? writes the id back unchanged, because both are bound
        // from the same getter. With UPDATE OR ABORT, a constraint failure throws and aborts the
        // statement instead of being skipped.
        return "UPDATE OR ABORT `manufacturers` SET `id` = ?,`article_id` = ?,`article_description` = ?,`article_blocks` = ?,`article_createDate` = ?,`article_cover_id` = ?,`article_cover_url` = ?,`article_quiz_id` = ?,`article_quiz_questions` = ?,`article_quiz_bonusPoints` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ManufacturerArticleEntity value) {
        // A null id binds NULL here and in the WHERE clause. `id` = NULL is never true in SQL, so
        // such an entity updates no row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // The article columns are at 2 to 10 here rather than 20 to 28, because this statement
        // lists only its own columns.
        final Article _tmpArticle = value.getArticle();
        if (_tmpArticle != null) {
          if (_tmpArticle.getId() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpArticle.getId());
          }
          final String _tmp = __descriptionConverter.toString(_tmpArticle.getDescription());
          if (_tmp == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmp);
          }
          final String _tmp_1 = __descriptionConverter.toString(_tmpArticle.getBlocks());
          if (_tmp_1 == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmp_1);
          }
          if (_tmpArticle.getCreateDate() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpArticle.getCreateDate());
          }
          final File _tmpArticle_cover = _tmpArticle.getCover();
          if (_tmpArticle_cover != null) {
            if (_tmpArticle_cover.getId() == null) {
              stmt.bindNull(6);
            } else {
              stmt.bindString(6, _tmpArticle_cover.getId());
            }
            if (_tmpArticle_cover.getUrl() == null) {
              stmt.bindNull(7);
            } else {
              stmt.bindString(7, _tmpArticle_cover.getUrl());
            }
          } else {
            stmt.bindNull(6);
            stmt.bindNull(7);
          }
          final Quiz _tmpArticle_quiz = _tmpArticle.getQuiz();
          if (_tmpArticle_quiz != null) {
            if (_tmpArticle_quiz.getId() == null) {
              stmt.bindNull(8);
            } else {
              stmt.bindString(8, _tmpArticle_quiz.getId());
            }
            // The quiz questions are serialised with the same converter the insert uses, so the
            // read paths can decode either write.
            final String _tmp_2 = __questionsConverter.fromQuestionsList(_tmpArticle_quiz.getQuestions());
            if (_tmp_2 == null) {
              stmt.bindNull(9);
            } else {
              stmt.bindString(9, _tmp_2);
            }
            if (_tmpArticle_quiz.getBonusPoints() == null) {
              stmt.bindNull(10);
            } else {
              stmt.bindLong(10, _tmpArticle_quiz.getBonusPoints());
            }
          } else {
            stmt.bindNull(8);
            stmt.bindNull(9);
            stmt.bindNull(10);
          }
        } else {
          // A null article sets all nine article columns of the matched row to NULL, so calling
          // updateManufacturerArticle without an article removes the stored one.
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
        // Parameter 11 is the WHERE key. It comes last in the SQL, so it is bound last.
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getId());
        }
      }
    };
    // Full-row update with 37 placeholders: the same 36 columns in the same order as the insert,
    // plus the WHERE id at 37.
    this.__updateAdapterOfManufacturerEntity = new EntityDeletionOrUpdateAdapter<ManufacturerEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT over every column. If no row has the id, nothing is inserted; the update
        // just changes zero rows.
        return "UPDATE OR ABORT `manufacturers` SET `order` = ?,`orderSearched` = ?,`orderWinery` = ?,`orderWithArticle` = ?,`id` = ?,`name` = ?,`wineTypes` = ?,`grapeSorts` = ?,`coordinates` = ?,`products` = ?,`photos` = ?,`videos` = ?,`relatedManufacturerIds` = ?,`createDate` = ?,`isDeleted` = ?,`avatar` = ?,`responderName` = ?,`logo_id` = ?,`logo_url` = ?,`article_id` = ?,`article_description` = ?,`article_blocks` = ?,`article_createDate` = ?,`article_cover_id` = ?,`article_cover_url` = ?,`article_quiz_id` = ?,`article_quiz_questions` = ?,`article_quiz_bonusPoints` = ?,`country_id` = ?,`country_name` = ?,`country_iso` = ?,`country_flag` = ?,`country_order` = ?,`country_orderForFilter` = ?,`country_currency` = ?,`country_maxCurrencyValue` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ManufacturerEntity value) {
        // Unlike the projection adapters, this writes all four order columns from the entity. A
        // stale entity can therefore put a row back into, or take it out of, any of the four
        // lists.
        stmt.bindLong(1, value.getOrder());
        stmt.bindLong(2, value.getOrderSearched());
        stmt.bindLong(3, value.getOrderWinery());
        stmt.bindLong(4, value.getOrderWithArticle());
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        // Columns 7 to 17 are bound exactly as in the insert adapter, through the same converter
        // instances.
        final String _tmp = __stringConverter.fromListList(value.getWineTypes());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1 = __grapeSortConverter.fromListList(value.getGrapeSorts());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final String _tmp_2 = __coordinatesConverter.fromObjectList(value.getCoordinates());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        final String _tmp_3 = __productConverter.fromListList(value.getProducts());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        final String _tmp_4 = __filesConverter.fromFilesList(value.getPhotos());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        final String _tmp_5 = __filesConverter.fromFilesList(value.getVideos());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
        final String _tmp_6 = __stringConverter.fromListList(value.getRelatedManufacturerIds());
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_6);
        }
        if (value.getCreateDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreateDate());
        }
        // isDeleted uses the same three-way mapping as on insert: NULL, 1 or 0.
        final Integer _tmp_7;
        if (value.isDeleted() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.isDeleted() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_7);
        }
        final String _tmp_8 = __avatarConverter.fromAvatar(value.getAvatar());
        if (_tmp_8 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_8);
        }
        if (value.getResponderName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getResponderName());
        }
        // The logo goes to 18 and 19, as in the insert.
        final File _tmpLogo = value.getLogo();
        if (_tmpLogo != null) {
          if (_tmpLogo.getId() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpLogo.getId());
          }
          if (_tmpLogo.getUrl() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpLogo.getUrl());
          }
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // The article columns 20 to 28, and the nested cover and quiz, follow the insert layout
        // index for index.
        final Article _tmpArticle = value.getArticle();
        if (_tmpArticle != null) {
          if (_tmpArticle.getId() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpArticle.getId());
          }
          final String _tmp_9 = __descriptionConverter.toString(_tmpArticle.getDescription());
          if (_tmp_9 == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmp_9);
          }
          final String _tmp_10 = __descriptionConverter.toString(_tmpArticle.getBlocks());
          if (_tmp_10 == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmp_10);
          }
          if (_tmpArticle.getCreateDate() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpArticle.getCreateDate());
          }
          final File _tmpArticle_cover = _tmpArticle.getCover();
          if (_tmpArticle_cover != null) {
            if (_tmpArticle_cover.getId() == null) {
              stmt.bindNull(24);
            } else {
              stmt.bindString(24, _tmpArticle_cover.getId());
            }
            if (_tmpArticle_cover.getUrl() == null) {
              stmt.bindNull(25);
            } else {
              stmt.bindString(25, _tmpArticle_cover.getUrl());
            }
          } else {
            stmt.bindNull(24);
            stmt.bindNull(25);
          }
          final Quiz _tmpArticle_quiz = _tmpArticle.getQuiz();
          if (_tmpArticle_quiz != null) {
            if (_tmpArticle_quiz.getId() == null) {
              stmt.bindNull(26);
            } else {
              stmt.bindString(26, _tmpArticle_quiz.getId());
            }
            final String _tmp_11 = __questionsConverter.fromQuestionsList(_tmpArticle_quiz.getQuestions());
            if (_tmp_11 == null) {
              stmt.bindNull(27);
            } else {
              stmt.bindString(27, _tmp_11);
            }
            if (_tmpArticle_quiz.getBonusPoints() == null) {
              stmt.bindNull(28);
            } else {
              stmt.bindLong(28, _tmpArticle_quiz.getBonusPoints());
            }
          } else {
            stmt.bindNull(26);
            stmt.bindNull(27);
            stmt.bindNull(28);
          }
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
        // The country columns 29 to 36 are again identical to the insert layout.
        final Country _tmpCountry = value.getCountry();
        if (_tmpCountry != null) {
          if (_tmpCountry.getId() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpCountry.getId());
          }
          if (_tmpCountry.getName() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpCountry.getName());
          }
          if (_tmpCountry.getIso() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpCountry.getIso());
          }
          if (_tmpCountry.getFlag() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpCountry.getFlag());
          }
          if (_tmpCountry.getOrder() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindLong(33, _tmpCountry.getOrder());
          }
          if (_tmpCountry.getOrderForFilter() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindLong(34, _tmpCountry.getOrderForFilter());
          }
          if (_tmpCountry.getCurrency() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpCountry.getCurrency());
          }
          if (_tmpCountry.getMaxCurrencyValue() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindLong(36, _tmpCountry.getMaxCurrencyValue());
          }
        } else {
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
        }
        // Index 37 is the WHERE key. It is the only binding in which the full update differs from
        // the insert.
        if (value.getId() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getId());
        }
      }
    };
    // Ordered-list projection with 25 placeholders: `order`, id, name, avatar, responderName, two
    // logo columns, eight country columns, nine article columns and the WHERE id.
    this.__updateAdapterOfManufacturerOrderedEntityAsManufacturerEntity = new EntityDeletionOrUpdateAdapter<ManufacturerOrderedEntity>(__db) {
      @Override
      public String createQuery() {
        // Country comes before article in this SET list, the reverse of the insert's column order.
        // The indexes below follow this statement, not the insert.
        return "UPDATE OR ABORT `manufacturers` SET `order` = ?,`id` = ?,`name` = ?,`avatar` = ?,`responderName` = ?,`logo_id` = ?,`logo_url` = ?,`country_id` = ?,`country_name` = ?,`country_iso` = ?,`country_flag` = ?,`country_order` = ?,`country_orderForFilter` = ?,`country_currency` = ?,`country_maxCurrencyValue` = ?,`article_id` = ?,`article_description` = ?,`article_blocks` = ?,`article_createDate` = ?,`article_cover_id` = ?,`article_cover_url` = ?,`article_quiz_id` = ?,`article_quiz_questions` = ?,`article_quiz_bonusPoints` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ManufacturerOrderedEntity value) {
        // The list position goes to parameter 1. A -1 written here drops the row from
        // getAllOrdered, because that query keeps only `order` values above -1.
        stmt.bindLong(1, value.getOrder());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // Avatar and responder name take parameters 4 and 5.
        final String _tmp = __avatarConverter.fromAvatar(value.getAvatar());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getResponderName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getResponderName());
        }
        // The logo takes 6 and 7, and a null logo sets both to NULL.
        final File _tmpLogo = value.getLogo();
        if (_tmpLogo != null) {
          if (_tmpLogo.getId() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpLogo.getId());
          }
          if (_tmpLogo.getUrl() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpLogo.getUrl());
          }
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
        // The country takes 8 to 15 and is bound field by field, with the same null handling as
        // the insert.
        final Country _tmpCountry = value.getCountry();
        if (_tmpCountry != null) {
          if (_tmpCountry.getId() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpCountry.getId());
          }
          if (_tmpCountry.getName() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpCountry.getName());
          }
          if (_tmpCountry.getIso() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpCountry.getIso());
          }
          if (_tmpCountry.getFlag() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpCountry.getFlag());
          }
          if (_tmpCountry.getOrder() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmpCountry.getOrder());
          }
          if (_tmpCountry.getOrderForFilter() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmpCountry.getOrderForFilter());
          }
          if (_tmpCountry.getCurrency() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpCountry.getCurrency());
          }
          if (_tmpCountry.getMaxCurrencyValue() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmpCountry.getMaxCurrencyValue());
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        // The article takes 16 to 24: id, description, blocks, createDate, cover id and url, quiz
        // id, questions and bonus points.
        final Article _tmpArticle = value.getArticle();
        if (_tmpArticle != null) {
          if (_tmpArticle.getId() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpArticle.getId());
          }
          final String _tmp_1 = __descriptionConverter.toString(_tmpArticle.getDescription());
          if (_tmp_1 == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmp_1);
          }
          final String _tmp_2 = __descriptionConverter.toString(_tmpArticle.getBlocks());
          if (_tmp_2 == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmp_2);
          }
          if (_tmpArticle.getCreateDate() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpArticle.getCreateDate());
          }
          final File _tmpArticle_cover = _tmpArticle.getCover();
          if (_tmpArticle_cover != null) {
            if (_tmpArticle_cover.getId() == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindString(20, _tmpArticle_cover.getId());
            }
            if (_tmpArticle_cover.getUrl() == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindString(21, _tmpArticle_cover.getUrl());
            }
          } else {
            stmt.bindNull(20);
            stmt.bindNull(21);
          }
          final Quiz _tmpArticle_quiz = _tmpArticle.getQuiz();
          if (_tmpArticle_quiz != null) {
            if (_tmpArticle_quiz.getId() == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindString(22, _tmpArticle_quiz.getId());
            }
            final String _tmp_3 = __questionsConverter.fromQuestionsList(_tmpArticle_quiz.getQuestions());
            if (_tmp_3 == null) {
              stmt.bindNull(23);
            } else {
              stmt.bindString(23, _tmp_3);
            }
            if (_tmpArticle_quiz.getBonusPoints() == null) {
              stmt.bindNull(24);
            } else {
              stmt.bindLong(24, _tmpArticle_quiz.getBonusPoints());
            }
          } else {
            stmt.bindNull(22);
            stmt.bindNull(23);
            stmt.bindNull(24);
          }
        } else {
          // No article sets all nine article columns of the row to NULL, so a refresh from data
          // that lacks an article also erases an article stored earlier.
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
        // The WHERE id is at 25. An id with no row means this element updates nothing.
        if (value.getId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getId());
        }
      }
    };
    // Searched-list projection. Its SQL and bindings match the ordered adapter index for index;
    // only parameter 1 targets orderSearched instead of `order`.
    this.__updateAdapterOfManufacturerSearchedEntityAsManufacturerEntity = new EntityDeletionOrUpdateAdapter<ManufacturerSearchedEntity>(__db) {
      @Override
      public String createQuery() {
        // The WHERE id at parameter 25 picks the row. An id that does not exist updates nothing,
        // so this adapter cannot add rows to the table.
        return "UPDATE OR ABORT `manufacturers` SET `orderSearched` = ?,`id` = ?,`name` = ?,`avatar` = ?,`responderName` = ?,`logo_id` = ?,`logo_url` = ?,`country_id` = ?,`country_name` = ?,`country_iso` = ?,`country_flag` = ?,`country_order` = ?,`country_orderForFilter` = ?,`country_currency` = ?,`country_maxCurrencyValue` = ?,`article_id` = ?,`article_description` = ?,`article_blocks` = ?,`article_createDate` = ?,`article_cover_id` = ?,`article_cover_url` = ?,`article_quiz_id` = ?,`article_quiz_questions` = ?,`article_quiz_bonusPoints` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ManufacturerSearchedEntity value) {
        // The position is written to orderSearched. clearSearched resets this column to -1 for
        // every row.
        stmt.bindLong(1, value.getOrderSearched());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        final String _tmp = __avatarConverter.fromAvatar(value.getAvatar());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getResponderName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getResponderName());
        }
        final File _tmpLogo = value.getLogo();
        if (_tmpLogo != null) {
          if (_tmpLogo.getId() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpLogo.getId());
          }
          if (_tmpLogo.getUrl() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpLogo.getUrl());
          }
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
        // The country takes 8 to 15, the same slots as in the ordered adapter.
        final Country _tmpCountry = value.getCountry();
        if (_tmpCountry != null) {
          if (_tmpCountry.getId() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpCountry.getId());
          }
          if (_tmpCountry.getName() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpCountry.getName());
          }
          if (_tmpCountry.getIso() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpCountry.getIso());
          }
          if (_tmpCountry.getFlag() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpCountry.getFlag());
          }
          if (_tmpCountry.getOrder() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmpCountry.getOrder());
          }
          if (_tmpCountry.getOrderForFilter() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmpCountry.getOrderForFilter());
          }
          if (_tmpCountry.getCurrency() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpCountry.getCurrency());
          }
          if (_tmpCountry.getMaxCurrencyValue() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmpCountry.getMaxCurrencyValue());
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        // The article takes 16 to 24. With a null article, all nine become NULL.
        final Article _tmpArticle = value.getArticle();
        if (_tmpArticle != null) {
          if (_tmpArticle.getId() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpArticle.getId());
          }
          final String _tmp_1 = __descriptionConverter.toString(_tmpArticle.getDescription());
          if (_tmp_1 == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmp_1);
          }
          final String _tmp_2 = __descriptionConverter.toString(_tmpArticle.getBlocks());
          if (_tmp_2 == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmp_2);
          }
          if (_tmpArticle.getCreateDate() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpArticle.getCreateDate());
          }
          final File _tmpArticle_cover = _tmpArticle.getCover();
          if (_tmpArticle_cover != null) {
            if (_tmpArticle_cover.getId() == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindString(20, _tmpArticle_cover.getId());
            }
            if (_tmpArticle_cover.getUrl() == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindString(21, _tmpArticle_cover.getUrl());
            }
          } else {
            stmt.bindNull(20);
            stmt.bindNull(21);
          }
          final Quiz _tmpArticle_quiz = _tmpArticle.getQuiz();
          if (_tmpArticle_quiz != null) {
            if (_tmpArticle_quiz.getId() == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindString(22, _tmpArticle_quiz.getId());
            }
            final String _tmp_3 = __questionsConverter.fromQuestionsList(_tmpArticle_quiz.getQuestions());
            if (_tmp_3 == null) {
              stmt.bindNull(23);
            } else {
              stmt.bindString(23, _tmp_3);
            }
            if (_tmpArticle_quiz.getBonusPoints() == null) {
              stmt.bindNull(24);
            } else {
              stmt.bindLong(24, _tmpArticle_quiz.getBonusPoints());
            }
          } else {
            stmt.bindNull(22);
            stmt.bindNull(23);
            stmt.bindNull(24);
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
        // The WHERE id is at 25.
        if (value.getId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getId());
        }
      }
    };
    // Winery projection with 14 placeholders: id, name, orderWinery, logo, country and the WHERE
    // id. It leaves avatar, responder name, article and the other order columns untouched.
    this.__updateAdapterOfManufacturerWineryEntityAsManufacturerEntity = new EntityDeletionOrUpdateAdapter<ManufacturerWineryEntity>(__db) {
      @Override
      public String createQuery() {
        // Here the position column comes third, after id and name, while in the other list
        // projections it comes first. The binding indexes below follow this order.
        return "UPDATE OR ABORT `manufacturers` SET `id` = ?,`name` = ?,`orderWinery` = ?,`logo_id` = ?,`logo_url` = ?,`country_id` = ?,`country_name` = ?,`country_iso` = ?,`country_flag` = ?,`country_order` = ?,`country_orderForFilter` = ?,`country_currency` = ?,`country_maxCurrencyValue` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ManufacturerWineryEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // orderWinery is a primitive int, bound at index 3 to match its place in the SQL. Writing
        // -1 keeps the row out of getAllWineries.
        stmt.bindLong(3, value.getOrderWinery());
        final File _tmpLogo = value.getLogo();
        if (_tmpLogo != null) {
          if (_tmpLogo.getId() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpLogo.getId());
          }
          if (_tmpLogo.getUrl() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpLogo.getUrl());
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
        }
        // The country takes 6 to 13. With no country, all eight become NULL.
        final Country _tmpCountry = value.getCountry();
        if (_tmpCountry != null) {
          if (_tmpCountry.getId() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpCountry.getId());
          }
          if (_tmpCountry.getName() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpCountry.getName());
          }
          if (_tmpCountry.getIso() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpCountry.getIso());
          }
          if (_tmpCountry.getFlag() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpCountry.getFlag());
          }
          if (_tmpCountry.getOrder() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmpCountry.getOrder());
          }
          if (_tmpCountry.getOrderForFilter() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmpCountry.getOrderForFilter());
          }
          if (_tmpCountry.getCurrency() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpCountry.getCurrency());
          }
          if (_tmpCountry.getMaxCurrencyValue() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmpCountry.getMaxCurrencyValue());
          }
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        // The WHERE id is at 14, the last placeholder.
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getId());
        }
      }
    };
    // With-article projection. It has the same 25-placeholder layout as the ordered adapter, with
    // parameter 1 written to orderWithArticle.
    this.__updateAdapterOfManufacturerWithArticleEntityAsManufacturerEntity = new EntityDeletionOrUpdateAdapter<ManufacturerWithArticleEntity>(__db) {
      @Override
      public String createQuery() {
        // The nine article columns are written here too, so each refresh of this list replaces the
        // stored article of every matched row.
        return "UPDATE OR ABORT `manufacturers` SET `orderWithArticle` = ?,`id` = ?,`name` = ?,`avatar` = ?,`responderName` = ?,`logo_id` = ?,`logo_url` = ?,`country_id` = ?,`country_name` = ?,`country_iso` = ?,`country_flag` = ?,`country_order` = ?,`country_orderForFilter` = ?,`country_currency` = ?,`country_maxCurrencyValue` = ?,`article_id` = ?,`article_description` = ?,`article_blocks` = ?,`article_createDate` = ?,`article_cover_id` = ?,`article_cover_url` = ?,`article_quiz_id` = ?,`article_quiz_questions` = ?,`article_quiz_bonusPoints` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ManufacturerWithArticleEntity value) {
        // The position in the with-article list. getListWithArticle keeps only rows where it is
        // above -1.
        stmt.bindLong(1, value.getOrderWithArticle());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // Avatar at 4, responder name at 5 and the logo at 6 and 7, as in the ordered adapter.
        final String _tmp = __avatarConverter.fromAvatar(value.getAvatar());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getResponderName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getResponderName());
        }
        final File _tmpLogo = value.getLogo();
        if (_tmpLogo != null) {
          if (_tmpLogo.getId() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpLogo.getId());
          }
          if (_tmpLogo.getUrl() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpLogo.getUrl());
          }
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
        // The country takes 8 to 15.
        final Country _tmpCountry = value.getCountry();
        if (_tmpCountry != null) {
          if (_tmpCountry.getId() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpCountry.getId());
          }
          if (_tmpCountry.getName() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpCountry.getName());
          }
          if (_tmpCountry.getIso() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpCountry.getIso());
          }
          if (_tmpCountry.getFlag() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpCountry.getFlag());
          }
          if (_tmpCountry.getOrder() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmpCountry.getOrder());
          }
          if (_tmpCountry.getOrderForFilter() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmpCountry.getOrderForFilter());
          }
          if (_tmpCountry.getCurrency() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpCountry.getCurrency());
          }
          if (_tmpCountry.getMaxCurrencyValue() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmpCountry.getMaxCurrencyValue());
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        // The article takes 16 to 24, and the else branch sets them all to NULL.
        final Article _tmpArticle = value.getArticle();
        if (_tmpArticle != null) {
          if (_tmpArticle.getId() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpArticle.getId());
          }
          final String _tmp_1 = __descriptionConverter.toString(_tmpArticle.getDescription());
          if (_tmp_1 == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmp_1);
          }
          final String _tmp_2 = __descriptionConverter.toString(_tmpArticle.getBlocks());
          if (_tmp_2 == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmp_2);
          }
          if (_tmpArticle.getCreateDate() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpArticle.getCreateDate());
          }
          final File _tmpArticle_cover = _tmpArticle.getCover();
          if (_tmpArticle_cover != null) {
            if (_tmpArticle_cover.getId() == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindString(20, _tmpArticle_cover.getId());
            }
            if (_tmpArticle_cover.getUrl() == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindString(21, _tmpArticle_cover.getUrl());
            }
          } else {
            stmt.bindNull(20);
            stmt.bindNull(21);
          }
          final Quiz _tmpArticle_quiz = _tmpArticle.getQuiz();
          if (_tmpArticle_quiz != null) {
            if (_tmpArticle_quiz.getId() == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindString(22, _tmpArticle_quiz.getId());
            }
            final String _tmp_3 = __questionsConverter.fromQuestionsList(_tmpArticle_quiz.getQuestions());
            if (_tmp_3 == null) {
              stmt.bindNull(23);
            } else {
              stmt.bindString(23, _tmp_3);
            }
            if (_tmpArticle_quiz.getBonusPoints() == null) {
              stmt.bindNull(24);
            } else {
              stmt.bindLong(24, _tmpArticle_quiz.getBonusPoints());
            }
          } else {
            stmt.bindNull(22);
            stmt.bindNull(23);
            stmt.bindNull(24);
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
        // The WHERE id is at 25.
        if (value.getId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getId());
        }
      }
    };
    // Updates rows of the EventEntity table, not manufacturers. Its 29 placeholders are the id,
    // coordinates, createDate, three four-language text groups, logo, country, price and the WHERE
    // id.
    this.__updateAdapterOfEventEntity = new EntityDeletionOrUpdateAdapter<EventEntity>(__db) {
      @Override
      public String createQuery() {
        // The title, description and special notes each span four columns with _en, _ru, _it and
        // _fr suffixes, and the price spans three columns.
        return "UPDATE OR ABORT `EventEntity` SET `id` = ?,`coordinates` = ?,`createDate` = ?,`title_en` = ?,`title_ru` = ?,`title_it` = ?,`title_fr` = ?,`description_en` = ?,`description_ru` = ?,`description_it` = ?,`description_fr` = ?,`special_notes_en` = ?,`special_notes_ru` = ?,`special_notes_it` = ?,`special_notes_fr` = ?,`logo_id` = ?,`logo_url` = ?,`country_id` = ?,`country_name` = ?,`country_iso` = ?,`country_flag` = ?,`country_order` = ?,`country_orderForFilter` = ?,`country_currency` = ?,`country_maxCurrencyValue` = ?,`price_value` = ?,`price_currency` = ?,`price_isConverted` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventEntity value) {
        // A null event id binds NULL here and at 29, so it matches no row and nothing is updated.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // Coordinates use the same converter as the manufacturers table and go to column 2.
        final String _tmp = __coordinatesConverter.fromObjectList(value.getCoordinates());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getCreateDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreateDate());
        }
        // The title Name is flattened into four language columns, 4 to 7. A null title sets all
        // four to NULL, while a single missing language sets only its own column to NULL.
        final Name _tmpTitle = value.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getEn() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpTitle.getEn());
          }
          if (_tmpTitle.getRu() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpTitle.getRu());
          }
          if (_tmpTitle.getIt() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpTitle.getIt());
          }
          if (_tmpTitle.getFr() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpTitle.getFr());
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
        // The event description is a plain four-language Name in columns 8 to 11, not the JSON
        // description used for articles.
        final Name _tmpDescription = value.getDescription();
        if (_tmpDescription != null) {
          if (_tmpDescription.getEn() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpDescription.getEn());
          }
          if (_tmpDescription.getRu() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpDescription.getRu());
          }
          if (_tmpDescription.getIt() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpDescription.getIt());
          }
          if (_tmpDescription.getFr() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpDescription.getFr());
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
        // Special notes take 12 to 15, in the same pattern as the title.
        final Name _tmpSpecialNotes = value.getSpecialNotes();
        if (_tmpSpecialNotes != null) {
          if (_tmpSpecialNotes.getEn() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpSpecialNotes.getEn());
          }
          if (_tmpSpecialNotes.getRu() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpSpecialNotes.getRu());
          }
          if (_tmpSpecialNotes.getIt() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpSpecialNotes.getIt());
          }
          if (_tmpSpecialNotes.getFr() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpSpecialNotes.getFr());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        // The logo takes 16 and 17. A null logo sets both to NULL.
        final File _tmpLogo = value.getLogo();
        if (_tmpLogo != null) {
          if (_tmpLogo.getId() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpLogo.getId());
          }
          if (_tmpLogo.getUrl() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpLogo.getUrl());
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        // The country takes 18 to 25, bound like the manufacturer country columns.
        final Country _tmpCountry = value.getCountry();
        if (_tmpCountry != null) {
          if (_tmpCountry.getId() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpCountry.getId());
          }
          if (_tmpCountry.getName() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpCountry.getName());
          }
          if (_tmpCountry.getIso() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpCountry.getIso());
          }
          if (_tmpCountry.getFlag() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpCountry.getFlag());
          }
          if (_tmpCountry.getOrder() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindLong(22, _tmpCountry.getOrder());
          }
          if (_tmpCountry.getOrderForFilter() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindLong(23, _tmpCountry.getOrderForFilter());
          }
          if (_tmpCountry.getCurrency() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpCountry.getCurrency());
          }
          if (_tmpCountry.getMaxCurrencyValue() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindLong(25, _tmpCountry.getMaxCurrencyValue());
          }
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
        }
        // The price takes 26 to 28. Its value is bound without a null check, its currency is
        // nullable, and isConverted is stored as an integer.
        final Price _tmpPrice = value.getPrice();
        if (_tmpPrice != null) {
          stmt.bindLong(26, _tmpPrice.getValue());
          if (_tmpPrice.getCurrency() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpPrice.getCurrency());
          }
          // true stores 1 and false stores 0. Unlike isDeleted, there is no NULL case here while a
          // price object exists.
          final int _tmp_1 = _tmpPrice.isConverted() ? 1 : 0;
          stmt.bindLong(28, _tmp_1);
        } else {
          // No price: all three price columns become NULL.
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
        // The WHERE id is at 29.
        if (value.getId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getId());
        }
      }
    };
    // Single-manufacturer projection with 22 placeholders: id, name, logo, country, article and
    // the WHERE id. No order column is written, so list positions survive the update.
    this.__updateAdapterOfSingleManufacturerEntityAsManufacturerEntity = new EntityDeletionOrUpdateAdapter<SingleManufacturerEntity>(__db) {
      @Override
      public String createQuery() {
        // Here too the article columns come after country, at 13 to 21.
        return "UPDATE OR ABORT `manufacturers` SET `id` = ?,`name` = ?,`logo_id` = ?,`logo_url` = ?,`country_id` = ?,`country_name` = ?,`country_iso` = ?,`country_flag` = ?,`country_order` = ?,`country_orderForFilter` = ?,`country_currency` = ?,`country_maxCurrencyValue` = ?,`article_id` = ?,`article_description` = ?,`article_blocks` = ?,`article_createDate` = ?,`article_cover_id` = ?,`article_cover_url` = ?,`article_quiz_id` = ?,`article_quiz_questions` = ?,`article_quiz_bonusPoints` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SingleManufacturerEntity value) {
        // The id is bound at 1 and again at 22 for the WHERE clause.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // The logo takes 3 and 4.
        final File _tmpLogo = value.getLogo();
        if (_tmpLogo != null) {
          if (_tmpLogo.getId() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpLogo.getId());
          }
          if (_tmpLogo.getUrl() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpLogo.getUrl());
          }
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
        }
        // The country takes 5 to 12.
        final Country _tmpCountry = value.getCountry();
        if (_tmpCountry != null) {
          if (_tmpCountry.getId() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpCountry.getId());
          }
          if (_tmpCountry.getName() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpCountry.getName());
          }
          if (_tmpCountry.getIso() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpCountry.getIso());
          }
          if (_tmpCountry.getFlag() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpCountry.getFlag());
          }
          if (_tmpCountry.getOrder() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindLong(9, _tmpCountry.getOrder());
          }
          if (_tmpCountry.getOrderForFilter() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmpCountry.getOrderForFilter());
          }
          if (_tmpCountry.getCurrency() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpCountry.getCurrency());
          }
          if (_tmpCountry.getMaxCurrencyValue() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmpCountry.getMaxCurrencyValue());
          }
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
        // The article takes 13 to 21, including cover and quiz.
        final Article _tmpArticle = value.getArticle();
        if (_tmpArticle != null) {
          if (_tmpArticle.getId() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpArticle.getId());
          }
          final String _tmp = __descriptionConverter.toString(_tmpArticle.getDescription());
          if (_tmp == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmp);
          }
          final String _tmp_1 = __descriptionConverter.toString(_tmpArticle.getBlocks());
          if (_tmp_1 == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmp_1);
          }
          if (_tmpArticle.getCreateDate() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpArticle.getCreateDate());
          }
          final File _tmpArticle_cover = _tmpArticle.getCover();
          if (_tmpArticle_cover != null) {
            if (_tmpArticle_cover.getId() == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindString(17, _tmpArticle_cover.getId());
            }
            if (_tmpArticle_cover.getUrl() == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindString(18, _tmpArticle_cover.getUrl());
            }
          } else {
            stmt.bindNull(17);
            stmt.bindNull(18);
          }
          final Quiz _tmpArticle_quiz = _tmpArticle.getQuiz();
          if (_tmpArticle_quiz != null) {
            if (_tmpArticle_quiz.getId() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindString(19, _tmpArticle_quiz.getId());
            }
            final String _tmp_2 = __questionsConverter.fromQuestionsList(_tmpArticle_quiz.getQuestions());
            if (_tmp_2 == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindString(20, _tmp_2);
            }
            if (_tmpArticle_quiz.getBonusPoints() == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindLong(21, _tmpArticle_quiz.getBonusPoints());
            }
          } else {
            stmt.bindNull(19);
            stmt.bindNull(20);
            stmt.bindNull(21);
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
        // The WHERE id is at 22.
        if (value.getId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getId());
        }
      }
    };
    // No WHERE clause: one statement sets every row's `order` to -1. That empties getAllOrdered
    // until new positions are written.
    this.__preparedStmtOfClearOrdered = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // `order` is quoted because ORDER is an SQL keyword. Without the backticks, the statement
        // would not parse.
        final String _query = "UPDATE manufacturers SET `order` = -1";
        return _query;
      }
    };
    // Sets every row's orderSearched to -1 in one statement, with the same no-WHERE pattern as the
    // other clears.
    this.__preparedStmtOfClearSearched = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE manufacturers SET `orderSearched` = -1";
        return _query;
      }
    };
    // Two placeholders: the new bonus value first, then the id.
    this.__preparedStmtOfUpdateBonusPoints = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the quiz bonus column changes. On a row with no stored article, setting it makes
        // the read paths build an Article and a Quiz on the next read, because those objects are
        // null only when all of their columns are NULL.
        final String _query = "UPDATE manufacturers SET `article_quiz_bonusPoints` = ? WHERE id = ?";
        return _query;
      }
    };
    // Every row's orderWinery becomes -1, so the next run of getAllWineries emits an empty list.
    this.__preparedStmtOfClearWineries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE manufacturers SET `orderWinery` = -1";
        return _query;
      }
    };
    // Every row's orderWithArticle becomes -1, which empties getListWithArticle.
    this.__preparedStmtOfClearListWithArticle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE manufacturers SET `orderWithArticle` = -1";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction. Rows skipped by OR IGNORE do not fail the batch.
  // Any exception reaches the finally block before setTransactionSuccessful and rolls back every
  // insert made so far.
  @Override
  public void insertAllWithIgnore(final List<ManufacturerEntity> entities) {
    // Room check that throws if this blocking DAO call is made while a suspending transaction is
    // active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes its compiled INSERT for each entity in list order. An empty
      // list inserts nothing and commits an empty transaction.
      __insertionAdapterOfManufacturerEntity.insert(entities);
      // Without this mark, endTransaction would roll the inserts back.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs: it commits when the transaction was marked successful and rolls back
      // otherwise.
      __db.endTransaction();
    }
  }

  // Runs synchronously, returns nothing and has the same body as insertAllWithIgnore: one
  // transaction around the ignore-on-conflict insert of every item.
  @Override
  public void insertAllWithIgnoreRx(final List<ManufacturerEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item is bound and inserted in turn with the shared statement.
      __insertionAdapterOfManufacturerEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-entity form of the insert. A row that would break a uniqueness constraint is left as it
  // was, and no exception is thrown.
  @Override
  public void insertItemWithIgnoreRx(final ManufacturerEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert(item) binds this one entity and runs the statement once.
      __insertionAdapterOfManufacturerEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes only the article columns of the row with the entity's id, inside its own transaction.
  // An id with no row changes nothing and raises no error.
  @Override
  public void updateManufacturerArticle(final ManufacturerArticleEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE once. The affected-row count it returns is
      // discarded.
      __updateAdapterOfManufacturerArticleEntityAsManufacturerEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites all 36 columns of the matching row inside one transaction, order columns included.
  @Override
  public void updateManufacturer(final ManufacturerEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Under UPDATE OR ABORT a constraint violation throws here, and the finally block then rolls
      // back the transaction.
      __updateAdapterOfManufacturerEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes `order` and the display columns for each entity in one transaction and leaves the other
  // order columns alone. A row that gets no new position keeps its old one; only clearOrdered
  // resets every position to -1.
  @Override
  public void updateOrdered(final List<ManufacturerOrderedEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per element. If one throws, the earlier ones are
      // rolled back with the transaction. An empty list runs nothing.
      __updateAdapterOfManufacturerOrderedEntityAsManufacturerEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes orderSearched and the display columns for each entity in one transaction. An entity
  // whose id has no row is skipped without error.
  @Override
  public void updateSearched(final List<ManufacturerSearchedEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One UPDATE per entity, committed all together or not at all.
      __updateAdapterOfManufacturerSearchedEntityAsManufacturerEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes orderWinery, name, logo and country for each entity in one transaction. The update
  // never inserts, so a winery shows up in getAllWineries only if its row already exists.
  @Override
  public void updateWineries(final List<ManufacturerWineryEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any element fails, the whole batch rolls back.
      __updateAdapterOfManufacturerWineryEntityAsManufacturerEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes orderWithArticle with the display and article columns for each entity, all in one
  // transaction.
  @Override
  public void updateListWithArticle(final List<ManufacturerWithArticleEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element's article replaces the stored one. An element without an article clears the
      // stored article.
      __updateAdapterOfManufacturerWithArticleEntityAsManufacturerEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates EventEntity rows by id in one transaction. No manufacturers column is touched.
  @Override
  public void updateEvents(final List<EventEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One UPDATE per event. Ids without a row are skipped.
      __updateAdapterOfEventEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Refreshes one row's id, name, logo, country and article without changing any list position.
  @Override
  public void updateSingleManufacturer(final SingleManufacturerEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds and runs the UPDATE once for this entity.
      __updateAdapterOfSingleManufacturerEntityAsManufacturerEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Takes every row out of the ordered list by setting `order` to -1, in its own transaction.
  @Override
  public void clearOrdered() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction so the finally block can always hand it back. acquire reuses
    // the cached compiled statement when no one else holds it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearOrdered.acquire();
    __db.beginTransaction();
    try {
      // The call returns the number of changed rows, but the value is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released inside finally and after endTransaction, so the statement goes back even when the
      // update throws.
      __preparedStmtOfClearOrdered.release(_stmt);
    }
  }

  // Sets orderSearched to -1 on every row in one transaction. It acquires and releases the
  // statement in the same order as clearOrdered.
  @Override
  public void clearSearched() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSearched.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSearched.release(_stmt);
    }
  }

  // Stores a new quiz bonus value for one manufacturer. For example, updateBonusPoints(50, m1)
  // sets article_quiz_bonusPoints to 50 on the row whose id is m1 and leaves every other column as
  // it was.
  @Override
  public void updateBonusPoints(final int points, final String id) {
    __db.assertNotSuspendingTransaction();
    // Both parameters are bound on the acquired statement before the transaction begins. Binding
    // alone does not touch the table.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBonusPoints.acquire();
    int _argIndex = 1;
    // points is a primitive int, bound as a long at index 1.
    _stmt.bindLong(_argIndex, points);
    _argIndex = 2;
    // A null id binds NULL, and `id = NULL` never matches, so the call then changes no row.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // Zero matching rows is not an error, and the transaction still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is handed back even if the update fails. The next call binds both parameters
      // again before running it.
      __preparedStmtOfUpdateBonusPoints.release(_stmt);
    }
  }

  // Sets every orderWinery to -1 in one transaction. getAllWineries then emits an empty list.
  @Override
  public void clearWineries() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearWineries.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearWineries.release(_stmt);
    }
  }

  // Sets every orderWithArticle to -1 in one transaction, with the same acquire, execute and
  // release order as the other clears.
  @Override
  public void clearListWithArticle() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearListWithArticle.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearListWithArticle.release(_stmt);
    }
  }

  // Observes one manufacturer by id. The Flowable runs the query when subscribed and again
  // whenever the manufacturers table changes. Each run returns the full entity, with its embedded
  // logo, article and country rebuilt from columns.
  @Override
  public Flowable<ManufacturerEntity> getItem(final String id) {
    // Only the first matching row is read below, so if several rows shared an id, just one of them
    // would come back.
    final String _sql = "SELECT * FROM manufacturers WHERE id = ?";
    // Takes a pooled query object sized for one argument. It is handed back to the pool only in
    // finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so call() then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The false argument means the query does not run inside a transaction. The table array names
    // the table whose changes trigger a new run.
    return RxRoom.createFlowable(__db, false, new String[] {"manufacturers"}, new Callable<ManufacturerEntity>() {
      @Override
      public ManufacturerEntity call() throws Exception {
        // Each run opens a new cursor over the bound statement and passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter. A
          // missing column throws instead.
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfOrderSearched = CursorUtil.getColumnIndexOrThrow(_cursor, "orderSearched");
          final int _cursorIndexOfOrderWinery = CursorUtil.getColumnIndexOrThrow(_cursor, "orderWinery");
          final int _cursorIndexOfOrderWithArticle = CursorUtil.getColumnIndexOrThrow(_cursor, "orderWithArticle");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfWineTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "wineTypes");
          final int _cursorIndexOfGrapeSorts = CursorUtil.getColumnIndexOrThrow(_cursor, "grapeSorts");
          final int _cursorIndexOfCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates");
          final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
          final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
          final int _cursorIndexOfVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "videos");
          final int _cursorIndexOfRelatedManufacturerIds = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedManufacturerIds");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfResponderName = CursorUtil.getColumnIndexOrThrow(_cursor, "responderName");
          final int _cursorIndexOfLogoId = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_id");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_url");
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
          final int _cursorIndexOfArticleDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "article_description");
          final int _cursorIndexOfArticleBlocks = CursorUtil.getColumnIndexOrThrow(_cursor, "article_blocks");
          final int _cursorIndexOfArticleCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "article_createDate");
          final int _cursorIndexOfArticleCoverId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_cover_id");
          final int _cursorIndexOfArticleCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "article_cover_url");
          final int _cursorIndexOfArticleQuizId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_quiz_id");
          final int _cursorIndexOfArticleQuizQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "article_quiz_questions");
          final int _cursorIndexOfArticleQuizBonusPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "article_quiz_bonusPoints");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
          final int _cursorIndexOfCountryIso = CursorUtil.getColumnIndexOrThrow(_cursor, "country_iso");
          final int _cursorIndexOfCountryFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "country_flag");
          final int _cursorIndexOfCountryOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "country_order");
          final int _cursorIndexOfCountryOrderForFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "country_orderForFilter");
          final int _cursorIndexOfCountryCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "country_currency");
          final int _cursorIndexOfCountryMaxCurrencyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "country_maxCurrencyValue");
          // Assigned in both branches below: a built entity, or null.
          final ManufacturerEntity _result;
          // moveToFirst returns false on an empty result, and the method then yields null.
          if(_cursor.moveToFirst()) {
            final File _tmpLogo;
            // The logo is built only when at least one of its two columns is non-NULL. A
            // half-filled logo still becomes a File with one null field.
            if (!(_cursor.isNull(_cursorIndexOfLogoId) && _cursor.isNull(_cursorIndexOfLogoUrl))) {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfLogoId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfLogoId);
              }
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfLogoUrl);
              }
              _tmpLogo = new File(_tmpId,_tmpUrl);
            } else {
              _tmpLogo = null;
            }
            final Article _tmpArticle;
            // The article is null only when all nine of its columns are NULL. A row whose only
            // article value is the quiz bonus points still gets an Article, with a null id and
            // cover and a Quiz holding those points.
            if (!(_cursor.isNull(_cursorIndexOfArticleId) && _cursor.isNull(_cursorIndexOfArticleDescription) && _cursor.isNull(_cursorIndexOfArticleBlocks) && _cursor.isNull(_cursorIndexOfArticleCreateDate) && _cursor.isNull(_cursorIndexOfArticleCoverId) && _cursor.isNull(_cursorIndexOfArticleCoverUrl) && _cursor.isNull(_cursorIndexOfArticleQuizId) && _cursor.isNull(_cursorIndexOfArticleQuizQuestions) && _cursor.isNull(_cursorIndexOfArticleQuizBonusPoints))) {
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfArticleId)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfArticleId);
              }
              final JsonElement _tmpDescription;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfArticleDescription)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfArticleDescription);
              }
              // The stored JSON text is parsed back by the description converter. A NULL column
              // hands null to the converter.
              _tmpDescription = __descriptionConverter.toJsonObject(_tmp);
              final JsonElement _tmpBlocks;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfArticleBlocks)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfArticleBlocks);
              }
              // Blocks go through the same converter as the description.
              _tmpBlocks = __descriptionConverter.toJsonObject(_tmp_1);
              final String _tmpCreateDate;
              if (_cursor.isNull(_cursorIndexOfArticleCreateDate)) {
                _tmpCreateDate = null;
              } else {
                _tmpCreateDate = _cursor.getString(_cursorIndexOfArticleCreateDate);
              }
              final File _tmpCover;
              // The cover, like the logo, is null only when both of its columns are NULL.
              if (!(_cursor.isNull(_cursorIndexOfArticleCoverId) && _cursor.isNull(_cursorIndexOfArticleCoverUrl))) {
                final String _tmpId_2;
                if (_cursor.isNull(_cursorIndexOfArticleCoverId)) {
                  _tmpId_2 = null;
                } else {
                  _tmpId_2 = _cursor.getString(_cursorIndexOfArticleCoverId);
                }
                final String _tmpUrl_1;
                if (_cursor.isNull(_cursorIndexOfArticleCoverUrl)) {
                  _tmpUrl_1 = null;
                } else {
                  _tmpUrl_1 = _cursor.getString(_cursorIndexOfArticleCoverUrl);
                }
                _tmpCover = new File(_tmpId_2,_tmpUrl_1);
              } else {
                _tmpCover = null;
              }
              final Quiz _tmpQuiz;
              // The quiz is null only when its id, questions and bonus points columns are all
              // NULL.
              if (!(_cursor.isNull(_cursorIndexOfArticleQuizId) && _cursor.isNull(_cursorIndexOfArticleQuizQuestions) && _cursor.isNull(_cursorIndexOfArticleQuizBonusPoints))) {
                final String _tmpId_3;
                if (_cursor.isNull(_cursorIndexOfArticleQuizId)) {
                  _tmpId_3 = null;
                } else {
                  _tmpId_3 = _cursor.getString(_cursorIndexOfArticleQuizId);
                }
                final List<Question> _tmpQuestions;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfArticleQuizQuestions)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfArticleQuizQuestions);
                }
                // The questions converter rebuilds the list from the text that fromQuestionsList
                // wrote.
                _tmpQuestions = __questionsConverter.fromJson(_tmp_2);
                final Integer _tmpBonusPoints;
                if (_cursor.isNull(_cursorIndexOfArticleQuizBonusPoints)) {
                  _tmpBonusPoints = null;
                } else {
                  // A non-NULL bonus value is read as an int for the Integer field.
                  _tmpBonusPoints = _cursor.getInt(_cursorIndexOfArticleQuizBonusPoints);
                }
                _tmpQuiz = new Quiz(_tmpId_3,_tmpQuestions,_tmpBonusPoints);
              } else {
                _tmpQuiz = null;
              }
              // The Article constructor takes id, description, cover, blocks, quiz and createDate.
              // That order differs from the column order, so the arguments must be matched by
              // meaning, not by position in the table.
              _tmpArticle = new Article(_tmpId_1,_tmpDescription,_tmpCover,_tmpBlocks,_tmpQuiz,_tmpCreateDate);
            } else {
              _tmpArticle = null;
            }
            final Country _tmpCountry;
            // The country is null only when all eight country columns are NULL.
            if (!(_cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfCountryName) && _cursor.isNull(_cursorIndexOfCountryIso) && _cursor.isNull(_cursorIndexOfCountryFlag) && _cursor.isNull(_cursorIndexOfCountryOrder) && _cursor.isNull(_cursorIndexOfCountryOrderForFilter) && _cursor.isNull(_cursorIndexOfCountryCurrency) && _cursor.isNull(_cursorIndexOfCountryMaxCurrencyValue))) {
              final String _tmpId_4;
              if (_cursor.isNull(_cursorIndexOfCountryId)) {
                _tmpId_4 = null;
              } else {
                _tmpId_4 = _cursor.getString(_cursorIndexOfCountryId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfCountryName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfCountryName);
              }
              final String _tmpIso;
              if (_cursor.isNull(_cursorIndexOfCountryIso)) {
                _tmpIso = null;
              } else {
                _tmpIso = _cursor.getString(_cursorIndexOfCountryIso);
              }
              final String _tmpFlag;
              if (_cursor.isNull(_cursorIndexOfCountryFlag)) {
                _tmpFlag = null;
              } else {
                _tmpFlag = _cursor.getString(_cursorIndexOfCountryFlag);
              }
              final Integer _tmpOrder;
              if (_cursor.isNull(_cursorIndexOfCountryOrder)) {
                _tmpOrder = null;
              } else {
                _tmpOrder = _cursor.getInt(_cursorIndexOfCountryOrder);
              }
              final Integer _tmpOrderForFilter;
              if (_cursor.isNull(_cursorIndexOfCountryOrderForFilter)) {
                _tmpOrderForFilter = null;
              } else {
                _tmpOrderForFilter = _cursor.getInt(_cursorIndexOfCountryOrderForFilter);
              }
              final String _tmpCurrency;
              if (_cursor.isNull(_cursorIndexOfCountryCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = _cursor.getString(_cursorIndexOfCountryCurrency);
              }
              final Integer _tmpMaxCurrencyValue;
              if (_cursor.isNull(_cursorIndexOfCountryMaxCurrencyValue)) {
                _tmpMaxCurrencyValue = null;
              } else {
                _tmpMaxCurrencyValue = _cursor.getInt(_cursorIndexOfCountryMaxCurrencyValue);
              }
              // The Country arguments follow the column order: id, name, iso, flag, order,
              // orderForFilter, currency, maxCurrencyValue.
              _tmpCountry = new Country(_tmpId_4,_tmpName,_tmpIso,_tmpFlag,_tmpOrder,_tmpOrderForFilter,_tmpCurrency,_tmpMaxCurrencyValue);
            } else {
              _tmpCountry = null;
            }
            // The entity is built with a no-argument constructor and filled through setters,
            // unlike the Manufacturer model used by the paging queries.
            _result = new ManufacturerEntity();
            final int _tmpOrder_1;
            // The four order columns are read with getInt and no NULL check. Every insert binds
            // all four from ints.
            _tmpOrder_1 = _cursor.getInt(_cursorIndexOfOrder);
            _result.setOrder(_tmpOrder_1);
            final int _tmpOrderSearched;
            _tmpOrderSearched = _cursor.getInt(_cursorIndexOfOrderSearched);
            _result.setOrderSearched(_tmpOrderSearched);
            final int _tmpOrderWinery;
            _tmpOrderWinery = _cursor.getInt(_cursorIndexOfOrderWinery);
            _result.setOrderWinery(_tmpOrderWinery);
            final int _tmpOrderWithArticle;
            _tmpOrderWithArticle = _cursor.getInt(_cursorIndexOfOrderWithArticle);
            _result.setOrderWithArticle(_tmpOrderWithArticle);
            final String _tmpId_5;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_5 = null;
            } else {
              _tmpId_5 = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId_5);
            final String _tmpName_1;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName_1 = null;
            } else {
              _tmpName_1 = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName_1);
            final List<String> _tmpWineTypes;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWineTypes)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfWineTypes);
            }
            // The string converter's reverse method rebuilds the wine type list. The same method
            // also serves relatedManufacturerIds below.
            _tmpWineTypes = __stringConverter.fromString(_tmp_3);
            _result.setWineTypes(_tmpWineTypes);
            final List<GrapeSort> _tmpGrapeSorts;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfGrapeSorts)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfGrapeSorts);
            }
            // Grape sorts come back through fromGrapeSort, the reverse of the write-side
            // fromListList.
            _tmpGrapeSorts = __grapeSortConverter.fromGrapeSort(_tmp_4);
            _result.setGrapeSorts(_tmpGrapeSorts);
            final Coordinates _tmpCoordinates;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCoordinates)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCoordinates);
            }
            // Coordinates come back through fromFloat, the reverse of fromObjectList.
            _tmpCoordinates = __coordinatesConverter.fromFloat(_tmp_5);
            _result.setCoordinates(_tmpCoordinates);
            final List<Product> _tmpProducts;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfProducts)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfProducts);
            }
            _tmpProducts = __productConverter.fromProduct(_tmp_6);
            _result.setProducts(_tmpProducts);
            final List<File> _tmpPhotos;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfPhotos)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfPhotos);
            }
            // Photos and videos are both decoded by the files converter's fromJson.
            _tmpPhotos = __filesConverter.fromJson(_tmp_7);
            _result.setPhotos(_tmpPhotos);
            final List<File> _tmpVideos;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfVideos)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfVideos);
            }
            _tmpVideos = __filesConverter.fromJson(_tmp_8);
            _result.setVideos(_tmpVideos);
            final List<String> _tmpRelatedManufacturerIds;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfRelatedManufacturerIds)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfRelatedManufacturerIds);
            }
            _tmpRelatedManufacturerIds = __stringConverter.fromString(_tmp_9);
            _result.setRelatedManufacturerIds(_tmpRelatedManufacturerIds);
            final String _tmpCreateDate_1;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmpCreateDate_1 = null;
            } else {
              _tmpCreateDate_1 = _cursor.getString(_cursorIndexOfCreateDate);
            }
            _result.setCreateDate(_tmpCreateDate_1);
            final Boolean _tmpIsDeleted;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            // NULL stays null, 0 becomes false, and any other integer becomes true.
            _tmpIsDeleted = _tmp_10 == null ? null : _tmp_10 != 0;
            _result.setDeleted(_tmpIsDeleted);
            final Avatar _tmpAvatar;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfAvatar);
            }
            // The avatar is rebuilt from its single text column.
            _tmpAvatar = __avatarConverter.fromString(_tmp_11);
            _result.setAvatar(_tmpAvatar);
            final String _tmpResponderName;
            if (_cursor.isNull(_cursorIndexOfResponderName)) {
              _tmpResponderName = null;
            } else {
              _tmpResponderName = _cursor.getString(_cursorIndexOfResponderName);
            }
            _result.setResponderName(_tmpResponderName);
            // The logo, article and country rebuilt at the top of this block are attached last.
            _result.setLogo(_tmpLogo);
            _result.setArticle(_tmpArticle);
            _result.setCountry(_tmpCountry);
          } else {
            // No row matched the id.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even when a column lookup or a converter throws.
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage collected, because the
      // Flowable may run call() many times with the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Pages Manufacturer models in ascending `order` and leaves out rows whose `order` is -1. Rows
  // with equal order values come back in no guaranteed relative order.
  @Override
  public PagingSource<Integer, Manufacturer> getAllOrdered() {
    // The `order` > -1 condition is what lets clearOrdered empty this list.
    final String _sql = "SELECT * FROM manufacturers WHERE `order` > -1 ORDER BY `order` ASC";
    // No parameters. The paging data source adds its own LIMIT and OFFSET around this query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A DataSource.Factory is built and turned into a PagingSource through asPagingSourceFactory.
    // The raw PagingSource cast adapts the factory's return type to the declared one.
    return (PagingSource)new DataSource.Factory<Integer, Manufacturer>() {
      @Override
      public LimitOffsetDataSource<Manufacturer> create() {
        // LimitOffsetDataSource counts the matching rows, loads pages by offset, and watches the
        // manufacturers table so that writes there invalidate it.
        return new LimitOffsetDataSource<Manufacturer>(__db, _statement, false, false, "manufacturers") {
          @Override
          protected List<Manufacturer> convertRows(Cursor _cursor) {
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfOrderSearched = CursorUtil.getColumnIndexOrThrow(_cursor, "orderSearched");
            final int _cursorIndexOfOrderWinery = CursorUtil.getColumnIndexOrThrow(_cursor, "orderWinery");
            final int _cursorIndexOfOrderWithArticle = CursorUtil.getColumnIndexOrThrow(_cursor, "orderWithArticle");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfWineTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "wineTypes");
            final int _cursorIndexOfGrapeSorts = CursorUtil.getColumnIndexOrThrow(_cursor, "grapeSorts");
            final int _cursorIndexOfCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates");
            final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
            final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
            final int _cursorIndexOfVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "videos");
            final int _cursorIndexOfRelatedManufacturerIds = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedManufacturerIds");
            final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfResponderName = CursorUtil.getColumnIndexOrThrow(_cursor, "responderName");
            final int _cursorIndexOfLogoId = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_id");
            final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_url");
            final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
            final int _cursorIndexOfArticleDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "article_description");
            final int _cursorIndexOfArticleBlocks = CursorUtil.getColumnIndexOrThrow(_cursor, "article_blocks");
            final int _cursorIndexOfArticleCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "article_createDate");
            final int _cursorIndexOfArticleCoverId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_cover_id");
            final int _cursorIndexOfArticleCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "article_cover_url");
            final int _cursorIndexOfArticleQuizId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_quiz_id");
            final int _cursorIndexOfArticleQuizQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "article_quiz_questions");
            final int _cursorIndexOfArticleQuizBonusPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "article_quiz_bonusPoints");
            final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
            final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
            final int _cursorIndexOfCountryIso = CursorUtil.getColumnIndexOrThrow(_cursor, "country_iso");
            final int _cursorIndexOfCountryFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "country_flag");
            final int _cursorIndexOfCountryOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "country_order");
            final int _cursorIndexOfCountryOrderForFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "country_orderForFilter");
            final int _cursorIndexOfCountryCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "country_currency");
            final int _cursorIndexOfCountryMaxCurrencyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "country_maxCurrencyValue");
            // Sized to the page's row count.
            final List<Manufacturer> _result = new ArrayList<Manufacturer>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              // Fields are read into locals first because Manufacturer takes them in its
              // constructor.
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final List<String> _tmpWineTypes;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfWineTypes)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfWineTypes);
              }
              // wineTypes and relatedManufacturerIds are both decoded with the string converter.
              _tmpWineTypes = __stringConverter.fromString(_tmp);
              final List<GrapeSort> _tmpGrapeSorts;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfGrapeSorts)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfGrapeSorts);
              }
              _tmpGrapeSorts = __grapeSortConverter.fromGrapeSort(_tmp_1);
              final Coordinates _tmpCoordinates;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCoordinates)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfCoordinates);
              }
              // Coordinates are decoded with the same fromFloat used in getItem.
              _tmpCoordinates = __coordinatesConverter.fromFloat(_tmp_2);
              final List<Product> _tmpProducts;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfProducts)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfProducts);
              }
              // Products are decoded from their single text column.
              _tmpProducts = __productConverter.fromProduct(_tmp_3);
              final List<File> _tmpPhotos;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfPhotos)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfPhotos);
              }
              // Photos and videos both go through the files converter.
              _tmpPhotos = __filesConverter.fromJson(_tmp_4);
              final List<File> _tmpVideos;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfVideos)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfVideos);
              }
              _tmpVideos = __filesConverter.fromJson(_tmp_5);
              final List<String> _tmpRelatedManufacturerIds;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfRelatedManufacturerIds)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfRelatedManufacturerIds);
              }
              _tmpRelatedManufacturerIds = __stringConverter.fromString(_tmp_6);
              final String _tmpCreateDate;
              if (_cursor.isNull(_cursorIndexOfCreateDate)) {
                _tmpCreateDate = null;
              } else {
                _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
              }
              final Boolean _tmpIsDeleted;
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsDeleted);
              }
              // isDeleted is decoded as in getItem: NULL stays null, 0 is false and anything else
              // is true.
              _tmpIsDeleted = _tmp_7 == null ? null : _tmp_7 != 0;
              final Avatar _tmpAvatar;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfAvatar)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfAvatar);
              }
              // The avatar comes back through the avatar converter's fromString.
              _tmpAvatar = __avatarConverter.fromString(_tmp_8);
              final String _tmpResponderName;
              if (_cursor.isNull(_cursorIndexOfResponderName)) {
                _tmpResponderName = null;
              } else {
                _tmpResponderName = _cursor.getString(_cursorIndexOfResponderName);
              }
              final File _tmpLogo;
              // The logo, article, cover, quiz and country are rebuilt with the same
              // all-columns-NULL rule as in getItem.
              if (!(_cursor.isNull(_cursorIndexOfLogoId) && _cursor.isNull(_cursorIndexOfLogoUrl))) {
                final String _tmpId_1;
                if (_cursor.isNull(_cursorIndexOfLogoId)) {
                  _tmpId_1 = null;
                } else {
                  _tmpId_1 = _cursor.getString(_cursorIndexOfLogoId);
                }
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
                  _tmpUrl = null;
                } else {
                  _tmpUrl = _cursor.getString(_cursorIndexOfLogoUrl);
                }
                _tmpLogo = new File(_tmpId_1,_tmpUrl);
              } else {
                _tmpLogo = null;
              }
              final Article _tmpArticle;
              // The article is null only when all nine article columns are NULL. Its quiz feeds
              // the bonus points passed to the model below.
              if (!(_cursor.isNull(_cursorIndexOfArticleId) && _cursor.isNull(_cursorIndexOfArticleDescription) && _cursor.isNull(_cursorIndexOfArticleBlocks) && _cursor.isNull(_cursorIndexOfArticleCreateDate) && _cursor.isNull(_cursorIndexOfArticleCoverId) && _cursor.isNull(_cursorIndexOfArticleCoverUrl) && _cursor.isNull(_cursorIndexOfArticleQuizId) && _cursor.isNull(_cursorIndexOfArticleQuizQuestions) && _cursor.isNull(_cursorIndexOfArticleQuizBonusPoints))) {
                final String _tmpId_2;
                if (_cursor.isNull(_cursorIndexOfArticleId)) {
                  _tmpId_2 = null;
                } else {
                  _tmpId_2 = _cursor.getString(_cursorIndexOfArticleId);
                }
                final JsonElement _tmpDescription;
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfArticleDescription)) {
                  _tmp_9 = null;
                } else {
                  _tmp_9 = _cursor.getString(_cursorIndexOfArticleDescription);
                }
                _tmpDescription = __descriptionConverter.toJsonObject(_tmp_9);
                final JsonElement _tmpBlocks;
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfArticleBlocks)) {
                  _tmp_10 = null;
                } else {
                  _tmp_10 = _cursor.getString(_cursorIndexOfArticleBlocks);
                }
                _tmpBlocks = __descriptionConverter.toJsonObject(_tmp_10);
                final String _tmpCreateDate_1;
                if (_cursor.isNull(_cursorIndexOfArticleCreateDate)) {
                  _tmpCreateDate_1 = null;
                } else {
                  _tmpCreateDate_1 = _cursor.getString(_cursorIndexOfArticleCreateDate);
                }
                final File _tmpCover;
                if (!(_cursor.isNull(_cursorIndexOfArticleCoverId) && _cursor.isNull(_cursorIndexOfArticleCoverUrl))) {
                  final String _tmpId_3;
                  if (_cursor.isNull(_cursorIndexOfArticleCoverId)) {
                    _tmpId_3 = null;
                  } else {
                    _tmpId_3 = _cursor.getString(_cursorIndexOfArticleCoverId);
                  }
                  final String _tmpUrl_1;
                  if (_cursor.isNull(_cursorIndexOfArticleCoverUrl)) {
                    _tmpUrl_1 = null;
                  } else {
                    _tmpUrl_1 = _cursor.getString(_cursorIndexOfArticleCoverUrl);
                  }
                  _tmpCover = new File(_tmpId_3,_tmpUrl_1);
                } else {
                  _tmpCover = null;
                }
                final Quiz _tmpQuiz;
                // The quiz is built from its three columns, or is null when all three are NULL.
                if (!(_cursor.isNull(_cursorIndexOfArticleQuizId) && _cursor.isNull(_cursorIndexOfArticleQuizQuestions) && _cursor.isNull(_cursorIndexOfArticleQuizBonusPoints))) {
                  final String _tmpId_4;
                  if (_cursor.isNull(_cursorIndexOfArticleQuizId)) {
                    _tmpId_4 = null;
                  } else {
                    _tmpId_4 = _cursor.getString(_cursorIndexOfArticleQuizId);
                  }
                  final List<Question> _tmpQuestions;
                  final String _tmp_11;
                  if (_cursor.isNull(_cursorIndexOfArticleQuizQuestions)) {
                    _tmp_11 = null;
                  } else {
                    _tmp_11 = _cursor.getString(_cursorIndexOfArticleQuizQuestions);
                  }
                  // Questions are decoded from article_quiz_questions with the questions
                  // converter.
                  _tmpQuestions = __questionsConverter.fromJson(_tmp_11);
                  final Integer _tmpBonusPoints;
                  if (_cursor.isNull(_cursorIndexOfArticleQuizBonusPoints)) {
                    _tmpBonusPoints = null;
                  } else {
                    _tmpBonusPoints = _cursor.getInt(_cursorIndexOfArticleQuizBonusPoints);
                  }
                  _tmpQuiz = new Quiz(_tmpId_4,_tmpQuestions,_tmpBonusPoints);
                } else {
                  _tmpQuiz = null;
                }
                // The Article constructor order is id, description, cover, blocks, quiz,
                // createDate.
                _tmpArticle = new Article(_tmpId_2,_tmpDescription,_tmpCover,_tmpBlocks,_tmpQuiz,_tmpCreateDate_1);
              } else {
                _tmpArticle = null;
              }
              final Country _tmpCountry;
              // The country is built from its eight columns, or is null when all are NULL.
              if (!(_cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfCountryName) && _cursor.isNull(_cursorIndexOfCountryIso) && _cursor.isNull(_cursorIndexOfCountryFlag) && _cursor.isNull(_cursorIndexOfCountryOrder) && _cursor.isNull(_cursorIndexOfCountryOrderForFilter) && _cursor.isNull(_cursorIndexOfCountryCurrency) && _cursor.isNull(_cursorIndexOfCountryMaxCurrencyValue))) {
                final String _tmpId_5;
                if (_cursor.isNull(_cursorIndexOfCountryId)) {
                  _tmpId_5 = null;
                } else {
                  _tmpId_5 = _cursor.getString(_cursorIndexOfCountryId);
                }
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfCountryName)) {
                  _tmpName_1 = null;
                } else {
                  _tmpName_1 = _cursor.getString(_cursorIndexOfCountryName);
                }
                final String _tmpIso;
                if (_cursor.isNull(_cursorIndexOfCountryIso)) {
                  _tmpIso = null;
                } else {
                  _tmpIso = _cursor.getString(_cursorIndexOfCountryIso);
                }
                final String _tmpFlag;
                if (_cursor.isNull(_cursorIndexOfCountryFlag)) {
                  _tmpFlag = null;
                } else {
                  _tmpFlag = _cursor.getString(_cursorIndexOfCountryFlag);
                }
                final Integer _tmpOrder;
                if (_cursor.isNull(_cursorIndexOfCountryOrder)) {
                  _tmpOrder = null;
                } else {
                  _tmpOrder = _cursor.getInt(_cursorIndexOfCountryOrder);
                }
                final Integer _tmpOrderForFilter;
                if (_cursor.isNull(_cursorIndexOfCountryOrderForFilter)) {
                  _tmpOrderForFilter = null;
                } else {
                  _tmpOrderForFilter = _cursor.getInt(_cursorIndexOfCountryOrderForFilter);
                }
                final String _tmpCurrency;
                if (_cursor.isNull(_cursorIndexOfCountryCurrency)) {
                  _tmpCurrency = null;
                } else {
                  _tmpCurrency = _cursor.getString(_cursorIndexOfCountryCurrency);
                }
                final Integer _tmpMaxCurrencyValue;
                if (_cursor.isNull(_cursorIndexOfCountryMaxCurrencyValue)) {
                  _tmpMaxCurrencyValue = null;
                } else {
                  _tmpMaxCurrencyValue = _cursor.getInt(_cursorIndexOfCountryMaxCurrencyValue);
                }
                // The Country arguments are in column order.
                _tmpCountry = new Country(_tmpId_5,_tmpName_1,_tmpIso,_tmpFlag,_tmpOrder,_tmpOrderForFilter,_tmpCurrency,_tmpMaxCurrencyValue);
              } else {
                _tmpCountry = null;
              }
              // Rows are mapped to the Manufacturer model, not the entity. The bonus points are the
              // article quiz's, 0 without one, as the model's default takes them; relatedManufacturers
              // has no column and is null here. The four orders are set afterwards through setters.
              final Manufacturer _item = new Manufacturer(_tmpId,_tmpName,_tmpLogo,_tmpWineTypes,_tmpGrapeSorts,_tmpArticle,_tmpCountry,_tmpCreateDate,_tmpCoordinates,_tmpVideos,_tmpPhotos,_tmpProducts,_tmpRelatedManufacturerIds,_tmpIsDeleted,_tmpArticle != null && _tmpArticle.getQuiz() != null && _tmpArticle.getQuiz().getBonusPoints() != null ? _tmpArticle.getQuiz().getBonusPoints() : Integer.valueOf(0),_tmpAvatar,_tmpResponderName,null);
              // The orders come from the row, so each item carries its position in all four lists,
              // not only `order`.
              final int _tmpOrder_1;
              _tmpOrder_1 = _cursor.getInt(_cursorIndexOfOrder);
              _item.setOrder(_tmpOrder_1);
              final int _tmpOrderSearched;
              _tmpOrderSearched = _cursor.getInt(_cursorIndexOfOrderSearched);
              _item.setOrderSearched(_tmpOrderSearched);
              final int _tmpOrderWinery;
              _tmpOrderWinery = _cursor.getInt(_cursorIndexOfOrderWinery);
              _item.setOrderWinery(_tmpOrderWinery);
              final int _tmpOrderWithArticle;
              _tmpOrderWithArticle = _cursor.getInt(_cursorIndexOfOrderWithArticle);
              _item.setOrderWithArticle(_tmpOrderWithArticle);
              // Items are added in cursor order, which within a page is ascending `order`.
              _result.add(_item);
            }
            // An empty page returns an empty list.
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  // Pages full ManufacturerEntity rows whose id is in the given list, in whatever order SQLite
  // returns them. The order of the ids list is not used for sorting.
  @Override
  public PagingSource<Integer, ManufacturerEntity> getByIds(final List<String> ids) {
    // The SQL is built at call time because the number of placeholders depends on the size of the
    // list.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM manufacturers WHERE id IN (");
    final int _inputSize = ids.size();
    // For three ids this appends ?,?,?, which gives WHERE id IN (?,?,?). An empty list gives IN
    // (), which SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of ids, since there are no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order at 1, 2, 3 and so on. A repeated id still matches its row once,
    // and a null id binds NULL, which matches nothing.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Same factory-to-PagingSource conversion as getAllOrdered, but it produces entities.
    return (PagingSource)new DataSource.Factory<Integer, ManufacturerEntity>() {
      @Override
      public LimitOffsetDataSource<ManufacturerEntity> create() {
        // Like the other paging sources, it is invalidated by writes to manufacturers.
        return new LimitOffsetDataSource<ManufacturerEntity>(__db, _statement, false, false, "manufacturers") {
          @Override
          protected List<ManufacturerEntity> convertRows(Cursor _cursor) {
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfOrderSearched = CursorUtil.getColumnIndexOrThrow(_cursor, "orderSearched");
            final int _cursorIndexOfOrderWinery = CursorUtil.getColumnIndexOrThrow(_cursor, "orderWinery");
            final int _cursorIndexOfOrderWithArticle = CursorUtil.getColumnIndexOrThrow(_cursor, "orderWithArticle");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfWineTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "wineTypes");
            final int _cursorIndexOfGrapeSorts = CursorUtil.getColumnIndexOrThrow(_cursor, "grapeSorts");
            final int _cursorIndexOfCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates");
            final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
            final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
            final int _cursorIndexOfVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "videos");
            final int _cursorIndexOfRelatedManufacturerIds = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedManufacturerIds");
            final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfResponderName = CursorUtil.getColumnIndexOrThrow(_cursor, "responderName");
            final int _cursorIndexOfLogoId = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_id");
            final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_url");
            final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
            final int _cursorIndexOfArticleDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "article_description");
            final int _cursorIndexOfArticleBlocks = CursorUtil.getColumnIndexOrThrow(_cursor, "article_blocks");
            final int _cursorIndexOfArticleCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "article_createDate");
            final int _cursorIndexOfArticleCoverId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_cover_id");
            final int _cursorIndexOfArticleCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "article_cover_url");
            final int _cursorIndexOfArticleQuizId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_quiz_id");
            final int _cursorIndexOfArticleQuizQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "article_quiz_questions");
            final int _cursorIndexOfArticleQuizBonusPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "article_quiz_bonusPoints");
            final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
            final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
            final int _cursorIndexOfCountryIso = CursorUtil.getColumnIndexOrThrow(_cursor, "country_iso");
            final int _cursorIndexOfCountryFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "country_flag");
            final int _cursorIndexOfCountryOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "country_order");
            final int _cursorIndexOfCountryOrderForFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "country_orderForFilter");
            final int _cursorIndexOfCountryCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "country_currency");
            final int _cursorIndexOfCountryMaxCurrencyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "country_maxCurrencyValue");
            // One entity per cursor row in the page.
            final List<ManufacturerEntity> _result = new ArrayList<ManufacturerEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              // Each item is put together like getItem's result: embedded objects first, then
              // setters.
              final ManufacturerEntity _item_1;
              final File _tmpLogo;
              if (!(_cursor.isNull(_cursorIndexOfLogoId) && _cursor.isNull(_cursorIndexOfLogoUrl))) {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfLogoId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfLogoId);
                }
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
                  _tmpUrl = null;
                } else {
                  _tmpUrl = _cursor.getString(_cursorIndexOfLogoUrl);
                }
                _tmpLogo = new File(_tmpId,_tmpUrl);
              } else {
                _tmpLogo = null;
              }
              final Article _tmpArticle;
              if (!(_cursor.isNull(_cursorIndexOfArticleId) && _cursor.isNull(_cursorIndexOfArticleDescription) && _cursor.isNull(_cursorIndexOfArticleBlocks) && _cursor.isNull(_cursorIndexOfArticleCreateDate) && _cursor.isNull(_cursorIndexOfArticleCoverId) && _cursor.isNull(_cursorIndexOfArticleCoverUrl) && _cursor.isNull(_cursorIndexOfArticleQuizId) && _cursor.isNull(_cursorIndexOfArticleQuizQuestions) && _cursor.isNull(_cursorIndexOfArticleQuizBonusPoints))) {
                final String _tmpId_1;
                if (_cursor.isNull(_cursorIndexOfArticleId)) {
                  _tmpId_1 = null;
                } else {
                  _tmpId_1 = _cursor.getString(_cursorIndexOfArticleId);
                }
                final JsonElement _tmpDescription;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfArticleDescription)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfArticleDescription);
                }
                // The article JSON is parsed back by the description converter, as in getItem.
                _tmpDescription = __descriptionConverter.toJsonObject(_tmp);
                final JsonElement _tmpBlocks;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfArticleBlocks)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfArticleBlocks);
                }
                _tmpBlocks = __descriptionConverter.toJsonObject(_tmp_1);
                final String _tmpCreateDate;
                if (_cursor.isNull(_cursorIndexOfArticleCreateDate)) {
                  _tmpCreateDate = null;
                } else {
                  _tmpCreateDate = _cursor.getString(_cursorIndexOfArticleCreateDate);
                }
                final File _tmpCover;
                if (!(_cursor.isNull(_cursorIndexOfArticleCoverId) && _cursor.isNull(_cursorIndexOfArticleCoverUrl))) {
                  final String _tmpId_2;
                  if (_cursor.isNull(_cursorIndexOfArticleCoverId)) {
                    _tmpId_2 = null;
                  } else {
                    _tmpId_2 = _cursor.getString(_cursorIndexOfArticleCoverId);
                  }
                  final String _tmpUrl_1;
                  if (_cursor.isNull(_cursorIndexOfArticleCoverUrl)) {
                    _tmpUrl_1 = null;
                  } else {
                    _tmpUrl_1 = _cursor.getString(_cursorIndexOfArticleCoverUrl);
                  }
                  _tmpCover = new File(_tmpId_2,_tmpUrl_1);
                } else {
                  _tmpCover = null;
                }
                final Quiz _tmpQuiz;
                if (!(_cursor.isNull(_cursorIndexOfArticleQuizId) && _cursor.isNull(_cursorIndexOfArticleQuizQuestions) && _cursor.isNull(_cursorIndexOfArticleQuizBonusPoints))) {
                  final String _tmpId_3;
                  if (_cursor.isNull(_cursorIndexOfArticleQuizId)) {
                    _tmpId_3 = null;
                  } else {
                    _tmpId_3 = _cursor.getString(_cursorIndexOfArticleQuizId);
                  }
                  final List<Question> _tmpQuestions;
                  final String _tmp_2;
                  if (_cursor.isNull(_cursorIndexOfArticleQuizQuestions)) {
                    _tmp_2 = null;
                  } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfArticleQuizQuestions);
                  }
                  _tmpQuestions = __questionsConverter.fromJson(_tmp_2);
                  final Integer _tmpBonusPoints;
                  if (_cursor.isNull(_cursorIndexOfArticleQuizBonusPoints)) {
                    _tmpBonusPoints = null;
                  } else {
                    _tmpBonusPoints = _cursor.getInt(_cursorIndexOfArticleQuizBonusPoints);
                  }
                  _tmpQuiz = new Quiz(_tmpId_3,_tmpQuestions,_tmpBonusPoints);
                } else {
                  _tmpQuiz = null;
                }
                // The Article arguments go in constructor order, not column order.
                _tmpArticle = new Article(_tmpId_1,_tmpDescription,_tmpCover,_tmpBlocks,_tmpQuiz,_tmpCreateDate);
              } else {
                _tmpArticle = null;
              }
              final Country _tmpCountry;
              if (!(_cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfCountryName) && _cursor.isNull(_cursorIndexOfCountryIso) && _cursor.isNull(_cursorIndexOfCountryFlag) && _cursor.isNull(_cursorIndexOfCountryOrder) && _cursor.isNull(_cursorIndexOfCountryOrderForFilter) && _cursor.isNull(_cursorIndexOfCountryCurrency) && _cursor.isNull(_cursorIndexOfCountryMaxCurrencyValue))) {
                final String _tmpId_4;
                if (_cursor.isNull(_cursorIndexOfCountryId)) {
                  _tmpId_4 = null;
                } else {
                  _tmpId_4 = _cursor.getString(_cursorIndexOfCountryId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfCountryName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfCountryName);
                }
                final String _tmpIso;
                if (_cursor.isNull(_cursorIndexOfCountryIso)) {
                  _tmpIso = null;
                } else {
                  _tmpIso = _cursor.getString(_cursorIndexOfCountryIso);
                }
                final String _tmpFlag;
                if (_cursor.isNull(_cursorIndexOfCountryFlag)) {
                  _tmpFlag = null;
                } else {
                  _tmpFlag = _cursor.getString(_cursorIndexOfCountryFlag);
                }
                final Integer _tmpOrder;
                if (_cursor.isNull(_cursorIndexOfCountryOrder)) {
                  _tmpOrder = null;
                } else {
                  _tmpOrder = _cursor.getInt(_cursorIndexOfCountryOrder);
                }
                final Integer _tmpOrderForFilter;
                if (_cursor.isNull(_cursorIndexOfCountryOrderForFilter)) {
                  _tmpOrderForFilter = null;
                } else {
                  _tmpOrderForFilter = _cursor.getInt(_cursorIndexOfCountryOrderForFilter);
                }
                final String _tmpCurrency;
                if (_cursor.isNull(_cursorIndexOfCountryCurrency)) {
                  _tmpCurrency = null;
                } else {
                  _tmpCurrency = _cursor.getString(_cursorIndexOfCountryCurrency);
                }
                final Integer _tmpMaxCurrencyValue;
                if (_cursor.isNull(_cursorIndexOfCountryMaxCurrencyValue)) {
                  _tmpMaxCurrencyValue = null;
                } else {
                  _tmpMaxCurrencyValue = _cursor.getInt(_cursorIndexOfCountryMaxCurrencyValue);
                }
                _tmpCountry = new Country(_tmpId_4,_tmpName,_tmpIso,_tmpFlag,_tmpOrder,_tmpOrderForFilter,_tmpCurrency,_tmpMaxCurrencyValue);
              } else {
                _tmpCountry = null;
              }
              // Built with the no-argument constructor, then filled by setters for every column.
              _item_1 = new ManufacturerEntity();
              final int _tmpOrder_1;
              // Order columns are read without a NULL check, as in getItem.
              _tmpOrder_1 = _cursor.getInt(_cursorIndexOfOrder);
              _item_1.setOrder(_tmpOrder_1);
              final int _tmpOrderSearched;
              _tmpOrderSearched = _cursor.getInt(_cursorIndexOfOrderSearched);
              _item_1.setOrderSearched(_tmpOrderSearched);
              final int _tmpOrderWinery;
              _tmpOrderWinery = _cursor.getInt(_cursorIndexOfOrderWinery);
              _item_1.setOrderWinery(_tmpOrderWinery);
              final int _tmpOrderWithArticle;
              _tmpOrderWithArticle = _cursor.getInt(_cursorIndexOfOrderWithArticle);
              _item_1.setOrderWithArticle(_tmpOrderWithArticle);
              final String _tmpId_5;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId_5 = null;
              } else {
                _tmpId_5 = _cursor.getString(_cursorIndexOfId);
              }
              _item_1.setId(_tmpId_5);
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfName);
              }
              _item_1.setName(_tmpName_1);
              final List<String> _tmpWineTypes;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfWineTypes)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfWineTypes);
              }
              _tmpWineTypes = __stringConverter.fromString(_tmp_3);
              _item_1.setWineTypes(_tmpWineTypes);
              final List<GrapeSort> _tmpGrapeSorts;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfGrapeSorts)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfGrapeSorts);
              }
              _tmpGrapeSorts = __grapeSortConverter.fromGrapeSort(_tmp_4);
              _item_1.setGrapeSorts(_tmpGrapeSorts);
              final Coordinates _tmpCoordinates;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfCoordinates)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfCoordinates);
              }
              _tmpCoordinates = __coordinatesConverter.fromFloat(_tmp_5);
              _item_1.setCoordinates(_tmpCoordinates);
              final List<Product> _tmpProducts;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfProducts)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfProducts);
              }
              _tmpProducts = __productConverter.fromProduct(_tmp_6);
              _item_1.setProducts(_tmpProducts);
              final List<File> _tmpPhotos;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfPhotos)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfPhotos);
              }
              _tmpPhotos = __filesConverter.fromJson(_tmp_7);
              _item_1.setPhotos(_tmpPhotos);
              final List<File> _tmpVideos;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfVideos)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfVideos);
              }
              _tmpVideos = __filesConverter.fromJson(_tmp_8);
              _item_1.setVideos(_tmpVideos);
              final List<String> _tmpRelatedManufacturerIds;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfRelatedManufacturerIds)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfRelatedManufacturerIds);
              }
              _tmpRelatedManufacturerIds = __stringConverter.fromString(_tmp_9);
              _item_1.setRelatedManufacturerIds(_tmpRelatedManufacturerIds);
              final String _tmpCreateDate;
              if (_cursor.isNull(_cursorIndexOfCreateDate)) {
                _tmpCreateDate = null;
              } else {
                _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
              }
              _item_1.setCreateDate(_tmpCreateDate);
              final Boolean _tmpIsDeleted;
              final Integer _tmp_10;
              if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getInt(_cursorIndexOfIsDeleted);
              }
              // Non-zero means true, and NULL stays null.
              _tmpIsDeleted = _tmp_10 == null ? null : _tmp_10 != 0;
              _item_1.setDeleted(_tmpIsDeleted);
              final Avatar _tmpAvatar;
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfAvatar)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfAvatar);
              }
              _tmpAvatar = __avatarConverter.fromString(_tmp_11);
              _item_1.setAvatar(_tmpAvatar);
              final String _tmpResponderName;
              if (_cursor.isNull(_cursorIndexOfResponderName)) {
                _tmpResponderName = null;
              } else {
                _tmpResponderName = _cursor.getString(_cursorIndexOfResponderName);
              }
              _item_1.setResponderName(_tmpResponderName);
              _item_1.setLogo(_tmpLogo);
              _item_1.setArticle(_tmpArticle);
              _item_1.setCountry(_tmpCountry);
              // Each row is appended in cursor order.
              _result.add(_item_1);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  // Observes the winery list: every row with orderWinery above -1, as entities, ascending by
  // orderWinery. Each change to the manufacturers table runs the query again and emits the whole
  // list.
  @Override
  public Flowable<List<ManufacturerEntity>> getAllWineries() {
    // Unlike the paging queries, the full result is loaded at once into one list.
    final String _sql = "SELECT * FROM manufacturers WHERE `orderWinery` > -1 ORDER BY `orderWinery` ASC";
    // No arguments. The same pooled query object is reused on every new run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[] {"manufacturers"}, new Callable<List<ManufacturerEntity>>() {
      @Override
      public List<ManufacturerEntity> call() throws Exception {
        // A fresh cursor is opened for each emission.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfOrderSearched = CursorUtil.getColumnIndexOrThrow(_cursor, "orderSearched");
          final int _cursorIndexOfOrderWinery = CursorUtil.getColumnIndexOrThrow(_cursor, "orderWinery");
          final int _cursorIndexOfOrderWithArticle = CursorUtil.getColumnIndexOrThrow(_cursor, "orderWithArticle");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfWineTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "wineTypes");
          final int _cursorIndexOfGrapeSorts = CursorUtil.getColumnIndexOrThrow(_cursor, "grapeSorts");
          final int _cursorIndexOfCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates");
          final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
          final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
          final int _cursorIndexOfVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "videos");
          final int _cursorIndexOfRelatedManufacturerIds = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedManufacturerIds");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfResponderName = CursorUtil.getColumnIndexOrThrow(_cursor, "responderName");
          final int _cursorIndexOfLogoId = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_id");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_url");
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
          final int _cursorIndexOfArticleDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "article_description");
          final int _cursorIndexOfArticleBlocks = CursorUtil.getColumnIndexOrThrow(_cursor, "article_blocks");
          final int _cursorIndexOfArticleCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "article_createDate");
          final int _cursorIndexOfArticleCoverId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_cover_id");
          final int _cursorIndexOfArticleCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "article_cover_url");
          final int _cursorIndexOfArticleQuizId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_quiz_id");
          final int _cursorIndexOfArticleQuizQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "article_quiz_questions");
          final int _cursorIndexOfArticleQuizBonusPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "article_quiz_bonusPoints");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
          final int _cursorIndexOfCountryIso = CursorUtil.getColumnIndexOrThrow(_cursor, "country_iso");
          final int _cursorIndexOfCountryFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "country_flag");
          final int _cursorIndexOfCountryOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "country_order");
          final int _cursorIndexOfCountryOrderForFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "country_orderForFilter");
          final int _cursorIndexOfCountryCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "country_currency");
          final int _cursorIndexOfCountryMaxCurrencyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "country_maxCurrencyValue");
          // Sized from the row count of the result.
          final List<ManufacturerEntity> _result = new ArrayList<ManufacturerEntity>(_cursor.getCount());
          // Every row is converted. An empty result yields an empty list, not null.
          while(_cursor.moveToNext()) {
            // Each item is built like getItem's entity.
            final ManufacturerEntity _item;
            final File _tmpLogo;
            if (!(_cursor.isNull(_cursorIndexOfLogoId) && _cursor.isNull(_cursorIndexOfLogoUrl))) {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfLogoId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfLogoId);
              }
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfLogoUrl);
              }
              _tmpLogo = new File(_tmpId,_tmpUrl);
            } else {
              _tmpLogo = null;
            }
            final Article _tmpArticle;
            if (!(_cursor.isNull(_cursorIndexOfArticleId) && _cursor.isNull(_cursorIndexOfArticleDescription) && _cursor.isNull(_cursorIndexOfArticleBlocks) && _cursor.isNull(_cursorIndexOfArticleCreateDate) && _cursor.isNull(_cursorIndexOfArticleCoverId) && _cursor.isNull(_cursorIndexOfArticleCoverUrl) && _cursor.isNull(_cursorIndexOfArticleQuizId) && _cursor.isNull(_cursorIndexOfArticleQuizQuestions) && _cursor.isNull(_cursorIndexOfArticleQuizBonusPoints))) {
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfArticleId)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfArticleId);
              }
              final JsonElement _tmpDescription;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfArticleDescription)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfArticleDescription);
              }
              // Description and blocks are parsed by the same converter.
              _tmpDescription = __descriptionConverter.toJsonObject(_tmp);
              final JsonElement _tmpBlocks;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfArticleBlocks)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfArticleBlocks);
              }
              _tmpBlocks = __descriptionConverter.toJsonObject(_tmp_1);
              final String _tmpCreateDate;
              if (_cursor.isNull(_cursorIndexOfArticleCreateDate)) {
                _tmpCreateDate = null;
              } else {
                _tmpCreateDate = _cursor.getString(_cursorIndexOfArticleCreateDate);
              }
              final File _tmpCover;
              if (!(_cursor.isNull(_cursorIndexOfArticleCoverId) && _cursor.isNull(_cursorIndexOfArticleCoverUrl))) {
                final String _tmpId_2;
                if (_cursor.isNull(_cursorIndexOfArticleCoverId)) {
                  _tmpId_2 = null;
                } else {
                  _tmpId_2 = _cursor.getString(_cursorIndexOfArticleCoverId);
                }
                final String _tmpUrl_1;
                if (_cursor.isNull(_cursorIndexOfArticleCoverUrl)) {
                  _tmpUrl_1 = null;
                } else {
                  _tmpUrl_1 = _cursor.getString(_cursorIndexOfArticleCoverUrl);
                }
                _tmpCover = new File(_tmpId_2,_tmpUrl_1);
              } else {
                _tmpCover = null;
              }
              final Quiz _tmpQuiz;
              if (!(_cursor.isNull(_cursorIndexOfArticleQuizId) && _cursor.isNull(_cursorIndexOfArticleQuizQuestions) && _cursor.isNull(_cursorIndexOfArticleQuizBonusPoints))) {
                final String _tmpId_3;
                if (_cursor.isNull(_cursorIndexOfArticleQuizId)) {
                  _tmpId_3 = null;
                } else {
                  _tmpId_3 = _cursor.getString(_cursorIndexOfArticleQuizId);
                }
                final List<Question> _tmpQuestions;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfArticleQuizQuestions)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfArticleQuizQuestions);
                }
                _tmpQuestions = __questionsConverter.fromJson(_tmp_2);
                final Integer _tmpBonusPoints;
                if (_cursor.isNull(_cursorIndexOfArticleQuizBonusPoints)) {
                  _tmpBonusPoints = null;
                } else {
                  _tmpBonusPoints = _cursor.getInt(_cursorIndexOfArticleQuizBonusPoints);
                }
                _tmpQuiz = new Quiz(_tmpId_3,_tmpQuestions,_tmpBonusPoints);
              } else {
                _tmpQuiz = null;
              }
              // The Article arguments go in constructor order.
              _tmpArticle = new Article(_tmpId_1,_tmpDescription,_tmpCover,_tmpBlocks,_tmpQuiz,_tmpCreateDate);
            } else {
              _tmpArticle = null;
            }
            final Country _tmpCountry;
            if (!(_cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfCountryName) && _cursor.isNull(_cursorIndexOfCountryIso) && _cursor.isNull(_cursorIndexOfCountryFlag) && _cursor.isNull(_cursorIndexOfCountryOrder) && _cursor.isNull(_cursorIndexOfCountryOrderForFilter) && _cursor.isNull(_cursorIndexOfCountryCurrency) && _cursor.isNull(_cursorIndexOfCountryMaxCurrencyValue))) {
              final String _tmpId_4;
              if (_cursor.isNull(_cursorIndexOfCountryId)) {
                _tmpId_4 = null;
              } else {
                _tmpId_4 = _cursor.getString(_cursorIndexOfCountryId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfCountryName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfCountryName);
              }
              final String _tmpIso;
              if (_cursor.isNull(_cursorIndexOfCountryIso)) {
                _tmpIso = null;
              } else {
                _tmpIso = _cursor.getString(_cursorIndexOfCountryIso);
              }
              final String _tmpFlag;
              if (_cursor.isNull(_cursorIndexOfCountryFlag)) {
                _tmpFlag = null;
              } else {
                _tmpFlag = _cursor.getString(_cursorIndexOfCountryFlag);
              }
              final Integer _tmpOrder;
              if (_cursor.isNull(_cursorIndexOfCountryOrder)) {
                _tmpOrder = null;
              } else {
                _tmpOrder = _cursor.getInt(_cursorIndexOfCountryOrder);
              }
              final Integer _tmpOrderForFilter;
              if (_cursor.isNull(_cursorIndexOfCountryOrderForFilter)) {
                _tmpOrderForFilter = null;
              } else {
                _tmpOrderForFilter = _cursor.getInt(_cursorIndexOfCountryOrderForFilter);
              }
              final String _tmpCurrency;
              if (_cursor.isNull(_cursorIndexOfCountryCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = _cursor.getString(_cursorIndexOfCountryCurrency);
              }
              final Integer _tmpMaxCurrencyValue;
              if (_cursor.isNull(_cursorIndexOfCountryMaxCurrencyValue)) {
                _tmpMaxCurrencyValue = null;
              } else {
                _tmpMaxCurrencyValue = _cursor.getInt(_cursorIndexOfCountryMaxCurrencyValue);
              }
              _tmpCountry = new Country(_tmpId_4,_tmpName,_tmpIso,_tmpFlag,_tmpOrder,_tmpOrderForFilter,_tmpCurrency,_tmpMaxCurrencyValue);
            } else {
              _tmpCountry = null;
            }
            // Setters fill the entity after the embedded objects are decoded.
            _item = new ManufacturerEntity();
            final int _tmpOrder_1;
            // All four orders are copied, not just orderWinery.
            _tmpOrder_1 = _cursor.getInt(_cursorIndexOfOrder);
            _item.setOrder(_tmpOrder_1);
            final int _tmpOrderSearched;
            _tmpOrderSearched = _cursor.getInt(_cursorIndexOfOrderSearched);
            _item.setOrderSearched(_tmpOrderSearched);
            final int _tmpOrderWinery;
            _tmpOrderWinery = _cursor.getInt(_cursorIndexOfOrderWinery);
            _item.setOrderWinery(_tmpOrderWinery);
            final int _tmpOrderWithArticle;
            _tmpOrderWithArticle = _cursor.getInt(_cursorIndexOfOrderWithArticle);
            _item.setOrderWithArticle(_tmpOrderWithArticle);
            final String _tmpId_5;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_5 = null;
            } else {
              _tmpId_5 = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId_5);
            final String _tmpName_1;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName_1 = null;
            } else {
              _tmpName_1 = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName_1);
            final List<String> _tmpWineTypes;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWineTypes)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfWineTypes);
            }
            _tmpWineTypes = __stringConverter.fromString(_tmp_3);
            _item.setWineTypes(_tmpWineTypes);
            final List<GrapeSort> _tmpGrapeSorts;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfGrapeSorts)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfGrapeSorts);
            }
            _tmpGrapeSorts = __grapeSortConverter.fromGrapeSort(_tmp_4);
            _item.setGrapeSorts(_tmpGrapeSorts);
            final Coordinates _tmpCoordinates;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCoordinates)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCoordinates);
            }
            _tmpCoordinates = __coordinatesConverter.fromFloat(_tmp_5);
            _item.setCoordinates(_tmpCoordinates);
            final List<Product> _tmpProducts;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfProducts)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfProducts);
            }
            _tmpProducts = __productConverter.fromProduct(_tmp_6);
            _item.setProducts(_tmpProducts);
            final List<File> _tmpPhotos;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfPhotos)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfPhotos);
            }
            _tmpPhotos = __filesConverter.fromJson(_tmp_7);
            _item.setPhotos(_tmpPhotos);
            final List<File> _tmpVideos;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfVideos)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfVideos);
            }
            _tmpVideos = __filesConverter.fromJson(_tmp_8);
            _item.setVideos(_tmpVideos);
            final List<String> _tmpRelatedManufacturerIds;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfRelatedManufacturerIds)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfRelatedManufacturerIds);
            }
            _tmpRelatedManufacturerIds = __stringConverter.fromString(_tmp_9);
            _item.setRelatedManufacturerIds(_tmpRelatedManufacturerIds);
            final String _tmpCreateDate;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmpCreateDate = null;
            } else {
              _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
            }
            _item.setCreateDate(_tmpCreateDate);
            final Boolean _tmpIsDeleted;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            // isDeleted: NULL stays null, and non-zero means true.
            _tmpIsDeleted = _tmp_10 == null ? null : _tmp_10 != 0;
            _item.setDeleted(_tmpIsDeleted);
            final Avatar _tmpAvatar;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfAvatar);
            }
            _tmpAvatar = __avatarConverter.fromString(_tmp_11);
            _item.setAvatar(_tmpAvatar);
            final String _tmpResponderName;
            if (_cursor.isNull(_cursorIndexOfResponderName)) {
              _tmpResponderName = null;
            } else {
              _tmpResponderName = _cursor.getString(_cursorIndexOfResponderName);
            }
            _item.setResponderName(_tmpResponderName);
            _item.setLogo(_tmpLogo);
            _item.setArticle(_tmpArticle);
            _item.setCountry(_tmpCountry);
            _result.add(_item);
          }
          // The finally below closes the cursor before the list reaches subscribers.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query once the callable is garbage collected, as in getItem.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Pages Manufacturer models whose orderWithArticle is above -1, ascending by that column.
  @Override
  public PagingSource<Integer, Manufacturer> getListWithArticle() {
    // clearListWithArticle sets this column to -1 for every row, which empties the result.
    final String _sql = "SELECT * FROM manufacturers WHERE `orderWithArticle` > -1 ORDER BY `orderWithArticle` ASC";
    // Bound once, and every page load of the data source reuses it with its own limit and offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return (PagingSource)new DataSource.Factory<Integer, Manufacturer>() {
      @Override
      public LimitOffsetDataSource<Manufacturer> create() {
        // Watches manufacturers, so writes through updateListWithArticle or clearListWithArticle
        // invalidate the loaded pages.
        return new LimitOffsetDataSource<Manufacturer>(__db, _statement, false, false, "manufacturers") {
          // Decodes one page of rows into Manufacturer models.
          @Override
          protected List<Manufacturer> convertRows(Cursor _cursor) {
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfOrderSearched = CursorUtil.getColumnIndexOrThrow(_cursor, "orderSearched");
            final int _cursorIndexOfOrderWinery = CursorUtil.getColumnIndexOrThrow(_cursor, "orderWinery");
            final int _cursorIndexOfOrderWithArticle = CursorUtil.getColumnIndexOrThrow(_cursor, "orderWithArticle");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfWineTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "wineTypes");
            final int _cursorIndexOfGrapeSorts = CursorUtil.getColumnIndexOrThrow(_cursor, "grapeSorts");
            final int _cursorIndexOfCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates");
            final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
            final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
            final int _cursorIndexOfVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "videos");
            final int _cursorIndexOfRelatedManufacturerIds = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedManufacturerIds");
            final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfResponderName = CursorUtil.getColumnIndexOrThrow(_cursor, "responderName");
            final int _cursorIndexOfLogoId = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_id");
            final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_url");
            final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
            final int _cursorIndexOfArticleDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "article_description");
            final int _cursorIndexOfArticleBlocks = CursorUtil.getColumnIndexOrThrow(_cursor, "article_blocks");
            final int _cursorIndexOfArticleCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "article_createDate");
            final int _cursorIndexOfArticleCoverId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_cover_id");
            final int _cursorIndexOfArticleCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "article_cover_url");
            final int _cursorIndexOfArticleQuizId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_quiz_id");
            final int _cursorIndexOfArticleQuizQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "article_quiz_questions");
            final int _cursorIndexOfArticleQuizBonusPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "article_quiz_bonusPoints");
            final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
            final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
            final int _cursorIndexOfCountryIso = CursorUtil.getColumnIndexOrThrow(_cursor, "country_iso");
            final int _cursorIndexOfCountryFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "country_flag");
            final int _cursorIndexOfCountryOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "country_order");
            final int _cursorIndexOfCountryOrderForFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "country_orderForFilter");
            final int _cursorIndexOfCountryCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "country_currency");
            final int _cursorIndexOfCountryMaxCurrencyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "country_maxCurrencyValue");
            // Sized to the page's row count.
            final List<Manufacturer> _result = new ArrayList<Manufacturer>(_cursor.getCount());
            // Each row goes through the same decoding as in getAllOrdered.
            while(_cursor.moveToNext()) {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final List<String> _tmpWineTypes;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfWineTypes)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfWineTypes);
              }
              // Wine types are decoded with the string converter.
              _tmpWineTypes = __stringConverter.fromString(_tmp);
              final List<GrapeSort> _tmpGrapeSorts;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfGrapeSorts)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfGrapeSorts);
              }
              _tmpGrapeSorts = __grapeSortConverter.fromGrapeSort(_tmp_1);
              final Coordinates _tmpCoordinates;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCoordinates)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfCoordinates);
              }
              _tmpCoordinates = __coordinatesConverter.fromFloat(_tmp_2);
              final List<Product> _tmpProducts;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfProducts)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfProducts);
              }
              _tmpProducts = __productConverter.fromProduct(_tmp_3);
              final List<File> _tmpPhotos;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfPhotos)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfPhotos);
              }
              _tmpPhotos = __filesConverter.fromJson(_tmp_4);
              final List<File> _tmpVideos;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfVideos)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfVideos);
              }
              _tmpVideos = __filesConverter.fromJson(_tmp_5);
              final List<String> _tmpRelatedManufacturerIds;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfRelatedManufacturerIds)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfRelatedManufacturerIds);
              }
              _tmpRelatedManufacturerIds = __stringConverter.fromString(_tmp_6);
              final String _tmpCreateDate;
              if (_cursor.isNull(_cursorIndexOfCreateDate)) {
                _tmpCreateDate = null;
              } else {
                _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
              }
              final Boolean _tmpIsDeleted;
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsDeleted);
              }
              // isDeleted: NULL stays null, and non-zero is true.
              _tmpIsDeleted = _tmp_7 == null ? null : _tmp_7 != 0;
              final Avatar _tmpAvatar;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfAvatar)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfAvatar);
              }
              // The avatar is rebuilt with the avatar converter.
              _tmpAvatar = __avatarConverter.fromString(_tmp_8);
              final String _tmpResponderName;
              if (_cursor.isNull(_cursorIndexOfResponderName)) {
                _tmpResponderName = null;
              } else {
                _tmpResponderName = _cursor.getString(_cursorIndexOfResponderName);
              }
              final File _tmpLogo;
              if (!(_cursor.isNull(_cursorIndexOfLogoId) && _cursor.isNull(_cursorIndexOfLogoUrl))) {
                final String _tmpId_1;
                if (_cursor.isNull(_cursorIndexOfLogoId)) {
                  _tmpId_1 = null;
                } else {
                  _tmpId_1 = _cursor.getString(_cursorIndexOfLogoId);
                }
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
                  _tmpUrl = null;
                } else {
                  _tmpUrl = _cursor.getString(_cursorIndexOfLogoUrl);
                }
                _tmpLogo = new File(_tmpId_1,_tmpUrl);
              } else {
                _tmpLogo = null;
              }
              final Article _tmpArticle;
              // The article is rebuilt only if at least one of its nine columns is non-NULL.
              if (!(_cursor.isNull(_cursorIndexOfArticleId) && _cursor.isNull(_cursorIndexOfArticleDescription) && _cursor.isNull(_cursorIndexOfArticleBlocks) && _cursor.isNull(_cursorIndexOfArticleCreateDate) && _cursor.isNull(_cursorIndexOfArticleCoverId) && _cursor.isNull(_cursorIndexOfArticleCoverUrl) && _cursor.isNull(_cursorIndexOfArticleQuizId) && _cursor.isNull(_cursorIndexOfArticleQuizQuestions) && _cursor.isNull(_cursorIndexOfArticleQuizBonusPoints))) {
                final String _tmpId_2;
                if (_cursor.isNull(_cursorIndexOfArticleId)) {
                  _tmpId_2 = null;
                } else {
                  _tmpId_2 = _cursor.getString(_cursorIndexOfArticleId);
                }
                final JsonElement _tmpDescription;
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfArticleDescription)) {
                  _tmp_9 = null;
                } else {
                  _tmp_9 = _cursor.getString(_cursorIndexOfArticleDescription);
                }
                _tmpDescription = __descriptionConverter.toJsonObject(_tmp_9);
                final JsonElement _tmpBlocks;
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfArticleBlocks)) {
                  _tmp_10 = null;
                } else {
                  _tmp_10 = _cursor.getString(_cursorIndexOfArticleBlocks);
                }
                _tmpBlocks = __descriptionConverter.toJsonObject(_tmp_10);
                final String _tmpCreateDate_1;
                if (_cursor.isNull(_cursorIndexOfArticleCreateDate)) {
                  _tmpCreateDate_1 = null;
                } else {
                  _tmpCreateDate_1 = _cursor.getString(_cursorIndexOfArticleCreateDate);
                }
                final File _tmpCover;
                if (!(_cursor.isNull(_cursorIndexOfArticleCoverId) && _cursor.isNull(_cursorIndexOfArticleCoverUrl))) {
                  final String _tmpId_3;
                  if (_cursor.isNull(_cursorIndexOfArticleCoverId)) {
                    _tmpId_3 = null;
                  } else {
                    _tmpId_3 = _cursor.getString(_cursorIndexOfArticleCoverId);
                  }
                  final String _tmpUrl_1;
                  if (_cursor.isNull(_cursorIndexOfArticleCoverUrl)) {
                    _tmpUrl_1 = null;
                  } else {
                    _tmpUrl_1 = _cursor.getString(_cursorIndexOfArticleCoverUrl);
                  }
                  _tmpCover = new File(_tmpId_3,_tmpUrl_1);
                } else {
                  _tmpCover = null;
                }
                final Quiz _tmpQuiz;
                if (!(_cursor.isNull(_cursorIndexOfArticleQuizId) && _cursor.isNull(_cursorIndexOfArticleQuizQuestions) && _cursor.isNull(_cursorIndexOfArticleQuizBonusPoints))) {
                  final String _tmpId_4;
                  if (_cursor.isNull(_cursorIndexOfArticleQuizId)) {
                    _tmpId_4 = null;
                  } else {
                    _tmpId_4 = _cursor.getString(_cursorIndexOfArticleQuizId);
                  }
                  final List<Question> _tmpQuestions;
                  final String _tmp_11;
                  if (_cursor.isNull(_cursorIndexOfArticleQuizQuestions)) {
                    _tmp_11 = null;
                  } else {
                    _tmp_11 = _cursor.getString(_cursorIndexOfArticleQuizQuestions);
                  }
                  // Questions are decoded with the questions converter.
                  _tmpQuestions = __questionsConverter.fromJson(_tmp_11);
                  final Integer _tmpBonusPoints;
                  if (_cursor.isNull(_cursorIndexOfArticleQuizBonusPoints)) {
                    _tmpBonusPoints = null;
                  } else {
                    _tmpBonusPoints = _cursor.getInt(_cursorIndexOfArticleQuizBonusPoints);
                  }
                  _tmpQuiz = new Quiz(_tmpId_4,_tmpQuestions,_tmpBonusPoints);
                } else {
                  _tmpQuiz = null;
                }
                // Same constructor argument order as in getItem.
                _tmpArticle = new Article(_tmpId_2,_tmpDescription,_tmpCover,_tmpBlocks,_tmpQuiz,_tmpCreateDate_1);
              } else {
                _tmpArticle = null;
              }
              final Country _tmpCountry;
              if (!(_cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfCountryName) && _cursor.isNull(_cursorIndexOfCountryIso) && _cursor.isNull(_cursorIndexOfCountryFlag) && _cursor.isNull(_cursorIndexOfCountryOrder) && _cursor.isNull(_cursorIndexOfCountryOrderForFilter) && _cursor.isNull(_cursorIndexOfCountryCurrency) && _cursor.isNull(_cursorIndexOfCountryMaxCurrencyValue))) {
                final String _tmpId_5;
                if (_cursor.isNull(_cursorIndexOfCountryId)) {
                  _tmpId_5 = null;
                } else {
                  _tmpId_5 = _cursor.getString(_cursorIndexOfCountryId);
                }
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfCountryName)) {
                  _tmpName_1 = null;
                } else {
                  _tmpName_1 = _cursor.getString(_cursorIndexOfCountryName);
                }
                final String _tmpIso;
                if (_cursor.isNull(_cursorIndexOfCountryIso)) {
                  _tmpIso = null;
                } else {
                  _tmpIso = _cursor.getString(_cursorIndexOfCountryIso);
                }
                final String _tmpFlag;
                if (_cursor.isNull(_cursorIndexOfCountryFlag)) {
                  _tmpFlag = null;
                } else {
                  _tmpFlag = _cursor.getString(_cursorIndexOfCountryFlag);
                }
                final Integer _tmpOrder;
                if (_cursor.isNull(_cursorIndexOfCountryOrder)) {
                  _tmpOrder = null;
                } else {
                  _tmpOrder = _cursor.getInt(_cursorIndexOfCountryOrder);
                }
                final Integer _tmpOrderForFilter;
                if (_cursor.isNull(_cursorIndexOfCountryOrderForFilter)) {
                  _tmpOrderForFilter = null;
                } else {
                  _tmpOrderForFilter = _cursor.getInt(_cursorIndexOfCountryOrderForFilter);
                }
                final String _tmpCurrency;
                if (_cursor.isNull(_cursorIndexOfCountryCurrency)) {
                  _tmpCurrency = null;
                } else {
                  _tmpCurrency = _cursor.getString(_cursorIndexOfCountryCurrency);
                }
                final Integer _tmpMaxCurrencyValue;
                if (_cursor.isNull(_cursorIndexOfCountryMaxCurrencyValue)) {
                  _tmpMaxCurrencyValue = null;
                } else {
                  _tmpMaxCurrencyValue = _cursor.getInt(_cursorIndexOfCountryMaxCurrencyValue);
                }
                // Country arguments in column order.
                _tmpCountry = new Country(_tmpId_5,_tmpName_1,_tmpIso,_tmpFlag,_tmpOrder,_tmpOrderForFilter,_tmpCurrency,_tmpMaxCurrencyValue);
              } else {
                _tmpCountry = null;
              }
              // As in getAllOrdered, the bonus points are the article quiz's, relatedManufacturers is
              // null, and the four orders are set after construction.
              final Manufacturer _item = new Manufacturer(_tmpId,_tmpName,_tmpLogo,_tmpWineTypes,_tmpGrapeSorts,_tmpArticle,_tmpCountry,_tmpCreateDate,_tmpCoordinates,_tmpVideos,_tmpPhotos,_tmpProducts,_tmpRelatedManufacturerIds,_tmpIsDeleted,_tmpArticle != null && _tmpArticle.getQuiz() != null && _tmpArticle.getQuiz().getBonusPoints() != null ? _tmpArticle.getQuiz().getBonusPoints() : Integer.valueOf(0),_tmpAvatar,_tmpResponderName,null);
              // Orders are set from the row after construction.
              final int _tmpOrder_1;
              _tmpOrder_1 = _cursor.getInt(_cursorIndexOfOrder);
              _item.setOrder(_tmpOrder_1);
              final int _tmpOrderSearched;
              _tmpOrderSearched = _cursor.getInt(_cursorIndexOfOrderSearched);
              _item.setOrderSearched(_tmpOrderSearched);
              final int _tmpOrderWinery;
              _tmpOrderWinery = _cursor.getInt(_cursorIndexOfOrderWinery);
              _item.setOrderWinery(_tmpOrderWinery);
              final int _tmpOrderWithArticle;
              _tmpOrderWithArticle = _cursor.getInt(_cursorIndexOfOrderWithArticle);
              _item.setOrderWithArticle(_tmpOrderWithArticle);
              // Added in ascending orderWithArticle within the page.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  // Hands the work to the default method declared in ManufacturersDAO and passes this instance, so
  // that method can call the DAO methods here. No transaction is opened at this level.
  @Override
  public void upsertOrdered(final List<Manufacturer> manufacturers) {
    ManufacturersDAO.DefaultImpls.upsertOrdered(this, manufacturers);
  }

  // Hands off to the interface's default implementation with this DAO. No outer transaction is
  // opened here.
  @Override
  public void upsertSearched(final List<Manufacturer> manufacturers) {
    ManufacturersDAO.DefaultImpls.upsertSearched(this, manufacturers);
  }

  // Calls the default implementation from ManufacturersDAO with this DAO, without wrapping it in a
  // transaction.
  @Override
  public void upsertWineries(final List<Manufacturer> manufacturers) {
    ManufacturersDAO.DefaultImpls.upsertWineries(this, manufacturers);
  }

  // Unlike the other upserts, this one wraps the interface's default implementation in one
  // transaction. The DAO methods it calls begin nested transactions that join this one, so their
  // writes commit or roll back together.
  @Override
  public void upsertListWithArticle(final List<Manufacturer> manufacturers) {
    // Begun before handing off, so every DAO call made inside joins it.
    __db.beginTransaction();
    try {
      ManufacturersDAO.DefaultImpls.upsertListWithArticle(this, manufacturers);
      // Reached only if the default implementation returns without throwing. Otherwise
      // endTransaction rolls everything back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Calls the interface's default implementation for one manufacturer, without an outer
  // transaction.
  @Override
  public void upsertSingleManufacturer(final Manufacturer item) {
    ManufacturersDAO.DefaultImpls.upsertSingleManufacturer(this, item);
  }

  // Returns an empty list: every converter used here is created as a field of this class, so the
  // database has none to supply.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
