/*
 * Hosts the main screen: a ViewPager2 of four tab pages, switched only by a bottom navigation bar
 * that also shows a cart badge and, optionally, a profile avatar added into its item views.
 * onViewCreated builds the pager and bar first, then attaches LiveData observers from
 * MainFragmentViewModel and from the activity-scoped chat view model, which can hide the bar. Page
 * items move the pager, while the scan items open screens or a scanner-choice dialog instead.
 * getRouter hands out the Router of the RootFragment on the visible page. The view binding is
 * valid only between getRootView and onDestroyView.
 */
package com.garsarix.qvino.view.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garsarix.qvino.BuildConfig
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.internal.entities.CartItemEntity
import com.garsarix.qvino.business_logic.data.models.User
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentMainBinding
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.utils.setupResultListenerThroughActivity
import com.garsarix.qvino.view.base.BaseFragment
import com.garsarix.qvino.view.base.RootFragment
import com.garsarix.qvino.view.dialogs.ChooseScannerDialog
import com.garsarix.qvino.view.unity.UnityActivity
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import ru.terrakok.cicerone.Router
import velrivio.ai.chat.presentation.mvvm.ChatModuleViewModel
import java.util.Objects

class MainFragment : BaseFragment() {

    /**
     * Badge view injected into the fourth tab item by setupCartCounter; changeCartCounter reads
     * it, so setupUI must run before the cart observer fires, as onViewCreated orders it.
     */
    lateinit var counterLayout: View
    private var _binding: FragmentMainBinding? = null
    /**
     * Throws if used before getRootView sets _binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!
    private lateinit var avatarLayout: View
    private lateinit var pagerAdapter: MainFragmentAdapter
    /**
     * Scoped to the activity, so other screens in the same activity can toggle isBottomNavVisible
     * and hide this tab bar.
     */
    private val chatModuleViewModel: ChatModuleViewModel by activityViewModels()
    private lateinit var viewModel: MainFragmentViewModel

    /**
     * Handles the result of UnityActivity: on RESULT_OK the "method" extra picks the destination,
     * and any other value or a cancelled result does nothing.
     */
    private val mLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val method = result.data?.getStringExtra("method")
            if (method == "openCodeScan") {
                navigateTo(Screens.Scan())
            }
            if (method == "openWine") {
                val wineId = result.data?.getStringExtra("wineId")
                val manufacturerId = result.data?.getStringExtra("manufacturerId")
                navigateTo(Screens.ProductInfo(wineId, manufacturerId, true))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created here rather than at construction, so onResume, which runs after onViewCreated,
        // finds it initialised.
        viewModel = ViewModelProvider(this, viewModelFactory)[MainFragmentViewModel::class.java]
        setupUI()
        setObservers()
        setFragmentResultListeners()
        chatModuleViewModel.isBottomNavVisible.observe(viewLifecycleOwner) { isVisible ->
            binding.tabBar.isVisible = isVisible
        }
        // Starts the cart subscription whose output reaches changeCartCounter through the
        // cartItems observer registered above.
        viewModel.subscribeCartUpdates()

    }

