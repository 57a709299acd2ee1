// Stand-in for Vuforia's platform logger (com.vuforia.ar.pl.DebugLog), part of an engine not
// rebuilt here: writes to the Android log.
package com.vuforia.ar.pl;

import android.util.Log;

public class DebugLog {
    private static final String TAG = "AR";

    public static void LOGE(String module, String message) {
        Log.e(TAG, module + ": " + message);
    }
}
