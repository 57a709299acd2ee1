/*
 * Runs the home screen: a profile header with points, cashback status and achievements, a wine
 * academy certificate block, a compare strip, and horizontal carousels for stories, collections,
 * wineries, special offers and recommendations. onViewCreated builds the views, registers LiveData
 * observers, click listeners and an activity-level result listener, then onStart and onResume ask
 * the HomeViewModel to load and subscribe. Data flows from HomeViewModel LiveData into the
 * adapters and views, and clicks lead out through navigateTo, nestedNavigateTo or activity
 * results. viewModel is only assigned in getCartUpdatableViewModel, so that must run before
 * setObservers or onStart read it. The adapters live as long as the fragment, while the binding
 * lives only from getRootView to onDestroyView.
 */
package com.garsarix.qvino.view.home

import com.garsarix.qvino.business_logic.data.models.LangMap
import com.garsarix.qvino.business_logic.user_current_cashback.CurrentCashbackLevelProvider
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingData
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.requests.QvinoTag
import com.garsarix.qvino.business_logic.data.internal.entities.CartItemEntity
import com.garsarix.qvino.business_logic.data.models.CertificateLevel
import com.garsarix.qvino.business_logic.data.models.Manufacturer
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.data.models.ProductCollection
import com.garsarix.qvino.business_logic.data.models.Story
import com.garsarix.qvino.business_logic.data.models.User
import com.garsarix.qvino.business_logic.data.models.completed
import com.garsarix.qvino.business_logic.data.models.inProgress
import com.garsarix.qvino.business_logic.global_observables.WineAcademyNavigationObservable
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentHomeBinding
import com.garsarix.qvino.utils.DimensionUtils
import com.garsarix.qvino.utils.ImageUtils
import com.garsarix.qvino.utils.RecyclerUtils.Companion.setHorizontalOffsets
import com.garsarix.qvino.utils.ViewUtils.Companion.drawScreenWidthMinusMargins
import com.garsarix.qvino.utils.ViewUtils.Companion.goneIf
import com.garsarix.qvino.utils.ViewUtils.Companion.makeVisible
import com.garsarix.qvino.utils.ViewUtils.Companion.visibleIf
import com.garsarix.qvino.utils.attachSnapHelper
import com.garsarix.qvino.utils.formatString
import com.garsarix.qvino.utils.setResultThroughActivity
import com.garsarix.qvino.view.base.BaseProductFragment
import com.garsarix.qvino.view.base.CartUpdatable
import com.garsarix.qvino.view.cart.OnCartProductQuantityChanged
import com.garsarix.qvino.view.cart.OnCartProductRemoveStarted
import com.garsarix.qvino.view.catalog_search.ProductAdapter
import com.garsarix.qvino.view.expert.CollectionsAdapter
import com.garsarix.qvino.view.loyalty_program.LoyaltyProgramTabsClickable
import velrivio.ai.chat.presentation.mvvm.ChatModuleViewModel

/**
 * Implements LoyaltyProgramTabsClickable through the four on...TabClicked overrides, which the tab
 * roots call from setActionListeners.
 */
class HomeFragment : BaseProductFragment(), LoyaltyProgramTabsClickable {


   /**
    * Reading this before getCartUpdatableViewModel has run throws
    * UninitializedPropertyAccessException.
    */
   private lateinit var viewModel: HomeViewModel
   private var _binding: FragmentHomeBinding? = null
   /**
    * Valid only between getRootView and onDestroyView. Outside that window the !! throws a
    * NullPointerException.
    */
   private val binding get() = _binding!!
   /**
    * Cached by setUserData so the chat screen opened from containerChat gets the current user's
    * photo URL, or null if no user was loaded.
    */
   private var userUrlImg: String? = null
   private val chatModuleViewModel by activityViewModels<ChatModuleViewModel>()
   /**
    * These adapters are created with the fragment, not the view, so they survive view recreation.
    * onDestroyView detaches them from the RecyclerViews for that reason.
    */
   private val storiesAdapter = StoriesAdapter { onStoryClicked(it) }
   private val collectionsAdapter = CollectionsAdapter { onCollectionClicked(it) }
   private val wineriesAdapter = WineriesAdapter { onWineryClicked(it) }
   private val recommendedProductsAdapter = ProductAdapter()
   private val specialOfferAdapter = ProductAdapter()
   /**
    * Written only by setCertificateLevels, and only when it finds a level in progress. The current
    * lesson click reads it.
    */
   private var levelInProgress: CertificateLevel? = null

