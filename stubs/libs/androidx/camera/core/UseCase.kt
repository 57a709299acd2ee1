// Stand-in for CameraX's UseCase (androidx.camera.core), part of a camera device layer not rebuilt
// here: something bound to a camera through ProcessCameraProvider.
package androidx.camera.core

abstract class UseCase {
    /** The lens this use case is bound to, or null while unbound. */
    internal var boundSelector: CameraSelector? = null
}
