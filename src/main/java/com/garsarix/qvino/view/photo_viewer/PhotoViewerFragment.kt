/*
 * Shows one photo full screen from a URL passed in the fragment arguments. The URL is read in
 * onCreateView, before the base class builds the view, and is loaded once the view exists. A
 * progress indicator is shown while loading and hidden whether the load succeeds or fails. The
 * view binding exists only between getRootView and onDestroyView.
 */
package com.garsarix.qvino.view.photo_viewer

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import com.garsarix.qvino.databinding.FragmentPhotoViewerBinding
import com.garsarix.qvino.utils.DimensionUtils
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.utils.loadImageWithoutTransformation
import com.garsarix.qvino.view.base.BaseFragment
import com.garsarix.qvino.view.base.SlideUpAnimation

class PhotoViewerFragment : BaseFragment(), SlideUpAnimation {

    private var _binding: FragmentPhotoViewerBinding? = null
    /**
     * Throws IllegalStateException if used before getRootView or after onDestroyView, when
     * _binding is null.
     */
    private val binding get() = checkNotNull(_binding)

    private lateinit var photoUrl: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Falls back to an empty string when the argument is missing, so the lateinit property is
        // always set before loadImage reads it.
        photoUrl = arguments?.getString(PHOTO_URL_KEY) ?: ""

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentPhotoViewerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        setActionListeners()
        loadImage()
    }

    private fun setupUI() {
        binding.closeButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // A top margin equal to the status bar height keeps the close button below the status
            // bar.
            topMargin = DimensionUtils.getStatusBarHeight(requireContext())
        }
    }

    private fun setActionListeners() {
        binding.closeButton.setOnClickListener {
            back()
        }
    }

    private fun loadImage() {
        // Shown before the request starts; both callbacks below hide it again.
        ViewUtils.makeVisible(binding.progress)

        // The isAdded checks stop a late callback from touching binding after the fragment is
        // removed, when _binding is null and the getter would throw.
        binding.image.loadImageWithoutTransformation(
            uri = Uri.parse(photoUrl),
            onLoaded = {
                if (isAdded)
                    ViewUtils.makeGone(binding.progress)
            },
            onError = {
                if (isAdded)
                    ViewUtils.makeGone(binding.progress)
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so nothing holds the destroyed view.
        _binding = null
    }

    companion object {
        private const val PHOTO_URL_KEY = "PHOTO_URL"

        /**
         * Stores the URL under the same key that onCreateView reads.
         */
        fun newInstance(photoUrl: String): PhotoViewerFragment {
            val args = bundleOf(
                PHOTO_URL_KEY to photoUrl
            )
            return PhotoViewerFragment().apply { arguments = args }
        }
    }

}
