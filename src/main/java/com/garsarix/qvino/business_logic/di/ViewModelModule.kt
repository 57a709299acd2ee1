/*
 * Gathers the app's screen ViewModels into one Dagger multibound map, keyed by class, and makes
 * ViewModelFactory the app's ViewModelProvider.Factory. Each @Binds @IntoMap method adds one
 * entry: the class given in ViewModelKey is the key, and the value is the instance Dagger builds
 * for the parameter type, typed as ViewModel. Dagger reads these declarations at compile time, so
 * no method here ever runs and the module is never instantiated. A factory that receives the map
 * can look up a ViewModel by its class. The map only gets entries for the classes declared here.
 */
package com.garsarix.qvino.business_logic.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.garsarix.qvino.view.about.AboutViewModel
import com.garsarix.qvino.view.cart.CartViewModel
import com.garsarix.qvino.view.catalog.CatalogViewModel
import com.garsarix.qvino.view.catalog.EnterCatalogViewModel
import com.garsarix.qvino.view.catalog_search.CatalogSearchViewModel
import com.garsarix.qvino.view.certificates.WineAcademyViewModel
import com.garsarix.qvino.view.certificates.certificate_detail.CertificateDetailViewModel
import com.garsarix.qvino.view.certificates.certificate_detail.bonus_block.BonusBlockViewModel
import com.garsarix.qvino.view.certificates.certificate_detail.lesson_block.CertificateLessonViewModel
import com.garsarix.qvino.view.certificates.certificate_quiz.CertificateQuizStageViewModel
import com.garsarix.qvino.view.certificates.certificate_quiz.WatchVideoQuizViewModel
import com.garsarix.qvino.view.check_age.CheckAgeViewModel
import com.garsarix.qvino.view.collections.item_info.CollectionInfoViewModel
import com.garsarix.qvino.view.collections.list.CollectionsViewModel
import com.garsarix.qvino.view.compare.CompareViewModel
import com.garsarix.qvino.view.degustation_video.DegustationVideoViewModel
import com.garsarix.qvino.view.docsview.DocsViewerViewModel
import com.garsarix.qvino.view.expert.ExpertViewModel
import com.garsarix.qvino.view.expert_all_reviews.ExpertAllReviewsViewModel
import com.garsarix.qvino.view.expert_review.ExpertReviewViewModel
import com.garsarix.qvino.view.faq.FaqViewModel
import com.garsarix.qvino.view.filters.FiltersViewModel
import com.garsarix.qvino.view.filters.countries_filter.CountriesViewModel
import com.garsarix.qvino.view.filters.grape_sort_filter.GrapeSortsViewModel
import com.garsarix.qvino.view.filters.regions_filter.RegionsViewModel
import com.garsarix.qvino.view.home.HomeViewModel
import com.garsarix.qvino.view.levels.LevelsViewModel
import com.garsarix.qvino.view.main.MainFragmentViewModel
import com.garsarix.qvino.view.main.MainViewModel
import com.garsarix.qvino.view.manufacturers.all.ManufacturersViewModel
import com.garsarix.qvino.view.manufacturers.article.ArticleViewModel
import com.garsarix.qvino.view.manufacturers.filters.ManufacturerFiltersViewModel
import com.garsarix.qvino.view.manufacturers.item_info.ManufacturerInfoViewModel
import com.garsarix.qvino.view.manufacturers.search.ManufacturerSearchViewModel
import com.garsarix.qvino.view.manufacturers.with_article.ManufacturersWithArticleViewModel
import com.garsarix.qvino.view.my_points.MyPointsViewModel
import com.garsarix.qvino.view.my_wines.MyWinesViewModel
import com.garsarix.qvino.view.onboarding.OnboardingViewModel
import com.garsarix.qvino.view.orders.AllOrdersViewModel
import com.garsarix.qvino.view.orders.OrderInfoViewModel
import com.garsarix.qvino.view.orders.order_process.OrderViewModel
import com.garsarix.qvino.view.photo_recognition.ConfirmWinePicViewModel
import com.garsarix.qvino.view.photo_recognition.RecognizedProductsViewModel
import com.garsarix.qvino.view.present_detail.PresentDetailViewModel
import com.garsarix.qvino.view.present_order.PresentOrderViewModel
import com.garsarix.qvino.view.present_shop.PresentShopViewModel
import com.garsarix.qvino.view.present_shop.all_stocks.AllStockViewModel
import com.garsarix.qvino.view.product_info.ProductInfoViewModel
import com.garsarix.qvino.view.product_rating.QvinoRatingViewModel
import com.garsarix.qvino.view.product_selection.result.BaseSelectionListViewModel
import com.garsarix.qvino.view.product_selection.result.SelectionInfoViewModel
import com.garsarix.qvino.view.product_selection.stages.SelectionStageViewModel
import com.garsarix.qvino.view.quiz.QuizStageViewModel
import com.garsarix.qvino.view.reviews.ReviewsViewModel
import com.garsarix.qvino.view.scan.ScanViewModel
import com.garsarix.qvino.view.scan_history.ScanHistoryViewModel
import com.garsarix.qvino.view.settings.SettingsViewModel
import com.garsarix.qvino.view.settings.address.AddressViewModel
import com.garsarix.qvino.view.settings.address.AreasViewModel
import com.garsarix.qvino.view.settings.email.EmailViewModel
import com.garsarix.qvino.view.settings.payment_methods.CardAddViewModel
import com.garsarix.qvino.view.settings.payment_methods.CardsViewModel
import com.garsarix.qvino.view.settings.photo.ConfirmUserpicViewModel
import com.garsarix.qvino.view.showcase.WineryCaseViewModel
import com.garsarix.qvino.view.showcase.WineryEmotionsViewModel
import com.garsarix.qvino.view.showcase.WineryEventViewModel
import com.garsarix.qvino.view.showcase.WineryMapViewModel
import com.garsarix.qvino.view.showcase.WineryProductsViewModel
import com.garsarix.qvino.view.showcase.WineryVideosViewModel
import com.garsarix.qvino.view.showcase.WineryViewModel
import com.garsarix.qvino.view.sign_in.EnterPhoneViewModel
import com.garsarix.qvino.view.sign_in.enter_code.EnterCodeViewModel
import com.garsarix.qvino.view.sign_in.phone_codes.PhoneCodesViewModel
import com.garsarix.qvino.view.special_offer.SpecialOfferViewModel
import com.garsarix.qvino.view.stock_detail.StockDetailViewModel
import com.garsarix.qvino.view.story.StoryViewModel
import com.garsarix.qvino.view.tagged_products.TaggedProductsViewModel
import com.garsarix.qvino.view.user_review.LotteryTicketViewModel
import com.garsarix.qvino.view.user_review.RatingViewModel
import com.garsarix.qvino.view.user_review.TasteScoresViewModel
import com.garsarix.qvino.view.user_review.result.ScoresInfoViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Dagger uses the ViewModelKey class as the map key and ignores the method name. Two entries
     * with the same key in one map fail the build.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AboutViewModel::class)
    internal abstract fun aboutViewModel(viewModel: AboutViewModel): ViewModel

    /**
     * The parameter type fixes what Dagger builds for this entry. AddressViewModel must be
     * reachable in the graph, or the component won't compile.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AddressViewModel::class)
    internal abstract fun addressViewModel(viewModel: AddressViewModel): ViewModel

    /**
     * The method name and the bound type differ, but Dagger ignores the name, so this entry is
     * keyed and built as PresentShopViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PresentShopViewModel::class)
    internal abstract fun advertisementViewModel(viewModel: PresentShopViewModel): ViewModel

    /**
     * The ViewModel return type makes every value in the map the same type, so the entry is stored
     * as ViewModel, not as AllOrdersViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AllOrdersViewModel::class)
    internal abstract fun allOrdersViewModel(viewModel: AllOrdersViewModel): ViewModel

    /**
     * The key class and the parameter type are both AllStockViewModel, so the instance under this
     * key always matches its key's type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AllStockViewModel::class)
    internal abstract fun allStockViewModel(viewModel: AllStockViewModel): ViewModel

    /**
     * AreasViewModel shares a package with AddressViewModel but needs its own entry, because
     * lookups go by exact key, not by package.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AreasViewModel::class)
    internal abstract fun areasViewModel(viewModel: AreasViewModel): ViewModel

    /**
     * If this entry were removed, the build would still pass, since nothing in this module checks
     * which keys callers will request.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ArticleViewModel::class)
    internal abstract fun articleViewModel(viewModel: ArticleViewModel): ViewModel

    /**
     * Nested certificate-detail ViewModels such as this one go into the same flat map, and package
     * depth plays no part in the key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BonusBlockViewModel::class)
    internal abstract fun bonusBlockViewModel(viewModel: BonusBlockViewModel): ViewModel

    /**
     * CardAddViewModel and CardsViewModel below are separate keys with separate values, despite
     * their similar names.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CardAddViewModel::class)
    internal abstract fun cardAddViewModel(viewModel: CardAddViewModel): ViewModel

    /**
     * The payment-methods list ViewModel is registered under its own class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CardsViewModel::class)
    internal abstract fun cardsViewModel(viewModel: CardsViewModel): ViewModel

    /**
     * Dagger resolves CartViewModel's own dependencies whenever it builds this entry's value.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CartViewModel::class)
    internal abstract fun cartViewModel(viewModel: CartViewModel): ViewModel

    /**
     * CatalogSearchViewModel is separate from CatalogViewModel, which follows, so each is
     * requested by its own class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CatalogSearchViewModel::class)
    internal abstract fun catalogSearchViewModel(viewModel: CatalogSearchViewModel): ViewModel

    /**
     * The entry for the main catalog ViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CatalogViewModel::class)
    internal abstract fun catalogViewModel(viewModel: CatalogViewModel): ViewModel

    /**
     * One of several certificate-area entries. Each is independent of the others in the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CertificateDetailViewModel::class)
    internal abstract fun certificateDetailViewModel(viewModel: CertificateDetailViewModel): ViewModel

    /**
     * CertificateLessonViewModel, from the lesson_block package, is keyed by its own class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CertificateLessonViewModel::class)
    internal abstract fun certificateLessonViewModel(viewModel: CertificateLessonViewModel): ViewModel

    /**
     * CertificateQuizStageViewModel is a different key from QuizStageViewModel further down, so
     * the two don't collide.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CertificateQuizStageViewModel::class)
    internal abstract fun certificateQuizStageViewModel(viewModel: CertificateQuizStageViewModel): ViewModel

    /**
     * CheckAgeViewModel gets an entry like any other. Nothing in this module sets an order or
     * priority among entries.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CheckAgeViewModel::class)
    internal abstract fun checkAgeViewModel(viewModel: CheckAgeViewModel): ViewModel

    /**
     * The collections item-info ViewModel. Its list counterpart comes next.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CollectionInfoViewModel::class)
    internal abstract fun collectionInfoViewModel(viewModel: CollectionInfoViewModel): ViewModel

    /**
     * CollectionsViewModel is keyed separately from CollectionInfoViewModel above.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CollectionsViewModel::class)
    internal abstract fun collectionsViewModel(viewModel: CollectionsViewModel): ViewModel

    /**
     * The entry for CompareViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CompareViewModel::class)
    internal abstract fun compareViewModel(viewModel: CompareViewModel): ViewModel

    /**
     * The settings photo ViewModel. Its key is unrelated to ConfirmWinePicViewModel, which
     * follows.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ConfirmUserpicViewModel::class)
    internal abstract fun confirmUserpicViewModel(viewModel: ConfirmUserpicViewModel): ViewModel

    /**
     * The photo-recognition confirm step, keyed by ConfirmWinePicViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ConfirmWinePicViewModel::class)
    internal abstract fun confirmWinePicViewModel(viewModel: ConfirmWinePicViewModel): ViewModel

    /**
     * The countries filter. It sits in the same map as the grape-sort and regions filters.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CountriesViewModel::class)
    internal abstract fun countriesViewModel(viewModel: CountriesViewModel): ViewModel

    /**
     * The entry for DegustationVideoViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DegustationVideoViewModel::class)
    internal abstract fun degustationVideoViewModel(viewModel: DegustationVideoViewModel): ViewModel

    /**
     * The entry for DocsViewerViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DocsViewerViewModel::class)
    internal abstract fun docsViewerViewModel(viewModel: DocsViewerViewModel): ViewModel

    /**
     * The settings email ViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EmailViewModel::class)
    internal abstract fun emailViewModel(viewModel: EmailViewModel): ViewModel

    /**
     * EnterCatalogViewModel comes from the catalog package but is a separate key from
     * CatalogViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EnterCatalogViewModel::class)
    internal abstract fun enterCatalogViewModel(viewModel: EnterCatalogViewModel): ViewModel

    /**
     * Sign-in code entry. It is registered independently of EnterPhoneViewModel, so no call order
     * between them is enforced here.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EnterCodeViewModel::class)
    internal abstract fun enterCodeViewModel(viewModel: EnterCodeViewModel): ViewModel

    /**
     * The phone-number step of sign-in.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EnterPhoneViewModel::class)
    internal abstract fun enterPhoneViewModel(viewModel: EnterPhoneViewModel): ViewModel

    /**
     * The expert entries that follow are three distinct keys, each of which has to be requested by
     * its own class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ExpertAllReviewsViewModel::class)
    internal abstract fun expertAllReviewsViewModel(viewModel: ExpertAllReviewsViewModel): ViewModel

    /**
     * The entry for ExpertReviewViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ExpertReviewViewModel::class)
    internal abstract fun expertReviewViewModel(viewModel: ExpertReviewViewModel): ViewModel

    /**
     * The entry for ExpertViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ExpertViewModel::class)
    internal abstract fun expertViewModel(viewModel: ExpertViewModel): ViewModel

    /**
     * The entry for FaqViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FaqViewModel::class)
    internal abstract fun faqViewModel(viewModel: FaqViewModel): ViewModel

    /**
     * The general filters ViewModel. The per-field filter ViewModels each have their own entries.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FiltersViewModel::class)
    internal abstract fun filtersViewModel(viewModel: FiltersViewModel): ViewModel

    /**
     * The grape-sort filter entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GrapeSortsViewModel::class)
    internal abstract fun grapeSortsViewModel(viewModel: GrapeSortsViewModel): ViewModel

    /**
     * The entry for HomeViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    internal abstract fun homeViewModel(viewModel: HomeViewModel): ViewModel

    /**
     * The entry for LevelsViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LevelsViewModel::class)
    internal abstract fun levelsViewModel(viewModel: LevelsViewModel): ViewModel

    /**
     * LotteryTicketViewModel, from the user_review package.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LotteryTicketViewModel::class)
    internal abstract fun lotteryTicketViewModel(viewModel: LotteryTicketViewModel): ViewModel

    /**
     * MainFragmentViewModel and MainViewModel share a package but use different keys.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainFragmentViewModel::class)
    internal abstract fun mainFragmentViewModel(viewModel: MainFragmentViewModel): ViewModel

    /**
     * The entry for MainViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    internal abstract fun mainViewModel(viewModel: MainViewModel): ViewModel

    /**
     * The manufacturer filters are kept apart from the catalog FiltersViewModel by their key
     * class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ManufacturerFiltersViewModel::class)
    internal abstract fun manufacturerFiltersViewModel(viewModel: ManufacturerFiltersViewModel): ViewModel

    /**
     * The manufacturer item-info ViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ManufacturerInfoViewModel::class)
    internal abstract fun manufacturerInfoViewModel(viewModel: ManufacturerInfoViewModel): ViewModel

    /**
     * The manufacturer search ViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ManufacturerSearchViewModel::class)
    internal abstract fun manufacturerSearchViewModel(viewModel: ManufacturerSearchViewModel): ViewModel

    /**
     * The full manufacturers list.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ManufacturersViewModel::class)
    internal abstract fun manufacturersViewModel(viewModel: ManufacturersViewModel): ViewModel

    /**
     * ManufacturersWithArticleViewModel is a separate key from ManufacturersViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ManufacturersWithArticleViewModel::class)
    internal abstract fun manufacturersWithArticleViewModel(viewModel: ManufacturersWithArticleViewModel): ViewModel

    /**
     * The entry for MyPointsViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MyPointsViewModel::class)
    internal abstract fun myPointsViewModel(viewModel: MyPointsViewModel): ViewModel

    /**
     * The entry for MyWinesViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MyWinesViewModel::class)
    internal abstract fun myWinesViewModel(viewModel: MyWinesViewModel): ViewModel

    /**
     * The entry for OnboardingViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OnboardingViewModel::class)
    internal abstract fun onboardingViewModel(viewModel: OnboardingViewModel): ViewModel

    /**
     * The entry for a single order's info.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OrderInfoViewModel::class)
    internal abstract fun orderInfoViewModel(viewModel: OrderInfoViewModel): ViewModel

    /**
     * The order-process ViewModel, which lives in the order_process package.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OrderViewModel::class)
    internal abstract fun orderViewModel(viewModel: OrderViewModel): ViewModel

    /**
     * The phone-codes list used by sign-in.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PhoneCodesViewModel::class)
    internal abstract fun phoneCodesViewModel(viewModel: PhoneCodesViewModel): ViewModel

    /**
     * The entry for PresentDetailViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PresentDetailViewModel::class)
    internal abstract fun presentDetailViewModel(viewModel: PresentDetailViewModel): ViewModel

    /**
     * The entry for PresentOrderViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PresentOrderViewModel::class)
    internal abstract fun presentOrderViewModel(viewModel: PresentOrderViewModel): ViewModel

    /**
     * The entry for ProductInfoViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ProductInfoViewModel::class)
    internal abstract fun productInfoViewModel(viewModel: ProductInfoViewModel): ViewModel

    /**
     * The general quiz stage. It is distinct from the certificate quiz stage.
     */
    @Binds
    @IntoMap
    @ViewModelKey(QuizStageViewModel::class)
    internal abstract fun quizStageViewModel(viewModel: QuizStageViewModel): ViewModel

    /**
     * QvinoRatingViewModel, from product_rating.
     */
    @Binds
    @IntoMap
    @ViewModelKey(QvinoRatingViewModel::class)
    internal abstract fun qvinoRatingViewModel(viewModel: QvinoRatingViewModel): ViewModel

    /**
     * RatingViewModel, from user_review. It is a different key from QvinoRatingViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RatingViewModel::class)
    internal abstract fun ratingViewModel(viewModel: RatingViewModel): ViewModel

    /**
     * The photo-recognition results ViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RecognizedProductsViewModel::class)
    internal abstract fun recognizedProductsViewModel(viewModel: RecognizedProductsViewModel): ViewModel

    /**
     * The regions filter entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RegionsViewModel::class)
    internal abstract fun regionsViewModel(viewModel: RegionsViewModel): ViewModel

    /**
     * The entry for ReviewsViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ReviewsViewModel::class)
    internal abstract fun reviewsViewModel(viewModel: ReviewsViewModel): ViewModel

    /**
     * The scan history ViewModel, separate from ScanViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ScanHistoryViewModel::class)
    internal abstract fun scanHistoryViewModel(viewModel: ScanHistoryViewModel): ViewModel

    /**
     * The entry for ScanViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ScanViewModel::class)
    internal abstract fun scanViewModel(viewModel: ScanViewModel): ViewModel

    /**
     * The scores result ViewModel from user_review.result.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ScoresInfoViewModel::class)
    internal abstract fun scoresInfoViewModel(viewModel: ScoresInfoViewModel): ViewModel

    /**
     * The product-selection result info ViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SelectionInfoViewModel::class)
    internal abstract fun selectionInfoViewModel(viewModel: SelectionInfoViewModel): ViewModel

    /**
     * The key here is BaseSelectionListViewModel itself, so a plain map lookup matches only that
     * exact class and not a subclass.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BaseSelectionListViewModel::class)
    internal abstract fun selectionListViewModel(viewModel: BaseSelectionListViewModel): ViewModel

    /**
     * The product-selection stage ViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SelectionStageViewModel::class)
    internal abstract fun selectionStageViewModel(viewModel: SelectionStageViewModel): ViewModel

    /**
     * The top-level settings ViewModel. Its sub-screens have their own entries above.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    internal abstract fun settingsViewModel(viewModel: SettingsViewModel): ViewModel

    /**
     * The entry for SpecialOfferViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SpecialOfferViewModel::class)
    internal abstract fun specialOfferViewModel(viewModel: SpecialOfferViewModel): ViewModel

    /**
     * The entry for StockDetailViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(StockDetailViewModel::class)
    internal abstract fun stockDetailViewModel(viewModel: StockDetailViewModel): ViewModel

    /**
     * The entry for StoryViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(StoryViewModel::class)
    internal abstract fun storyViewModel(viewModel: StoryViewModel): ViewModel

    /**
     * The entry for TaggedProductsViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TaggedProductsViewModel::class)
    internal abstract fun taggedProductsViewModel(viewModel: TaggedProductsViewModel): ViewModel

    /**
     * The taste-scores step of user review.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TasteScoresViewModel::class)
    internal abstract fun tasteScoresViewModel(viewModel: TasteScoresViewModel): ViewModel

    /**
     * The certificate video-quiz ViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WatchVideoQuizViewModel::class)
    internal abstract fun watchVideoQuizViewModel(viewModel: WatchVideoQuizViewModel): ViewModel

    /**
     * WineAcademyViewModel, from the certificates package.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WineAcademyViewModel::class)
    internal abstract fun wineAcademyViewModel(viewModel: WineAcademyViewModel): ViewModel

    /**
     * The winery showcase entries that follow each get their own key, even though they share one
     * package.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WineryCaseViewModel::class)
    internal abstract fun wineryCaseViewModel(viewModel: WineryCaseViewModel): ViewModel

    /**
     * The entry for WineryEmotionsViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WineryEmotionsViewModel::class)
    internal abstract fun wineryEmotionsViewModel(viewModel: WineryEmotionsViewModel): ViewModel

    /**
     * The entry for WineryEventViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WineryEventViewModel::class)
    internal abstract fun wineryEventViewModel(viewModel: WineryEventViewModel): ViewModel

    /**
     * The entry for WineryMapViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WineryMapViewModel::class)
    internal abstract fun wineryMapViewModel(viewModel: WineryMapViewModel): ViewModel

    /**
     * The entry for WineryProductsViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WineryProductsViewModel::class)
    internal abstract fun wineryProductsViewModel(viewModel: WineryProductsViewModel): ViewModel

    /**
     * The entry for WineryVideosViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WineryVideosViewModel::class)
    internal abstract fun wineryVideosViewModel(viewModel: WineryVideosViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WineryViewModel::class)
    internal abstract fun wineryViewModel(viewModel: WineryViewModel): ViewModel
}
