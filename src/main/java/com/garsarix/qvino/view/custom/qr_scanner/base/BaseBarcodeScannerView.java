package com.garsarix.qvino.view.custom.qr_scanner.base;

import android.content.Context;
import android.util.AttributeSet;

import me.dm7.barcodescanner.core.BarcodeScannerView;

/**
 * dm7's scanner view with the camera opened on this package's CameraHandlerThread. Starting the
 * camera again first releases any camera still held, so a new scan can start after a result.
 */
public abstract class BaseBarcodeScannerView extends BarcodeScannerView {

    private CameraHandlerThread mCameraHandlerThread;

    public BaseBarcodeScannerView(Context context) {
        super(context);
    }

    public BaseBarcodeScannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void startCamera(int cameraId) {
        stopCamera();
        mCameraHandlerThread = new CameraHandlerThread(this);
        mCameraHandlerThread.startCamera(cameraId);
    }

    @Override
    public void stopCamera() {
        super.stopCamera();
        if (mCameraHandlerThread != null) {
            mCameraHandlerThread.quit();
            mCameraHandlerThread = null;
        }
    }
}
