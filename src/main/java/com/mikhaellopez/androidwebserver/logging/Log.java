/*
 * Each message goes to Android logcat and is then stored through the DBHelper singleton with a
 * level label. Every method is static synchronized on the class, so the logcat write and the
 * database insert for one call are not interleaved with another thread's call. One-argument
 * overloads use this class's simple name as the logcat tag and store the bare message.
 * Two-argument overloads store the message prefixed with the caller's tag. Throwable overloads log
 * the stack trace to logcat, then delegate to the two-argument overload.
 */
package com.mikhaellopez.androidwebserver.logging;

import com.mikhaellopez.androidwebserver.db.DBHelper;

/**
 * Custom Log class
 */

public class Log {
    /**
     * Resolves to "Log", the default logcat tag for the one-argument overloads.
     */
    private static final String TAG = Log.class.getSimpleName();

    private static final String DEBUG = "DEBUG";
    private static final String VERBOSE = "VERBOSE";
    private static final String INFO = "INFO";
    private static final String WARNING = "WARNING";
    private static final String ERROR = "ERROR";
    private static final String EXCEPTION = "EXCEPTION";

    public synchronized static void d(String message) {
        android.util.Log.d(TAG, message);

        DBHelper.getInstance().insertLog(message, DEBUG);
    }

    public synchronized static void d(String tag, String message) {
        android.util.Log.d(tag, message);

        DBHelper.getInstance().insertLog(tag + " - " + message, DEBUG);
    }

    public synchronized static void v(String message) {
        android.util.Log.v(TAG, message);

        DBHelper.getInstance().insertLog(message, VERBOSE);
    }

    public synchronized static void v(String tag, String message) {
        android.util.Log.v(tag, message);

        DBHelper.getInstance().insertLog(tag + " - " + message, VERBOSE);
    }

    public synchronized static void i(String message) {
        android.util.Log.i(TAG, message);

        DBHelper.getInstance().insertLog(message, INFO);
    }

    public synchronized static void i(String tag, String message) {
        android.util.Log.i(tag, message);

        DBHelper.getInstance().insertLog(tag + " - " + message, INFO);
    }

    public synchronized static void w(String message) {
        android.util.Log.w(TAG, message);

        DBHelper.getInstance().insertLog(message, WARNING);
    }

    public synchronized static void w(String tag, String message) {
        android.util.Log.w(tag, message);

        DBHelper.getInstance().insertLog(tag + " - " + message, WARNING);
    }

    public synchronized static void e(String message) {
        android.util.Log.e(TAG, message);

        DBHelper.getInstance().insertLog(message, ERROR);
    }

    /**
     * A null message is replaced only in logcat. The stored text is built by concatenation, so for
     * tag "Net" it becomes "Net#null". This is the only overload that joins tag and message with
     * "#" instead of " - ".
     */
    public synchronized static void e(String tag, String errorMessage) {
        android.util.Log.e(tag, errorMessage != null ? errorMessage : "EMPTY ERROR MESSAGE, WTF?!");

        DBHelper.getInstance().insertLog(tag + "#" + errorMessage, ERROR);
    }

    public synchronized static void e(String tag, String errorMessage, Throwable throwable) {
        android.util.Log.e(tag, errorMessage != null ? errorMessage : "EMPTY ERROR MESSAGE, WTF?!", throwable);
        // The monitor is reentrant, so this nested synchronized call cannot deadlock. It writes a
        // second logcat entry without the throwable and stores only the message, not the stack
        // trace.
        Log.e(tag, errorMessage);
    }

    public synchronized static void ex(String message) {
        android.util.Log.wtf(TAG, message);

        DBHelper.getInstance().insertLog(message, EXCEPTION);
    }

    /**
     * The null placeholder again affects logcat only. The stored text would read "tag - null".
     */
    public synchronized static void ex(String tag, String errorMessage) {
        android.util.Log.wtf(tag, errorMessage != null ? errorMessage : "EMPTY ERROR MESSAGE, WTF?!");

        DBHelper.getInstance().insertLog(tag + " - " + errorMessage, EXCEPTION);
    }

    public synchronized static void ex(String tag, String errorMessage, Throwable throwable) {
        android.util.Log.wtf(tag, errorMessage != null ? errorMessage : "EMPTY ERROR MESSAGE, WTF?!", throwable);
        Log.ex(tag, errorMessage);
    }
}