   companion object {
      fun newInstance() = HomeFragment()
   }

   override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
      _binding = FragmentHomeBinding.inflate(inflater, container, false)
      return binding.root
   }

   override fun getCartUpdatableViewModel(): CartUpdatable {
      // ViewModelProvider returns the same instance for the same owner, so repeated calls (for
      // example from observeCartForProductsList) reassign the same view model.
      viewModel = getViewModelByProvider()
      return viewModel
   }

   private fun getViewModelByProvider() =
      ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java)

   /**
    * setupUI runs first so prefs-based defaults are on screen before observers replace them with
    * server values.
    */
   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      setupUI()
      setObservers()
      setActionListeners()
      setFragmentResultListeners()
   }

   fun setupUI() {
      // A first value taken from shared prefs. The serverSettingsData observer overwrites it once
      // settings arrive.
      binding.registrationButton.setAmount("+${sharedPrefs.getRegistrationBonusPoints()}")
      // Top padding equal to the status bar height keeps the content below the status bar.
      binding.content.setPadding(0, DimensionUtils.getStatusBarHeight(requireContext()), 0, 0)
      val authorized = sharedPrefs.isAuthorized()
      binding.registrationButton.goneIf(authorized)
      // Guests always see 0 points. setUserData applies the same rule when user data arrives.
      if (!authorized) binding.points.text = "0"
      setupRecyclers()
      setupLoyaltyTabs()
   }


   /**
    * Every carousel gets its adapter and horizontal offsets. Only the collections list snaps, and
    * the two product lists use the small item layout.
    */
   private fun setupRecyclers() {
      binding.storiesRecycler.apply {
         adapter = storiesAdapter
         setHorizontalOffsets(
            getDimen(R.dimen.default_margin), getDimen(R.dimen.edge_margin_half)
         )
      }
      binding.collectionsRecycler.apply {
         adapter = collectionsAdapter
         attachSnapHelper()
         setHorizontalOffsets(
            getDimen(R.dimen.default_margin), getDimen(R.dimen.default_margin_quarter)
         )
      }
      binding.wineriesRecycler.apply {
         adapter = wineriesAdapter
         setHorizontalOffsets(
            getDimen(R.dimen.default_margin), getDimen(R.dimen.default_margin_quarter)
         )
      }
      specialOfferAdapter.isSmallItems = true
      binding.salesRecycler.apply {
         adapter = specialOfferAdapter
         setHorizontalOffsets(
            getDimen(R.dimen.default_margin), getDimen(R.dimen.half_standart_margin)
         )
      }
      recommendedProductsAdapter.isSmallItems = true
      binding.recommendationsRecycler.apply {
         adapter = recommendedProductsAdapter
         setHorizontalOffsets(
            getDimen(R.dimen.default_margin), getDimen(R.dimen.half_standart_margin)
         )
      }
   }

   private fun setupLoyaltyTabs() {
      // All four loyalty tabs are sized to the screen width minus margins.
      binding.catalogTab.root.drawScreenWidthMinusMargins()
      binding.manufacturersTab.root.drawScreenWidthMinusMargins()
      binding.expertsTab.root.drawScreenWidthMinusMargins()
      binding.levelsTab.root.drawScreenWidthMinusMargins()
   }

   private fun setFragmentResultListeners() {
      // The listener sits on the activity's fragment manager, so a result sent through the
      // activity reaches it, and it is tied to the view lifecycle. Posting to the main looper
      // delays the navigation until the current result dispatch has finished.
      requireActivity().supportFragmentManager
         .setFragmentResultListener("GO_TO_MY_WINES", viewLifecycleOwner) { _, _ ->
            Handler(Looper.getMainLooper()).post { nestedNavigateTo(Screens.MyWines()) }
         }
   }

   /**
    * Runs on every start, so coming back to this screen reloads the compare list and restarts the
    * user and view model update streams.
    */
   override fun onStart() {
      super.onStart()
      viewModel.loadCompareList()
      viewModel.initUserUpdates()
      viewModel.initViewModelUpdates()
   }

   override fun onResume() {
      super.onResume()
      // The user DB subscription is started on every resume.
      viewModel.subscribeUserDbUpdates()
   }

   private fun setObservers() {
      // A null or empty list hides the sales group and leaves the adapter as it was. Otherwise
      // null entries are dropped and the list is wrapped as static PagingData.
      viewModel.specialOfferProducts.observe(viewLifecycleOwner) {
         val show = !it.isNullOrEmpty()
         binding.salesGroup.visibleIf(show)
         if (!show) return@observe
         specialOfferAdapter.submitData(lifecycle, PagingData.from(it?.filterNotNull().orEmpty()))
      }
      viewModel.logoutLiveEvent.observe(viewLifecycleOwner) { if (it == true) replaceScreen(Screens.AreYou18()) }
      // message holds a string resource id, which is resolved with getString before it is toasted.
      viewModel.message.observe(viewLifecycleOwner) { it?.let { toast(getString(it)) } }
      // progress is observed twice. This observer only stops the pull-to-refresh spinner on false,
      // and the observer below passes every non-null value to handleLoadingProgress.
      viewModel.progress.observe(viewLifecycleOwner) { if (it == false) binding.swipeRefresh.isRefreshing = false }
      // The cashback name depends on the user's order count, so it is recomputed here and also
      // when cashbackLevels emits.
      viewModel.userData.observe(viewLifecycleOwner) {
         setUserData(it)
         setCurrentCashbackLevel()
      }
      viewModel.productsFromCompare.observe(viewLifecycleOwner, ::setCompareProducts)
      viewModel.progress.observe(viewLifecycleOwner) {
         it ?: return@observe
         handleLoadingProgress(it, binding.swipeRefresh, binding.animatedProgress, binding.content)
      }
      viewModel.certificateLevels.observe(viewLifecycleOwner, ::setCertificateLevels)

      viewModel.cashbackLevels.observe(viewLifecycleOwner) { setCurrentCashbackLevel() }
      viewModel.serverSettingsData.observe(viewLifecycleOwner) {
         it ?: return@observe
         binding.registrationButton.setAmount("+${it.registrationBonusPoints}")
      }
      viewModel.manufacturers.observe(viewLifecycleOwner) {
         // hasData is true when the list is null or empty. In that case the winery group is gone
         // and the adapter keeps its previous data.
         val hasData = it.isNullOrEmpty()
         binding.wineryGroup.goneIf(hasData)
         if (hasData) return@observe
         wineriesAdapter.setData(it)
      }
      viewModel.stories.observe(viewLifecycleOwner) {
         val hasData = it.isNullOrEmpty()
         binding.storiesGroup.goneIf(hasData)
         if (hasData) return@observe
         // The cast requires the LiveData to hold an ArrayList.
         storiesAdapter.setData(it as ArrayList<Story>)
      }
      viewModel.collectionsData.observe(viewLifecycleOwner) {
         // Unlike the other carousels, an empty result is still submitted, which clears the
         // collections adapter.
         val data = it.filterNotNull()
         binding.collectionsGroup.goneIf(data.isEmpty())
         collectionsAdapter.submitData(lifecycle, PagingData.from(data))
      }
      viewModel.recommendedProducts.observe(viewLifecycleOwner) {
         val hasData = !it.isNullOrEmpty()
         binding.recommendationsGroup.visibleIf(hasData)
         if (!hasData) return@observe
         recommendedProductsAdapter.submitData(lifecycle, PagingData.from(it?.filterNotNull().orEmpty()))
      }
   }

   private fun setCurrentCashbackLevel() {
      // Does nothing until cashback levels have loaded. A missing user counts as 0 orders.
      val levels = viewModel.cashbackLevels.value ?: return
      val orderCount = viewModel.userData.value?.orderCount ?: 0
      binding.cashbackStatus.text =
         CurrentCashbackLevelProvider(LangMap.getLocale(requireContext()), levels, orderCount).getName()
   }

   override fun observeCartForProductsList() {
      super.observeCartForProductsList()
      // Cart contents go to both product adapters so their cells can show quantities. The cast
      // requires an ArrayList.
      getCartUpdatableViewModel().cartItems.observe(viewLifecycleOwner) {
         it ?: return@observe
         recommendedProductsAdapter.setCartItems(it as ArrayList<CartItemEntity>)
         specialOfferAdapter.setCartItems(it)
      }
   }

   /**
    * 0 items hide the group, 1 shows only the left photo, and 2 or more show both. For example, 3
    * products give a visible group with both photos (items 0 and 1) and the count text formatted
    * with "3".
    */
   private fun setCompareProducts(data: List<Product>?) {
      val count = data?.size ?: 0
      binding.compareGroup.visibleIf(count > 0)
      binding.rightProductContainer.visibleIf(count > 1)
      binding.rightProductBg.visibleIf(count > 1)
      binding.compareCount.text = getString(R.string.compare_count_mask).format(count.toString())
      data?.getOrNull(0)?.let {
         ImageUtils.drawPhoto(binding.leftProductPhoto, it.photo?.url, 0, requireContext())
      }
      data?.getOrNull(1)?.let {
         ImageUtils.drawPhoto(binding.rightProductPhoto, it.photo?.url, 0, requireContext())
      }
   }

   /**
    * Overridden with an empty body and no super call, so the base class's root background drawing
    * does not run for this screen.
    */
   override fun drawRootBackground() {
   }

   /**
    * Example with levels sorted A (completed), B (in progress), C, D: firstLvlNotCompleted is
    * false, the level in progress is B, and lastCompleted is A. Not all levels are completed, so
    * the screen shows the progress drawable, the "my progress" title, a hidden info line, and a
    * visible levels group. If instead A is not completed but is in progress, it shows the
    * no-certificate drawable, the academy title and "get certificate", and the levels group stays
    * hidden.
    */
   private fun setCertificateLevels(data: List<CertificateLevel>?) {
      data ?: return
      if (data.isEmpty()) return
      val sortedData = data.sortedBy { it.sortNumber }
      val firstLvlNotCompleted = !sortedData[0].completed()
      // When the first level is completed, the first in-progress level in sort order is used.
      // Otherwise only the first level itself can count, and only if it is in progress.
      val levelInProgress =
         if (!firstLvlNotCompleted) sortedData.find { it.inProgress() }
         else if (sortedData[0].inProgress()) sortedData[0]
         else null

      // Shows the current lesson block only when the chosen level reports a lesson in progress.
      val newLessonAvailable = levelInProgress?.getLessonInProgress() != null
      // Picks the last completed level in sort order. The completed levels need not be
      // consecutive.
      val lastCompleted = sortedData.lastOrNull { it.completed() }
      val showLevels = lastCompleted != null
      val isAllLevelsCompleted = sortedData.all { it.completed() }

      val levelDrawable = if (firstLvlNotCompleted) {
         R.drawable.ic_no_certificate
      } else if (isAllLevelsCompleted) {
         R.drawable.ic_certificate_completed
      } else R.drawable.ic_certificate_progress

      binding.certificateTitle.text = if (firstLvlNotCompleted) {
         getString(R.string.profile_academy)
      } else if (isAllLevelsCompleted) {
         getString(R.string.certificate_received)
      } else getString(R.string.profile_my_progress)

      binding.certificateInfo.visibleIf(isAllLevelsCompleted || firstLvlNotCompleted)
      binding.certificateInfo.text = if (firstLvlNotCompleted) {
         getString(R.string.get_certificate)
      } else if (isAllLevelsCompleted) getString(R.string.you_are_wine_master)
      else ""
      binding.certificateImage.setImageDrawable(getDrawable(levelDrawable))
      binding.levelsGroup.visibleIf(showLevels && !isAllLevelsCompleted && !firstLvlNotCompleted)
      binding.currentLessonGroup.visibleIf(newLessonAvailable)

      // Stores the level only when one is found. Inside the let, levelInProgress is the local
      // non-null val, not the field.
      levelInProgress?.let {
         this.levelInProgress = it
         binding.currentLessonName.text = levelInProgress.getLessonInProgress()?.name ?: ""
      }
      lastCompleted?.let {
         // The badge row is rebuilt whenever some level is completed, even when levelsGroup is
         // hidden.
         setCurrentLevel(sortedData, it)
      }
   }

   /**
    * Clears the old badges first so repeated emissions don't stack icons. The leading space in the
    * format separates the name from the preceding label text.
    */
   private fun setCurrentLevel(data: List<CertificateLevel>, currentLvl: CertificateLevel) {
      binding.levelsFlexbox.removeAllViews()
      binding.currentLvlName.text = " %s".format(currentLvl.name)
      data.sortedBy { it.sortNumber }.forEachIndexed { i, it ->
         val layoutParams: ViewGroup.LayoutParams =
            ViewGroup.LayoutParams(
               ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
         val image = ImageView(requireContext()).apply {
            this.layoutParams = layoutParams
            // The icon is chosen by position in sort order, not by level identity.
            setImageDrawable(getDrawable(defineLevelIcons(i, it.completed())))
         }
         binding.levelsFlexbox.addView(image, layoutParams)
      }
   }

   /**
    * Positions 3 and above all use the master icons. For example, with five levels, positions 3
    * and 4 both get a master badge.
    */
   private fun defineLevelIcons(i: Int, completed: Boolean) = when (i) {
      /* first level */ 0 -> if (completed) R.drawable.ic_newcomer_completed else R.drawable.ic_newcomer_closed
      /* second level */ 1 -> if (completed) R.drawable.ic_specialist_completed else R.drawable.ic_specialist_closed
      /* third level */ 2 -> if (completed) R.drawable.ic_expert_completed else R.drawable.ic_expert_closed
      /* fourth level */ else -> if (completed) R.drawable.ic_master_completed else R.drawable.ic_master_closed
   }


   private fun setUserData(user: User?) {
      // A null user leaves the previously shown data untouched.
      user ?: return
      userUrlImg = user.photo?.url
      ImageUtils.drawPhoto(
         binding.userPhoto, user.photo?.url, 0, requireContext(), R.drawable.user_placeholder
      )
      binding.username.text = user.name ?: getString(R.string.profile_hi)
      // Even with loaded user data, guests see 0. A missing balance also shows 0.
      binding.points.text =
         if (sharedPrefs.isAuthorized()) user.balances?.points?.toString() ?: "0"
         else "0"
      // An achievement counts as completed only when isCompleted is exactly true. For example, 5
      // achievements with 2 true ones give the mask the values 2 and 5.
      val allAchievement = user.achievements?.size ?: 0
      val completedAchievements = user.achievements?.count { it.isCompleted == true } ?: 0
      binding.achievementsCount.text =
         formatString(R.string.achievements_mask, completedAchievements, allAchievement)
      binding.achievementsCount.makeVisible()
   }

   private fun setActionListeners() {
      binding.containerChat.setOnClickListener {
         // Guests open the chat with an empty session id.
         val chatUUID =
            if (sharedPrefs.isAuthorized()) sharedPrefs.getSessionId() else ""
         nestedNavigateTo(Screens.DefaultChat(session = chatUUID, userImg = userUrlImg))
      }
      binding.registrationButton.button.setOnClickListener { navigateTo(Screens.EnterPhone()) }
      binding.userPhotoContainer.setOnClickListener { nestedNavigateTo(Screens.Settings()) }
      binding.settings.setOnClickListener { nestedNavigateTo(Screens.Settings()) }
      // The spinner is stopped by the progress observer once loading reports false.
      binding.swipeRefresh.setOnRefreshListener {
         viewModel.refresh()
         viewModel.loadCertificateLevelsRemote()
      }
      binding.compareBg.setOnClickListener { navigateTo(Screens.Compare()) }
      binding.myOrders.setOnClickListener { navigateTo(Screens.AllOrders()) }
      binding.myWines.setOnClickListener { nestedNavigateTo(Screens.MyWines()) }
      binding.presents.setOnClickListener { navigateTo(Screens.Advertisements()) }
      binding.regalsContainer.setOnClickListener { navigateTo(Screens.Achievements()) }
      binding.walletContainer.setOnClickListener { navigateTo(Screens.MyPoints()) }
      binding.certificatesContainer.setOnClickListener {
         WineAcademyNavigationObservable.sendEvent()
      }
      binding.currentLessonBg.setOnClickListener {
         // The tap does nothing until a level in progress exists and it has a block in progress.
         val level = levelInProgress ?: return@setOnClickListener
         val block = level.getBlockInProgress() ?: return@setOnClickListener
         navigateTo(
            Screens.WatchVideoQuiz(level.getLessonInProgress(),
               block.id, level.id)
         )
      }
      binding.cashbackStatus.setOnClickListener { navigateTo(Screens.Levels()) }
      binding.selectWineButton.setOnClickListener { navigateTo(Screens.WineSelection()) }
      binding.salesTitle.setOnClickListener { nestedNavigateTo(Screens.SpecialOffer()) }
      binding.recommendationsTitle.setOnClickListener {
         // Does nothing when no wine group is stored in prefs.
         sharedPrefs.getWineGroup()?.let {
            navigateTo(Screens.Recommendations(
               selectionQueryMap = hashMapOf("search[wineGroup]" to it)
            ))
         }
      }
      binding.loyaltyProgramClickable.setOnClickListener { nestedNavigateTo(Screens.LoyaltyProgram()) }
      binding.collectionsTitle.setOnClickListener {
         nestedNavigateTo(
            Screens.ProductsCollections(
               QvinoTag(booleanValue = true),
               title = getString(R.string.profile_today_in_qvino)
            )
         )
      }
      binding.wineryClickable.setOnClickListener { nestedNavigateTo(Screens.Manufacturers()) }
      // Clicks from both product carousels go to the base onProductClicked.
      recommendedProductsAdapter.onProductClickListener = ProductAdapter.OnProductClickListener { onProductClicked(it) }
      specialOfferAdapter.onProductClickListener = ProductAdapter.OnProductClickListener { onProductClicked(it) }
      binding.catalogTab.root.setOnClickListener { this.onCatalogTabClicked(it) }
      binding.manufacturersTab.root.setOnClickListener { onManufacturersTabClicked(it) }
      binding.expertsTab.root.setOnClickListener { onExpertsTabClicked(it) }
      binding.levelsTab.root.setOnClickListener { onLevelsTabClicked(it) }

   }

   /**
    * Sends the result through the activity instead of navigating directly.
    */
   override fun onCatalogTabClicked(view: View) {
      setResultThroughActivity("GO_TO_ENTER_CATALOG")
   }

   override fun onManufacturersTabClicked(view: View) {
      nestedNavigateTo(Screens.ManufacturerWithArticle())
   }

   /**
    * Sends two results in this order: the catalog entry result first, then the skip-enter result.
    */
   override fun onExpertsTabClicked(view: View) {
      setResultThroughActivity("GO_TO_ENTER_CATALOG")
      setResultThroughActivity("GO_TO_CATALOG_SKIP_ENTER")
   }

   override fun onLevelsTabClicked(view: View) {
      navigateTo(Screens.Levels())
   }

   /**
    * The base listeners are set up first, then both product adapters report quantity changes and
    * removals to the base handlers.
    */
   override fun setProductCartQuantityListeners() {
      super.setProductCartQuantityListeners()
      recommendedProductsAdapter.quantityChangedListener = OnCartProductQuantityChanged(::productQuantityChanged)
      recommendedProductsAdapter.productRemoveStartedListener = OnCartProductRemoveStarted(::removeFromCartStarted)
      specialOfferAdapter.quantityChangedListener = OnCartProductQuantityChanged(::productQuantityChanged)
      specialOfferAdapter.productRemoveStartedListener = OnCartProductRemoveStarted(::removeFromCartStarted)
   }

   private fun onStoryClicked(data: Story) {
      // Needs the stories LiveData to hold an ArrayList. Otherwise the click is ignored.
      val stories = viewModel.stories.value as? ArrayList<Story> ?: return
      navigateTo(Screens.FirstStory(data.id, stories))
   }

   private fun onWineryClicked(data: Manufacturer) {
      navigateTo(Screens.Winery(data))
   }

   private fun onCollectionClicked(data: ProductCollection) {
      navigateTo(Screens.CollectionInfo(data))
   }

   /**
    * Each tick fully rebinds both product adapters so the time-dependent parts of their cells
    * refresh.
    */
   override fun onTimerTick() {
      super.onTimerTick()
      recommendedProductsAdapter.notifyDataSetChanged()
      specialOfferAdapter.notifyDataSetChanged()
   }

   /**
    * The adapters outlive the view, so they are detached before super.onDestroyView. The binding
    * is nulled last, after the RecyclerViews have released them.
    */
   override fun onDestroyView() {
      binding.storiesRecycler.adapter = null
      binding.salesRecycler.adapter = null
      binding.collectionsRecycler.adapter = null
      binding.recommendationsRecycler.adapter = null
      binding.wineriesRecycler.adapter = null
      super.onDestroyView()
      _binding = null
   }
}
