/*
 * Shows one winery's showcase screen: a cover gallery, logo, description, map, horizontal strips
 * of wines, events and videos, and a strip of related wineries that can switch the shown winery in
 * place. The winery arrives as a serialized argument read in onCreateView and is kept in
 * `manufacturer`. initUI(binding, manufacturer) pushes it into the views, sets the view model's
 * ids and starts the remote loads for the article, products and events. The view model's LiveData
 * then flow back through initObservers to refill the description, wines, events and the
 * related-winery strip. One-time wiring of adapters, layout managers and listeners happens in
 * initUI(binding) from onViewCreated, and onStart reapplies the winery and reloads related
 * wineries each time the fragment starts. Each horizontal list keeps a TabLayout of indicator tabs
 * in step with its scroll position through initTabIndicator.
 */
package com.garsarix.qvino.view.showcase

import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.HORIZONTAL
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Coordinates
import com.garsarix.qvino.business_logic.data.models.Description
import com.garsarix.qvino.business_logic.data.models.Event
import com.garsarix.qvino.business_logic.data.models.File
import com.garsarix.qvino.business_logic.data.models.Manufacturer
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.data.models.RelatedManufacturer
import com.garsarix.qvino.business_logic.data.models.base.BaseManufacturer
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentWineryShowcaseBinding
import com.garsarix.qvino.utils.DimensionUtils
import com.garsarix.qvino.utils.ImageUtils
import com.garsarix.qvino.utils.LocationUtils
import com.garsarix.qvino.utils.RecyclerUtils
import com.garsarix.qvino.view.custom.GridSpaceItemDecorator
import com.garsarix.qvino.view.manufacturers.AbstractManufacturersFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.io.Serializable

