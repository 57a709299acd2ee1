/*
 * Gets a ViewModelStore by calling the given owner producer and reading that owner's store.
 */
package velrivio.ai.chat.presentation.chat.fragment.defailt

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.functions.Function0

internal class StoreFromOwnerProducer(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    /**
     * The owner is looked up again on each call, so nothing is cached here.
     */
    override operator fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
