package com.mikhaellopez.androidwebserver;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.wifi.WifiManager;

import com.example.remoteloggingandroid.R;
import com.mikhaellopez.androidwebserver.logging.Log;
import com.mikhaellopez.androidwebserver.shaker.ShakeDetector;

import java.util.Locale;

/**
 * This class helps to show an alert with IP of the device and version of the running app with certain gesture.
 */
public class ActivityUtil {

    private static final String TAG = ActivityUtil.class.getSimpleName();
    private boolean enabled;

    private AlertDialog mAlertDialog;
    private AlertDialog.Builder mDialogBuilder;
    private Context mContext;
    private ShakeDetector mShakeDetector;
    private SensorManager mSensorManager;
    private Sensor mAccelerometer;

    /**
     * Configuration of the class.
     *
     * @param enabled true if remote logging will be used otherwise false
     */
    public ActivityUtil(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * This method should be called in the onCreate() method of your activity, after the call to setContentView
     *
     * @param context app's context
     */
    public void onCreate(final Context context) {
        Log.d(TAG, "onCreate with remote_logging_enabled: " + enabled);
        mContext = context;
        if (enabled) {
            mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            mShakeDetector = new ShakeDetector();
            mShakeDetector.setOnShakeListener(new ShakeDetector.OnShakeListener() {
                @Override
                public void onShake(int count) {
                    if (mAlertDialog == null || !mAlertDialog.isShowing()) {
                        String myIpAdress = getIpAccess();
                        mDialogBuilder = new AlertDialog.Builder(context);
                        mDialogBuilder.setMessage(myIpAdress + versionInfo(context)).setCancelable(false).setNegativeButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                        mAlertDialog = mDialogBuilder.create();
                        mAlertDialog.show();
                    }
                }
            });
        }
    }

    /**
     * This method returns the existing version of this app for the normal UI.
     *
     * @param context app's context
     * @return string with version of this app
     */
    private String versionInfo(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return String.format(context.getString(R.string.version_info), info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * This method return the string for the normal UI displaying the IP of the device
     * within the same network
     *
     * @return return string with the IP of the device within the same network
     */
    private String getIpAccess() {
        WifiManager wm = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        int ip = wm.getConnectionInfo().getIpAddress();
        if (ip == 0) {
            return mContext.getString(R.string.ip_is_zero);
        } else {
            final String formatedIpAddress = String.format(Locale.getDefault(), "%d.%d.%d.%d",
                    (ip & 0xff),
                    (ip >> 8 & 0xff),
                    (ip >> 16 & 0xff),
                    (ip >> 24 & 0xff));
            return mContext.getString(R.string.url_scheme) + formatedIpAddress + ":" +
                    mContext.getResources().getInteger(R.integer.default_server_port) + "\n\n" +
                    mContext.getString(R.string.open_in_same_wifi_network);
        }
    }

    /**
     * This method should be called in the onResume() method of your activity
     */
    public void onResume() {
        if (enabled) {
            mSensorManager.registerListener(mShakeDetector, mAccelerometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    /**
     * This method should be called in the onPause() method of your activity
     */
    public void onPause() {
        if (enabled) {
            mSensorManager.unregisterListener(mShakeDetector);
        }
    }
}
