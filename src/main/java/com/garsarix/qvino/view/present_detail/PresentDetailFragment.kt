/*
 * Shows the details of one bonus product, chosen by an ID passed in the fragment arguments. In
 * onViewCreated the view model is created, given that ID, observed for progress, product and user
 * data, and only then started with initViewModel. Product emissions fill the photo, name, price,
 * description and order button. User emissions are only cached, for the points check. Tapping the
 * order button sends the user to phone entry, shows a toast, or opens the order screen.
 * Pull-to-refresh asks the view model to reload the product.
 */
package com.garsarix.qvino.view.present_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.BonusProduct
import com.garsarix.qvino.business_logic.data.models.User
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentPresentDetailBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.ImageUtils
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.view.base.BaseFragment

class PresentDetailFragment : BaseFragment() {

    private var _binding: FragmentPresentDetailBinding? = null
    private val binding get() = checkNotNull(_binding)

    // VM
    private lateinit var viewModel: PresentDetailViewModel
    /**
     * Latest values from the view model, null until the first emission; the order button's click
     * handler reads both.
     */
    private var bonusProduct: BonusProduct? = null
    private var user: User? = null

    private var presentPhotoUrl: String? = null
    /**
     * Overwritten in onCreateView from the arguments, then handed to the view model.
     */
    var bonusProductId = ""

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentPresentDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getToolbarBinding(): ViewToolbarBinding {
        return binding.toolbar
    }

    fun setupViewModel() {
        // Scoped to this fragment, so the view model is shared with later calls made with the same
        // owner.
        viewModel = ViewModelProvider(this, viewModelFactory).get(PresentDetailViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        arguments?.let {
            // A null ID, which newInstance allows, becomes an empty string.
            bonusProductId = it.getString(PRODUCT_ID_KEY) ?: ""
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViewModel()
        // The ID must be set before initViewModel at the end of this method, since that call
        // starts the work for this product.
        viewModel.bonusProductId = bonusProductId
        setupUI()
        setActionListeners()
        observeLoadingProgress()
        observeProductData()
        observeUsersData()
        viewModel.initViewModel()
    }

    private fun setupUI() {
        binding.root.drawStatusBarTopPadding()
        showToolbarBack()
    }

    private fun setActionListeners() {
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.loadBonusProductRemote()
        }

        binding.orderButton.button.setOnClickListener {
            // Authorization is checked first, so an unauthorized user goes to phone entry even
            // with enough points.
            when {
                !sharedPrefs.isAuthorized() -> navigateTo(Screens.EnterPhone("BONUS_PRODUCT_INFO"))
                !isEnoughPoints() -> toast(getString(R.string.not_enough_points))
                else -> navigateTo(Screens.PresentOrder(bonusProduct))
            }
        }
    }

    private fun isEnoughPoints(): Boolean {
        // Missing values count as 0. For a price of 500 and 300 points this gives false. With no
        // price it gives true for any points of 0 or more. If no user data has arrived, any price
        // above 0 fails.
        return (bonusProduct?.price?.value ?: 0) <= (user?.balances?.points ?: 0)
    }

    private fun observeLoadingProgress() {
        viewModel.progress.observe(viewLifecycleOwner) { isLoading ->
            isLoading ?: return@observe
            // Null emissions are ignored by the return above; otherwise the base class toggles the
            // content, the swipe refresh and the animated progress.
            handleLoadingProgress(
                isLoading = isLoading,
                hidingRoot = (binding.scrollableRoot as ViewGroup),
                swipeRefresh = binding.swipeRefresh,
                animatedProgress = binding.animatedProgress
            )
        }
    }

    private fun observeProductData() {
        viewModel.bonusProductData.observe(viewLifecycleOwner) { data ->
            data ?: return@observe

            // Cached so the click handler can pass it to the order screen.
            bonusProduct = data
            presentPhotoUrl = data.photo?.url

            setCommonData(data)
        }
    }

    private fun observeUsersData() {
        viewModel.userData.observe(viewLifecycleOwner) { userData ->
            userData ?: return@observe
            user = userData
        }
    }

    private fun setCommonData(data: BonusProduct) {
        ImageUtils.drawPhoto(
            binding.presentPhoto,
            photoUrl = data.photo?.url,
            context = context
        )

        binding.presentName.text = data.name
        // A missing price shows empty text on both the price label and the order button.
        data.price?.value?.toString().orEmpty().let {
            binding.presentPrice.text = it
            binding.orderButton.setAmount(it)
        }

        // The order button is visible only while the product is on sale, so it cannot be tapped
        // otherwise.
        ViewUtils.visibleIf(binding.orderButton, data.isInSale())

        // A null or empty description hides both the title and the text instead of showing an
        // empty block.
        if (!data.description.isNullOrEmpty()) binding.description.text = data.description
        else {
            binding.descriptionPresentTitle.visibility = View.GONE
            binding.description.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val PRODUCT_ID_KEY = "PRODUCT_ID"

        /**
         * Stores the ID even when null; onCreateView turns a null ID into an empty string.
         */
        fun newInstance(id: String?): PresentDetailFragment {
            val args = Bundle().apply {
                putString(PRODUCT_ID_KEY, id)
            }
            return PresentDetailFragment().apply { arguments = args }
        }
    }

}
