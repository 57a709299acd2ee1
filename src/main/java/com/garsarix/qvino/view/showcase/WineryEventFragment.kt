/*
 * Shows one event's details. onCreateView creates the view model and passes it the fragment
 * arguments. onViewCreated then wires the back button and starts collecting the view model's event
 * flow. Each non-null event fills the gallery header, date, title, price, description and map, and
 * hides any section whose value is null. newInstance stores the Event under the key the view model
 * reads, so a fragment created without it shows only the back button. onDestroyView drops the
 * binding and view model references.
 */
package com.garsarix.qvino.view.showcase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.tabs.TabLayoutMediator
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Coordinates
import com.garsarix.qvino.business_logic.data.models.Event
import com.garsarix.qvino.business_logic.data.models.File
import com.garsarix.qvino.business_logic.data.models.Name
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentWineryEventBinding
import com.garsarix.qvino.utils.LocationUtils
import com.garsarix.qvino.view.base.BaseFragment
import kotlinx.coroutines.launch

class WineryEventFragment : BaseFragment() {

    private var viewModel: WineryEventViewModel? = null
    /**
     * Set when the root view is inflated and cleared in onDestroyView, so every later use checks
     * it for null first.
     */
    var binding: FragmentWineryEventBinding? = null
    private var galleryAdapter: GalleryAdapter? = null

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentWineryEventBinding.inflate(inflater, container, false)
        // The non-null assertion holds because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Created before super.onCreateView runs, so the view model and its arguments are ready
        // before the view exists.
        viewModel = ViewModelProvider(this, viewModelFactory).get(WineryEventViewModel::class.java)
        // setArgs emits from a coroutine, so the event reaches the UI later through the collector
        // in initObservers, not here.
        viewModel?.setArgs(arguments)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is launched first, but the event sections fill in only when the flow
        // delivers a non-null event; init here only wires the back button.
        if (viewModel != null) initObservers(viewModel!!)
        if (binding != null) init(binding!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        viewModel = null
    }

    private fun initObservers(viewModel: WineryEventViewModel) {
        // Collecting in the view lifecycle scope stops when the view is destroyed. Because event
        // is a StateFlow, a recreated view gets the current event again at once, and the initial
        // null is skipped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.event.collect {
                if (it != null && binding != null) init(binding!!, it)
            }
        }
    }

    private fun init(binding: FragmentWineryEventBinding) {
        initBack(binding)
    }

    /**
     * Runs once per non-null emission and rebuilds every section from that single event.
     */
    internal fun init(binding: FragmentWineryEventBinding, event: Event) {
        initHeader(binding, listOfNotNull(event.logo))
        initDate(binding, LocationUtils.formatEventDate(event.createDate))
        initTitle(binding, event.title)
        initPrice(binding, event.formatPrice())
        initDescription(binding, event.description)
        initMap(binding, event.coordinates)
    }

    private fun initBack(binding: FragmentWineryEventBinding) {
        binding.back.setOnClickListener {
            hideSoftwareKeyboard()
            back()
        }
    }

    /**
     * A new GalleryAdapter is created on every call, replacing any earlier one on the pager.
     */
    private fun initHeader(binding: FragmentWineryEventBinding, headerImages: List<File>) {
        galleryAdapter = GalleryAdapter(childFragmentManager, lifecycle)
        binding.gallery.adapter = galleryAdapter

        // The empty configuration lambda leaves the tabs without text, so they serve only as page
        // indicators.
        TabLayoutMediator(binding.galleryTabIndicator, binding.gallery) { _, _ -> }.attach()
        galleryAdapter?.setPhotos(headerImages)
        // init passes at most the logo, so the list has zero or one items and the indicator is
        // always hidden on this path.
        if (headerImages.size < 2) binding.galleryTabIndicator.isVisible = false
    }

    private fun initDate(binding: FragmentWineryEventBinding, creationDate: String?) {
        if (creationDate == null) {
            binding.date.isVisible = false
        } else {
            binding.date.isVisible = true
            binding.date.text = creationDate
        }
    }

    private fun initTitle(binding: FragmentWineryEventBinding, title: Name?) {
        if (title == null) {
            binding.title.isVisible = false
        } else {
            binding.title.isVisible = true
            binding.title.text = title.name
        }
    }

    private fun initPrice(binding: FragmentWineryEventBinding, price: String?) {
        if (price == null) {
            binding.priceLayout.isVisible = false
        } else {
            binding.priceLayout.isVisible = true
            binding.price.text = price
        }
    }

    private fun initDescription(binding: FragmentWineryEventBinding, description: Name?) {
        if (description == null) {
            binding.description.isVisible = false
        } else {
            binding.description.isVisible = true
            binding.description.text = description.name
        }
    }

    private fun initMap(binding: FragmentWineryEventBinding, coordinates: Coordinates?) {
        if (coordinates == null) {
            binding.mapLayout.isVisible = false
        } else {
            // The listener captures these coordinates, so it must be set again whenever a new
            // event arrives.
            binding.expandMap.setOnClickListener { navigateTo(Screens.WineryMap(coordinates)) }

            binding.mapLayout.isVisible = true
            binding.address.text =
                LocationUtils.obtainAddress(coordinates, requireContext())
            (binding.map.getFragment() as SupportMapFragment).getMapAsync {
                // Add a marker at the event location and move the camera
                val location = LatLng(coordinates.latitude, coordinates.longitude)
                // The marker uses the app's own pin drawable instead of the default marker.
                it.addMarker(
                    MarkerOptions().position(location)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin_map_bmp))
                )
                // Centres the map on the event at a fixed zoom level of 7.
                val cameraUpdate = CameraUpdateFactory.newLatLngZoom(location, 7f)
                it.moveCamera(cameraUpdate)
                // With gestures and zoom controls off, the embedded map stays a fixed preview; the
                // expand button opens the full WineryMap screen.
                it.uiSettings.isScrollGesturesEnabled = false
                it.uiSettings.isZoomGesturesEnabled = false
                it.uiSettings.isZoomControlsEnabled = false
            }
        }
    }

    companion object {
        fun newInstance(event: Event) =
            WineryEventFragment().apply {
                this.arguments = Bundle().also {
                    // The key "EVENT" must match the one WineryEventViewModel.setArgs reads, and
                    // putSerializable requires Event to be Serializable.
                    it.putSerializable("EVENT", event)
                }
            }
    }
}
