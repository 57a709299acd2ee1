/*
 * Shows a searchable list of areas for the country whose ISO code is passed in the arguments, and
 * hands the picked area back to the parent fragment manager. The code is read in onCreateView.
 * onViewCreated then wires listeners, UI and observers before calling loadAreas, so the observers
 * exist before any data or progress is posted. The adapter's filter listener and the view model's
 * LiveData together decide whether the animated progress view shows a spinner, the list or a
 * "nothing found" message. The binding lives only from getRootView until onDestroyView.
 */
package com.garsarix.qvino.view.settings.address

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Country
import com.garsarix.qvino.databinding.FragmentAreasBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.DimensionUtils
import com.garsarix.qvino.utils.RecyclerUtils
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.view.base.BaseFragment

class AreasFragment : BaseFragment() {

    private var _binding: FragmentAreasBinding? = null
    /**
     * Throws if used after onDestroyView, which is why the asynchronous filter callback checks
     * _binding first.
     */
    private val binding get() = _binding!!

    private val adapter = AreasAdapter()

    /**
     * Null when no argument was given; loadAreas then returns without posting anything, so the
     * spinner set in setupUI stays up.
     */
    private var countryIso: String? = null

    private lateinit var viewModel: AreasViewModel

    companion object {
        fun newInstance(countryIso: String): AreasFragment {
            val args = Bundle()
            val fragment = AreasFragment()
            // This key must match the one read in onCreateView.
            args.putString("COUNTRY_ISO", countryIso)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        countryIso = arguments?.getString("COUNTRY_ISO")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentAreasBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getToolbarBinding(): ViewToolbarBinding = binding.toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(AreasViewModel::class.java)

        setActionListeners()
        setupUI()
        setObservers()

        viewModel.loadAreas(countryIso)
    }

    private fun setActionListeners() {
        binding.searchInput.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                // The clear button is gone only for empty text; a null Editable leaves it visible.
                ViewUtils.goneIf(binding.clearSearch, s?.isEmpty() == true)
                adapter.filter.filter(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.clearSearch.setOnClickListener {
            // Setting empty text fires afterTextChanged, which hides the clear button and clears
            // the filter.
            binding.searchInput.setText("")
        }

        binding.recycler.setOnTouchListener { _, _ ->
            hideSoftwareKeyboard()
            // Returning false lets the recycler still scroll after the keyboard is hidden.
            return@setOnTouchListener false
        }

        adapter.onAreaSelectedListener = AreasAdapter.OnAreaSelectedListener { area ->
            hideSoftwareKeyboard()
            val bundle = Bundle().apply {
                putSerializable("AREA", area)
            }
            // The parent receives the area under the "AREA" key through the "DELIVERY_AREA" result
            // key, and this fragment then leaves.
            parentFragmentManager.setFragmentResult("DELIVERY_AREA", bundle)
            back()
        }
    }

    private fun setupUI() {
        drawStatusBarTopPadding(binding.root)
        showToolbarBack()
        val title = getString(Country.getRegionTypeRes(countryIso))
        setToolbarTitle(title)
        binding.recycler.adapter = adapter
        RecyclerUtils.setVerticalOffsets(
            binding.recycler,
            getDimen(R.dimen.default_margin),
            DimensionUtils.dpToPx(requireContext(), 7),
            getDimen(R.dimen.default_margin)
        )
        // The listener reports whether the filtered result is empty
        adapter.filterListener = AreasAdapter.FilterListener { isEmpty ->
            if (_binding == null) return@FilterListener
            // An empty result with an empty dataList is left alone, since the areas observer
            // already shows the message then. For example, a query matching none of the loaded
            // states shows "nothing found", and a later match scrolls back to the top.
            when {
                isEmpty && adapter.dataList.isNotEmpty() -> {
                    binding.animatedProgress.showMessage(
                        getString(R.string.nothing_found),
                        getString(R.string.try_other_request),
                        null
                    )
                }
                !isEmpty -> {
                    binding.recycler.scrollToPosition(0)
                    binding.animatedProgress.showProgress(false)
                }
            }
        }

        // The spinner stays up until the filter, the data or the progress observer replaces it.
        binding.animatedProgress.showProgress(true)
    }

    private fun setObservers() {
        viewModel.areasData.observe(
            viewLifecycleOwner,
            { areas ->
                adapter.dataList = areas?.toMutableList() ?: mutableListOf()
                if (adapter.dataList.isEmpty()) {
                    binding.animatedProgress.showMessage(
                        getString(R.string.nothing_found),
                        getString(R.string.try_other_request),
                        null
                    )
                }
            })
        viewModel.error.observe(
            viewLifecycleOwner,
            { _ ->
                if (adapter.dataList.isEmpty()) {
                    binding.animatedProgress.showMessage(
                        getString(R.string.nothing_found),
                        getString(R.string.try_other_request),
                        null
                    )
                }
            })
        viewModel.progress.observe(viewLifecycleOwner, { progress ->
            progress?.let { binding.animatedProgress.showProgress(it) }
        })
    }

    override fun onKeyboardHeightChanged(height: Int) {
        // A bottom margin equal to the keyboard height keeps the list above the keyboard; the cast
        // requires the parent to supply MarginLayoutParams.
        val layoutParams = (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            bottomMargin = height
        }
        binding.root.layoutParams = layoutParams
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the binding accessor cannot reach a destroyed view.
        _binding = null
    }
}
