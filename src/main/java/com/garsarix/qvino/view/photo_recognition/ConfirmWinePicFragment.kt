/*
 * Shows a photo taken for wine recognition and lets the user confirm it, pick a different one or
 * close. Confirming hands the bitmap and an app-specific external files directory to
 * ConfirmWinePicViewModel. The bitmap reaches the fragment through the companion's pendingBitmap:
 * newInstance stores it and onCreateView copies it into the instance. Observers lock the confirm
 * button while work is in progress, show error toasts, and open the recognized products screen
 * once the view model posts the remote file.
 */
package com.garsarix.qvino.view.photo_recognition

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentConfirmWinePicBinding
import com.garsarix.qvino.utils.DimensionUtils
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.view.base.BaseFragment
import com.garsarix.qvino.view.base.SlideUpAnimation
import java.io.File

class ConfirmWinePicFragment: BaseFragment(), SlideUpAnimation {

    private var _binding: FragmentConfirmWinePicBinding? = null
    /**
     * Throws if read outside the window from getRootView to onDestroyView.
     */
    private val binding get() = _binding!!

    private var photoBitmap: Bitmap? = null

    /**
     * Assigned in onViewCreated, before the listeners and observers that use it are set up.
     */
    private lateinit var viewModel: ConfirmWinePicViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Null when the fragment was not built through newInstance or the process was restarted.
        // The preview is then empty and savePhoto receives null.
        photoBitmap = pendingBitmap
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Inflates without attaching to the container and stores the result in _binding, which binding
     * reads.
     */
    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentConfirmWinePicBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[ConfirmWinePicViewModel::class.java]

        // Runs after the view model is assigned, since the listeners and observers use it.
        setupUI()
        setActionListeners()
        setObservers()
    }

    private fun setupUI() {
        // keep the close button below the status bar
        binding.close.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = DimensionUtils.getStatusBarHeight(requireContext())
        }
        binding.previewView.setImageBitmap(photoBitmap)
    }

    override fun drawRootBackground() = Unit
    private fun setActionListeners() {
        binding.chooseDifferentBtn.setOnClickListener { back() }
        binding.close.setOnClickListener { backTo(Screens.Main()) }
        binding.confirmBtn.setOnClickListener {
            // The directory may be null, and it is passed on as is.
            viewModel.savePhoto(photoBitmap, getBatchDirectoryName())
        }
    }

    /**
     * getExternalFilesDir(null) returns the app-specific external directory, or null when shared
     * storage is not available. The directory is created if it is missing, and the result of
     * mkdirs is not checked.
     */
    private fun getBatchDirectoryName(): File? {

        val app = requireContext()
        var fileBatchDirectory = app.getExternalFilesDir(null)

        fileBatchDirectory?.let {
            if (!it.exists()) {
                it.mkdirs()
            }
        }

        return fileBatchDirectory
    }

    private fun setObservers() {
        viewModel.errorMessage.observe(viewLifecycleOwner) { stringRes ->
            stringRes?.let { toast(getString(it)) }
        }

        viewModel.remoteUpdatedFile.observe(viewLifecycleOwner) {
            // The next screen receives the id of the file the view model posted.
            it?.let { navigateTo(Screens.RecognizedProducts(it.id)) }
        }
        viewModel.progress.observe(viewLifecycleOwner) {
            it?.let {
                // True makes the button unclickable and shows the overlay and spinner, and false
                // reverses all three.
                binding.confirmBtn.isClickable = !it
                ViewUtils.visibleIf(binding.buttonTextForeground, it)
                ViewUtils.visibleIf(binding.progress, it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment keeps no reference to a destroyed view.
        _binding = null
    }

    companion object {
        /**
         * Shared by all instances, so a second newInstance before the first fragment's
         * onCreateView replaces the bitmap for both.
         */
        private var pendingBitmap: Bitmap? = null

        fun newInstance(photoBitmap: Bitmap): ConfirmWinePicFragment {
            val bundle = Bundle()
            val result = ConfirmWinePicFragment()
            // The bitmap is kept in memory rather than in the arguments bundle, so it is not part
            // of the saved state and is read back in onCreateView.
            pendingBitmap = photoBitmap
            // The bundle stays empty.
            result.arguments = bundle
            return result
        }
    }

}
