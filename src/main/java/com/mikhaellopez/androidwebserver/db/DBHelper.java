package com.mikhaellopez.androidwebserver.db;

import com.mikhaellopez.androidwebserver.db.model.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry point to the stored log. Until it is initialised as enabled, nothing is stored and the log
 * reads as empty.
 */
public class DBHelper {

    /**
     * Storage of the log rows.
     */
    public interface Crud {
        void insertLog(String message, String level);

        List<Message> getLog();

        void deleteLog();
    }

    private static final DBHelper instance = new DBHelper();
    private volatile Crud crud;

    /**
     * @param isEnabled true to store log rows through crud, false to store nothing
     * @param crud      the storage used while enabled
     */
    public static void init(boolean isEnabled, Crud crud) {
        instance.crud = isEnabled ? crud : null;
    }

    public static DBHelper getInstance() {
        return instance;
    }

    public List<Message> getLog() {
        Crud current = crud;
        return current == null ? new ArrayList<Message>() : current.getLog();
    }

    public void deleteLog() {
        Crud current = crud;
        if (current != null) {
            current.deleteLog();
        }
    }

    public void insertLog(String message, String level) {
        Crud current = crud;
        if (current != null) {
            current.insertLog(message, level);
        }
    }
}
