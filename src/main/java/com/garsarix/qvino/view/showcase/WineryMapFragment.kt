/*
 * Shows a winery's location on an embedded map and lets the user open the same point in an
 * external maps app. newInstance stores a Coordinates object in the argument bundle, and
 * onCreateView passes those arguments to WineryMapViewModel, which publishes them through its
 * coordinates flow. Once the view exists, the back button is wired at once, and a collector fills
 * in the booking button and map marker whenever a non-null value arrives. The binding is set in
 * getRootView and cleared in onDestroyView, so every use goes through a null check.
 */
package com.garsarix.qvino.view.showcase

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Coordinates
import com.garsarix.qvino.databinding.FragmentWineryMapBinding
import com.garsarix.qvino.view.base.BaseFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import javax.inject.Inject
import kotlinx.coroutines.launch

class WineryMapFragment @Inject constructor() : BaseFragment() {

    companion object {
        fun newInstance(coordinates: Coordinates): WineryMapFragment {
            val args = Bundle()
            val fragment = WineryMapFragment()
            // The key "COORDINATES" must match the key read in WineryMapViewModel.setArgs; if they
            // differ, the flow stays null and nothing is drawn.
            args.putSerializable("COORDINATES", coordinates)
            fragment.arguments = args
            return fragment
        }
    }

    private var viewModel: WineryMapViewModel? = null
    private var binding: FragmentWineryMapBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs on every onCreateView, so the arguments are re-read and emitted again each time the
        // view is recreated.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[WineryMapViewModel::class.java].apply {
            setArgs(arguments)
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        return FragmentWineryMapBinding.inflate(inflater, container, false).let {
            binding = it
            it.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { initUI(it) }
        viewModel?.let { initObservers(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here means the pending map callback and the click listeners reach
        // no destroyed view through this field.
        binding = null
    }

    /**
     * Установка слушателей и наблюдателей
     */
    private fun initObservers(viewModel: WineryMapViewModel) {
        // Collection is bound to the view lifecycle, so it stops with the view. Because a
        // StateFlow replays its current value, a recreated view gets the coordinates immediately.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.coordinates.collect { coordinates ->
                coordinates?.let {
                    // The null check above skips the flow's initial null, which is seen before
                    // setArgs emits.
                    binding?.let { initUI(it, coordinates) }
                    binding?.let { initMap(it, coordinates) }
                }
            }
        }
    }

    /**
     * Инициализация пользовательского интерфейса
     */
    private fun initUI(binding: FragmentWineryMapBinding) {
        val rootView = binding.root
        drawStatusBarTopPadding(rootView)
        binding.backCircle.setOnClickListener {
            hideSoftwareKeyboard()
            back()
        }
    }

    /**
     * The listener captures the coordinates it was built with, so each new emission replaces it.
     * For example, latitude 45.1 and longitude 7.6 produce the URI "geo:45.1,7.6".
     */
    private fun initUI(binding: FragmentWineryMapBinding, coordinates: Coordinates) {
        binding.bookNowButton.setOnClickListener {
            val gmmIntentUri =
                Uri.parse("geo:${coordinates.latitude},${coordinates.longitude}")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            // Limits the view intent to the named maps package, so no app chooser is shown.
            mapIntent.setPackage("com.google.android.apps.maps")
            startActivity(mapIntent)
        }
    }

    private fun initMap(binding: FragmentWineryMapBinding, coordinates: Coordinates?) {
        if (coordinates == null) {
            return
        }
        // getMapAsync runs the lambda once the map is ready. Each call adds its own marker and
        // does not remove earlier ones.
        binding.map
            .getFragment<SupportMapFragment>()
            .getMapAsync { map ->
                val location = LatLng(coordinates.latitude, coordinates.longitude)
                val markerOptions = MarkerOptions()
                    .position(location)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin_map_bmp))
                map.addMarker(markerOptions)
                // Moves the camera without animation, centring on the marker at a fixed zoom of 7.
                val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                    location,
                    7f,
                )
                map.moveCamera(cameraUpdate)
            }
    }
}
