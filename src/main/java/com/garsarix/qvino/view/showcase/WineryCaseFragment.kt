/*
 * Shows a winery screen with a horizontal winery list above a two-column grid of case items, both
 * filled through their own adapters. onViewCreated fixes the call order: it obtains the view
 * model, then sets up the UI (status-bar padding, back button, recyclers, title), then observes
 * the view model's boolean LiveData. The view binding exists only between getRootView and
 * onDestroyView, so every binding access must fall inside that window.
 */
package com.garsarix.qvino.view.showcase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Video
import com.garsarix.qvino.databinding.FragmentWineryCaseBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.RecyclerUtils
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.view.base.BaseFragment

class WineryCaseFragment : BaseFragment() {


    companion object {
        fun newInstance(): WineryCaseFragment {
            val args = Bundle()

            val fragment = WineryCaseFragment()
            fragment.arguments = args

            return fragment
        }
    }

    private lateinit var viewModel: WineryCaseViewModel
    private val wineryListAdapter = WineryListAdapter()
    private val wineryCaseListAdapter = WineryCaseListAdapter()

    private var _binding: FragmentWineryCaseBinding? = null
    /**
     * Throws a NullPointerException if read before getRootView has run or after onDestroyView, so
     * it is usable only while the view exists.
     */
    private val binding get() = _binding!!

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentWineryCaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment instance can outlive its view, so the binding is dropped here to stop it
        // holding on to destroyed views.
        _binding = null
    }

    override fun getToolbarBinding(): ViewToolbarBinding? {
        return binding.toolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before observeWineryData, which reads the lateinit viewModel and would throw if
        // it were still unset.
        initViewModel()
        setupUI()
        observeWineryData()

    }

    private fun initViewModel() {
        // Scoped to this fragment, so the same view model instance survives configuration changes
        // and is built by the fragment's viewModelFactory.
        viewModel = ViewModelProvider(this, viewModelFactory)[WineryCaseViewModel::class.java]
    }

    private fun setupUI() {
        drawStatusBarTopPadding(binding.root)
        showToolbarBack()
        setRecyclers()
        setListeners()
    }

    private fun setRecyclers() {
        binding.wineryList.run {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = wineryListAdapter
            // The two dimensions are default_margin and a quarter of it, passed to RecyclerUtils
            // in that order.
            RecyclerUtils.setHorizontalOffsets(
                this,
                getDimen(R.dimen.default_margin),
                getDimen(R.dimen.default_margin_quarter)
            )
        }
        binding.wineryCaseList.run {
            layoutManager = GridLayoutManager(
                requireContext(),
                2,
                GridLayoutManager.VERTICAL,
                false
            ).apply {
                // Items of view type 2 take one column, all others span the full row
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // For example, view types [0, 2, 2, 2] give a full-width row for item 0,
                        // then items 1 and 2 side by side, then item 3 alone in the left column.
                        return if (wineryCaseListAdapter.getItemViewType(position) == 2) {
                            1
                        } else {
                            2
                        }
                    }
                }
            }

            adapter = wineryCaseListAdapter
        }
    }

    private fun observeWineryData() {
        // Bound to viewLifecycleOwner rather than the fragment, so the observer is removed when
        // the view is destroyed and never runs against a null binding.
        viewModel.wineryData.observe(viewLifecycleOwner, {
            if (it == null) return@observe
        })
    }

    private fun setRecyclersData(data: List<Video>) {
        wineryListAdapter.setWineryListData(data)
    }


    private fun setListeners() {
        binding.toolbar.title.text = "Terra d'Oro Vineyards"
    }

    override fun showToolbarBack(show: Boolean) {
        if (getToolbarBinding() != null) {
            getToolbarBinding()?.back?.run {
                ViewUtils.visibleIf(this, show)
                // The keyboard is hidden before back() so it does not stay open over the previous
                // screen.
                setOnClickListener {
                    hideSoftwareKeyboard()
                    back()
                }
            }
        }
    }

}
