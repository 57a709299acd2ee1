/*
 * Runs the QR scanner screen. Once camera permission is granted, the camera starts on resume after
 * a delay, and each scanned code is parsed into a hash or an id. A hash is sent to ScanViewModel
 * for verification, while an id opens product info directly. When the LiveData observers see
 * verificationData, they call loadProductData, and the resulting productData opens the bonuses
 * screen. A scanError opens the error screen. The camera stops in onPause and the results are
 * cleared in onStop.
 */
package com.garsarix.qvino.view.scan

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.errors.NetworkException
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentScanBinding
import com.garsarix.qvino.utils.DimensionUtils
import com.garsarix.qvino.utils.ViewUtils.Companion.goneIf
import com.garsarix.qvino.utils.ViewUtils.Companion.visibleIf
import com.garsarix.qvino.view.base.BaseFragment
import com.garsarix.qvino.view.base.SlideUpAnimation
import com.garsarix.qvino.view.custom.wave_view.SlideSwitchListener
import com.garsarix.qvino.view.user_review.ScanType
import com.google.zxing.Result

import timber.log.Timber

class ScanFragment : BaseFragment(), SlideUpAnimation {

    companion object {
        private const val CAMERA_START_DELAY = 300
        private const val TRANSITION_START_DELAY = 500
        private const val WAVE_COLLAPSE_DELAY = 700
        fun newInstance() = ScanFragment()
    }

    private val binding get() = _binding!!
    /**
     * This is evaluated on every read, so it reflects a permission granted while the screen was
     * away.
     */
    private val cameraAccessGranted get() = isCameraPermissionGranted()

    private var _binding: FragmentScanBinding? = null
    private lateinit var viewModel: ScanViewModel
    private var waveTransitionStarted = false
    /**
     * It is set for each scan in handleScanResult and passed on to ReceivedBonuses once product
     * data arrives.
     */
    private var scanType = ScanType.NO_SCAN

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentScanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun drawRootBackground() {
        view?.setBackgroundColor(getColor(R.color.black))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ScanViewModel::class.java)
        setupUI()
        setActionListeners()
        setObservers()
    }

    override fun onResume() {
        super.onResume()
        binding.scanner.background = null
        // Without permission the camera stays off. The permission button starts it instead,
        // through proceedUsingCamera.
        if (cameraAccessGranted) startScan()
    }

    fun startScan() {
        delay(CAMERA_START_DELAY) {
            // The view is gone if another screen opened meanwhile.
            val scanner = _binding?.scanner?.takeIf { isResumed } ?: return@delay
            scanner.startCamera()
            scanner.setResultHandler { result -> handleScanResult(result) }
        }
    }

    private fun handleScanResult(result: Result) {
        val scanText = result.text
        Timber.d("TEST_QR_data: %s", scanText)
        val uri = Uri.parse(scanText)
        // "_id" wins over "id", and with neither the result is an empty string. For a code whose
        // host contains qvino and that has only id=42, bonusId is "42" and bonusHash is empty, so
        // the product info screen opens.
        var bonusId = uri?.getQueryParameter("_id") ?: uri?.getQueryParameter("id").orEmpty()
        var bonusHash = uri?.getQueryParameter("hash") ?: uri?.getQueryParameter("af_sub1").orEmpty()
        // NEW_LINK is chosen only when af_sub1 is non-empty. A code carrying only "hash" still
        // counts as OLD_LINK.
        scanType = if (uri?.getQueryParameter("af_sub1")?.isNotEmpty() == true) ScanType.NEW_LINK else ScanType.OLD_LINK
        // A hash takes priority over an id. Both branches require the host to contain "qvino";
        // otherwise the code is treated as invalid.
        if (uri?.getHost()?.contains("qvino") == true && bonusHash.isNotEmpty()) {
            viewModel.verifyProductHash(bonusHash)
        } else if (uri?.getHost()?.contains("qvino") == true && bonusId.isNotEmpty()) {
            navigateTo(Screens.ProductInfo(bonusId, null, true))
        } else handleInvalidQR()
    }

    private fun handleInvalidQR() {
        toast(getString(R.string.unknown_qr_code))
        // Scanning restarts so that another code can be read after the toast.
        startScan()
    }

    override fun onPause() {
        super.onPause()
        binding.scanner.stopCamera()
    }

    private fun setupUI() {
        switchCameraAccessState()
        binding.closeButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = DimensionUtils.getStatusBarHeight(requireContext())
        }
        binding.scanner.onPhotoTaken = ::onPhotoTaken
    }

    private fun onWaveCompleted() {
        // Repeated wave completions are ignored until the window opened by startWaveTransition
        // ends, so history opens once per slide.
        if (waveTransitionStarted) return
        context ?: return
        startWaveTransition()
        navigateTo(Screens.ScanHistory())
        // _binding is read with a null check because the view may already be destroyed when the
        // delay ends.
        delay(WAVE_COLLAPSE_DELAY) { _binding?.waveView?.collapseWave() }
    }

    private fun startWaveTransition() {
        waveTransitionStarted = true
        delay(TRANSITION_START_DELAY) {
            waveTransitionStarted = false
        }
    }

    fun onPhotoTaken(bitmap: Bitmap) {
        post { navigateTo(Screens.ConfirmWinePic(bitmap)) }
    }

    fun switchCameraAccessState() {
        // Once access is granted, the permission prompt is hidden and the info is shown; otherwise
        // it is the reverse. It runs again after a permission request.
        binding.cameraPermissionGroup.goneIf(cameraAccessGranted)
        binding.info.visibleIf(cameraAccessGranted)
    }

    private fun setActionListeners() {
        binding.apply {
            closeButton.setOnClickListener { back() }
            waveView.setSlideSwitchListener1(SlideSwitchListener { onWaveCompleted() })
            cameraPermissionButton.setOnClickListener {
                proceedUsingCamera(::switchCameraAccessState, ::startScan)
            }
        }
    }

    private fun setObservers() {
        viewModel.verificationData.observe(viewLifecycleOwner) {
            // Null is the cleared state set in onStop and is skipped, as is a result without
            // bonusPoints.
            it ?: return@observe
            it.bonusPoints?.let { bonusPoints ->
                viewModel.loadProductData(bonusPoints, it.product?.id)
            } ?: return@observe
        }
        viewModel.productData.observe(viewLifecycleOwner) {
            it ?: return@observe
            it.bonusPoints?.let { bonusPoints ->
                navigateTo(Screens.ReceivedBonuses(bonusPoints, it.product, scanType))
            } ?: return@observe
        }
        viewModel.progress.observe(viewLifecycleOwner) {
            it ?: return@observe
            binding.animatedProgress.showProgress(it)
        }
        viewModel.scanError.observe(viewLifecycleOwner) {
            it ?: return@observe
            // These two error ids are dropped without navigation. Every other error, network or
            // not, opens the scan error screen.
            if (it is NetworkException && (it.id() == 403.001F || it.id() == 403.403F)) {
                return@observe
            } else navigateTo(Screens.ScanError())
        }
    }

    override fun onStop() {
        super.onStop()
        // LiveData replays its last value to a new observer, so clearing these keeps a stale
        // result from navigating again when the view is recreated.
        viewModel.verificationData.value = null
        viewModel.productData.value = null
        viewModel.scanError.value = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
