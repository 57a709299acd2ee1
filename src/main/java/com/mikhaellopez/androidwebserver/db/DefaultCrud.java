/*
 * Stores each log row in one SQLite table with the time it was inserted, reads the rows back
 * oldest first and deletes them all at once. The three Crud methods are synchronized on this
 * helper, so inserts, reads and deletes from different threads run one at a time.
 */
package com.mikhaellopez.androidwebserver.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.mikhaellopez.androidwebserver.db.model.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the log rows in a SQLite database on the device. The database is opened on first use.
 */
public class DefaultCrud extends SQLiteOpenHelper implements DBHelper.Crud {

    private static final String DATABASE_NAME = "remote_log.db";
    /**
     * Raising this version makes onUpgrade drop the table along with every stored row.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_LOG = "log";
    private static final String COLUMN_ID = "id";
    private static final String COLUMN_TIME = "time";
    private static final String COLUMN_LEVEL = "level";
    private static final String COLUMN_MESSAGE = "message";

    public DefaultCrud(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The AUTOINCREMENT id grows with each insert, and getLog sorts by it, so rows come back
        // in insertion order.
        db.execSQL("CREATE TABLE " + TABLE_LOG + " (" + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_TIME + " INTEGER NOT NULL, " + COLUMN_LEVEL + " TEXT, " + COLUMN_MESSAGE + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_LOG);
        onCreate(db);
    }

    @Override
    public synchronized void insertLog(String message, String level) {
        ContentValues values = new ContentValues();
        // Epoch milliseconds at the moment of the insert.
        values.put(COLUMN_TIME, System.currentTimeMillis());
        values.put(COLUMN_LEVEL, level);
        values.put(COLUMN_MESSAGE, message);
        getWritableDatabase().insert(TABLE_LOG, null, values);
    }

    @Override
    public synchronized List<Message> getLog() {
        List<Message> messages = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE_LOG,
                new String[]{COLUMN_TIME, COLUMN_LEVEL, COLUMN_MESSAGE}, null, null, null, null, COLUMN_ID)) {
            while (cursor.moveToNext()) {
                // Indexes 0 to 2 follow the projection order above: time, level, message.
                messages.add(new Message(cursor.getLong(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return messages;
    }

    @Override
    public synchronized void deleteLog() {
        // A null where clause deletes every row; the table and its AUTOINCREMENT sequence stay.
        getWritableDatabase().delete(TABLE_LOG, null, null);
    }
}
