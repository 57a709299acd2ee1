/*
 * Supplies the hosting activity's ViewModelStore, so ViewModels are shared at activity scope.
 */
package velrivio.ai.chat.presentation.chat.fragment.defailt

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.functions.Function0

internal class ActivityStoreProducer(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    /**
     * Throws if the fragment is not attached yet.
     */
    override operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
