/*
 * Opens a camera off the main thread for a scanner view. startCamera queues the open on this
 * thread's looper, then posts the opened camera, wrapped with its id, to the main looper, where
 * the view's setupCameraPreview receives it.
 */
package com.garsarix.qvino.view.custom.qr_scanner.base;

import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import me.dm7.barcodescanner.core.CameraUtils;
import me.dm7.barcodescanner.core.CameraWrapper;

public class CameraHandlerThread extends HandlerThread {
    private static final String LOG_TAG = "CameraHandlerThread";

    private BaseBarcodeScannerView mScannerView;

    public CameraHandlerThread(BaseBarcodeScannerView scannerView) {
        super("CameraHandlerThread");
        mScannerView = scannerView;
        // Starting the thread here lets startCamera call getLooper right away; without it
        // getLooper would have no looper to return.
        start();
    }

    // Opens the camera on this background thread, then sets up the preview on the main thread.
    public void startCamera(final int cameraId) {
        Handler localHandler = new Handler(getLooper());
        localHandler.post(() -> {
            final Camera camera = CameraUtils.getCameraInstance(cameraId);
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(() -> mScannerView.setupCameraPreview(CameraWrapper.getWrapper(camera, cameraId)));
        });
    }
}
