// Stand-in for CameraX's ImageCaptureException (androidx.camera.core), part of a camera device
// layer not rebuilt here.
package androidx.camera.core

class ImageCaptureException(message: String, cause: Throwable? = null) : Exception(message, cause)
