package com.mikhaellopez.androidwebserver;

import android.content.Context;
import android.util.Log;

import com.example.remoteloggingandroid.R;

import java.io.IOException;

/**
 * Server client connector
 */
class Server {

    private static final String TAG = Server.class.getSimpleName();
    private AndroidWebServer mAndroidWebServer;
    private static Server serverInstance = new Server();

    /**
     * This method returns instance of {@link Server} in singleton style
     *
     * @return instance of {@link Server}
     */
    public static Server getInstance() {
        return serverInstance;
    }

    /**
     * Initialise and start remote logging service.
     *
     * @param context app's context
     */
    public void init(final Context context) {
        try {
            // Set up server client connector
            mAndroidWebServer = new AndroidWebServer(context.getResources().getInteger(R.integer.default_server_port), context);
            mAndroidWebServer.start();
        } catch (IOException e) {
            Log.e(TAG, context.getString(R.string.error_socket_in_use), e);
        }
    }

    /**
     * This method stops server client connection
     */
    public void stop() {
        // The server only exists when remote logging was initialised as enabled
        if (mAndroidWebServer != null) {
            mAndroidWebServer.stop();
        }
    }
}
