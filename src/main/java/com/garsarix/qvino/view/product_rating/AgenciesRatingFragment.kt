/*
 * Shows a screen listing agency ratings that a caller supplies. newInstance stores the list as a
 * serializable fragment argument, and onCreateView reads it back under the same key. onViewCreated
 * sets up the toolbar and recycler first. It then runs the list through AgencyRatingsSorter, using
 * sharedPrefs, and hands the result to AgencyDetailsAdapter. The view binding exists only from
 * getRootView until onDestroyView.
 */
package com.garsarix.qvino.view.product_rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.AgencyRating
import com.garsarix.qvino.databinding.FragmentAgenciesRatingBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.RecyclerUtils
import com.garsarix.qvino.view.base.BaseFragment
import com.garsarix.qvino.view.settings.ratings_order.AgencyRatingsSorter

class AgenciesRatingFragment : BaseFragment() {
    private var _binding: FragmentAgenciesRatingBinding? = null
    /**
     * Throws if read before getRootView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    private val agenciesAdapter = AgencyDetailsAdapter()
    private var ratings: ArrayList<AgencyRating>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The safe cast leaves ratings null when the argument is missing or is not an ArrayList.
        ratings = arguments?.getSerializable("AGENCY_RATINGS") as? ArrayList<AgencyRating>
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentAgenciesRatingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()

        // The adapter is already attached by setupUI, so the sorted list is shown as soon as it is
        // set. If prepareRatings returns null, the adapter keeps its empty list.
        ratings = AgencyRatingsSorter(ratings, sharedPrefs).prepareRatings()
        ratings?.let { agencies -> agenciesAdapter.setRatingsData(agencies) }
    }

    private fun setupUI() {
        with(binding) {
            drawStatusBarTopPadding(root)

            showToolbarBack()
            setToolbarTitle(getString(R.string.agencies_rating))

            with(recycler) {
                adapter = agenciesAdapter
                val margin = getDimen(R.dimen.default_margin)
                val halfMargin = getDimen(R.dimen.default_margin_quarter)
                // Passes the triple margin, the quarter margin held in halfMargin, and the default
                // margin to setVerticalOffsets, in that order.
                RecyclerUtils.setVerticalOffsets(this, getDimen(R.dimen.default_margin_triple), halfMargin, margin)
            }
        }
    }

    override fun getToolbarBinding(): ViewToolbarBinding {
        return binding.toolbar
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    companion object {
        fun newInstance(agencyRatings: ArrayList<AgencyRating>): AgenciesRatingFragment {
            return AgenciesRatingFragment().apply {
                val args = Bundle()
                // This key must match the one read in onCreateView, or the fragment starts with no
                // ratings.
                args.putSerializable("AGENCY_RATINGS", agencyRatings)
                arguments = args
            }
        }
    }
}