class WineryFragment :
    AbstractManufacturersFragment<WineryViewModel, FragmentWineryShowcaseBinding, BaseWineryAdapter.WineryListViewHolder,WineryAdapter>() {
    private var galleryAdapter: GalleryAdapter? = null
    /**
     * The winery currently on screen. It is set from the arguments and replaced when a related
     * winery is tapped. Click listeners read it when clicked rather than when wired, so they
     * always act on the winery shown at that moment.
     */
    private var manufacturer: Manufacturer? = null
    /**
     * A tap only acts when the tapped id differs from viewModel.manufacturerId, so tapping the
     * winery already shown does nothing. For example, with winery A shown, tapping B stores B's
     * id, makes B the current manufacturer and reruns initUI, which reloads B's products and
     * events. The id is stored before the type check, so an item that is not a Manufacturer
     * changes the id but not the views.
     */
    override val manufacturersAdapter = WineryAdapter { manufacturerData ->
        if (manufacturerData.id != viewModel.manufacturerId) {
            viewModel.manufacturerId = manufacturerData.id.orEmpty()
            manufacturerData.let {
                if (it is Manufacturer) {
                    manufacturer = it
                    initUI(binding, it)
                }
            }

        }
    }

    private val eventsAdapter = WineryEventsAdapter {
        navigateTo(Screens.Event(it))
    }
    /**
     * Videos without a url are ignored on tap.
     */
    private val videosAdapter = WineryVideosAdapter {
        it.url?.let { url -> navigateTo(Screens.WatchLevelVideo(url)) }
    }
    private val winesAdapter = WinesAdapter()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reads back the object that newInstance stored under the same "MANUFACTURER" key. From
        // API 33 the typed overload is used; older versions use the untyped call and a cast.
        val manufacturer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable("MANUFACTURER", Manufacturer::class.java)
        } else {
            arguments?.getSerializable("MANUFACTURER") as Manufacturer
        }
        this.manufacturer = manufacturer
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Inflates without attaching to the container. _binding is cleared again in onDestroyView, so
     * binding is only usable between these two calls.
     */
    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentWineryShowcaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The view model must exist before initObservers subscribes to it. initUI(binding) only sets
     * up adapters and listeners, so the lists are ready before any LiveData delivers data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initUI(binding)
        initObservers(viewModel)
    }

    override fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(WineryViewModel::class.java)
    }

    /**
     * Runs after onViewCreated, so binding and adapters already exist. It runs on every start,
     * including on return from a pushed screen, so the winery is re-rendered and its related
     * wineries are fetched again each time.
     */
    override fun onStart() {
        super.onStart()
        manufacturer?.let { winery ->
            viewModel.manufacturerId = winery.id
            initUI(binding, winery)
            viewModel.loadRelatedManufacturersRemote()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so none of them touch binding after
     * onDestroyView.
     */
    private fun initObservers(viewModel: WineryViewModel) {
        viewModel.relatedManufacturers.observe(viewLifecycleOwner) { related ->
            val wineries = mutableListOf<Manufacturer>()
            manufacturer?.let { wineries.add(it) }
            related?.forEach { wineries.add(Manufacturer.toManufacturer(it)) }
            manufacturer?.let {
                manufacturersAdapter.setWineriesData(it, wineries)
            }
            // The strip shows once there is at least one related winery to switch to.
            if ((related?.size ?: 0) > 0) {
                binding.wineryRecycler.visibility = VISIBLE
            } else {
                binding.wineryRecycler.visibility = GONE
            }
        }
        // Once the remote article arrives, its text replaces the description that initUI took from
        // the manufacturer's embedded article.
        viewModel.article.observe(viewLifecycleOwner) {
            initDescription(binding, it.formatDescription())
            initBlocks(binding, it.formatBlocks())
        }
        // A null product list is ignored. An empty one reaches initWines and hides the wines
        // section.
        viewModel.products.observe(viewLifecycleOwner) { products ->
            products?.run { initWines(binding, products) }
        }

        viewModel.events.observe(viewLifecycleOwner) { events ->
            initEvents(binding, events)
        }
    }

    /**
     * Data-free setup that runs once per view. All winery-dependent content is filled by the
     * two-argument overload instead.
     */
    private fun initUI(binding: FragmentWineryShowcaseBinding) {
        drawStatusBarTopPadding(binding.root)
        showToolbarBack()
        initBack(binding)
        initShare(binding)
        initHeader(binding)
        initTitle(binding)
        initWineries(binding)
        initWines(binding)
        initEvents(binding)
        initVideos(binding)
        initSwipeRefresh(binding)
    }

    private fun initBack(binding: FragmentWineryShowcaseBinding) {
        binding.back.setOnClickListener {
            hideSoftwareKeyboard()
            back()
        }
    }

    private fun initShare(binding: FragmentWineryShowcaseBinding) {
        binding.share.setOnClickListener {
        }
    }

    /**
     * The curtain overlay passes every touch on to the cover gallery and stops the nested scroll
     * view from taking over the gesture, so horizontal swipes reach the gallery. Returning true
     * consumes the event on the curtain.
     */
    private fun initHeader(binding: FragmentWineryShowcaseBinding) {
        //костыль для обработки нажатий на галерею
        binding.curtain.setOnTouchListener { _, motionEvent ->
            this@WineryFragment.binding.nestedScrollView.requestDisallowInterceptTouchEvent(true)
            binding.coverGallery.dispatchTouchEvent(motionEvent)
            return@setOnTouchListener true
        }
        galleryAdapter = GalleryAdapter(childFragmentManager, lifecycle)
        binding.coverGallery.adapter = galleryAdapter
        // The empty configure callback leaves each tab without text, so the tab layout only marks
        // which gallery page is current.
        TabLayoutMediator(
            binding.galleryTabIndicator, binding.coverGallery
        ) { _, _ -> }.attach()
    }

    private fun initTitle(binding: FragmentWineryShowcaseBinding) {
        binding.readHistory.setOnClickListener {
            navigateTo(Screens.Article(manufacturer))
        }
    }


    private fun initWineries(binding: FragmentWineryShowcaseBinding) {
        binding.wineryRecycler.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.wineryRecycler.adapter = manufacturersAdapter
        RecyclerUtils.setHorizontalOffsets(
            binding.wineryRecycler,
            getDimen(R.dimen.default_margin),
            getDimen(R.dimen.default_margin_quarter)
        )
    }

    private fun initWines(binding: FragmentWineryShowcaseBinding) {
        binding.productsRecycler.adapter = winesAdapter
        // Taps are ignored when the product is null or has no manufacturer. Otherwise the product
        // id and its manufacturer's id open the product screen.
        winesAdapter.onProductClickListener = WinesAdapter.OnProductClickListener setOnProductClickListener@{ product ->
            if (product == null || product.manufacturer == null)
                return@setOnProductClickListener
            navigateTo(Screens.ProductInfo(product.id, product.manufacturer.id))
        }
        val layoutManager = LinearLayoutManager(requireContext(), HORIZONTAL, false)
        binding.productsRecycler.layoutManager = layoutManager
        binding.productsRecycler.addItemDecoration(GridSpaceItemDecorator(
            maxSpans = 1,
            columnsMargin = DimensionUtils.dpToPx(requireContext(),16),
            rawsMargin = DimensionUtils.dpToPx(requireContext(),30),
            screenEdgeMargin = DimensionUtils.dpToPx(requireContext(),26),
            hasOneHeader = false
        ))

        initTabIndicator(binding.winesTabIndicator, binding.productsRecycler, layoutManager)

        // The section title opens the winery's case, as the "more" button opens its products.
        binding.winesTitle.setOnClickListener { navigateTo(Screens.WineryCase()) }
        binding.winesMore.setOnClickListener {
            manufacturer?.let { manufacturer ->
                navigateTo(
                    Screens.WineryProducts(
                        manufacturer,
                        viewModel.relatedManufacturers.value as? ArrayList<RelatedManufacturer>
                    )
                )
            }
        }
    }

    private fun initEvents(binding: FragmentWineryShowcaseBinding) {
        binding.eventsRecycler.adapter = eventsAdapter
        val layoutManager = LinearLayoutManager(requireContext(), HORIZONTAL, false)
        binding.eventsRecycler.layoutManager = layoutManager
        initTabIndicator(binding.eventsTabIndicator, binding.eventsRecycler, layoutManager)

        // Opens the winery's event list for the current winery, with related wineries passed the
        // same way as for wines.
        binding.eventsMore.setOnClickListener {
            manufacturer?.let { manufacturer ->
                navigateTo(
                    Screens.WineryEmotions(
                        manufacturer = manufacturer,
                        relatedManufacturers = viewModel.relatedManufacturers.value as? ArrayList<RelatedManufacturer>
                    )
                )
            }
        }
    }

    private fun initVideos(binding: FragmentWineryShowcaseBinding) {
        binding.videosRecycler.adapter = videosAdapter
        val layoutManager = LinearLayoutManager(requireContext(), HORIZONTAL, false)
        binding.videosRecycler.layoutManager = layoutManager
        initTabIndicator(binding.videosTabIndicator, binding.videosRecycler, layoutManager)

        // Opens the winery's video list for the current winery, with related wineries passed the
        // same way as for wines.
        binding.videosMore.setOnClickListener {
            manufacturer?.let { manufacturer ->
                navigateTo(
                    Screens.WineryVideos(
                        manufacturer = manufacturer,
                        relatedManufacturers = viewModel.relatedManufacturers.value as? ArrayList<RelatedManufacturer>
                    )
                )
            }
        }
    }

    private fun initSwipeRefresh(binding: FragmentWineryShowcaseBinding) {
        // The offsets are scaled by the system display density. At density 3 the spinner ends 210
        // px from the top.
        val density = Resources.getSystem().displayMetrics.density
        val yOffset = 0 * density
        val targetItemHeight = 70 * density
        binding.swipeRefreshLayout.setProgressViewOffset(true, yOffset.toInt(), targetItemHeight.toInt())
        // A refresh re-renders the current winery, which restarts the product and event loads. The
        // spinner is cleared right away rather than when those loads finish.
        binding.swipeRefreshLayout.setOnRefreshListener {
            manufacturer?.let {
                initUI(binding, it)
            }
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Fills every winery-dependent view and starts the loads. It is called from onStart, from a
     * related-winery tap and from swipe refresh. loadProductsRemote and loadEvents take no
     * argument, so they depend on viewModel.manufacturerId already naming this winery, as onStart
     * and the adapter click set it before calling.
     */
    private fun initUI(binding: FragmentWineryShowcaseBinding, manufacturer: Manufacturer) {
        initVideos(binding, manufacturer.videos)
        initMap(binding, manufacturer.coordinates, manufacturer.name, manufacturer.country?.name)
        initWines(binding, manufacturer.products)
        // Loads the avatar as a circle-cropped logo with a 3000 ms timeout, caching the
        // transformed result on disk.
        Glide.with(requireContext())
            .load(manufacturer.avatar?.url)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .transform(CircleCrop())
            .timeout(3000)
            .into(binding.imgLogo)


        binding.txtResponderName.text = manufacturer.responderName

        binding.chatButton.setOnClickListener {
            // The stored session id is used only for authorized users. Others get a blank id,
            // while the user logo is passed either way.
            val sessionId = if (sharedPrefs.isAuthorized()) {
                sharedPrefs.getSessionId()
            } else {
                ""
            }
            val screen = Screens.ChatManufacture(
                session = sessionId,
                userImg = sharedPrefs.getUserLogo(),
                manufacturerImg = manufacturer.avatar?.url,
                manufacturerId = manufacturer.id,
                manufacturerName = manufacturer.responderName
            )
            nestedNavigateTo(screen)
        }

        with(binding.readHistory) {
            // The history link shows only when the manufacturer's article has an id, which is the
            // same condition that triggers the article load below.
            visibility = if (manufacturer.article?.id != null) VISIBLE else GONE
        }

        with(binding.chatButton) {
            // Chat is offered only for manufacturers that have an avatar.
            visibility = if (manufacturer.avatar == null) GONE else VISIBLE
        }
        with(binding.wineryDescription) {
            visibility = GONE
        }
        with(binding.wineryDescriptionText) {
            visibility = GONE
        }
        initDescription(binding, manufacturer.article?.formatDescription())
        initBlocks(binding, manufacturer.article?.formatBlocks())
        val photos = manufacturer.photos
        // When photos is null, the gallery and its indicator keep what they showed before. The
        // indicator is hidden for zero or one photo, since there is nothing to page between.
        if (photos != null) {
            galleryAdapter?.setPhotos(photos)
            binding.galleryTabIndicator.visibility = if (photos.size < 2) GONE else VISIBLE
        }
        // articleId must be set before loadArticleRemote, which takes no argument. Without an
        // article id no load starts and the article observer is not triggered.
        manufacturer.article?.id?.let {
            viewModel.articleId = it
            viewModel.loadArticleRemote()
        }
        ImageUtils.drawPhoto(binding.wineryAvatar as ImageView, manufacturer.logo?.url, context = context)
        binding.wineryArticleTitle.text = manufacturer.name
        binding.wineryMapTitle.text = manufacturer.name


        viewModel.loadProductsRemote()
        viewModel.loadEvents()
    }

    /**
     * A null or empty list hides the wines section, and the adapter keeps its previous list. Tabs
     * are created only while the indicator has none, one per wine with the first selected. For
     * example, a first list of 4 wines gives 4 tabs, and later calls keep those 4 tabs whatever
     * the new list size.
     */
    private fun initWines(binding: FragmentWineryShowcaseBinding, wines: List<Product>?) {
        if (!wines.isNullOrEmpty()) {
            binding.winesLayout.visibility = VISIBLE
            winesAdapter.setWines(wines)
            if (binding.winesTabIndicator.tabCount == 0) {
                wines.forEachIndexed { index, _ ->
                    binding.winesTabIndicator.addTab(
                        binding.winesTabIndicator.newTab(),
                        index == 0
                    )
                }
            }
        } else {
            binding.winesLayout.visibility = GONE
        }
    }


    /**
     * Same pattern as initWines, except that an empty or null list also clears the events adapter.
     */
    private fun initEvents(binding: FragmentWineryShowcaseBinding, events: List<Event>?) {
        if (!events.isNullOrEmpty()) {
            binding.eventsLayout.visibility = VISIBLE
            eventsAdapter.setEvents(events)
            if (binding.eventsTabIndicator.tabCount == 0) {
                events.forEachIndexed { index, _ ->
                    binding.eventsTabIndicator.addTab(
                        binding.eventsTabIndicator.newTab(),
                        index == 0
                    )
                }
            }
        } else {
            binding.eventsLayout.visibility = GONE
            eventsAdapter.setEvents(emptyList())
        }
    }

    private fun initMap(
        binding: FragmentWineryShowcaseBinding,
        coordinates: Coordinates?,
        name: String?,
        country: String?,
    ) {
        // The map view is disabled and its scroll gestures are turned off further down, so the map
        // stays a static preview while expandMap opens the full map screen.
        binding.wineryMap.isEnabled = false
        if (coordinates == null) {
            binding.mapLayout.visibility = GONE
            return
        }
        binding.mapLayout.visibility = VISIBLE
        val address = LocationUtils.obtainAddress(coordinates, requireContext())
        // Both address lines fall back to the country name when the geocoded address is empty. For
        // example, coordinates with no resolvable address show only the country.
        binding.wineryMapDescription.text = if (address.isNullOrEmpty()) {
            country
        } else {
            address
        }

        binding.wineryMapDescriptionContacts.text = if (address.isNotEmpty()) {
            address
        } else {
            country
        }
        // The coordinates captured by this call are the ones opened, and the click does nothing
        // while no manufacturer is set.
        binding.expandMap.setOnClickListener {
            manufacturer?.let {
                navigateTo(Screens.WineryMap(coordinates))
            }
        }
        val mapFragment =
            binding.map.getFragment<SupportMapFragment>()
        // Every call replaces the marker and recenters the camera at zoom level 7.
        mapFragment.getMapAsync { googleMap ->
            val latitude = coordinates.latitude
            val longitude = coordinates.longitude
            val location = LatLng(latitude, longitude)
            googleMap.clear()
            googleMap.addMarker(
                MarkerOptions()
                    .position(location)
                    .title(name)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin_map_bmp))
            )
            googleMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        latitude,
                        longitude
                    ), 7f
                )
            )
            googleMap.uiSettings.setScrollGesturesEnabled(false)

        }
    }

    /**
     * Same pattern as initEvents: an empty or null list hides the section and clears the videos
     * adapter, and tabs are added only the first time.
     */
    private fun initVideos(binding: FragmentWineryShowcaseBinding, videos: List<File>?) {
        if (videos != null && videos.isNotEmpty()) {
            binding.videosLayout.visibility = VISIBLE
            videosAdapter.setVideos(videos)
            if (binding.videosTabIndicator.tabCount == 0) {
                videos.forEachIndexed { index, _ ->
                    binding.videosTabIndicator.addTab(
                        binding.videosTabIndicator.newTab(),
                        index == 0
                    )
                }
            }
        } else {
            binding.videosLayout.visibility = GONE
            videosAdapter.setVideos(emptyList())
        }
    }

    /**
     * Accepts any type. A String is shown as is, a Description shows its ru field, and anything
     * else, including null, leaves the description hidden. wineryDescriptionText is hidden here in
     * every case.
     */
    private fun initDescription(binding: FragmentWineryShowcaseBinding, formatedDescription: Any?) {
        with(binding.wineryDescription) {
            visibility = GONE
        }
        with(binding.wineryDescriptionText) {
            visibility = GONE
        }

        when (formatedDescription) {
            is String -> {
                binding.wineryDescription.text = formatedDescription
                with(binding.wineryDescription) {
                    visibility = VISIBLE
                }
            }
            is Description -> {
                with(binding.wineryDescription) {
                    text = formatedDescription.ru
                    visibility = VISIBLE
                }
            }
            else -> {
                with(binding.wineryDescription) {
                    visibility = GONE
                }
            }
        }
    }

    /**
     * Keeps tab index equal to adapter position, so each list needs as many tabs as items. On each
     * scroll it selects the last tab when the last item is fully visible, else the first tab when
     * item 0 is, else the first fully visible item. For example, with 5 items and positions 2 to 4
     * fully visible, tab 4 is chosen. With positions 1 and 2 fully visible, tab 1 is chosen.
     */
    private fun initTabIndicator(
        tabIndicator: TabLayout,
        recycler: RecyclerView,
        linearLayoutManager: LinearLayoutManager
    ) {
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstCompletelyVisibleItemPosition: Int =
                    linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                val lastCompletelyVisibleItemPosition: Int =
                    linearLayoutManager.findLastCompletelyVisibleItemPosition()

                if (lastCompletelyVisibleItemPosition == linearLayoutManager.itemCount - 1) {
                    // Если последний индикатор
                    val tabToSelect =
                        tabIndicator.getTabAt(lastCompletelyVisibleItemPosition)
                    if (tabToSelect != null) {
                        tabIndicator.selectTab(tabToSelect, true)
                    }
                } else if (firstCompletelyVisibleItemPosition == 0) {
                    // Если первый индикатор
                    val tabToSelect =
                        tabIndicator.getTabAt(firstCompletelyVisibleItemPosition)
                    if (tabToSelect != null) {
                        tabIndicator.selectTab(tabToSelect, true)
                    }
                } else {
                    // When no item is fully visible, the position is NO_POSITION and the selection
                    // stays unchanged. getTabAt returns null for a position with no tab, which is
                    // also skipped.
                    val position: Int = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                    if (position != RecyclerView.NO_POSITION) {
                        val tabToSelect: TabLayout.Tab? = tabIndicator.getTabAt(position)
                        if (tabToSelect != null) {
                            tabIndicator.selectTab(tabToSelect, true)
                        }
                    }
                }
            }
        })
    }

    private fun initBlocks(binding: FragmentWineryShowcaseBinding, formatedBlocks: Any?) {
    }

    override fun drawRootBackground() {}

    companion object {
        /**
         * The argument must be a Manufacturer at runtime, because onCreateView reads it back as
         * one under the same key.
         */
        fun newInstance(manufacturer: BaseManufacturer) =
            WineryFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("MANUFACTURER", manufacturer as Serializable)
                }
            }
    }
}
