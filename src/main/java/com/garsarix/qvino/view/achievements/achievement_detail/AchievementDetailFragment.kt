/*
 * Shows one achievement, chosen by the type string passed in the fragment arguments, using the
 * user data observed on HomeViewModel. onCreateView reads that type and creates both adapters,
 * then hands off to the base onCreateView. onViewCreated obtains the view model and wires
 * observers, UI and listeners in that order, and onStart asks the view model to subscribe to user
 * database updates. Each user emission redraws the header, the progress counters and either a
 * product list or a review list. The bottom button posts a fragment result and goes back, and
 * scrolling recolors the background and toolbar.
 */
package com.garsarix.qvino.view.achievements.achievement_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Achievement
import com.garsarix.qvino.business_logic.data.models.ProductOfAchievements
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentAchievementDetailBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.view.base.BaseFragment
import com.garsarix.qvino.view.home.HomeViewModel

class AchievementDetailFragment : BaseFragment() {
    private var _binding: FragmentAchievementDetailBinding? = null
    /**
     * Valid only between getRootView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var achievement: Achievement? = null
    var achievements: List<Achievement>? = null
    private lateinit var productsInAchievementsAdapter: ProductsInAchievementsAdapter
    private lateinit var reviewsInAchievementsAdapter: ReviewsInAchievementsAdapter
    private lateinit var viewModel: HomeViewModel
    /**
     * The values "philosopher" and "flavourMaster" select the review list and the "my wines"
     * button; any other value selects the product list and the catalog button.
     */
    var achievementType: String = ""
    /**
     * Color resource id, switched by the scroll listener and used for both the root background and
     * the toolbar.
     */
    private var bgColor = R.color.light_grey

