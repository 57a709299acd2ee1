/*
 * Shows a single gallery photo full size. `GalleryAdapter` creates it with the photo's `File`
 * stored under "PHOTO_URL" in its arguments. `onCreateView` reads that `File` into `cover` before
 * it delegates to the base class, and `onViewCreated` then draws its url into the cover image. The
 * binding is set in `getRootView` and cleared in `onDestroyView`.
 */
package com.garsarix.qvino.view.showcase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garsarix.qvino.business_logic.data.models.File
import com.garsarix.qvino.databinding.FragmentCoverBinding
import com.garsarix.qvino.utils.ImageUtils.Companion.drawPhoto
import com.garsarix.qvino.view.base.BaseFragment

class CoverFragment : BaseFragment() {

    var _binding: FragmentCoverBinding? = null
    private val binding get() = _binding!!

    lateinit var cover: File


    private var viewModel: CoverViewModel? = null

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentCoverBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    private fun setupUI() = setupCoverGallery()

    private fun setupCoverGallery() {
        drawPhoto(binding.cover, cover.url, 0, requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Throws if the fragment was created without a `File` under "PHOTO_URL", so it must be
        // built through `GalleryAdapter.createFragment`.
        cover = arguments?.getSerializable("PHOTO_URL") as File
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
