/*
 * Shows one advertisement's details: photo, name, price, retailer block, list of stores and
 * description, with pull-to-refresh. The id comes in through the arguments bundle built by
 * newInstance and is copied into the view model once the view exists. The view model's LiveData
 * then drives both the loading indicator and the content. Tapping a store with usable coordinates
 * opens a map intent.
 */
package com.garsarix.qvino.view.stock_detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Advertisement
import com.garsarix.qvino.business_logic.data.models.RetailerStore
import com.garsarix.qvino.databinding.FragmentStockDetailBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.ImageUtils
import com.garsarix.qvino.utils.StringUtils
import com.garsarix.qvino.view.base.BaseFragment

class StockDetailFragment : BaseFragment() {
    private lateinit var viewModel: StockDetailViewModel
    private var _binding: FragmentStockDetailBinding? = null
    /**
     * Valid only between getRootView and onDestroyView. Reading it after the view is destroyed
     * throws.
     */
    private val binding: FragmentStockDetailBinding get() = _binding!!
    /**
     * Empty until onCreateView reads the arguments, and stays empty if no arguments were given.
     */
    var advertisementId: String = ""
    private var presentPhotoUrl: String? = null
    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentStockDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private var adapterRetailerStore: RetailerStoresAdapter? = null
    override fun getToolbarBinding(): ViewToolbarBinding? {
        return binding.toolbar
    }

    fun setupViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            StockDetailViewModel::class.java
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (arguments != null) {
            advertisementId = arguments?.getString(PRODUCT_ID).orEmpty()
        }
        // The adapter is created here, before onViewCreated, so setRecycler and setActionListeners
        // find it non-null.
        adapterRetailerStore = RetailerStoresAdapter()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters here. The view model must exist and hold the id before initViewModel
        // starts its queries, and the observers and click listener must be in place before any
        // data is posted.
        setupViewModel()
        viewModel.advertisementId = advertisementId
        observeLoadingProgress()
        setupUI()
        setActionListeners()
        observeAdvertisementData()
        viewModel.initViewModel()
    }

    private fun observeLoadingProgress() {
        viewModel.progress.observe(viewLifecycleOwner, {
            if (it == null) return@observe
            handleLoadingProgress(
                it, binding.swipeRefresh, binding
                    .animatedProgress, binding.scrollableRoot as ViewGroup
            )
        })
    }

    private fun observeAdvertisementData() {
        viewModel.advertisementData.observe(viewLifecycleOwner, {
            if (it == null) return@observe
            presentPhotoUrl = it.image?.url
            setCommonData(it)
        })
    }

    /**
     * Each optional section is shown or hidden depending on whether its data is present. A missing
     * retailer hides the retailer block, and a null or empty store list hides the list of places.
     */
    private fun setCommonData(data: Advertisement) {
        ImageUtils.drawPhoto(
            binding.stockPhoto,
            data.image?.url,
            0, context, R.drawable.advertisement_detail_placeholder
        )
        binding.stockName.text = data.name
        binding.retailer.text = data.retailer?.name
        binding.stockPrice.text = StringUtils.formatPrice(data.price, true)
        if (data.retailer != null) {
            ImageUtils.drawPhoto(
                binding.logo,
                data.retailer?.logo?.url,
                0, context, 0
            )
            binding.retailerName.text = data.retailer?.name
            binding.retailRootContainer.visibility = View.VISIBLE
        } else {
            binding.retailRootContainer.visibility = View.GONE
        }
        if (!data.retailerStores.isNullOrEmpty()) {
            // Setting items redraws the list through the adapter's setter.
            adapterRetailerStore?.items = data.retailerStores!!
            binding.whereCanIBuy.visibility = View.VISIBLE
            binding.rootListOfPlaces.visibility = View.VISIBLE
        } else {
            binding.rootListOfPlaces.visibility = View.GONE
        }
        if (!data.description.isNullOrEmpty()) {
            binding.detailedDescription.text = data.description
        } else {
            binding.rootDescription.visibility = View.GONE
        }
    }

    private fun setupUI() {
        drawStatusBarTopPadding(binding.root)
        setRecycler()
        showToolbarBack()
    }

    private fun setActionListeners() {
        // Pull-to-refresh only restarts the remote load. Any new content reaches the screen
        // through the advertisementData observer.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.loadAdvertisementRemote()
        }
        adapterRetailerStore?.itemClickListener =  object : RetailerStoresAdapter.OnRetailerStoresClickedListener{
            override fun onRetailerStoresClicked(retailerStore: RetailerStore?) {
                if(retailerStore == null) return
                // Coordinates are read as latitude at index 0 and longitude at index 1. If either
                // value is null or exactly zero, the tap is ignored.
                val lat = retailerStore.location?.coordinates?.get(0)
                val lng = retailerStore.location?.coordinates?.get(1)
                if(lat == null || lng == null || lat == 0f || lng == 0f) return
                // For example, coordinates [41.5, 2.1] give "geo:41.5,2.1?q=41.5,2.1", which asks
                // a map app to show and mark that point.
                val uri: String = "geo:$lat,$lng?q=$lat,$lng"
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
            }
        }
    }

    private fun setRecycler() {
        binding.listOfPlaces.adapter = adapterRetailerStore
        val manager: LinearLayoutManager = LinearLayoutManager(context)
        binding.listOfPlaces.layoutManager = manager
    }

    companion object {
        private const val PRODUCT_ID = "PRODUCT_ID"

        /**
         * Stores the id under PRODUCT_ID so onCreateView can read it back, including when the
         * system recreates the fragment from its arguments.
         */
        fun newInstance(id: String): StockDetailFragment {
            val args = Bundle()
            args.putString(PRODUCT_ID, id)
            val fragment = StockDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
