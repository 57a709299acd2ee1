/*
 * Shows the list of previously scanned products in a RecyclerView and opens a product's info
 * screen when a row is tapped. The view model comes from viewModelFactory in onViewCreated, the UI
 * and observers are set up, and only then is loading triggered after a short delay, so observers
 * are attached before any data is posted. Products flow from ScanHistoryViewModel.productsData
 * into ScannedProductsAdapter, while progress drives the animated progress view.
 */
package com.garsarix.qvino.view.scan_history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentScanHistoryBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.RecyclerUtils
import com.garsarix.qvino.view.base.BaseFragment

class ScanHistoryFragment : BaseFragment() {

    /**
     * Holds the view binding only between getRootView and onDestroyView; binding throws if read
     * outside that window.
     */
    private var _binding: FragmentScanHistoryBinding? = null
    private val binding get() = _binding!!
    private lateinit var viewModel: ScanHistoryViewModel

    /**
     * Created with the fragment, so it outlives view recreation and is reattached to each new
     * recycler in setRecycler.
     */
    private val adapter = ScannedProductsAdapter { onProductClicked(it) }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentScanHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getToolbarBinding(): ViewToolbarBinding = binding.toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory)[ScanHistoryViewModel::class.java]

        setupUI()
        setObservers()

        // The load starts WAVE_ANIMATION_DELAY later; calls made after the view is recreated are
        // ignored by the view model.
        delay(WAVE_ANIMATION_DELAY) {
            viewModel.startLoadingProducts()
        }
    }

    private fun setupUI() {
        drawStatusBarTopPadding(binding.root)
        showToolbarBack()
        setToolbarTitle(getString(R.string.scan_history))
        setRecycler()
    }

    private fun setRecycler() {
        binding.recycler.adapter = adapter
        RecyclerUtils.setVerticalOffsets(
            binding.recycler,
            topMarginInPx = getDimen(R.dimen.default_margin_half),
            middleMarginInPx = getDimen(R.dimen.default_margin_quarter),
            bottomMarginInPx = getDimen(R.dimen.default_margin_half)
        )
    }

    private fun onProductClicked(data: Product) {
        // Passes the manufacturer id, which is null when the product has no manufacturer.
        navigateTo(Screens.ProductInfo(data.id, data.manufacturer?.id))
    }

    private fun setObservers() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is not touched after it is nulled.
        viewModel.productsData.observe(viewLifecycleOwner) {
            // An empty list shows the hint to scan codes and the adapter is still reset to empty
            // below.
            if (it.isNullOrEmpty()) {
                binding.animatedProgress.showMessage(
                    message = getString(R.string.scan_qr_codes_to_know_more)
                )
            }

            adapter.setData(it!!)
        }

        viewModel.progress.observe(viewLifecycleOwner) {
            // Null progress values are skipped.
            it ?: return@observe
            binding.animatedProgress.showProgress(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not retained by the fragment.
        _binding = null
    }

    companion object {
        private const val WAVE_ANIMATION_DELAY = 300

        fun newInstance() = ScanHistoryFragment()
    }
}
