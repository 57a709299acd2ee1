/*
 * Shows one winery's videos under a horizontal strip of related wineries. newInstance packs the
 * winery and its related list into the arguments, and onCreateView unpacks them. onViewCreated
 * then gets the view model and sets up both recyclers. Each onStart stores the current winery's id
 * in the view model and fills in the toolbar title, the video list and the related strip. Tapping
 * a related winery swaps the title and videos in place and makes it the current winery. Tapping a
 * video navigates to the video screen with that video's URL.
 */
package com.garsarix.qvino.view.showcase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.File
import com.garsarix.qvino.business_logic.data.models.Manufacturer
import com.garsarix.qvino.business_logic.data.models.RelatedManufacturer
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentWineryVideosBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.RecyclerUtils
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.view.base.BaseFragment

class WineryVideosFragment : BaseFragment() {

	companion object {

		private const val MANUFACTURER = "MANUFACTURER"
		private const val RELATED_MANUFACTURERS = "RELATED_MANUFACTURERS"

		fun newInstance(
			manufacturer: Manufacturer,
			relatedManufacturers: ArrayList<RelatedManufacturer>?
		): WineryVideosFragment {
			val bundle = Bundle()
			val fragment = WineryVideosFragment()
			bundle.putSerializable(MANUFACTURER, manufacturer)
			// A null related list is stored as null and comes back as null through the safe cast
			// in onCreateView.
			bundle.putSerializable(RELATED_MANUFACTURERS, relatedManufacturers)
			fragment.arguments = bundle
			return fragment
		}
	}

	private var _binding: FragmentWineryVideosBinding? = null
	/**
	 * Valid only between getRootView and onDestroyView; outside that window the !! throws.
	 */
	private val binding get() = _binding!!

	private lateinit var viewModel: WineryVideosViewModel

	/**
	 * Both adapters live as long as the fragment, not the view, and setupUI attaches them to each
	 * newly created recycler.
	 */
	private val manufacturersAdapter = WinerySmallAdapter(::onWineryClicked)
	private val videosAdapter = WineryVideosAdapter(::onVideoClicked)

	/**
	 * Starts as the argument winery and is replaced by onWineryClicked; onStart renders from
	 * whatever it holds.
	 */
	lateinit var manufacturer: Manufacturer
	var relatedManufacturers: List<RelatedManufacturer>? = null

	@Suppress("UNCHECKED_CAST")
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// A missing argument, or one that is not a Manufacturer, makes this cast throw, so the
		// fragment must be built through newInstance.
		manufacturer = arguments?.getSerializable(MANUFACTURER) as Manufacturer
		relatedManufacturers =
			(arguments?.getSerializable(RELATED_MANUFACTURERS) as? ArrayList<RelatedManufacturer>)
		return super.onCreateView(inflater, container, savedInstanceState)
	}

	/*
	Overrides
	 */

	override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
		_binding = FragmentWineryVideosBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun getToolbarBinding(): ViewToolbarBinding? {
		return binding.toolbar
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Cleared after super so the fragment holds no views while it has none.
		_binding = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initViewModel()
		setupUI()
	}

	private fun initViewModel() {
		viewModel =
			ViewModelProvider(this, viewModelFactory)[WineryVideosViewModel::class.java]
	}

	/*
	UI
	 */

	private fun setupUI() {
		with(binding) {
			drawStatusBarTopPadding(binding.root)
			showToolbarBack()
			setWineryRecycler()
			setVideosRecycler()
		}
	}

	private fun setWineryRecycler() {
		binding.wineryRecycler.layoutManager =
			LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
		binding.wineryRecycler.adapter = manufacturersAdapter
		RecyclerUtils.setHorizontalOffsets(
			binding.wineryRecycler,
			getDimen(R.dimen.default_margin),
			getDimen(R.dimen.default_margin_quarter)
		)
	}

	private fun setMainWinery(manufacturer: Manufacturer) {
		setBaseWinery(manufacturer)
		// The related list always comes from the arguments, whichever winery is being shown.
		processRelatedWineries(relatedManufacturers)
	}

	private fun setBaseWinery(manufacturer: Manufacturer) {
		with(binding) {
			toolbar.title.text = manufacturer.name
			setVideos(manufacturer.videos)
		}
	}

	private fun processRelatedWineries(wineries: List<RelatedManufacturer>?) {
		// Null and empty are handled alike: the strip is hidden and the adapter is emptied, so no
		// stale wineries remain.
		if (wineries.isNullOrEmpty()) {
			binding.wineryRecycler.visibility = View.GONE
			manufacturersAdapter.setWineriesData(
				manufacturer,
				emptyList()
			)
		} else {
			binding.wineryRecycler.visibility = View.VISIBLE
			manufacturersAdapter.setWineriesData(manufacturer,
				wineries.map { Manufacturer.toManufacturer(it) })
		}
	}

	/*
	Data
	 */

	private fun setVideos(events: List<File>?) {
		// Null videos skip the update and leave the adapter's current list in place. An empty list
		// clears it instead.
		events?.let {
			processEventsUI(it)
		}
	}

	/*
	Adapter
	 */

	private fun setVideosRecycler() {
		binding.videosRecycler.layoutManager =
			LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
		binding.videosRecycler.adapter = videosAdapter
		RecyclerUtils.setVerticalOffsets(
			binding.videosRecycler,
			getDimen(R.dimen.default_margin),
			getDimen(R.dimen.default_margin_quarter),
			getDimen(R.dimen.default_margin)
		)
	}

	/*
	UI
	 */

	private fun processEventsUI(videos: List<File>?) {
		if (videos.isNullOrEmpty()) {
			videosAdapter.setVideos(listOf())
		} else {
			videosAdapter.setVideos(videos)
		}
	}

	/*
	Listeners
	 */

	private fun onWineryClicked(data: Manufacturer) {
		// Tapping the winery already shown does nothing, so its video players are not rebuilt.
		if (viewModel.manufacturerId != data.id) {
			viewModel.manufacturerId = data.id
			setBaseWinery(data)
			// Stored so that a later onStart renders this winery instead of the argument one. The
			// related strip is not rebuilt here.
			manufacturer = data
		}
	}

	private fun onVideoClicked(file: File) {
		// A video without a URL ignores the tap.
		file.url?.let { navigateTo(Screens.WatchLevelVideo(it)) }
	}

	/*
	Other
	 */

	override fun showToolbarBack(show: Boolean) {
		getToolbarBinding()?.let { toolbar ->
			ViewUtils.visibleIf(toolbar.back, show)
			toolbar.back.setOnClickListener {
				hideSoftwareKeyboard()
				back()
			}
		}
	}

	override fun onStart() {
		super.onStart()
		// Runs on every start, so the view model id is reset to the current winery and the screen
		// is redrawn from it. For example, after a tap on winery B, a return to this screen shows
		// B again.
		viewModel.manufacturerId = manufacturer.id
		setMainWinery(manufacturer)
	}

}
