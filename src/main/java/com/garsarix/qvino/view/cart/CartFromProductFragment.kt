/*
 * The cart screen, marked as SlideUpAnimation, that also shows the close icon once its view
 * exists, so the user can leave it.
 */
package com.garsarix.qvino.view.cart

import android.os.Bundle
import android.view.View
import com.garsarix.qvino.view.base.SlideUpAnimation

class CartFromProductFragment : CartFragment(), SlideUpAnimation {

    companion object {
        fun newInstance() = CartFromProductFragment().apply { arguments = Bundle() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showCloseIcon()
    }

}
