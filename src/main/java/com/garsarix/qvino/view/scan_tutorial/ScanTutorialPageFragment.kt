/*
 * Shows one tutorial page: a title, a message, an image and a Lottie animation, each chosen by a
 * resource ID. newInstance writes only the non-null IDs into the arguments Bundle. onCreateView
 * copies them back into fields before the view is created, and onViewCreated applies each field to
 * its view. Since the IDs travel in arguments, a recreated fragment shows the same page.
 */
package com.garsarix.qvino.view.scan_tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garsarix.qvino.databinding.FragmentScanTutorialPageBinding
import com.garsarix.qvino.view.base.BaseFragment

class ScanTutorialPageFragment(): BaseFragment() {

    private var _binding: FragmentScanTutorialPageBinding? = null
    private val binding get() = _binding!!

    /**
     * These stay null only when the fragment has no arguments at all.
     */
    private var titleRes: Int? = null
    private var textRes: Int? = null
    private var imageRes: Int? = null
    private var lottieRes: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Read again each time the view is created; Bundle.getInt returns 0 for any key that
        // newInstance skipped.
        arguments?.let {
            titleRes = it.getInt(TUTORIAL_TITLE)
            textRes = it.getInt(TUTORIAL_TEXT)
            imageRes = it.getInt(TUTORIAL_IMAGE)
            lottieRes = it.getInt(TUTORIAL_LOTTIE)
        }
        // The fields are filled before delegating to the base class, so they are ready by
        // onViewCreated.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each block runs only for a non-null field and sets one view.
        titleRes?.let {
            binding.title.text = getString(it)
        }
        textRes?.let {
            binding.message.text = getString(it)
        }
        imageRes?.let {
            binding.image.setImageResource(it)
        }
        lottieRes?.let {
            binding.animationView.setAnimation(it)
        }
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflated without attaching to container; the caller adds the root view.
        _binding = FragmentScanTutorialPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /**
         * A null argument puts no key in the Bundle at all, so pages can omit the image, as the
         * adapter does.
         */
        fun newInstance(titleRes: Int?, textRes: Int?, imageRes: Int?, lottieRes: Int?): ScanTutorialPageFragment {
            val args = Bundle()
            titleRes?.let { args.putInt(TUTORIAL_TITLE, it) }
            textRes?.let { args.putInt(TUTORIAL_TEXT, it) }
            lottieRes?.let { args.putInt(TUTORIAL_LOTTIE, it ) }
            imageRes?.let { args.putInt(TUTORIAL_IMAGE, it) }
            return ScanTutorialPageFragment().apply {
                arguments = args
            }
        }

        /**
         * Private Bundle keys, shared only by newInstance and onCreateView.
         */
        private const val TUTORIAL_TITLE = "TUTORIAL_TITLE_RES"
        private const val TUTORIAL_TEXT = "TUTORIAL_TEXT_RES"
        private const val TUTORIAL_IMAGE = "TUTORIAL_IMAGE_RES"
        private const val TUTORIAL_LOTTIE = "TUTORIAL_LOTTIE_RES"
    }
}
