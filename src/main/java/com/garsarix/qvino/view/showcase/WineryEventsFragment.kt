/*
 * Shows the events of one winery, with a horizontal strip holding that winery and its related
 * wineries above a vertical list of events. newInstance packs the winery and the optional related
 * list into arguments, and onCreateView unpacks them. onViewCreated builds the view model, both
 * recyclers and the events observer, and onStart selects the main winery. Choosing a winery writes
 * its id into the view model and calls loadEvents; the results arrive through the events LiveData
 * and fill the events adapter. Tapping an event navigates to the event screen.
 */
package com.garsarix.qvino.view.showcase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Event
import com.garsarix.qvino.business_logic.data.models.Manufacturer
import com.garsarix.qvino.business_logic.data.models.RelatedManufacturer
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentWineryEventsBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.RecyclerUtils
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.view.base.BaseFragment

class WineryEventsFragment : BaseFragment() {

    /**
     * This adapter is public and built when the fragment is constructed, so it exists before any
     * view; each tap in the strip goes to onWineryClicked.
     */
    val manufacturersAdapter = WinerySmallAdapter { data: Manufacturer -> onWineryClicked(data) }
    private val eventsAdapter = WineryEventsAdapter { event: Event -> onEventClicked(event) }

    private var _binding: FragmentWineryEventsBinding? = null
    /**
     * Non-null view of _binding; reading it before getRootView or after onDestroyView throws
     * because of the !! assertion.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: WineryEmotionsViewModel

    var relatedManufacturers: List<RelatedManufacturer>? = null
    /**
     * Set from the arguments in onCreateView; onStart and processRelatedWineries read it, so they
     * throw if it was never set.
     */
    lateinit var manufacturer: Manufacturer

    private fun onWineryClicked(data: Manufacturer) {
        // Taps on the winery already selected are ignored, so the same events are not reloaded;
        // for example, tapping the main winery right after onStart does nothing.
        if (viewModel.manufacturerId != data.id) {
            viewModel.manufacturerId = data.id
            setBaseWinery(data)
        }
    }

    private fun onEventClicked(event: Event) {
        navigateTo(Screens.Event(event))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A missing MANUFACTURER argument makes this cast throw, since null cannot be cast to the
        // non-null type.
        manufacturer = (arguments?.getSerializable("MANUFACTURER") as Manufacturer)
        // The safe cast yields null when the argument is absent or not a List; the element types
        // are not checked.
        relatedManufacturers = (arguments?.getSerializable("RELATED_MANUFACTURERS")
                as? List<RelatedManufacturer>)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentWineryEventsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getToolbarBinding(): ViewToolbarBinding = binding.toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        setupUI()
        setObservers()
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(WineryEmotionsViewModel::class.java)
    }

    private fun setupUI() {
        drawStatusBarTopPadding(binding.root)
        showToolbarBack()
        setWineryRecycler()
        setEmotionsRecycler()
    }

    private fun setWineryRecycler() {
        binding.wineryRecycler.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.wineryRecycler.adapter = manufacturersAdapter

        RecyclerUtils.setHorizontalOffsets(
            binding.wineryRecycler,
            edgeMarginInPx = getDimen(R.dimen.default_margin),
            commonMarginInPx = getDimen(R.dimen.default_margin_quarter)
        )
    }

    /**
     * Shows the main winery, then fills the strip with it plus the related ones.
     */
    private fun setMainWinery(manufacturer: Manufacturer) {
        setBaseWinery(manufacturer)
        processRelatedWineries(relatedManufacturers)
    }

    /**
     * Used both at start and on winery taps: it updates the title, then asks the view model to
     * reload events for the manufacturerId set just before.
     */
    private fun setBaseWinery(manufacturer: Manufacturer) {
        binding.toolbar.title.text = manufacturer.name
        viewModel.loadEvents()
    }

    private fun processRelatedWineries(wineries: List<RelatedManufacturer>?) {
        if (!wineries.isNullOrEmpty()) {
            binding.wineryRecycler.visibility = View.VISIBLE
            // The adapter gets the main winery separately from the related list, and each related
            // entry is converted through Manufacturer.toManufacturer.
            manufacturersAdapter.setWineriesData(manufacturer, wineries.map { Manufacturer.toManufacturer(it) })
        } else {
            // With no related wineries the strip is hidden, but the adapter still gets the main
            // winery along with an empty list.
            binding.wineryRecycler.visibility = View.GONE
            manufacturersAdapter.setWineriesData(manufacturer, emptyList<Manufacturer>())
        }
    }

    private fun setObservers() {
        // Bound to the view lifecycle, so updates stop after onDestroyView and never touch a
        // released binding.
        viewModel.events.observe(viewLifecycleOwner) {
            setEvents(it)
        }
    }

    private fun setEvents(events: List<Event>?) {
        // A null value is ignored and leaves the current list on screen.
        events?.let {
            processEventsUI(it)
        }
    }

    private fun setEmotionsRecycler() {
        binding.eventsRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.eventsRecycler.adapter = eventsAdapter

        RecyclerUtils.setVerticalOffsets(
            binding.eventsRecycler,
            getDimen(R.dimen.default_margin),
            getDimen(R.dimen.default_margin_quarter),
            getDimen(R.dimen.default_margin)
        )
    }

    private fun processEventsUI(events: List<Event>) {
        // An empty result is still passed on as an empty list rather than skipped.
        if (events.isNotEmpty()) {
            eventsAdapter.setEvents(events)
        } else {
            eventsAdapter.setEvents(emptyList())
        }
    }

    /**
     * Shows or hides the back button; its click hides the soft keyboard before going back.
     */
    override fun showToolbarBack(show: Boolean) {
        getToolbarBinding()?.let { toolbarBinding ->
            ViewUtils.visibleIf(toolbarBinding.back, show)
            toolbarBinding.back.setOnClickListener {
                hideSoftwareKeyboard()
                back()
            }
        }
    }

    /**
     * Runs on every start, so returning to this screen reselects the main winery and reloads its
     * events, even if another winery was chosen before.
     */
    override fun onStart() {
        super.onStart()
        viewModel.manufacturerId = manufacturer.id
        setMainWinery(manufacturer)
    }

    /**
     * Detaching the adapters and dropping the binding lets the view hierarchy be released while
     * the fragment instance lives on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.wineryRecycler.adapter = null
        binding.eventsRecycler.adapter = null
        _binding = null
    }

    companion object {
        /**
         * The keys here must match those read in onCreateView; a null related list is stored as
         * null and read back as null.
         */
        fun newInstance(
            manufacturer: Manufacturer,
            relatedManufacturers: ArrayList<RelatedManufacturer>?
        ): WineryEventsFragment {
            val bundle = Bundle()
            val fragment = WineryEventsFragment()
            bundle.putSerializable("MANUFACTURER", manufacturer)
            bundle.putSerializable("RELATED_MANUFACTURERS", relatedManufacturers)
            fragment.arguments = bundle
            return fragment
        }
    }

}
