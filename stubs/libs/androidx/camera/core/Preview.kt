// Stand-in for CameraX's Preview (androidx.camera.core), part of a camera device layer not rebuilt
// here: the live picture use case, shown by the surface provider it is given.
package androidx.camera.core

class Preview private constructor() : UseCase() {
    var surfaceProvider: SurfaceProvider? = null
        private set

    fun setSurfaceProvider(surfaceProvider: SurfaceProvider?) {
        this.surfaceProvider = surfaceProvider
    }

    /** Something that shows the preview, such as a PreviewView. */
    interface SurfaceProvider

    class Builder {
        fun build(): Preview = Preview()
    }
}
