/*
 * Serves a remote log over HTTP with NanoHTTPD. A request whose path contains "log" gets the
 * stored log messages as JSON, and the stored log is then deleted. Any other path gets an HTML
 * page read from the app assets. The Context passed to the port-and-context constructor supplies
 * the strings, the asset and the title. The hostname constructor leaves it null, so serve() relies
 * on the other one.
 */
package com.mikhaellopez.androidwebserver;

import android.content.Context;
import android.util.Log;

import com.example.remoteloggingandroid.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mikhaellopez.androidwebserver.db.DBHelper;
import com.mikhaellopez.androidwebserver.db.model.MainModel;
import com.mikhaellopez.androidwebserver.db.model.Message;

import fi.iki.elonen.NanoHTTPD;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Map;

/**
 * Server
 */
class AndroidWebServer extends NanoHTTPD {

    private static final String TAG = AndroidWebServer.class.getSimpleName();
    private static final String LOG = "log";
    private static final String AFTER = "after";
    private Context mContext;

    public AndroidWebServer(String hostname, int port) {
        super(hostname, port);
    }

    public AndroidWebServer(int port, Context context) {
        super(port);
        this.mContext = context;
    }

    /**
     * This method supplies the content generated on server side and sends it to the client that
     * requests it.
     *
     * @param session represents current HTTP session
     * @return response which client will receive
     */
    @Override
    public Response serve(IHTTPSession session) {
        String msg;
        // This is a substring match, not an exact path, so both "/logs" and "/catalog" take the
        // JSON branch.
        if (session.getUri().contains(LOG)) {
            Map<String, String> parms = session.getParms();
            // Get log data
            List<Message> logs = DBHelper.getInstance().getLog();
            // Prepare model
            MainModel model = new MainModel();
            model.setLogdata(logs);
            model.setTitle(mContext.getString(R.string.app_name));
            // The "after" query parameter is copied as-is into the model. When it is absent,
            // Map.get gives null, and serializeNulls keeps that field in the JSON.
            model.setMaxTime(parms.get(AFTER));
            // Delete log data
            DBHelper.getInstance().deleteLog();
            // Return data as JSON
            Gson gson = new GsonBuilder()
                    .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                    .serializeNulls()
                    .create();
            msg = gson.toJson(model);
        } else {
            // Return HTML file
            try {
                String pathToHtml = mContext.getString(R.string.path_to_html_template);
                InputStream inputStream = mContext.getAssets().open(pathToHtml);
                byte[] buffer = new byte[inputStream.available()];
                inputStream.read(buffer);
                inputStream.close();

                msg = new String(buffer);
            } catch (IOException e) {
                Log.e(TAG, e.getMessage(), e);
                msg = mContext.getString(R.string.error_read_from_assets) + e.getMessage();
            }
        }
        // Both branches, including the asset-read error, end here, so a read failure still returns
        // its message as an ordinary response body.
        return newFixedLengthResponse(msg);
    }
}