    override fun onResume() {
        super.onResume()
        hideSoftwareKeyboard()
        // Runs on every resume, but only for an authorized user.
        if (sharedPrefs.isAuthorized()) viewModel.initUserUpdates()
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun setFragmentResultListeners() {
        // Setting selectedItemId fires onNavigationItemSelected, which moves the pager to page 3.
        setupResultListenerThroughActivity("GO_TO_ENTER_CATALOG") { _, _ ->

            binding.tabBar.selectedItemId = R.id.catalog
        }
    }

    private fun setObservers() {

        viewModel.cartItems.observe(viewLifecycleOwner) { items ->
            changeCartCounter(items)
        }

        // The flag is saved before navigating, so the screen appears at most once; e.g. versions
        // ["2.1", "2.2"], VERSION_NAME "2.0" and a release build navigate, while a build type
        // containing "debug" never does.
        viewModel.currentVersions.observe(viewLifecycleOwner) { versions ->

            if (!sharedPrefs.getIsNewVersionAvailableShown() &&
                !versions.contains(BuildConfig.VERSION_NAME) &&
                !BuildConfig.BUILD_TYPE.contains("debug")
            ) {
                sharedPrefs.setIsNewVersionAvailableShown(true)
                navigateTo(
                    Screens.NewVersionAvailable()
                )
            }
        }

        viewModel.wineAcademyNavigationLiveEvent.observe(viewLifecycleOwner) {
            binding.tabBar.selectedItemId = R.id.academy
        }
    }

    /**
     * Adds the avatar to the first tab item, hides it when not authorized and returns before
     * loading, otherwise loads the user's photo circle-cropped with a placeholder.
     */
    private fun setupTabBarAvatar(user: User? = null) {
        val bottomNavigationView: BottomNavigationView = binding.tabBar
        val menuView = bottomNavigationView.getChildAt(0) as BottomNavigationMenuView
        val itemView = menuView.getChildAt(0) as BottomNavigationItemView

        avatarLayout =
            LayoutInflater.from(requireContext()).inflate(R.layout.profile_tab_avatar, menuView, false)
        itemView.addView(avatarLayout)

        ViewUtils.visibleIf(avatarLayout, sharedPrefs.isAuthorized())

        if (!sharedPrefs.isAuthorized()) return

        val avatar: AppCompatImageView = avatarLayout.findViewById<AppCompatImageView>(R.id.avatar)
        Glide.with(avatar)
            .load(user?.photo?.url)
            .apply(RequestOptions.circleCropTransform())
            .placeholder(R.drawable.user_placeholder_small)
            .into(avatar)
    }

    fun setupUI() {
        pagerAdapter = MainFragmentAdapter(childFragmentManager, lifecycle)
        // With four pages and a limit of 4, every page stays created, so switching tabs keeps each
        // page's state.
        binding.viewPager.offscreenPageLimit = 4
        binding.viewPager.adapter = pagerAdapter
        // Swiping is off so the pager changes only through the tab bar and the two never disagree.
        binding.viewPager.isUserInputEnabled = false
        binding.tabBar.setOnNavigationItemSelectedListener { item -> onNavigationItemSelected(item) }
        setupCartCounter()
    }

    private fun setupCartCounter() {

        val bottomNavigationView: BottomNavigationView = binding.tabBar
        val menuView = bottomNavigationView.getChildAt(0) as BottomNavigationMenuView
        // Index 3 is the fourth menu item, the catalog tab in onNavigationItemSelected's order;
        // the casts assume the bar's first child is its menu view.
        val itemView = menuView.getChildAt(3) as BottomNavigationItemView

        counterLayout =
            LayoutInflater.from(requireContext()).inflate(R.layout.profile_cart_counter, menuView, false)

        itemView.addView(counterLayout)
    }

    private fun changeCartCounter(cartItems: List<CartItemEntity>?) {

        if (cartItems == null) return
        // Counts units, not rows: quantities 2 and 3 show "5"; an empty list gives 0 and hides the
        // badge.
        val count = cartItems.map { it.quantity }.sum()

        counterLayout.findViewById<TextView>(R.id.counter).apply {
            text = count.toString()
            ViewUtils.visibleIf(this, count > 0)
        }

    }

    override fun getRouter(): Router? {

        // ViewPager2's FragmentStateAdapter tags its pages "f" + position
        return when (binding.viewPager.currentItem) {
            // requireNonNull throws if the page fragment does not exist yet, and the cast requires
            // every page to be a RootFragment.
            0 -> (Objects.requireNonNull(childFragmentManager.findFragmentByTag("f0")) as RootFragment).getRouter()
            1 -> (Objects.requireNonNull(childFragmentManager.findFragmentByTag("f1")) as RootFragment).getRouter()
            2 -> (Objects.requireNonNull(childFragmentManager.findFragmentByTag("f2")) as RootFragment).getRouter()
            3 -> (Objects.requireNonNull(childFragmentManager.findFragmentByTag("f3")) as RootFragment).getRouter()
            else -> null
        }
    }

    override fun onDestroyView() {
        // Detached while binding is still valid, before _binding is cleared below.
        binding.viewPager.adapter = null
        super.onDestroyView()
        _binding = null
    }

    private fun onNavigationItemSelected(item: MenuItem): Boolean {

        // Page indices must match the "f" tags in getRouter.
        when (item.itemId) {
            R.id.home -> binding.viewPager.setCurrentItem(0, false)
            R.id.academy -> binding.viewPager.setCurrentItem(1, false)
            R.id.shop -> binding.viewPager.setCurrentItem(2, false)
            R.id.catalog -> binding.viewPager.setCurrentItem(3, false)
            // Returning false leaves the previously selected tab highlighted, since these items
            // open screens rather than pages.
            R.id.scanner -> {
                navigateTo(Screens.Scan())
                return false
            }
            R.id.scan -> {
                // The tutorial is shown first until it is completed; only then does the chooser
                // dialog appear.
                if (sharedPrefs.isScanTutorialCompleted()) {
                    showChooseScannerDialog()
                } else {
                    navigateTo(Screens.ScanTutorial())
                }
                return false
            }
            else -> return false
        }
        return true
    }

    private fun showChooseScannerDialog() {
        // Each option re-checks the tutorial flag and dismisses the dialog through the instance
        // passed to its callback; the AR option goes through mLauncher so UnityActivity's result
        // returns to its handler above.
        ChooseScannerDialog(
            context = requireContext(),
            onQRClick = {
                if (sharedPrefs.isScanTutorialCompleted()) navigateTo(Screens.Scan()) else navigateTo(
                    Screens.ScanTutorial()
                )
                it.dismiss()
            },
            onARClick = {
                if (sharedPrefs.isScanTutorialCompleted()) mLauncher.launch(
                    Intent(
                        requireContext(),
                        UnityActivity::class.java
                    )
                ) else navigateTo(
                    Screens.ScanTutorial()
                )
                it.dismiss()
            }
        ).show()

    }

    companion object {
        /**
         * Attaches an empty arguments Bundle.
         */
        fun newInstance(): MainFragment {
            val args = Bundle()
            val fragment = MainFragment()
            fragment.arguments = args
            return fragment
        }
    }


}
