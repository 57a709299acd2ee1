// Stand-in for CameraX's ProcessCameraProvider (androidx.camera.lifecycle), part of a camera device
// layer not rebuilt here: binds use cases to a lens for as long as a lifecycle lasts.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

class ProcessCameraProvider private constructor() {
    private val bound = mutableListOf<UseCase>()

    /** Binds the use cases to the lens until the owner is destroyed or unbindAll is called. */
    fun bindToLifecycle(lifecycleOwner: LifecycleOwner, cameraSelector: CameraSelector, vararg useCases: UseCase?) {
        check(lifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
            "Cannot bind to a destroyed lifecycle"
        }
        val added = useCases.filterNotNull()
        added.forEach { it.boundSelector = cameraSelector }
        bound.addAll(added)
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                added.forEach { it.boundSelector = null }
                bound.removeAll(added)
            }
        })
    }

    fun unbindAll() {
        bound.forEach { it.boundSelector = null }
        bound.clear()
    }

    companion object {
        private val instance = ProcessCameraProvider()

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> =
            Futures.immediateFuture(instance)
    }
}
