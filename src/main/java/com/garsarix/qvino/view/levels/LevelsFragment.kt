/*
 * Hosts the cashback levels list and feeds its adapter from LevelsViewModel LiveData and a saved
 * maximum bonus percent. The adapter is built in onCreateView, attached in setupUI, and filled by
 * the observers registered in onViewCreated. onStart asks the view model to begin its updates, and
 * pull-to-refresh requests server settings and user data again.
 */
package com.garsarix.qvino.view.levels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.garsarix.qvino.R
import com.garsarix.qvino.databinding.FragmentLevelsBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.view.base.BaseFragment

class LevelsFragment : BaseFragment() {
    private var _binding: FragmentLevelsBinding? = null
    /**
     * Valid only between getRootView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: LevelsViewModel
    private lateinit var levelsAdapter: LevelsAdapter

    companion object {
        fun newInstance() = LevelsFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A new adapter is created for each view and given the saved maximum bonus percent before
        // any level is bound.
        levelsAdapter = LevelsAdapter()
        levelsAdapter.maxCashbackBonusPercent = sharedPrefs.getMaxCashbackBonusPercent()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentLevelsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getToolbarBinding(): ViewToolbarBinding {
        return binding.toolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must exist before setObservers and setupListeners, which both use it.
        viewModel = ViewModelProvider(this, viewModelFactory)[LevelsViewModel::class.java]
        setupUI()
        setActionListeners()
        setObservers()
        setupListeners()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, but the view model's initialized flag means only the first
        // call subscribes.
        viewModel.initViewModelUpdates()
    }

    private fun setObservers() {
        viewModel.userData.observe(viewLifecycleOwner){
            // A null user or orderCount leaves the previous count in place.
            it?.orderCount?.let { count -> levelsAdapter.completedOrders = count }
        }
        viewModel.cashbackLevels.observe(viewLifecycleOwner) { it?.let { items -> levelsAdapter.items = items } }
        viewModel.message.observe(viewLifecycleOwner) {
            it?.let { message -> toast(getString(message)) }
        }
        viewModel.progress.observe(viewLifecycleOwner) {
            it?.let { binding.swipeRefresh.isRefreshing = it }
        }
    }

    fun setupUI() {
        drawStatusBarTopPadding(binding.root)
        setToolbarTitle(getString(R.string.certificates))
        showToolbarBack()
        binding.recycler.adapter = levelsAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setActionListeners() {
        // A no-op listener, assigned so the adapter's lateinit listener is initialized before any
        // card can be clicked.
        levelsAdapter.itemClickListener = LevelsAdapter.OnLoyaltyProgramClickedListener { }
    }

    private fun setupListeners() {
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.getServerSettings()
            viewModel.loadUserRemote()
        }
    }
}
