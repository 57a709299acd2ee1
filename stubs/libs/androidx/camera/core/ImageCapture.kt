// Stand-in for CameraX's ImageCapture (androidx.camera.core), part of a camera device layer not
// rebuilt here. With no camera to read, a picture taken is a plain image (one grey frame, as a
// JPEG) written to the file asked for; taking one before the use case is bound fails.
package androidx.camera.core

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.Executor

class ImageCapture private constructor(val captureMode: Int, val targetRotation: Int) : UseCase() {

    fun takePicture(outputFileOptions: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
        val lens = boundSelector
        executor.execute {
            if (lens == null) {
                callback.onError(ImageCaptureException("Not bound to a valid camera"))
                return@execute
            }
            try {
                writeFrame(outputFileOptions.file)
                callback.onImageSaved(OutputFileResults(Uri.fromFile(outputFileOptions.file)))
            } catch (e: IOException) {
                callback.onError(ImageCaptureException("Failed to write the image", e))
            }
        }
    }

    private fun writeFrame(file: File) {
        // Size is fixed at 480x640, or 640x480 for an odd rotation such as 1, unlike CameraX,
        // whose image size comes from the camera.
        val landscape = targetRotation % 2 == 1
        val bitmap = Bitmap.createBitmap(if (landscape) 640 else 480, if (landscape) 480 else 640, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.GRAY)
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { out ->
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) throw IOException("JPEG encoding failed")
        }
        bitmap.recycle()
    }

    class Builder {
        private var captureMode = CAPTURE_MODE_MINIMIZE_LATENCY
        /**
         * Stays 0 unless set, unlike CameraX, which uses the default display's rotation.
         */
        private var targetRotation = 0

        fun setCaptureMode(captureMode: Int): Builder = apply { this.captureMode = captureMode }

        fun setTargetRotation(rotation: Int): Builder = apply { targetRotation = rotation }

        fun build(): ImageCapture = ImageCapture(captureMode, targetRotation)
    }

    class OutputFileOptions private constructor(val file: File) {
        class Builder(private val file: File) {
            fun build(): OutputFileOptions = OutputFileOptions(file)
        }
    }

    class OutputFileResults(val savedUri: Uri?)

    interface OnImageSavedCallback {
        fun onImageSaved(outputFileResults: OutputFileResults)

        fun onError(exception: ImageCaptureException)
    }

    companion object {
        const val CAPTURE_MODE_MINIMIZE_LATENCY = 1
    }
}
