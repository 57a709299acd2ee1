/*
 * Shows the products recognized on a photo, identified by a file id passed in the fragment
 * arguments, and lets the user report that the photo was not recognized. getCartUpdatableViewModel
 * assigns the view model, and onViewCreated then wires the UI, observers and listeners before
 * passing the file id to the view model and starting the load. Each product list from productData
 * goes into the shared productAdapter as a fixed PagingData, and an empty list switches to the
 * empty state. A swipe-to-refresh sets requestInitiated, so the next insert at position 0 scrolls
 * the grid back to the top.
 */
package com.garsarix.qvino.view.photo_recognition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentRecognizedProductsBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.DimensionUtils
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.view.base.BaseProductFragment
import com.garsarix.qvino.view.base.CartUpdatable
import com.garsarix.qvino.view.custom.GridSpaceItemDecorator

class RecognizedProductsFragment: BaseProductFragment() {

	private var _binding: FragmentRecognizedProductsBinding? = null
	private val binding
		get() = _binding!!
	private lateinit var viewModel: RecognizedProductsViewModel

	/**
	 * Set only by swipe-to-refresh and cleared after the first scroll to the top, so only a user
	 * refresh moves the list.
	 */
	private var requestInitiated = false
	/**
	 * Kept so onDestroyView can unregister it; otherwise a later insert could read binding after
	 * _binding is nulled and throw.
	 */
	private var scrollToTopObserver: RecyclerView.AdapterDataObserver? = null

	override fun getRootView(
		inflater: LayoutInflater,
		container: ViewGroup?
	): View {
		_binding = FragmentRecognizedProductsBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun getCartUpdatableViewModel(): CartUpdatable {
		// viewModel is lateinit and assigned only here, so this must run before onViewCreated and
		// setObservers read it.
		viewModel = ViewModelProvider(this, viewModelFactory).get(RecognizedProductsViewModel::class.java)
		return viewModel
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.animatedProgress.showProgress(true)
		setupUI()
		setObservers()
		setActionListeners()
		// A missing argument falls back to an empty id; initViewModel loads only once per view
		// model, so a recreated view reuses the earlier result.
		viewModel.fileId = arguments?.getString(FILE_ID_KEY) ?: ""
		viewModel.initViewModel()
	}

	private fun setupUI() {
		drawStatusBarTopPadding(binding.root)
		showToolbarBack()
		showToolbarClose()
		setToolbarTitle(R.string.recognized_products_results)
		setRecycler()
	}

	private fun setRecycler() {
		productAdapter.registerAdapterDataObserver(object :RecyclerView.AdapterDataObserver(){
			override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
				super.onItemRangeInserted(positionStart, itemCount)
				// An insert starting at 0 marks new first-page content; for example, refreshing
				// while scrolled down jumps back to row 0 once, then the flag resets.
				if (positionStart == 0 && requestInitiated){
					binding.recycler.layoutManager?.let { layoutManager ->
						layoutManager.scrollToPosition(0)
					}
					requestInitiated = false
				}
			}
		}.also { scrollToTopObserver = it })
		val layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
		layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup(){
			override fun getSpanSize(position: Int): Int {
				// items of view type 2 take one column, all others span the full row
				return if (productAdapter.getItemViewType(position) == 2) {
					1
				} else {
					2
				}
			}
		}
		binding.recycler.layoutManager = layoutManager
		binding.recycler.adapter = productAdapter
		binding.recycler.addItemDecoration(GridSpaceItemDecorator(2,
			DimensionUtils.dpToPx(requireContext(), 15),
			DimensionUtils.dpToPx(requireContext(), 30),
			DimensionUtils.dpToPx(requireContext(), 20), false))
	}

	private fun setObservers() {
		// Null values are ignored; the progress drives both the swipe indicator and the animated
		// progress view.
		viewModel.progress.observe(viewLifecycleOwner, { inProgress ->
			inProgress ?: return@observe
			handleLoadingProgress(inProgress, binding.swipeRefresh, binding.animatedProgress, null)
		})
		viewModel.productData.observe(viewLifecycleOwner, { products ->
			products ?: return@observe
			if (products.isEmpty()){
				// Submitting empty data clears items from an earlier result before the empty
				// message appears.
				productAdapter.submitData(lifecycle, PagingData.empty())
				showEmptyState()
			} else {
				productAdapter.submitData(lifecycle, PagingData.from(products))
				// With results, the button offers to report that the wine is not among them;
				// showEmptyState relabels it as a retry.
				binding.retryButton.text = getString(R.string.recognized_products_no_wine)
			}
		})
		// Fired after the unrecognized mark succeeds, closing this screen.
		viewModel.successMarkedPhoto.observe(viewLifecycleOwner, {
			back()
		})
		viewModel.progressMarkPhoto.observe(viewLifecycleOwner, { it ->
			it ?: return@observe
			ViewUtils.visibleIf(binding.buttonTextForeground, it)
			ViewUtils.visibleIf(binding.markPhotoProgress, it)
			// Clicks are blocked while marking runs, so the request cannot be sent twice.
			binding.retryButton.isClickable = !it
		})
	}

	private fun showEmptyState() {
		binding.recycler.scrollToPosition(0)
		binding.retryButton.text = getString(R.string.recognized_try_again)
		binding.animatedProgress.showMessage(getString(R.string.nothing_found), getString(R.string.try_other_request_or_select_wine), null)
	}

	private fun setActionListeners() {
		binding.retryButton.setOnClickListener {
			viewModel.markPhotoUnrecognized()
		}
		binding.swipeRefresh.setOnRefreshListener {
			requestInitiated = true
			viewModel.loadRecognizedProducts()
		}
	}

	/**
	 * The close button goes back to the main screen instead of the previous one; finishChain is
	 * not used here.
	 */
	override fun showToolbarClose(finishChain: Boolean) {
		getToolbarBinding().close.visibility = View.VISIBLE
		getToolbarBinding().close.setOnClickListener {
			backTo(Screens.Main())
		}
	}

	override fun getToolbarBinding(): ViewToolbarBinding {
		return binding.toolbar
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Must happen before _binding is cleared, because the observer reads binding.
		scrollToTopObserver?.let { productAdapter.unregisterAdapterDataObserver(it) }
		scrollToTopObserver = null
		_binding = null
	}

	companion object {
		private const val FILE_ID_KEY = "FILE_ID"

		/**
		 * The id is stored in arguments, so it is restored when the system recreates the fragment.
		 */
		fun newInstance(fileId: String): RecognizedProductsFragment{
			val arguments = Bundle()
			arguments.putString(FILE_ID_KEY, fileId)
			val details = RecognizedProductsFragment()
			details.arguments = arguments
			return details
		}
	}
}
