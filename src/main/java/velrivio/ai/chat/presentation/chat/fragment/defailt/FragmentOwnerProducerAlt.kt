/*
 * Returns the same fragment on every call, for use as an owner producer.
 */
package velrivio.ai.chat.presentation.chat.fragment.defailt

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0

internal class FragmentOwnerProducerAlt(private val fragment: Fragment) :
    Function0<Fragment> {
    override operator fun invoke(): Fragment = fragment
}
