/*
 * Builds the application's object graph. A builder collects five modules, and the component turns
 * them into a web of providers that create navigation, storage, telemetry, networking, interactor
 * and ViewModel objects on demand. The constructor does the wiring through initialize and then
 * initialize2, each assigning provider fields in dependency order so every factory receives
 * providers that are already set. Objects wrapped in DoubleCheck live once per component, while
 * the rest are made anew on each request. Every ViewModel provider is then gathered into a
 * class-keyed map that feeds one shared ViewModelFactory, which inject hands to each BaseActivity
 * and BaseFragment along with the other members they need.
 */
package com.garsarix.qvino.business_logic.di;

import android.content.Context;

import com.garsarix.qvino.business_logic.data.external.interactors.AccountInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.AccountInteractor_Factory;
import com.garsarix.qvino.business_logic.data.external.interactors.AdvertisementInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.AdvertisementInteractor_Factory;
import com.garsarix.qvino.business_logic.data.external.interactors.CartInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.CartInteractor_Factory;
import com.garsarix.qvino.business_logic.data.external.interactors.CertificateInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.CertificateInteractor_Factory;
import com.garsarix.qvino.business_logic.data.external.interactors.CollectionsInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.CollectionsInteractor_Factory;
import com.garsarix.qvino.business_logic.data.external.interactors.CompareInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.CompareInteractor_Factory;
import com.garsarix.qvino.business_logic.data.external.interactors.CountriesInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.CountriesInteractor_Factory;
import com.garsarix.qvino.business_logic.data.external.interactors.EventsInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.EventsInteractor_Factory;
import com.garsarix.qvino.business_logic.data.external.interactors.ExpertsInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.ExpertsInteractor_Factory;
import com.garsarix.qvino.business_logic.data.external.interactors.GrapeSortsInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.GrapeSortsInteractor_Factory;
import com.garsarix.qvino.business_logic.data.external.interactors.LogoutInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.LogoutInteractor_Factory;
import com.garsarix.qvino.business_logic.data.external.interactors.ManufacturersInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.ManufacturersInteractor_Factory;
import com.garsarix.qvino.business_logic.data.external.interactors.OrdersInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.OrdersInteractor_Factory;
import com.garsarix.qvino.business_logic.data.external.interactors.PaymentInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.PaymentInteractor_Factory;
import com.garsarix.qvino.business_logic.data.external.interactors.ProductInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.ProductInteractor_Factory;
import com.garsarix.qvino.business_logic.data.external.interactors.QuizInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.QuizInteractor_Factory;
import com.garsarix.qvino.business_logic.data.external.interactors.RegionsInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.RegionsInteractor_Factory;
import com.garsarix.qvino.business_logic.data.external.interactors.ReviewsInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.ReviewsInteractor_Factory;
import com.garsarix.qvino.business_logic.data.external.interactors.StoriesInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.StoriesInteractor_Factory;
import com.garsarix.qvino.business_logic.data.external.interactors.TransactionsInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.TransactionsInteractor_Factory;
import com.garsarix.qvino.business_logic.data.external.interactors.WineSelectionInteractor;
import com.garsarix.qvino.business_logic.data.external.interactors.WineSelectionInteractor_Factory;
import com.garsarix.qvino.business_logic.data.external.remote_mediators.CellarProductsMediator;
import com.garsarix.qvino.business_logic.data.external.remote_mediators.CellarProductsMediator_Factory;
import com.garsarix.qvino.business_logic.data.external.remote_mediators.UserOrdersMediator;
import com.garsarix.qvino.business_logic.data.external.remote_mediators.UserOrdersMediator_Factory;
import com.garsarix.qvino.business_logic.data.external.services.AccountService;
import com.garsarix.qvino.business_logic.data.external.services.AdvertisementService;
import com.garsarix.qvino.business_logic.data.external.services.CertificateService;
import com.garsarix.qvino.business_logic.data.external.services.CollectionsService;
import com.garsarix.qvino.business_logic.data.external.services.CountriesService;
import com.garsarix.qvino.business_logic.data.external.services.EventsService;
import com.garsarix.qvino.business_logic.data.external.services.ExpertsService;
import com.garsarix.qvino.business_logic.data.external.services.GrapeSortsService;
import com.garsarix.qvino.business_logic.data.external.services.ManufacturersService;
import com.garsarix.qvino.business_logic.data.external.services.OrdersService;
import com.garsarix.qvino.business_logic.data.external.services.PaymentService;
import com.garsarix.qvino.business_logic.data.external.services.ProductService;
import com.garsarix.qvino.business_logic.data.external.services.QuizService;
import com.garsarix.qvino.business_logic.data.external.services.RegionsService;
import com.garsarix.qvino.business_logic.data.external.services.ReviewsService;
import com.garsarix.qvino.business_logic.data.external.services.StoriesService;
import com.garsarix.qvino.business_logic.data.external.services.TransactionsService;
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase;
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;
import com.garsarix.qvino.business_logic.logging.AmplitudeTracking;
import com.garsarix.qvino.business_logic.logging.AppsFlyerTracking;
import com.garsarix.qvino.business_logic.navigation.QvinoRouter;
import com.garsarix.qvino.view.about.AboutViewModel;
import com.garsarix.qvino.view.about.AboutViewModel_Factory;
import com.garsarix.qvino.view.base.BaseActivity;
import com.garsarix.qvino.view.base.BaseActivity_MembersInjector;
import com.garsarix.qvino.view.base.BaseFragment;
import com.garsarix.qvino.view.base.BaseFragment_MembersInjector;
import com.garsarix.qvino.view.cart.CartViewModel;
import com.garsarix.qvino.view.cart.CartViewModel_Factory;
import com.garsarix.qvino.view.catalog.CatalogViewModel;
import com.garsarix.qvino.view.catalog.CatalogViewModel_Factory;
import com.garsarix.qvino.view.catalog.EnterCatalogViewModel;
import com.garsarix.qvino.view.catalog.EnterCatalogViewModel_Factory;
import com.garsarix.qvino.view.catalog_search.CatalogSearchViewModel;
import com.garsarix.qvino.view.catalog_search.CatalogSearchViewModel_Factory;
import com.garsarix.qvino.view.certificates.WineAcademyViewModel;
import com.garsarix.qvino.view.certificates.WineAcademyViewModel_Factory;
import com.garsarix.qvino.view.certificates.certificate_detail.CertificateDetailViewModel;
import com.garsarix.qvino.view.certificates.certificate_detail.CertificateDetailViewModel_Factory;
import com.garsarix.qvino.view.certificates.certificate_detail.bonus_block.BonusBlockViewModel;
import com.garsarix.qvino.view.certificates.certificate_detail.bonus_block.BonusBlockViewModel_Factory;
import com.garsarix.qvino.view.certificates.certificate_detail.lesson_block.CertificateLessonViewModel;
import com.garsarix.qvino.view.certificates.certificate_detail.lesson_block.CertificateLessonViewModel_Factory;
import com.garsarix.qvino.view.certificates.certificate_quiz.CertificateQuizStageViewModel;
import com.garsarix.qvino.view.certificates.certificate_quiz.CertificateQuizStageViewModel_Factory;
import com.garsarix.qvino.view.certificates.certificate_quiz.WatchVideoQuizViewModel;
import com.garsarix.qvino.view.certificates.certificate_quiz.WatchVideoQuizViewModel_Factory;
import com.garsarix.qvino.view.check_age.CheckAgeViewModel;
import com.garsarix.qvino.view.check_age.CheckAgeViewModel_Factory;
import com.garsarix.qvino.view.collections.item_info.CollectionInfoViewModel;
import com.garsarix.qvino.view.collections.item_info.CollectionInfoViewModel_Factory;
import com.garsarix.qvino.view.collections.list.CollectionsViewModel;
import com.garsarix.qvino.view.collections.list.CollectionsViewModel_Factory;
import com.garsarix.qvino.view.compare.CompareViewModel;
import com.garsarix.qvino.view.compare.CompareViewModel_Factory;
import com.garsarix.qvino.view.degustation_video.DegustationVideoViewModel;
import com.garsarix.qvino.view.degustation_video.DegustationVideoViewModel_Factory;
import com.garsarix.qvino.view.docsview.DocsViewerViewModel;
import com.garsarix.qvino.view.docsview.DocsViewerViewModel_Factory;
import com.garsarix.qvino.view.expert.ExpertViewModel;
import com.garsarix.qvino.view.expert.ExpertViewModel_Factory;
import com.garsarix.qvino.view.expert_all_reviews.ExpertAllReviewsViewModel;
import com.garsarix.qvino.view.expert_all_reviews.ExpertAllReviewsViewModel_Factory;
import com.garsarix.qvino.view.expert_review.ExpertReviewViewModel;
import com.garsarix.qvino.view.expert_review.ExpertReviewViewModel_Factory;
import com.garsarix.qvino.view.faq.FaqViewModel;
import com.garsarix.qvino.view.faq.FaqViewModel_Factory;
import com.garsarix.qvino.view.filters.FiltersViewModel;
import com.garsarix.qvino.view.filters.FiltersViewModel_Factory;
import com.garsarix.qvino.view.filters.countries_filter.CountriesViewModel;
import com.garsarix.qvino.view.filters.countries_filter.CountriesViewModel_Factory;
import com.garsarix.qvino.view.filters.grape_sort_filter.GrapeSortsViewModel;
import com.garsarix.qvino.view.filters.grape_sort_filter.GrapeSortsViewModel_Factory;
import com.garsarix.qvino.view.filters.regions_filter.RegionsViewModel;
import com.garsarix.qvino.view.filters.regions_filter.RegionsViewModel_Factory;
import com.garsarix.qvino.view.home.HomeViewModel;
import com.garsarix.qvino.view.home.HomeViewModel_Factory;
import com.garsarix.qvino.view.levels.LevelsViewModel;
import com.garsarix.qvino.view.levels.LevelsViewModel_Factory;
import com.garsarix.qvino.view.main.MainFragmentViewModel;
import com.garsarix.qvino.view.main.MainFragmentViewModel_Factory;
import com.garsarix.qvino.view.main.MainViewModel;
import com.garsarix.qvino.view.main.MainViewModel_Factory;
import com.garsarix.qvino.view.manufacturers.all.ManufacturersViewModel;
import com.garsarix.qvino.view.manufacturers.all.ManufacturersViewModel_Factory;
import com.garsarix.qvino.view.manufacturers.article.ArticleViewModel;
import com.garsarix.qvino.view.manufacturers.article.ArticleViewModel_Factory;
import com.garsarix.qvino.view.manufacturers.filters.ManufacturerFiltersViewModel;
import com.garsarix.qvino.view.manufacturers.filters.ManufacturerFiltersViewModel_Factory;
import com.garsarix.qvino.view.manufacturers.item_info.ManufacturerInfoViewModel;
import com.garsarix.qvino.view.manufacturers.item_info.ManufacturerInfoViewModel_Factory;
import com.garsarix.qvino.view.manufacturers.search.ManufacturerSearchViewModel;
import com.garsarix.qvino.view.manufacturers.search.ManufacturerSearchViewModel_Factory;
import com.garsarix.qvino.view.manufacturers.with_article.ManufacturersWithArticleViewModel;
import com.garsarix.qvino.view.manufacturers.with_article.ManufacturersWithArticleViewModel_Factory;
import com.garsarix.qvino.view.my_points.MyPointsViewModel;
import com.garsarix.qvino.view.my_points.MyPointsViewModel_Factory;
import com.garsarix.qvino.view.my_wines.MyWinesViewModel;
import com.garsarix.qvino.view.my_wines.MyWinesViewModel_Factory;
import com.garsarix.qvino.view.onboarding.OnboardingViewModel;
import com.garsarix.qvino.view.onboarding.OnboardingViewModel_Factory;
import com.garsarix.qvino.view.orders.AllOrdersViewModel;
import com.garsarix.qvino.view.orders.AllOrdersViewModel_Factory;
import com.garsarix.qvino.view.orders.OrderInfoViewModel;
import com.garsarix.qvino.view.orders.OrderInfoViewModel_Factory;
import com.garsarix.qvino.view.orders.order_process.OrderViewModel;
import com.garsarix.qvino.view.orders.order_process.OrderViewModel_Factory;
import com.garsarix.qvino.view.photo_recognition.ConfirmWinePicViewModel;
import com.garsarix.qvino.view.photo_recognition.ConfirmWinePicViewModel_Factory;
import com.garsarix.qvino.view.photo_recognition.RecognizedProductsViewModel;
import com.garsarix.qvino.view.photo_recognition.RecognizedProductsViewModel_Factory;
import com.garsarix.qvino.view.present_detail.PresentDetailViewModel;
import com.garsarix.qvino.view.present_detail.PresentDetailViewModel_Factory;
import com.garsarix.qvino.view.present_order.PresentOrderViewModel;
import com.garsarix.qvino.view.present_order.PresentOrderViewModel_Factory;
import com.garsarix.qvino.view.present_shop.PresentShopViewModel;
import com.garsarix.qvino.view.present_shop.PresentShopViewModel_Factory;
import com.garsarix.qvino.view.present_shop.all_stocks.AllStockViewModel;
import com.garsarix.qvino.view.present_shop.all_stocks.AllStockViewModel_Factory;
import com.garsarix.qvino.view.product_info.ProductInfoViewModel;
import com.garsarix.qvino.view.product_info.ProductInfoViewModel_Factory;
import com.garsarix.qvino.view.product_rating.QvinoRatingViewModel;
import com.garsarix.qvino.view.product_rating.QvinoRatingViewModel_Factory;
import com.garsarix.qvino.view.product_selection.result.BaseSelectionListViewModel;
import com.garsarix.qvino.view.product_selection.result.BaseSelectionListViewModel_Factory;
import com.garsarix.qvino.view.product_selection.result.SelectionInfoViewModel;
import com.garsarix.qvino.view.product_selection.result.SelectionInfoViewModel_Factory;
import com.garsarix.qvino.view.product_selection.stages.SelectionStageViewModel;
import com.garsarix.qvino.view.product_selection.stages.SelectionStageViewModel_Factory;
import com.garsarix.qvino.view.quiz.QuizStageViewModel;
import com.garsarix.qvino.view.quiz.QuizStageViewModel_Factory;
import com.garsarix.qvino.view.reviews.ReviewsViewModel;
import com.garsarix.qvino.view.reviews.ReviewsViewModel_Factory;
import com.garsarix.qvino.view.scan.ScanViewModel;
import com.garsarix.qvino.view.scan.ScanViewModel_Factory;
import com.garsarix.qvino.view.scan_history.ScanHistoryViewModel;
import com.garsarix.qvino.view.scan_history.ScanHistoryViewModel_Factory;
import com.garsarix.qvino.view.settings.SettingsViewModel;
import com.garsarix.qvino.view.settings.SettingsViewModel_Factory;
import com.garsarix.qvino.view.settings.address.AddressViewModel;
import com.garsarix.qvino.view.settings.address.AddressViewModel_Factory;
import com.garsarix.qvino.view.settings.address.AreasViewModel;
import com.garsarix.qvino.view.settings.address.AreasViewModel_Factory;
import com.garsarix.qvino.view.settings.email.EmailViewModel;
import com.garsarix.qvino.view.settings.email.EmailViewModel_Factory;
import com.garsarix.qvino.view.settings.payment_methods.CardAddViewModel;
import com.garsarix.qvino.view.settings.payment_methods.CardAddViewModel_Factory;
import com.garsarix.qvino.view.settings.payment_methods.CardsViewModel;
import com.garsarix.qvino.view.settings.payment_methods.CardsViewModel_Factory;
import com.garsarix.qvino.view.settings.photo.ConfirmUserpicViewModel;
import com.garsarix.qvino.view.settings.photo.ConfirmUserpicViewModel_Factory;
import com.garsarix.qvino.view.showcase.WineryCaseViewModel;
import com.garsarix.qvino.view.showcase.WineryCaseViewModel_Factory;
import com.garsarix.qvino.view.showcase.WineryEmotionsViewModel;
import com.garsarix.qvino.view.showcase.WineryEmotionsViewModel_Factory;
import com.garsarix.qvino.view.showcase.WineryEventViewModel;
import com.garsarix.qvino.view.showcase.WineryEventViewModel_Factory;
import com.garsarix.qvino.view.showcase.WineryMapViewModel;
import com.garsarix.qvino.view.showcase.WineryMapViewModel_Factory;
import com.garsarix.qvino.view.showcase.WineryProductsViewModel;
import com.garsarix.qvino.view.showcase.WineryProductsViewModel_Factory;
import com.garsarix.qvino.view.showcase.WineryVideosViewModel;
import com.garsarix.qvino.view.showcase.WineryVideosViewModel_Factory;
import com.garsarix.qvino.view.showcase.WineryViewModel;
import com.garsarix.qvino.view.showcase.WineryViewModel_Factory;
import com.garsarix.qvino.view.sign_in.EnterPhoneViewModel;
import com.garsarix.qvino.view.sign_in.EnterPhoneViewModel_Factory;
import com.garsarix.qvino.view.sign_in.enter_code.EnterCodeViewModel;
import com.garsarix.qvino.view.sign_in.enter_code.EnterCodeViewModel_Factory;
import com.garsarix.qvino.view.sign_in.phone_codes.PhoneCodesViewModel;
import com.garsarix.qvino.view.sign_in.phone_codes.PhoneCodesViewModel_Factory;
import com.garsarix.qvino.view.special_offer.SpecialOfferViewModel;
import com.garsarix.qvino.view.special_offer.SpecialOfferViewModel_Factory;
import com.garsarix.qvino.view.stock_detail.StockDetailViewModel;
import com.garsarix.qvino.view.stock_detail.StockDetailViewModel_Factory;
import com.garsarix.qvino.view.story.StoryViewModel;
import com.garsarix.qvino.view.story.StoryViewModel_Factory;
import com.garsarix.qvino.view.tagged_products.TaggedProductsViewModel;
import com.garsarix.qvino.view.tagged_products.TaggedProductsViewModel_Factory;
import com.garsarix.qvino.view.user_review.LotteryTicketViewModel;
import com.garsarix.qvino.view.user_review.LotteryTicketViewModel_Factory;
import com.garsarix.qvino.view.user_review.RatingViewModel;
import com.garsarix.qvino.view.user_review.RatingViewModel_Factory;
import com.garsarix.qvino.view.user_review.TasteScoresViewModel;
import com.garsarix.qvino.view.user_review.TasteScoresViewModel_Factory;
import com.garsarix.qvino.view.user_review.result.ScoresInfoViewModel;
import com.garsarix.qvino.view.user_review.result.ScoresInfoViewModel_Factory;
import com.google.gson.TypeAdapterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

