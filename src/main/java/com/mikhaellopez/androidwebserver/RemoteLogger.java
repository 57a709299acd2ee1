package com.mikhaellopez.androidwebserver;

import android.content.Context;
import android.util.Log;

import com.mikhaellopez.androidwebserver.db.DBHelper;
import com.mikhaellopez.androidwebserver.db.DefaultCrud;

/**
 * Helper class for remote logging
 */
public class RemoteLogger {

    private static final String TAG = RemoteLogger.class.getSimpleName();

    /**
     * Initialize remote logging
     *
     * @param context       app's context
     * @param isEnabled     enable/disable remote logging
     * @param databaseCrud  database creating/reading/updating/deleting implementation
     *                      of {@link DBHelper.Crud}
     */
    public static void init(final Context context, boolean isEnabled, DBHelper.Crud databaseCrud) {
        Log.d(TAG, " init remote logger with enabled: " + isEnabled);
        if (isEnabled) {
            Server.getInstance().init(context);
        }
        DBHelper.init(isEnabled, databaseCrud);
    }

    /**
     * This method should be called to stop Remote logging service.
     */
    public static void stop() {
        Server.getInstance().stop();
    }


    /**
     * Initialize remote logging
     *
     * @param context   app's context
     * @param isEnabled enable/disable remote logging
     */
    public static void init(final Context context, boolean isEnabled) {
        init(context, isEnabled, new DefaultCrud(context));
    }
}