    companion object {
        /**
         * A null type is stored as is and becomes an empty string when onCreateView reads it back.
         */
        fun newInstance(type: String?): AchievementDetailFragment {
            val bundle = Bundle()
            bundle.putString("ACHIEVEMENT_TYPE", type)
            val fragment = AchievementDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentAchievementDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getToolbarBinding(): ViewToolbarBinding {
        return binding.toolbar
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding on to the destroyed view hierarchy.
        _binding = null
    }

    override fun drawRootBackground() {
        view?.setBackgroundColor(getColor(bgColor))
    }

    override fun onStart() {
        super.onStart()
        // viewModel is a lateinit assigned in onViewCreated, which runs before onStart, so it is
        // set by this point.
        viewModel.subscribeUserDbUpdates()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        arguments?.let {
            achievementType = it.getString("ACHIEVEMENT_TYPE") ?: ""
        }
        // Both adapters are created here, so setupUI and setActionListeners can use them whichever
        // list the type selects.
        productsInAchievementsAdapter = ProductsInAchievementsAdapter()
        reviewsInAchievementsAdapter = ReviewsInAchievementsAdapter()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel =
            ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java)

        setObservers()
        setupUI()
        setupListeners()
        setActionListeners()
    }

    private fun setObservers() {
        viewModel.userData.observe(viewLifecycleOwner) { user ->
            user?.apply {
                achievements?.let { list ->
                    this@AchievementDetailFragment.achievements = list
                    // If several achievements share the type, the last one wins. If none match,
                    // the achievement found on an earlier emission is kept.
                    for (achievement in list) {
                        if (achievement.type == achievementType)
                            this@AchievementDetailFragment.achievement = achievement
                    }
                    achievement?.let { achievementObj ->
                        val type = Achievement.AchievementType.getByValue(achievementObj.type)
                        achievementObj.products?.let { productList ->
                            // One entry per product id, counting how many times it occurs
                            productsInAchievementsAdapter.items = 
                                productList.groupBy { it.id }.map {
                                    // Grouping keeps first-occurrence order, and the first product
                                    // in each group supplies the fields. For example, ids [5, 7,
                                    // 5] give two entries: id 5 with count 2 and id 7 with count
                                    // 1.
                                    val product = it.value[0]
                                    ProductOfAchievements(
                                        product.id,
                                        product.name,
                                        product.photo,
                                        product.wineType,
                                        product.region,
                                        it.value.size
                                    )
                                }
                            
                            // The button and placeholder are hidden whenever the list is non-null,
                            // even if it is empty.
                            binding.button.visibility = View.GONE
                            binding.placeholder.visibility = View.GONE
                        }

                        achievementObj.reviews?.let {
                            reviewsInAchievementsAdapter.items = it
                            binding.button.visibility = View.GONE
                            binding.placeholder.visibility = View.GONE
                        }

                        // A null isCompleted is treated as not completed.
                        binding.typeImg.setImageResource(
                            if (achievementObj.isCompleted == true) type.drawableActive else type.drawablePassive
                        )
                        binding.typeName.text = getString(type.title)
                        binding.typeDescription.text = getString(type.description)
                        binding.placeholder.text = getText(type.placeholder)

                        // A null, zero or negative currentValue gives the grey circle.
                        binding.status.background =
                            if (achievementObj.currentValue != null && achievementObj.currentValue!! > 0) {
                                context?.getDrawable(R.drawable.bg_solid_circle)
                            } else {
                                context?.getDrawable(R.drawable.bg_solid_circle_grey)
                            }

                        // Both values must be present. When current reaches the goal (for example
                        // 3 of 3, or 4 of 3), the completed icon replaces the circle, the counters
                        // and slash are blanked, and the observer returns before the texts below
                        // are set.
                        if (achievementObj.currentValue != null && achievementObj.goalValue != null) {
                            if ((achievementObj.currentValue
                                    ?: 0) >= (achievementObj.goalValue ?: 0)
                            ) {
                                binding.status.background =
                                    context?.getDrawable(R.drawable.ic_achievement_completed)
                                binding.currentValue.text = ""
                                binding.goalValue.text = ""
                                binding.slash.text = ""
                                return@observe
                            }
                        }

                        // Not-yet-completed progress shows as, for example, "2" and "5"; a null
                        // value shows "0".
                        binding.currentValue.text = achievementObj.currentValue?.toString() ?: "0"
                        binding.goalValue.text = achievementObj.goalValue?.toString() ?: "0"
                    }
                }
            }
        }
    }

    private fun setupUI() {
        drawStatusBarTopPadding(binding.root)
        showToolbarBack()
        drawToolbarBackground(bgColor)
        // Same type test as the button click in setupListeners, so the adapter and the button
        // destination always agree.
        if (achievementType != "philosopher" &&
            achievementType != "flavourMaster"
        ) {
            binding.recycler.adapter = productsInAchievementsAdapter
            binding.button.setTitle(getString(R.string.go_to_catalog))
        } else {
            binding.recycler.adapter = reviewsInAchievementsAdapter
            binding.button.setTitle(getString(R.string.go_into_my_wines))
        }
    }

    private fun setupListeners() {
        binding.button.button.setOnClickListener {
            if (achievementType != "philosopher" &&
                achievementType != "flavourMaster"
            ) {
                // Sends an empty result under a fixed key through the activity's fragment manager,
                // then backTo(null) leaves this screen.
                requireActivity().supportFragmentManager.setFragmentResult(
                    "GO_TO_ENTER_CATALOG",
                    Bundle()
                )
            } else {
                requireActivity().supportFragmentManager.setFragmentResult(
                    "GO_TO_MY_WINES",
                    Bundle()
                )
            }
            backTo(null)
        }
    }

    private fun setActionListeners() {
        // Light grey while ViewUtils.isContentVisible reports the marker view visible in the
        // scroll, white otherwise.
        binding.verticalScroll.setOnScrollChangeListener { _, _, _, _, _ ->
            bgColor = if (ViewUtils.isContentVisible(
                    binding.verticalScroll,
                    binding.markerScroll
                )
            )
                R.color.light_grey
            else
                R.color.white
            binding.root.setBackgroundResource(bgColor)
            drawToolbarBackground(bgColor)
        }

        reviewsInAchievementsAdapter.itemClickListener = ReviewsInAchievementsAdapter.OnReviewsInAchievementsClickedListener {
            // Clicks on a null item, or on a review with no product, do nothing.
            it?.product?.let { product ->
                navigateTo(Screens.Reviews(product.id))
            }
        }

        productsInAchievementsAdapter.itemClickListener = ProductsInAchievementsAdapter.OnProductsInAchievementsClickedListener {
            it?.let {
                // Opens the product screen by id, passing null as the second argument.
                navigateTo(Screens.ProductInfo(it.id, null))
            }
        }
    }
}
