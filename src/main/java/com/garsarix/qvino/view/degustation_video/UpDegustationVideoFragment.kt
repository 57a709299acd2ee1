/*
 * Degustation video screen marked with SlideUpAnimation. The base class checks for this type to
 * choose the "DEGUSTATION_VIDEO_UP" key when it routes to phone entry.
 */
package com.garsarix.qvino.view.degustation_video

import android.os.Bundle
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.view.base.SlideUpAnimation

class UpDegustationVideoFragment : DegustationVideoFragment(), SlideUpAnimation{

    companion object {
        fun newInstance(product: Product): UpDegustationVideoFragment {
            val args = Bundle().apply {
                // Must match the "PRODUCT" key read in the base onCreateView.
                putSerializable("PRODUCT", product)
            }
            return UpDegustationVideoFragment().apply {
                arguments = args
            }
        }
    }
}
