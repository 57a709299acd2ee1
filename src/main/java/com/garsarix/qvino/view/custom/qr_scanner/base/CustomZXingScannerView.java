/*
 * onPreviewFrame either turns a frame into a photo, or rotates it to screen orientation and
 * decodes it. On a miss it asks for one more frame through a one-shot preview callback. A photo or
 * a result ends that loop: no next frame is requested, and the preview is stopped on the main
 * thread. The result handler is cleared on a result, so setResultHandler must be called again
 * before another scan.
 */
package com.garsarix.qvino.view.custom.qr_scanner.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Decodes camera preview frames with ZXing inside the view finder's frame. On a result the preview
 * stops and the result handler gets the result on the main thread. Without a result the next frame
 * is requested. A tap on the view takes a photo: the next frame goes to the photo listener as a
 * bitmap instead of being decoded.
 */
public class CustomZXingScannerView extends BaseBarcodeScannerView {

    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    public interface PhotoResultListener {
        void onPhotoResult(@Nullable Bitmap bitmap);
    }

    private final MultiFormatReader mMultiFormatReader = new MultiFormatReader();
    private List<BarcodeFormat> mFormats = new ArrayList<>();
    private ResultHandler mResultHandler;
    private PhotoResultListener mPhotoResultListener;
    /**
     * Written by the click listener and read in onPreviewFrame. It is volatile so that the frame
     * path sees a tap made on another thread.
     */
    private volatile boolean mPhotoRequested;

    public CustomZXingScannerView(Context context) {
        super(context);
        initReader();
        setOnClickListener(v -> mPhotoRequested = true);
    }

    public CustomZXingScannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initReader();
        setOnClickListener(v -> mPhotoRequested = true);
    }

    /**
     * The reader only sees the new list once initReader passes it in again as a hint.
     */
    public void setFormats(List<BarcodeFormat> formats) {
        mFormats = formats;
        initReader();
    }

    public void setResultHandler(ResultHandler resultHandler) {
        mResultHandler = resultHandler;
    }

    public void setPhotoResultListener(PhotoResultListener photoResultListener) {
        mPhotoResultListener = photoResultListener;
    }

    private void initReader() {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, mFormats);
        mMultiFormatReader.setHints(hints);
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Without a result handler no further frame is requested here, so scanning stays paused
        // and photos are not taken either.
        if (mResultHandler == null || data == null) return;
        try {
            Camera.Size size = camera.getParameters().getPreviewSize();
            int width = size.width;
            int height = size.height;
            int rotationCount = getRotationCount();
            // A pending tap takes priority over decoding. Without a photo listener the flag stays
            // set until one is attached.
            if (mPhotoRequested && mPhotoResultListener != null) {
                mPhotoRequested = false;
                final Bitmap photo = toBitmap(data, size, rotationCount);
                new Handler(Looper.getMainLooper()).post(() -> {
                    stopCameraPreview();
                    mPhotoResultListener.onPhotoResult(photo);
                });
                return;
            }
            byte[] rotated = data;
            // Rotation counts are quarter turns. For 1 or 3 the frame is turned and its sides are
            // swapped; for example, a 640x480 preview is decoded as 480x640.
            if (rotationCount == 1 || rotationCount == 3) {
                rotated = getRotatedData(data, camera);
                width = size.height;
                height = size.width;
            }
            Result result = decode(rotated, width, height);
            if (result != null) {
                final ResultHandler handler = mResultHandler;
                // Cleared before posting, so later frames stop at the first check and the result
                // is delivered only once.
                mResultHandler = null;
                new Handler(Looper.getMainLooper()).post(() -> {
                    stopCameraPreview();
                    handler.handleResult(result);
                });
            } else {
                // A miss asks for exactly one more frame, which keeps the loop going.
                camera.setOneShotPreviewCallback(this);
            }
        } catch (RuntimeException e) {
            // The camera was released while the frame was on its way.
        }
    }

    @Nullable
    private Result decode(byte[] data, int width, int height) {
        // The framing rect is mapped to the possibly swapped frame size. A null rect skips the
        // frame.
        Rect rect = getFramingRectInPreview(width, height);
        if (rect == null) return null;
        PlanarYUVLuminanceSource source;
        try {
            // The constructor throws IllegalArgumentException when the crop does not fit inside
            // the frame, and that frame then counts as a miss.
            source = new PlanarYUVLuminanceSource(data, width, height, rect.left, rect.top,
                    rect.width(), rect.height(), false);
        } catch (IllegalArgumentException e) {
            return null;
        }
        try {
            return mMultiFormatReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            try {
                // A second try on the inverted luminance catches light codes on a dark background.
                return mMultiFormatReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source.invert())));
            } catch (ReaderException ignored) {
                return null;
            }
        } finally {
            // Runs after either return, so the reader starts clean on the next frame.
            mMultiFormatReader.reset();
        }
    }

    /**
     * The preview frame (NV21) as a bitmap turned as the screen shows it.
     */
    private static Bitmap toBitmap(byte[] data, Camera.Size size, int rotationCount) {
        YuvImage image = new YuvImage(data, ImageFormat.NV21, size.width, size.height, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The NV21 frame is compressed to a full-quality JPEG and decoded back, because
        // BitmapFactory cannot read NV21 directly. A failed decode hands null to the listener.
        image.compressToJpeg(new Rect(0, 0, size.width, size.height), 100, out);
        byte[] jpeg = out.toByteArray();
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        if (bitmap == null || rotationCount == 0) return bitmap;
        Matrix matrix = new Matrix();
        // For example, rotationCount 1 turns a 640x480 frame into a 480x640 bitmap.
        matrix.postRotate(90f * rotationCount);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
