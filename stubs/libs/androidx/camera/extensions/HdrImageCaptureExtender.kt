// Stand-in for CameraX's HdrImageCaptureExtender (androidx.camera.extensions), absent from the
// served CameraX versions and part of a camera device layer not rebuilt here: no lens offers HDR.
package androidx.camera.extensions

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture

class HdrImageCaptureExtender private constructor() {
    fun isExtensionAvailable(cameraSelector: CameraSelector): Boolean = false

    /** Leaves the capture as it is, since no lens here has HDR. */
    fun enableExtension(cameraSelector: CameraSelector) {}

    companion object {
        @JvmStatic
        fun create(builder: ImageCapture.Builder): HdrImageCaptureExtender = HdrImageCaptureExtender()
    }
}
