/*
 * Degustation video screen marked with SlideLeftEdgeAnimation. The base class sends it to phone
 * entry with the "DEGUSTATION_VIDEO_LEFT" key, because it is not the Up subclass.
 */
package com.garsarix.qvino.view.degustation_video

import android.os.Bundle
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.view.base.SlideLeftEdgeAnimation

class LeftDegustationVideoFragment : DegustationVideoFragment(), SlideLeftEdgeAnimation {

    companion object {
        fun newInstance(product: Product): LeftDegustationVideoFragment {
            val args = Bundle().apply {
                // Uses the same "PRODUCT" key that the base onCreateView reads.
                putSerializable("PRODUCT", product)
            }
            return LeftDegustationVideoFragment().apply {
                arguments = args
            }
        }
    }
}