import ru.terrakok.cicerone.NavigatorHolder;

/**
 * The unchecked and rawtypes suppressions cover the raw (Provider) casts used when each typed
 * ViewModel provider is put into the class-keyed map in initialize2. Without them, each of those
 * 81 entries would raise a compiler warning.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {
  // The private constructor leaves builder() as the only way in. The class itself holds no state;
  // each component lives in an AppComponentImpl returned by Builder.build.
  private DaggerAppComponent() {
  }

  // Each call returns a fresh Builder with no modules set, so separate calls never share
  // configuration. An AppModule must still be supplied before build, or construction fails.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the module instances a component is built from. Only AppModule is mandatory;
  // StorageModule, NavigationModule, NetworkModule and TelemetryModule fall back to new instances
  // made with their no-argument constructors when left unset. Setters may be called in any order
  // and repeated, and the last value wins.
  public static final class Builder {
    /**
     * Stays null until appModule(...) is called, and build refuses to continue while it is null.
     * The Context provider comes from this module, and through it SharedPrefs, both trackers, the
     * database and the headers interceptor.
     */
    private AppModule appModule;

    /**
     * Like the three module fields below, this may stay null until build, which replaces a null
     * with a default instance.
     */
    private StorageModule storageModule;

    private NavigationModule navigationModule;

    private NetworkModule networkModule;

    private TelemetryModule telemetryModule;

    private Builder() {
    }

    /**
     * Checks the argument for null before storing it, so passing null throws a
     * NullPointerException here rather than failing later inside build. Returning this lets the
     * setters be chained, e.g. builder().appModule(m).networkModule(n).build().
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Same contract as appModule: null is rejected at once and the builder is returned for
     * chaining. Leaving this unset is allowed, since build substitutes a default StorageModule.
     */
    public Builder storageModule(StorageModule storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

    /**
     * Same null check and chaining. A supplied NavigationModule becomes the only source of the
     * NavigatorHolder and the router for the component.
     */
    public Builder navigationModule(NavigationModule navigationModule) {
      this.navigationModule = Preconditions.checkNotNull(navigationModule);
      return this;
    }

    /**
     * Supplying a NetworkModule here replaces the default one build would create. The supplied
     * instance then produces the interceptors, the HTTP client, Retrofit and every service in the
     * component.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * A supplied TelemetryModule produces both tracking objects; left unset, build uses a new
     * TelemetryModule.
     */
    public Builder telemetryModule(TelemetryModule telemetryModule) {
      this.telemetryModule = Preconditions.checkNotNull(telemetryModule);
      return this;
    }

    /**
     * Validates and completes the module set, then hands all five modules to a new
     * AppComponentImpl. Defaults are written back into the builder fields, so a second call to
     * build reuses the same module objects. It still yields a separate component with its own
     * providers, so DoubleCheck singletons such as SharedPrefs or Retrofit are not shared between
     * the two components.
     */
    public AppComponent build() {
      // Throws IllegalStateException naming AppModule when appModule was never set. This check
      // runs first, so a build that cannot succeed creates no default modules.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // The four optional modules are checked one by one, and only a null field is replaced, so a
      // module passed in through a setter is never overwritten.
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (telemetryModule == null) {
        this.telemetryModule = new TelemetryModule();
      }
      // The arguments follow AppComponentImpl's parameter order: app, storage, navigation,
      // network, telemetry.
      return new AppComponentImpl(appModule, storageModule, navigationModule, networkModule, telemetryModule);
    }
  }

  // Holds one provider field per binding and implements the two inject methods. Fields are
  // assigned once during construction and not changed afterwards. Providers created through
  // DoubleCheck.provider keep the first instance they build; bare factory providers build a new
  // object on every get.
  private static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    /**
     * The navigation, context, storage and telemetry providers declared here are all wrapped in
     * DoubleCheck. Every BaseActivity injected from this component therefore receives the same
     * NavigatorHolder, router, SharedPrefs and tracking objects.
     */
    private Provider<NavigatorHolder> providesNavigatorHolderProvider;

    private Provider<QvinoRouter> providesRouterProvider;

    /**
     * Root of most of the graph. SharedPrefs, both tracking providers, the database, the headers
     * interceptor, AccountInteractor, CountriesInteractor, EventsInteractor,
     * WineSelectionInteractor and ConfirmWinePicViewModel all obtain the Context through this
     * provider.
     */
    private Provider<Context> providesContextProvider;

    private Provider<SharedPrefs> providesSharedPrefsProvider;

    private Provider<AmplitudeTracking> providesAmplitudeProvider;

    private Provider<AppsFlyerTracking> providesAppsFlyerProvider;

    /**
     * Holds the QvinoDatabase, despite the field name. One scoped instance is passed to every
     * interactor except LogoutInteractor and to both mediators, so they all work against the same
     * database object.
     */
    private Provider<QvinoDatabase> providesSleepiestDatabaseProvider;

    private Provider<Interceptor> providesLoggingInterceptorProvider;

    private Provider<Interceptor> providesHeadersInterceptorProvider;

    /**
     * One OkHttpClient per component, built from the logging and headers interceptors. Because it
     * is scoped, the Retrofit factory receives this single client however many services are
     * created.
     */
    private Provider<OkHttpClient> providesOkHttpClientProvider;

    private Provider<TypeAdapterFactory> providesTypeAdapterFactoryProvider;

    private Provider<Converter.Factory> providesConverterFactoryProvider;

    private Provider<CallAdapter.Factory> providesCallAdapterFactoryProvider;

    /**
     * Shared by all service providers below, each of which asks this provider for Retrofit. The
     * first service requested triggers creation of the HTTP stack, and later services reuse it.
     */
    private Provider<Retrofit> providesRetrofitProvider;

    private Provider<AccountService> providesAccountServiceProvider;

    /**
     * LogoutInteractor is injected into BaseActivity and passed to every other interactor, both
     * mediators and EnterPhoneViewModel. Scoping it means all of them share one instance.
     */
    private Provider<LogoutInteractor> logoutInteractorProvider;

    /**
     * AccountInteractor is one of only two interactors wrapped in DoubleCheck, the other being
     * LogoutInteractor. Every ViewModel that takes it sees the same instance and any state it
     * keeps in fields.
     */
    private Provider<AccountInteractor> accountInteractorProvider;

    private Provider<CountriesService> providesCountriesServiceProvider;

    /**
     * Unscoped, like every interactor other than the account and logout ones. Each get builds a
     * new CountriesInteractor, so MainViewModel, CountriesViewModel, SettingsViewModel,
     * AddressViewModel and AreasViewModel each hold their own instance.
     */
    private Provider<CountriesInteractor> countriesInteractorProvider;

    private Provider<ProductService> providesProductServiceProvider;

    private Provider<ManufacturersService> providesManufacturersServiceProvider;

    /**
     * Also unscoped, so each get from this provider builds a new CellarProductsMediator.
     */
    private Provider<CellarProductsMediator> cellarProductsMediatorProvider;

    private Provider<ProductInteractor> productInteractorProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    private Provider<CheckAgeViewModel> checkAgeViewModelProvider;

    private Provider<PhoneCodesViewModel> phoneCodesViewModelProvider;

    private Provider<EnterPhoneViewModel> enterPhoneViewModelProvider;

    private Provider<CartInteractor> cartInteractorProvider;

    private Provider<EnterCodeViewModel> enterCodeViewModelProvider;

    private Provider<CompareInteractor> compareInteractorProvider;

    private Provider<CertificateService> providesCertificateServiceProvider;

    private Provider<CertificateInteractor> certificateInteractorProvider;

    private Provider<ManufacturersInteractor> manufacturersInteractorProvider;

    private Provider<StoriesService> providesStoriesServiceProvider;

    private Provider<StoriesInteractor> storiesInteractorProvider;

    private Provider<CollectionsService> providesCollectionsServiceProvider;

    private Provider<CollectionsInteractor> collectionsInteractorProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<CatalogSearchViewModel> catalogSearchViewModelProvider;

    private Provider<CatalogViewModel> catalogViewModelProvider;

    private Provider<FiltersViewModel> filtersViewModelProvider;

    private Provider<RegionsService> providesRegionsServiceProvider;

    private Provider<RegionsInteractor> regionsInteractorProvider;

    private Provider<RegionsViewModel> regionsViewModelProvider;

    private Provider<GrapeSortsService> providesGrapeSortsServiceProvider;

    private Provider<GrapeSortsInteractor> grapeSortsInteractorProvider;

    private Provider<GrapeSortsViewModel> grapeSortsViewModelProvider;

    private Provider<CountriesViewModel> countriesViewModelProvider;

    private Provider<ReviewsService> providesReviewsServiceProvider;

    private Provider<ReviewsInteractor> reviewsInteractorProvider;

    private Provider<ProductInfoViewModel> productInfoViewModelProvider;

    private Provider<ReviewsViewModel> reviewsViewModelProvider;

    private Provider<RatingViewModel> ratingViewModelProvider;

    private Provider<LotteryTicketViewModel> lotteryTicketViewModelProvider;

    private Provider<TasteScoresViewModel> tasteScoresViewModelProvider;

    private Provider<ScoresInfoViewModel> scoresInfoViewModelProvider;

    private Provider<TaggedProductsViewModel> taggedProductsViewModelProvider;

    private Provider<ExpertReviewViewModel> expertReviewViewModelProvider;

    private Provider<ExpertsService> providesExpertsServiceProvider;

    private Provider<ExpertsInteractor> expertsInteractorProvider;

    private Provider<QvinoRatingViewModel> qvinoRatingViewModelProvider;

    private Provider<SelectionInfoViewModel> selectionInfoViewModelProvider;

    private Provider<BaseSelectionListViewModel> baseSelectionListViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<AboutViewModel> aboutViewModelProvider;

    private Provider<DocsViewerViewModel> docsViewerViewModelProvider;

    private Provider<FaqViewModel> faqViewModelProvider;

    private Provider<ConfirmUserpicViewModel> confirmUserpicViewModelProvider;

    private Provider<MainFragmentViewModel> mainFragmentViewModelProvider;

    private Provider<EmailViewModel> emailViewModelProvider;

    private Provider<ManufacturersViewModel> manufacturersViewModelProvider;

    private Provider<ManufacturerFiltersViewModel> manufacturerFiltersViewModelProvider;

    private Provider<ManufacturerSearchViewModel> manufacturerSearchViewModelProvider;

    private Provider<ManufacturerInfoViewModel> manufacturerInfoViewModelProvider;

    private Provider<QuizService> providesQuizServiceProvider;

    private Provider<QuizInteractor> quizInteractorProvider;

    private Provider<ArticleViewModel> articleViewModelProvider;

    private Provider<QuizStageViewModel> quizStageViewModelProvider;

    private Provider<CartViewModel> cartViewModelProvider;

    private Provider<AddressViewModel> addressViewModelProvider;

    private Provider<AreasViewModel> areasViewModelProvider;

    private Provider<EventsService> providesEventsServiceProvider;

    private Provider<EventsInteractor> eventsInteractorProvider;

    private Provider<WineryViewModel> wineryViewModelProvider;

    private Provider<WineryEmotionsViewModel> wineryEmotionsViewModelProvider;

    private Provider<WineryEventViewModel> wineryEventViewModelProvider;

    private Provider<WineryMapViewModel> wineryMapViewModelProvider;

    private Provider<WineryVideosViewModel> wineryVideosViewModelProvider;

    private Provider<WineryProductsViewModel> wineryProductsViewModelProvider;

    private Provider<WineryCaseViewModel> wineryCaseViewModelProvider;

    private Provider<CompareViewModel> compareViewModelProvider;

    private Provider<PaymentService> providesPaymentServiceProvider;

    private Provider<PaymentInteractor> paymentInteractorProvider;

    private Provider<CardAddViewModel> cardAddViewModelProvider;

    private Provider<CardsViewModel> cardsViewModelProvider;

    private Provider<OrderViewModel> orderViewModelProvider;

    private Provider<AdvertisementService> providesAdvertisementServiceProvider;

    private Provider<AdvertisementInteractor> advertisementInteractorProvider;

    private Provider<PresentShopViewModel> presentShopViewModelProvider;

    private Provider<PresentDetailViewModel> presentDetailViewModelProvider;

    private Provider<StockDetailViewModel> stockDetailViewModelProvider;

    private Provider<MyWinesViewModel> myWinesViewModelProvider;

    private Provider<OrdersService> providesOrdersServiceProvider;

    private Provider<UserOrdersMediator> userOrdersMediatorProvider;

    private Provider<OrdersInteractor> ordersInteractorProvider;

    private Provider<AllOrdersViewModel> allOrdersViewModelProvider;

    private Provider<OrderInfoViewModel> orderInfoViewModelProvider;

    private Provider<EnterCatalogViewModel> enterCatalogViewModelProvider;

    private Provider<AllStockViewModel> allStockViewModelProvider;

    private Provider<WineAcademyViewModel> wineAcademyViewModelProvider;

    private Provider<CertificateDetailViewModel> certificateDetailViewModelProvider;

    private Provider<CertificateLessonViewModel> certificateLessonViewModelProvider;

    private Provider<BonusBlockViewModel> bonusBlockViewModelProvider;

    private Provider<WatchVideoQuizViewModel> watchVideoQuizViewModelProvider;

    private Provider<CertificateQuizStageViewModel> certificateQuizStageViewModelProvider;

    private Provider<LevelsViewModel> levelsViewModelProvider;

    private Provider<ScanHistoryViewModel> scanHistoryViewModelProvider;

    private Provider<ScanViewModel> scanViewModelProvider;

    private Provider<PresentOrderViewModel> presentOrderViewModelProvider;

    private Provider<ExpertViewModel> expertViewModelProvider;

    private Provider<DegustationVideoViewModel> degustationVideoViewModelProvider;

    private Provider<ExpertAllReviewsViewModel> expertAllReviewsViewModelProvider;

    private Provider<StoryViewModel> storyViewModelProvider;

    private Provider<CollectionsViewModel> collectionsViewModelProvider;

    private Provider<CollectionInfoViewModel> collectionInfoViewModelProvider;

    private Provider<WineSelectionInteractor> wineSelectionInteractorProvider;

    private Provider<SelectionStageViewModel> selectionStageViewModelProvider;

    private Provider<ManufacturersWithArticleViewModel> manufacturersWithArticleViewModelProvider;

    private Provider<ConfirmWinePicViewModel> confirmWinePicViewModelProvider;

    private Provider<RecognizedProductsViewModel> recognizedProductsViewModelProvider;

    private Provider<TransactionsService> providesTransactionsServiceProvider;

    private Provider<TransactionsInteractor> transactionsInteractorProvider;

    private Provider<MyPointsViewModel> myPointsViewModelProvider;

    private Provider<SpecialOfferViewModel> specialOfferViewModelProvider;

    /**
     * Raw-typed because the map holds providers of many different ViewModel classes. It is
     * assigned inline in initialize2, inside the call that builds the ViewModelFactory provider.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * Scoped, so every BaseActivity and BaseFragment injected from this component receives the
     * same ViewModelFactory instance.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * The module parameters are not stored as fields; only the factories created in initialize and
     * initialize2 capture them. Module methods therefore run later, when a provider is first asked
     * for its object.
     */
    private AppComponentImpl(AppModule appModuleParam, StorageModule storageModuleParam,
        NavigationModule navigationModuleParam, NetworkModule networkModuleParam,
        TelemetryModule telemetryModuleParam) {

      // initialize must run before initialize2. The second half reads provider fields assigned by
      // the first, such as providesOrdersServiceProvider, userOrdersMediatorProvider and
      // productInteractorProvider, and would pass nulls to its factories if the two calls were
      // swapped.
      initialize(appModuleParam, storageModuleParam, navigationModuleParam, networkModuleParam, telemetryModuleParam);
      initialize2(appModuleParam, storageModuleParam, navigationModuleParam, networkModuleParam, telemetryModuleParam);

    }

    /**
     * Only wires providers; nothing calls get here, so constructing the component creates no
     * Context, database or HTTP client. Each statement may use only fields assigned above it,
     * because create captures the field's current value. Moving a line above the provider it
     * depends on would hand that factory a null.
     */
    private void initialize(final AppModule appModuleParam, final StorageModule storageModuleParam,
        final NavigationModule navigationModuleParam, final NetworkModule networkModuleParam,
        final TelemetryModule telemetryModuleParam) {
      // Navigation objects come only from NavigationModule and depend on nothing else, so they
      // head the list. Both are scoped, giving one NavigatorHolder and one router for the
      // component.
      this.providesNavigatorHolderProvider = DoubleCheck.provider(NavigationModule_ProvidesNavigatorHolderFactory.create(navigationModuleParam));
      this.providesRouterProvider = DoubleCheck.provider(NavigationModule_ProvidesRouterFactory.create(navigationModuleParam));
      // Everything that needs a Context is wired after this line. Its DoubleCheck keeps the first
      // Context that AppModule returns.
      this.providesContextProvider = DoubleCheck.provider(AppModule_ProvidesContextFactory.create(appModuleParam));
      // SharedPrefs, the two trackers and the database each take the Context provider rather than
      // a Context, so none of them exists until it is first requested.
      this.providesSharedPrefsProvider = DoubleCheck.provider(StorageModule_ProvidesSharedPrefsFactory.create(storageModuleParam, providesContextProvider));
      this.providesAmplitudeProvider = DoubleCheck.provider(TelemetryModule_ProvidesAmplitudeFactory.create(telemetryModuleParam, providesContextProvider));
      this.providesAppsFlyerProvider = DoubleCheck.provider(TelemetryModule_ProvidesAppsFlyerFactory.create(telemetryModuleParam, providesContextProvider));
      this.providesSleepiestDatabaseProvider = DoubleCheck.provider(StorageModule_ProvidesSleepiestDatabaseFactory.create(storageModuleParam, providesContextProvider));
      // The network chain is assembled bottom-up. The interceptors come first, then the
      // OkHttpClient, then the Gson TypeAdapterFactory and the converter factory, then the call
      // adapter factory. Retrofit comes last, because it needs the client, converter and call
      // adapter providers already assigned.
      this.providesLoggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvidesLoggingInterceptorFactory.create(networkModuleParam));
      // The headers interceptor is given the SharedPrefs and Context providers. Building the HTTP
      // client for the first time therefore also creates SharedPrefs and resolves the Context if
      // they do not exist yet.
      this.providesHeadersInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvidesHeadersInterceptorFactory.create(networkModuleParam, providesSharedPrefsProvider, providesContextProvider));
      this.providesOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvidesOkHttpClientFactory.create(networkModuleParam, providesLoggingInterceptorProvider, providesHeadersInterceptorProvider));
      // The TypeAdapterFactory has its own scoped provider, which the converter factory on the
      // next line takes as its dependency. Neither of them depends on the client.
      this.providesTypeAdapterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvidesTypeAdapterFactoryFactory.create(networkModuleParam));
      this.providesConverterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvidesConverterFactoryFactory.create(networkModuleParam, providesTypeAdapterFactoryProvider));
      this.providesCallAdapterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvidesCallAdapterFactoryFactory.create(networkModuleParam));
      // Worked example: the first get on this provider asks for the OkHttpClient, which builds the
      // logging and headers interceptors. It then builds the converter factory with its
      // TypeAdapterFactory, and the call adapter factory. Every later get, from any service
      // provider, returns that first Retrofit without calling the module again.
      this.providesRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvidesRetrofitFactory.create(networkModuleParam, providesOkHttpClientProvider, providesConverterFactoryProvider, providesCallAdapterFactoryProvider));
      // Each service provider takes the Retrofit provider and is scoped, so each service object is
      // created at most once per component. AccountService is also handed to every interactor
      // except LogoutInteractor, and to both mediators, in addition to their own service.
      this.providesAccountServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesAccountServiceFactory.create(networkModuleParam, providesRetrofitProvider));
      // Built with no dependencies, so it can sit before everything that takes it. It must stay
      // above accountInteractorProvider, its first consumer.
      this.logoutInteractorProvider = DoubleCheck.provider(LogoutInteractor_Factory.create());
      // Takes prefs, database, AccountService, Context and LogoutInteractor. All of them are
      // assigned above, as the field-order rule requires.
      this.accountInteractorProvider = DoubleCheck.provider(AccountInteractor_Factory.create(providesSharedPrefsProvider, providesSleepiestDatabaseProvider, providesAccountServiceProvider, providesContextProvider, providesAccountServiceProvider, logoutInteractorProvider));
      this.providesCountriesServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesCountriesServiceFactory.create(networkModuleParam, providesRetrofitProvider));
      // Shows the interactor shape used throughout: shared SharedPrefs and database, the
      // interactor's own service, AccountService and LogoutInteractor. CountriesInteractor
      // additionally takes the Context provider.
      this.countriesInteractorProvider = CountriesInteractor_Factory.create(providesSharedPrefsProvider, providesSleepiestDatabaseProvider, providesCountriesServiceProvider, providesContextProvider, providesAccountServiceProvider, logoutInteractorProvider);
      this.providesProductServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesProductServiceFactory.create(networkModuleParam, providesRetrofitProvider));
      this.providesManufacturersServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesManufacturersServiceFactory.create(networkModuleParam, providesRetrofitProvider));
      // Must be assigned before productInteractorProvider, the only provider in this class that
      // receives it.
      this.cellarProductsMediatorProvider = CellarProductsMediator_Factory.create(providesProductServiceProvider, providesSleepiestDatabaseProvider, providesSharedPrefsProvider, providesAccountServiceProvider, logoutInteractorProvider);
      // ProductInteractor is taken by many ViewModels yet is unscoped, so each ViewModel built
      // with it receives a separate ProductInteractor instance.
      this.productInteractorProvider = ProductInteractor_Factory.create(providesSharedPrefsProvider, providesSleepiestDatabaseProvider, providesProductServiceProvider, providesManufacturersServiceProvider, providesAccountServiceProvider, logoutInteractorProvider, cellarProductsMediatorProvider);
      // ViewModel providers are plain factories without DoubleCheck. Every get returns a new
      // ViewModel built from whatever instances its dependency providers hand out at that moment.
      this.mainViewModelProvider = MainViewModel_Factory.create(providesSharedPrefsProvider, accountInteractorProvider, countriesInteractorProvider, productInteractorProvider);
      this.onboardingViewModelProvider = OnboardingViewModel_Factory.create(providesSharedPrefsProvider);
      this.checkAgeViewModelProvider = CheckAgeViewModel_Factory.create(providesSharedPrefsProvider, accountInteractorProvider);
      this.phoneCodesViewModelProvider = PhoneCodesViewModel_Factory.create(providesSharedPrefsProvider, accountInteractorProvider);
      this.enterPhoneViewModelProvider = EnterPhoneViewModel_Factory.create(providesSharedPrefsProvider, accountInteractorProvider, logoutInteractorProvider);
      // CartInteractor gets no cart-specific service, only prefs, database, AccountService and
      // LogoutInteractor. Being unscoped, each consumer (EnterCodeViewModel, HomeViewModel,
      // CartViewModel and others) holds a separate instance, and the fields of one instance are
      // not visible to another.
      this.cartInteractorProvider = CartInteractor_Factory.create(providesSharedPrefsProvider, providesSleepiestDatabaseProvider, providesAccountServiceProvider, logoutInteractorProvider);
      this.enterCodeViewModelProvider = EnterCodeViewModel_Factory.create(providesSharedPrefsProvider, accountInteractorProvider, cartInteractorProvider);
      // Like CartInteractor, CompareInteractor gets only shared storage, AccountService and
      // LogoutInteractor. HomeViewModel, CatalogViewModel, ProductInfoViewModel, CompareViewModel,
      // EnterCatalogViewModel and SpecialOfferViewModel each get a separate instance.
      this.compareInteractorProvider = CompareInteractor_Factory.create(providesSharedPrefsProvider, providesSleepiestDatabaseProvider, providesAccountServiceProvider, logoutInteractorProvider);
      this.providesCertificateServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesCertificateServiceFactory.create(networkModuleParam, providesRetrofitProvider));
      this.certificateInteractorProvider = CertificateInteractor_Factory.create(providesSharedPrefsProvider, providesSleepiestDatabaseProvider, providesCertificateServiceProvider, providesAccountServiceProvider, logoutInteractorProvider);
      this.manufacturersInteractorProvider = ManufacturersInteractor_Factory.create(providesSharedPrefsProvider, providesSleepiestDatabaseProvider, providesManufacturersServiceProvider, providesAccountServiceProvider, logoutInteractorProvider);
      this.providesStoriesServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesStoriesServiceFactory.create(networkModuleParam, providesRetrofitProvider));
      this.storiesInteractorProvider = StoriesInteractor_Factory.create(providesSharedPrefsProvider, providesSleepiestDatabaseProvider, providesStoriesServiceProvider, providesAccountServiceProvider, logoutInteractorProvider);
      this.providesCollectionsServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesCollectionsServiceFactory.create(networkModuleParam, providesRetrofitProvider));
      this.collectionsInteractorProvider = CollectionsInteractor_Factory.create(providesSharedPrefsProvider, providesSleepiestDatabaseProvider, providesCollectionsServiceProvider, providesAccountServiceProvider, logoutInteractorProvider);
      // Worked example: two gets on this provider yield two HomeViewModels holding the same
      // SharedPrefs and AccountInteractor, because those are scoped. Each of them gets its own
      // CompareInteractor, CertificateInteractor, ManufacturersInteractor, CartInteractor,
      // ProductInteractor, StoriesInteractor and CollectionsInteractor.
      this.homeViewModelProvider = HomeViewModel_Factory.create(providesSharedPrefsProvider, accountInteractorProvider, compareInteractorProvider, certificateInteractorProvider, manufacturersInteractorProvider, cartInteractorProvider, productInteractorProvider, storiesInteractorProvider, collectionsInteractorProvider);
      this.catalogSearchViewModelProvider = CatalogSearchViewModel_Factory.create(providesSharedPrefsProvider, productInteractorProvider, cartInteractorProvider);
      this.catalogViewModelProvider = CatalogViewModel_Factory.create(providesSharedPrefsProvider, productInteractorProvider, compareInteractorProvider, cartInteractorProvider);
      this.filtersViewModelProvider = FiltersViewModel_Factory.create(providesSharedPrefsProvider, productInteractorProvider);
      this.providesRegionsServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesRegionsServiceFactory.create(networkModuleParam, providesRetrofitProvider));
      this.regionsInteractorProvider = RegionsInteractor_Factory.create(providesSharedPrefsProvider, providesSleepiestDatabaseProvider, providesRegionsServiceProvider, providesAccountServiceProvider, logoutInteractorProvider);
      this.regionsViewModelProvider = RegionsViewModel_Factory.create(providesSharedPrefsProvider, regionsInteractorProvider);
      this.providesGrapeSortsServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesGrapeSortsServiceFactory.create(networkModuleParam, providesRetrofitProvider));
      this.grapeSortsInteractorProvider = GrapeSortsInteractor_Factory.create(providesSharedPrefsProvider, providesSleepiestDatabaseProvider, providesGrapeSortsServiceProvider, providesAccountServiceProvider, logoutInteractorProvider);
      this.grapeSortsViewModelProvider = GrapeSortsViewModel_Factory.create(providesSharedPrefsProvider, grapeSortsInteractorProvider);
      this.countriesViewModelProvider = CountriesViewModel_Factory.create(providesSharedPrefsProvider, countriesInteractorProvider);
      this.providesReviewsServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesReviewsServiceFactory.create(networkModuleParam, providesRetrofitProvider));
      this.reviewsInteractorProvider = ReviewsInteractor_Factory.create(providesSharedPrefsProvider, providesSleepiestDatabaseProvider, providesReviewsServiceProvider, providesAccountServiceProvider, logoutInteractorProvider);
      // ProductInfoViewModel draws on six interactors. Its provider must follow
      // reviewsInteractorProvider, assigned just above, as well as the cart, product, compare,
      // certificate and account providers from earlier.
      this.productInfoViewModelProvider = ProductInfoViewModel_Factory.create(providesSharedPrefsProvider, cartInteractorProvider, productInteractorProvider, reviewsInteractorProvider, compareInteractorProvider, certificateInteractorProvider, accountInteractorProvider);
      this.reviewsViewModelProvider = ReviewsViewModel_Factory.create(providesSharedPrefsProvider, productInteractorProvider, reviewsInteractorProvider);
      this.ratingViewModelProvider = RatingViewModel_Factory.create(providesSharedPrefsProvider, reviewsInteractorProvider);
      // Some ViewModels depend only on SharedPrefs: LotteryTicketViewModel here, for example,
      // along with AboutViewModel, FaqViewModel and the winery event, map, video and case screens.
      this.lotteryTicketViewModelProvider = LotteryTicketViewModel_Factory.create(providesSharedPrefsProvider);
      this.tasteScoresViewModelProvider = TasteScoresViewModel_Factory.create(providesSharedPrefsProvider, reviewsInteractorProvider);
      this.scoresInfoViewModelProvider = ScoresInfoViewModel_Factory.create(providesSharedPrefsProvider, productInteractorProvider);
      this.taggedProductsViewModelProvider = TaggedProductsViewModel_Factory.create(providesSharedPrefsProvider, productInteractorProvider, cartInteractorProvider);
      this.expertReviewViewModelProvider = ExpertReviewViewModel_Factory.create(providesSharedPrefsProvider, productInteractorProvider);
      this.providesExpertsServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesExpertsServiceFactory.create(networkModuleParam, providesRetrofitProvider));
      this.expertsInteractorProvider = ExpertsInteractor_Factory.create(providesSharedPrefsProvider, providesSleepiestDatabaseProvider, providesExpertsServiceProvider, providesAccountServiceProvider, logoutInteractorProvider);
      // QvinoRatingViewModel is the only consumer of ExpertsInteractor in this first half;
      // ExpertViewModel in initialize2 also uses it.
      this.qvinoRatingViewModelProvider = QvinoRatingViewModel_Factory.create(providesSharedPrefsProvider, expertsInteractorProvider);
      this.selectionInfoViewModelProvider = SelectionInfoViewModel_Factory.create(providesSharedPrefsProvider, productInteractorProvider);
      this.baseSelectionListViewModelProvider = BaseSelectionListViewModel_Factory.create(providesSharedPrefsProvider, productInteractorProvider, cartInteractorProvider);
      // SettingsViewModel receives four interactors, and only AccountInteractor is the same object
      // other ViewModels see. The certificate, countries and cart interactors arrive as new
      // instances.
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(providesSharedPrefsProvider, accountInteractorProvider, certificateInteractorProvider, countriesInteractorProvider, cartInteractorProvider);
      this.aboutViewModelProvider = AboutViewModel_Factory.create(providesSharedPrefsProvider);
      this.docsViewerViewModelProvider = DocsViewerViewModel_Factory.create(providesSharedPrefsProvider);
      this.faqViewModelProvider = FaqViewModel_Factory.create(providesSharedPrefsProvider);
      this.confirmUserpicViewModelProvider = ConfirmUserpicViewModel_Factory.create(providesSharedPrefsProvider, accountInteractorProvider);
      this.mainFragmentViewModelProvider = MainFragmentViewModel_Factory.create(providesSharedPrefsProvider, accountInteractorProvider, cartInteractorProvider);
      this.emailViewModelProvider = EmailViewModel_Factory.create(providesSharedPrefsProvider, accountInteractorProvider);
      this.manufacturersViewModelProvider = ManufacturersViewModel_Factory.create(providesSharedPrefsProvider, manufacturersInteractorProvider);
      this.manufacturerFiltersViewModelProvider = ManufacturerFiltersViewModel_Factory.create(providesSharedPrefsProvider, manufacturersInteractorProvider);
      this.manufacturerSearchViewModelProvider = ManufacturerSearchViewModel_Factory.create(providesSharedPrefsProvider, manufacturersInteractorProvider);
      this.manufacturerInfoViewModelProvider = ManufacturerInfoViewModel_Factory.create(providesSharedPrefsProvider, productInteractorProvider, manufacturersInteractorProvider, cartInteractorProvider);
      // QuizInteractor is used by ArticleViewModel, by QuizStageViewModel and, in initialize2, by
      // DegustationVideoViewModel, each receiving its own instance.
      this.providesQuizServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesQuizServiceFactory.create(networkModuleParam, providesRetrofitProvider));
      this.quizInteractorProvider = QuizInteractor_Factory.create(providesSharedPrefsProvider, providesSleepiestDatabaseProvider, providesQuizServiceProvider, providesAccountServiceProvider, logoutInteractorProvider);
      this.articleViewModelProvider = ArticleViewModel_Factory.create(providesSharedPrefsProvider, manufacturersInteractorProvider, quizInteractorProvider);
      this.quizStageViewModelProvider = QuizStageViewModel_Factory.create(providesSharedPrefsProvider, quizInteractorProvider);
      this.cartViewModelProvider = CartViewModel_Factory.create(providesSharedPrefsProvider, cartInteractorProvider, productInteractorProvider);
      this.addressViewModelProvider = AddressViewModel_Factory.create(providesSharedPrefsProvider, accountInteractorProvider, countriesInteractorProvider);
      this.areasViewModelProvider = AreasViewModel_Factory.create(providesSharedPrefsProvider, countriesInteractorProvider);
      this.providesEventsServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesEventsServiceFactory.create(networkModuleParam, providesRetrofitProvider));
      // EventsInteractor is one of four interactors that also take the Context provider, alongside
      // AccountInteractor, CountriesInteractor and WineSelectionInteractor.
      this.eventsInteractorProvider = EventsInteractor_Factory.create(providesSharedPrefsProvider, providesSleepiestDatabaseProvider, providesEventsServiceProvider, providesContextProvider, providesAccountServiceProvider, logoutInteractorProvider);
      this.wineryViewModelProvider = WineryViewModel_Factory.create(providesSharedPrefsProvider, productInteractorProvider, manufacturersInteractorProvider, eventsInteractorProvider);
      this.wineryEmotionsViewModelProvider = WineryEmotionsViewModel_Factory.create(providesSharedPrefsProvider, eventsInteractorProvider);
      this.wineryEventViewModelProvider = WineryEventViewModel_Factory.create(providesSharedPrefsProvider);
      this.wineryMapViewModelProvider = WineryMapViewModel_Factory.create(providesSharedPrefsProvider);
      this.wineryVideosViewModelProvider = WineryVideosViewModel_Factory.create(providesSharedPrefsProvider);
      this.wineryProductsViewModelProvider = WineryProductsViewModel_Factory.create(providesSharedPrefsProvider, productInteractorProvider);
      this.wineryCaseViewModelProvider = WineryCaseViewModel_Factory.create(providesSharedPrefsProvider);
      this.compareViewModelProvider = CompareViewModel_Factory.create(providesSharedPrefsProvider, compareInteractorProvider, productInteractorProvider);
      // The payment chain is wired in order: service, then interactor, then CardAddViewModel,
      // CardsViewModel and OrderViewModel. Each step needs the previous provider in place.
      this.providesPaymentServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesPaymentServiceFactory.create(networkModuleParam, providesRetrofitProvider));
      this.paymentInteractorProvider = PaymentInteractor_Factory.create(providesSharedPrefsProvider, providesSleepiestDatabaseProvider, providesPaymentServiceProvider, providesAccountServiceProvider, logoutInteractorProvider);
      this.cardAddViewModelProvider = CardAddViewModel_Factory.create(providesSharedPrefsProvider, paymentInteractorProvider);
      this.cardsViewModelProvider = CardsViewModel_Factory.create(providesSharedPrefsProvider, accountInteractorProvider, paymentInteractorProvider);
      // OrderViewModel combines the account, cart and payment interactors; only the account
      // interactor is the same object other screens see.
      this.orderViewModelProvider = OrderViewModel_Factory.create(providesSharedPrefsProvider, accountInteractorProvider, cartInteractorProvider, paymentInteractorProvider);
      // The advertisement providers feed the present shop, present detail and stock detail screens
      // here. In initialize2 they also feed AllStockViewModel and PresentOrderViewModel.
      this.providesAdvertisementServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesAdvertisementServiceFactory.create(networkModuleParam, providesRetrofitProvider));
      this.advertisementInteractorProvider = AdvertisementInteractor_Factory.create(providesSharedPrefsProvider, providesSleepiestDatabaseProvider, providesAdvertisementServiceProvider, providesAccountServiceProvider, logoutInteractorProvider);
      this.presentShopViewModelProvider = PresentShopViewModel_Factory.create(providesSharedPrefsProvider, advertisementInteractorProvider);
      this.presentDetailViewModelProvider = PresentDetailViewModel_Factory.create(providesSharedPrefsProvider, advertisementInteractorProvider, accountInteractorProvider);
      this.stockDetailViewModelProvider = StockDetailViewModel_Factory.create(providesSharedPrefsProvider, advertisementInteractorProvider);
      this.myWinesViewModelProvider = MyWinesViewModel_Factory.create(providesSharedPrefsProvider, productInteractorProvider, cartInteractorProvider);
      this.providesOrdersServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesOrdersServiceFactory.create(networkModuleParam, providesRetrofitProvider));
      // Last assignment in initialize. ordersInteractorProvider, the first line of initialize2,
      // reads this field and providesOrdersServiceProvider, so moving the split between the two
      // methods must keep both ahead of their consumer.
      this.userOrdersMediatorProvider = UserOrdersMediator_Factory.create(providesOrdersServiceProvider, providesSleepiestDatabaseProvider, providesSharedPrefsProvider, providesAccountServiceProvider, logoutInteractorProvider);
    }

    /**
     * Continues the wiring begun in initialize and reads fields it assigned. It ends by building
     * the ViewModel map and factory, which must come last because the map references all 81
     * ViewModel providers from both halves.
     */
    private void initialize2(final AppModule appModuleParam, final StorageModule storageModuleParam,
        final NavigationModule navigationModuleParam, final NetworkModule networkModuleParam,
        final TelemetryModule telemetryModuleParam) {
      // Receives UserOrdersMediator's provider, just as ProductInteractor receives
      // CellarProductsMediator's; both mediators are unscoped.
      this.ordersInteractorProvider = OrdersInteractor_Factory.create(providesSharedPrefsProvider, providesSleepiestDatabaseProvider, providesOrdersServiceProvider, providesAccountServiceProvider, logoutInteractorProvider, userOrdersMediatorProvider);
      this.allOrdersViewModelProvider = AllOrdersViewModel_Factory.create(providesSharedPrefsProvider, ordersInteractorProvider);
      this.orderInfoViewModelProvider = OrderInfoViewModel_Factory.create(providesSharedPrefsProvider, ordersInteractorProvider);
      this.enterCatalogViewModelProvider = EnterCatalogViewModel_Factory.create(providesSharedPrefsProvider, compareInteractorProvider);
      this.allStockViewModelProvider = AllStockViewModel_Factory.create(providesSharedPrefsProvider, advertisementInteractorProvider);
      // The certificate screens from here to CertificateQuizStageViewModel each take SharedPrefs
      // and the certificate interactor, and each one gets a separate CertificateInteractor
      // instance.
      this.wineAcademyViewModelProvider = WineAcademyViewModel_Factory.create(providesSharedPrefsProvider, certificateInteractorProvider);
      this.certificateDetailViewModelProvider = CertificateDetailViewModel_Factory.create(providesSharedPrefsProvider, certificateInteractorProvider);
      this.certificateLessonViewModelProvider = CertificateLessonViewModel_Factory.create(providesSharedPrefsProvider, certificateInteractorProvider);
      this.bonusBlockViewModelProvider = BonusBlockViewModel_Factory.create(providesSharedPrefsProvider, certificateInteractorProvider);
      this.watchVideoQuizViewModelProvider = WatchVideoQuizViewModel_Factory.create(providesSharedPrefsProvider, certificateInteractorProvider);
      this.certificateQuizStageViewModelProvider = CertificateQuizStageViewModel_Factory.create(providesSharedPrefsProvider, certificateInteractorProvider);
      // LevelsViewModel pairs the scoped AccountInteractor with a fresh CertificateInteractor.
      this.levelsViewModelProvider = LevelsViewModel_Factory.create(providesSharedPrefsProvider, accountInteractorProvider, certificateInteractorProvider);
      this.scanHistoryViewModelProvider = ScanHistoryViewModel_Factory.create(providesSharedPrefsProvider, productInteractorProvider);
      this.scanViewModelProvider = ScanViewModel_Factory.create(providesSharedPrefsProvider, productInteractorProvider);
      this.presentOrderViewModelProvider = PresentOrderViewModel_Factory.create(providesSharedPrefsProvider, advertisementInteractorProvider, accountInteractorProvider);
      // ExpertViewModel combines the experts, reviews and collections interactors, all of which
      // were assigned in initialize.
      this.expertViewModelProvider = ExpertViewModel_Factory.create(providesSharedPrefsProvider, expertsInteractorProvider, reviewsInteractorProvider, collectionsInteractorProvider);
      this.degustationVideoViewModelProvider = DegustationVideoViewModel_Factory.create(providesSharedPrefsProvider, quizInteractorProvider);
      this.expertAllReviewsViewModelProvider = ExpertAllReviewsViewModel_Factory.create(providesSharedPrefsProvider, reviewsInteractorProvider);
      this.storyViewModelProvider = StoryViewModel_Factory.create(providesSharedPrefsProvider, storiesInteractorProvider);
      this.collectionsViewModelProvider = CollectionsViewModel_Factory.create(providesSharedPrefsProvider, collectionsInteractorProvider);
      this.collectionInfoViewModelProvider = CollectionInfoViewModel_Factory.create(providesSharedPrefsProvider, cartInteractorProvider, productInteractorProvider, collectionsInteractorProvider);
      // Like CartInteractor and CompareInteractor, WineSelectionInteractor is given no service of
      // its own: only prefs, database, Context, AccountService and LogoutInteractor.
      this.wineSelectionInteractorProvider = WineSelectionInteractor_Factory.create(providesSharedPrefsProvider, providesSleepiestDatabaseProvider, providesContextProvider, providesAccountServiceProvider, logoutInteractorProvider);
      this.selectionStageViewModelProvider = SelectionStageViewModel_Factory.create(providesSharedPrefsProvider, wineSelectionInteractorProvider);
      this.manufacturersWithArticleViewModelProvider = ManufacturersWithArticleViewModel_Factory.create(providesSharedPrefsProvider, manufacturersInteractorProvider);
      // ConfirmWinePicViewModel is the only ViewModel that receives the Context provider directly.
      this.confirmWinePicViewModelProvider = ConfirmWinePicViewModel_Factory.create(providesSharedPrefsProvider, accountInteractorProvider, providesContextProvider);
      this.recognizedProductsViewModelProvider = RecognizedProductsViewModel_Factory.create(providesSharedPrefsProvider, productInteractorProvider, cartInteractorProvider);
      // The transactions wiring follows the usual order: scoped service from Retrofit, then
      // unscoped interactor, then MyPointsViewModel, its only consumer.
      this.providesTransactionsServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesTransactionsServiceFactory.create(networkModuleParam, providesRetrofitProvider));
      this.transactionsInteractorProvider = TransactionsInteractor_Factory.create(providesSharedPrefsProvider, providesSleepiestDatabaseProvider, providesTransactionsServiceProvider, providesAccountServiceProvider, logoutInteractorProvider);
      this.myPointsViewModelProvider = MyPointsViewModel_Factory.create(providesSharedPrefsProvider, transactionsInteractorProvider);
      // Last ViewModel provider. It must be assigned before the map below, which reads each
      // field's current value when put is called.
      this.specialOfferViewModelProvider = SpecialOfferViewModel_Factory.create(providesSharedPrefsProvider, productInteractorProvider, compareInteractorProvider, cartInteractorProvider);
      // Builds a map keyed by ViewModel class, with one provider per ViewModel, sized for the 81
      // entries that follow. The raw (Provider) casts let differently typed providers share one
      // map, and the inline assignment stores the map provider in its field while also passing it
      // to the ViewModelFactory factory. Adding a ViewModel takes its provider assigned above, a
      // put here and a matching size. The scoped wrapper means the factory is created once, on
      // first injection.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(81).put(MainViewModel.class, (Provider) mainViewModelProvider).put(OnboardingViewModel.class, (Provider) onboardingViewModelProvider).put(CheckAgeViewModel.class, (Provider) checkAgeViewModelProvider).put(PhoneCodesViewModel.class, (Provider) phoneCodesViewModelProvider).put(EnterPhoneViewModel.class, (Provider) enterPhoneViewModelProvider).put(EnterCodeViewModel.class, (Provider) enterCodeViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(CatalogSearchViewModel.class, (Provider) catalogSearchViewModelProvider).put(CatalogViewModel.class, (Provider) catalogViewModelProvider).put(FiltersViewModel.class, (Provider) filtersViewModelProvider).put(RegionsViewModel.class, (Provider) regionsViewModelProvider).put(GrapeSortsViewModel.class, (Provider) grapeSortsViewModelProvider).put(CountriesViewModel.class, (Provider) countriesViewModelProvider).put(ProductInfoViewModel.class, (Provider) productInfoViewModelProvider).put(ReviewsViewModel.class, (Provider) reviewsViewModelProvider).put(RatingViewModel.class, (Provider) ratingViewModelProvider).put(LotteryTicketViewModel.class, (Provider) lotteryTicketViewModelProvider).put(TasteScoresViewModel.class, (Provider) tasteScoresViewModelProvider).put(ScoresInfoViewModel.class, (Provider) scoresInfoViewModelProvider).put(TaggedProductsViewModel.class, (Provider) taggedProductsViewModelProvider).put(ExpertReviewViewModel.class, (Provider) expertReviewViewModelProvider).put(QvinoRatingViewModel.class, (Provider) qvinoRatingViewModelProvider).put(SelectionInfoViewModel.class, (Provider) selectionInfoViewModelProvider).put(BaseSelectionListViewModel.class, (Provider) baseSelectionListViewModelProvider).put(SettingsViewModel.class, (Provider) settingsViewModelProvider).put(AboutViewModel.class, (Provider) aboutViewModelProvider).put(DocsViewerViewModel.class, (Provider) docsViewerViewModelProvider).put(FaqViewModel.class, (Provider) faqViewModelProvider).put(ConfirmUserpicViewModel.class, (Provider) confirmUserpicViewModelProvider).put(MainFragmentViewModel.class, (Provider) mainFragmentViewModelProvider).put(EmailViewModel.class, (Provider) emailViewModelProvider).put(ManufacturersViewModel.class, (Provider) manufacturersViewModelProvider).put(ManufacturerFiltersViewModel.class, (Provider) manufacturerFiltersViewModelProvider).put(ManufacturerSearchViewModel.class, (Provider) manufacturerSearchViewModelProvider).put(ManufacturerInfoViewModel.class, (Provider) manufacturerInfoViewModelProvider).put(ArticleViewModel.class, (Provider) articleViewModelProvider).put(QuizStageViewModel.class, (Provider) quizStageViewModelProvider).put(CartViewModel.class, (Provider) cartViewModelProvider).put(AddressViewModel.class, (Provider) addressViewModelProvider).put(AreasViewModel.class, (Provider) areasViewModelProvider).put(WineryViewModel.class, (Provider) wineryViewModelProvider).put(WineryEmotionsViewModel.class, (Provider) wineryEmotionsViewModelProvider).put(WineryEventViewModel.class, (Provider) wineryEventViewModelProvider).put(WineryMapViewModel.class, (Provider) wineryMapViewModelProvider).put(WineryVideosViewModel.class, (Provider) wineryVideosViewModelProvider).put(WineryProductsViewModel.class, (Provider) wineryProductsViewModelProvider).put(WineryCaseViewModel.class, (Provider) wineryCaseViewModelProvider).put(CompareViewModel.class, (Provider) compareViewModelProvider).put(CardAddViewModel.class, (Provider) cardAddViewModelProvider).put(CardsViewModel.class, (Provider) cardsViewModelProvider).put(OrderViewModel.class, (Provider) orderViewModelProvider).put(PresentShopViewModel.class, (Provider) presentShopViewModelProvider).put(PresentDetailViewModel.class, (Provider) presentDetailViewModelProvider).put(StockDetailViewModel.class, (Provider) stockDetailViewModelProvider).put(MyWinesViewModel.class, (Provider) myWinesViewModelProvider).put(AllOrdersViewModel.class, (Provider) allOrdersViewModelProvider).put(OrderInfoViewModel.class, (Provider) orderInfoViewModelProvider).put(EnterCatalogViewModel.class, (Provider) enterCatalogViewModelProvider).put(AllStockViewModel.class, (Provider) allStockViewModelProvider).put(WineAcademyViewModel.class, (Provider) wineAcademyViewModelProvider).put(CertificateDetailViewModel.class, (Provider) certificateDetailViewModelProvider).put(CertificateLessonViewModel.class, (Provider) certificateLessonViewModelProvider).put(BonusBlockViewModel.class, (Provider) bonusBlockViewModelProvider).put(WatchVideoQuizViewModel.class, (Provider) watchVideoQuizViewModelProvider).put(CertificateQuizStageViewModel.class, (Provider) certificateQuizStageViewModelProvider).put(LevelsViewModel.class, (Provider) levelsViewModelProvider).put(ScanHistoryViewModel.class, (Provider) scanHistoryViewModelProvider).put(ScanViewModel.class, (Provider) scanViewModelProvider).put(PresentOrderViewModel.class, (Provider) presentOrderViewModelProvider).put(ExpertViewModel.class, (Provider) expertViewModelProvider).put(DegustationVideoViewModel.class, (Provider) degustationVideoViewModelProvider).put(ExpertAllReviewsViewModel.class, (Provider) expertAllReviewsViewModelProvider).put(StoryViewModel.class, (Provider) storyViewModelProvider).put(CollectionsViewModel.class, (Provider) collectionsViewModelProvider).put(CollectionInfoViewModel.class, (Provider) collectionInfoViewModelProvider).put(SelectionStageViewModel.class, (Provider) selectionStageViewModelProvider).put(ManufacturersWithArticleViewModel.class, (Provider) manufacturersWithArticleViewModelProvider).put(ConfirmWinePicViewModel.class, (Provider) confirmWinePicViewModelProvider).put(RecognizedProductsViewModel.class, (Provider) recognizedProductsViewModelProvider).put(MyPointsViewModel.class, (Provider) myPointsViewModelProvider).put(SpecialOfferViewModel.class, (Provider) specialOfferViewModelProvider).build()));
    }

    /**
     * Entry point for activities, filling BaseActivity's injected members. A subclass passed here
     * gets only the members declared for BaseActivity.
     */
    @Override
    public void inject(BaseActivity baseActivity) {
      injectBaseActivity(baseActivity);
    }

    /**
     * Same for fragments: BaseFragment receives only SharedPrefs and the ViewModelFactory.
     */
    @Override
    public void inject(BaseFragment baseFragment) {
      injectBaseFragment(baseFragment);
    }

    /**
     * Sets seven members in a fixed order through BaseActivity's member injector, with the
     * Amplitude tracker going into the telemetry setter. Each get on a scoped provider returns the
     * component-wide instance. Two activities injected from one component therefore share the
     * navigator holder, router, SharedPrefs, trackers, ViewModelFactory and LogoutInteractor. The
     * first injection is where these objects are actually created.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectSetNavigatorHolder(instance, providesNavigatorHolderProvider.get());
      BaseActivity_MembersInjector.injectSetRouter(instance, providesRouterProvider.get());
      BaseActivity_MembersInjector.injectSetSharedPrefs(instance, providesSharedPrefsProvider.get());
      BaseActivity_MembersInjector.injectSetTelemetry(instance, providesAmplitudeProvider.get());
      BaseActivity_MembersInjector.injectSetAppsFlyerTracking(instance, providesAppsFlyerProvider.get());
      // The first get here builds the ViewModelFactory from the ViewModel map. Individual
      // ViewModels are still created only when their providers are asked.
      BaseActivity_MembersInjector.injectSetViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectSetLogoutInteractor(instance, logoutInteractorProvider.get());
      return instance;
    }

    /**
     * Uses the same scoped SharedPrefs and ViewModelFactory as the activities, so a fragment and
     * its host activity work with identical instances when both are injected from this component.
     */
    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectSharedPrefs(instance, providesSharedPrefsProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }
}
