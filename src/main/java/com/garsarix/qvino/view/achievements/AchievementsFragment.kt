/*
 * Shows the achievements in HomeViewModel's userData, with pull-to-refresh and navigation to a
 * detail screen. The adapter is created in onCreateView and the view binding in getRootView.
 * onViewCreated then gets the view model and wires up the adapter, the click listener, the
 * observers and the refresh gesture. onStart calls initUserUpdates, and each userData change
 * replaces the adapter's items.
 */
package com.garsarix.qvino.view.achievements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Achievement
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentAchievementsBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.view.base.BaseFragment
import com.garsarix.qvino.view.home.HomeViewModel

class AchievementsFragment : BaseFragment() {

    private var _binding: FragmentAchievementsBinding? = null
    /**
     * This throws once onDestroyView has cleared _binding, so it may only be used while the view
     * exists.
     */
    private val binding get() = _binding!!
    private var achievements: List<Achievement>? = null
    /**
     * It is assigned in onViewCreated, which runs before onStart reads it.
     */
    private lateinit var viewModel: HomeViewModel
    private lateinit var achievementsAdapter: AchievementsAdapter

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentAchievementsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getToolbarBinding(): ViewToolbarBinding {
        return binding.toolbar
    }

    override fun onStart() {
        super.onStart()
        viewModel.initUserUpdates()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        achievementsAdapter = AchievementsAdapter()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to this fragment, so it outlives a destroyed and recreated
        // view.
        viewModel = ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java)

        setupUI()
        // The click listener is set here, before any row can be clicked, because the adapter reads
        // its lateinit listener on every click.
        setActionListeners()
        setObservers()
        setupListeners()
    }

    private fun setObservers() {
        viewModel.userData.observe(viewLifecycleOwner, { user ->
            user?.achievements?.let {
                achievementsAdapter.items = it
            }
        })
        viewModel.message.observe(viewLifecycleOwner, {
            // The message value is a string resource id, so it goes through getString before being
            // shown.
            if (it != null) toast(getString(it))
        })
        viewModel.progress.observe(viewLifecycleOwner, {
            // The refresh spinner follows the view model's progress flag, not only swipes started
            // by the user.
            if (it != null) binding.swipeRefresh.isRefreshing = it
        })
    }

    fun setupUI() {
        drawStatusBarTopPadding(binding.root)
        setToolbarTitle(getString(R.string.my_awards))
        showToolbarBack()
        binding.recycler.adapter = achievementsAdapter
        binding.recycler.layoutManager = LinearLayoutManager(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setActionListeners() {
        achievementsAdapter.itemClickListener =
            object : AchievementsAdapter.OnAchievementClickedListener {
                override fun onAchievementClicked(achievement: Achievement?) {
                    if (achievement == null) return
                    // A null achievement is ignored; any other opens the detail screen with the
                    // achievement's type.
                    navigateTo(Screens.AchievementDetail(achievement.type))
                }
            }
    }

    private fun setupListeners() {
        binding.swipeRefresh.setOnRefreshListener {
            // New data from the reload arrives through the userData observer, and the spinner is
            // driven by the progress observer.
            viewModel.loadUserRemote()
        }
    }

    companion object {

        fun newInstance(): AchievementsFragment {
            val args = Bundle()
            val fragment = AchievementsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
