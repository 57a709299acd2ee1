package com.garsarix.qvino.business_logic.navigation

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.garsarix.qvino.business_logic.data.external.requests.CollectionsSearchTag
import com.garsarix.qvino.business_logic.data.external.requests.ProductsSearchTag
import com.garsarix.qvino.business_logic.data.external.requests.ReviewRequestBody
import com.garsarix.qvino.business_logic.data.external.responses.CertificateAnsweredQuizResponseModel
import com.garsarix.qvino.business_logic.data.internal.entities.CartItemEntity
import com.garsarix.qvino.business_logic.data.internal.entities.grape_sorts.GrapeSort
import com.garsarix.qvino.business_logic.data.models.AgencyRating
import com.garsarix.qvino.business_logic.data.models.BonusProduct
import com.garsarix.qvino.business_logic.data.models.CertificateBonusLesson
import com.garsarix.qvino.business_logic.data.models.CertificateLesson
import com.garsarix.qvino.business_logic.data.models.Coordinates
import com.garsarix.qvino.business_logic.data.models.Country
import com.garsarix.qvino.business_logic.data.models.Manufacturer
import com.garsarix.qvino.business_logic.data.models.OrderDeliveryAddress
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.data.models.ProductCollection
import com.garsarix.qvino.business_logic.data.models.Region
import com.garsarix.qvino.business_logic.data.models.RelatedManufacturer
import com.garsarix.qvino.business_logic.data.models.Review
import com.garsarix.qvino.business_logic.data.models.Story
import com.garsarix.qvino.business_logic.data.models.User
import com.garsarix.qvino.business_logic.wine_selection.WineGroup
import com.garsarix.qvino.business_logic.wine_selection.WineSelectionSchema
import com.garsarix.qvino.view.about.AboutFragment
import com.garsarix.qvino.view.achievements.AchievementsFragment
import com.garsarix.qvino.view.achievements.achievement_detail.AchievementDetailFragment
import com.garsarix.qvino.view.cart.CartFragment
import com.garsarix.qvino.view.cart.CartFromProductFragment
import com.garsarix.qvino.view.catalog.CatalogFragment
import com.garsarix.qvino.view.catalog.EnterCatalogFragment
import com.garsarix.qvino.view.catalog_search.CatalogSearchFragment
import com.garsarix.qvino.view.certificates.WineAcademyFragment
import com.garsarix.qvino.view.certificates.certificate_detail.CertificateDetailFragment
import com.garsarix.qvino.view.certificates.certificate_detail.bonus_block.BonusBlockFragment
import com.garsarix.qvino.view.certificates.certificate_detail.bonus_block.WatchVideoBonusLessonFragment
import com.garsarix.qvino.view.certificates.certificate_detail.lesson_block.CertificateLessonFragment
import com.garsarix.qvino.view.certificates.certificate_quiz.CertificateCorrectAnswersFragment
import com.garsarix.qvino.view.certificates.certificate_quiz.CertificateQuizStageFragment
import com.garsarix.qvino.view.certificates.certificate_quiz.WatchVideoQuizFragment
import com.garsarix.qvino.view.certificates.intro_video.WatchLevelVideoFragment
import com.garsarix.qvino.view.check_age.AreYou18Fragment
import com.garsarix.qvino.view.check_age.ReturnWhenYouAre18Fragment
import com.garsarix.qvino.view.collections.item_info.CollectionInfoFragment
import com.garsarix.qvino.view.collections.list.CollectionsFragment
import com.garsarix.qvino.view.compare.CompareFragment
import com.garsarix.qvino.view.degustation_video.DegustationVideoFragment
import com.garsarix.qvino.view.degustation_video.LeftDegustationVideoFragment
import com.garsarix.qvino.view.degustation_video.UpDegustationVideoFragment
import com.garsarix.qvino.view.docsview.DocsViewerFragment
import com.garsarix.qvino.view.expert.ExpertFragment
import com.garsarix.qvino.view.expert_all_reviews.ExpertAllReviewsFragment
import com.garsarix.qvino.view.expert_review.ExpertReviewFragment
import com.garsarix.qvino.view.faq.FaqFragment
import com.garsarix.qvino.view.filters.FiltersFragment
import com.garsarix.qvino.view.filters.countries_filter.CountriesFilterFragment
import com.garsarix.qvino.view.filters.gastronomy_filter.GastronomyFilterFragment
import com.garsarix.qvino.view.filters.grape_sort_filter.GrapeSortFilterFragment
import com.garsarix.qvino.view.filters.regions_filter.RegionsFilterFragment
import com.garsarix.qvino.view.filters.wine_type_filter.WineTypeFilterFragment
import com.garsarix.qvino.view.home.HomeFragment
import com.garsarix.qvino.view.levels.LevelsFragment
import com.garsarix.qvino.view.loyalty_program.LoyaltyProgramFragment
import com.garsarix.qvino.view.main.MainFragment
import com.garsarix.qvino.view.manufacturers.all.ManufacturersFragment
import com.garsarix.qvino.view.manufacturers.article.ArticleFragment
import com.garsarix.qvino.view.manufacturers.filters.ManufacturerFiltersFragment
import com.garsarix.qvino.view.manufacturers.item_info.ManufacturerInfoFragment
import com.garsarix.qvino.view.manufacturers.search.ManufacturerSearchFragment
import com.garsarix.qvino.view.manufacturers.with_article.ManufacturersWithArticleFragment
import com.garsarix.qvino.view.my_points.MyPointsFragment
import com.garsarix.qvino.view.my_wines.MyWinesFragment
import com.garsarix.qvino.view.new_version_available.NewVersionAvailableFragment
import com.garsarix.qvino.view.onboarding.OnboardingFragment
import com.garsarix.qvino.view.orders.AllOrdersFragment
import com.garsarix.qvino.view.orders.DeliveryAddressFragment
import com.garsarix.qvino.view.orders.OrderInfoFragment
import com.garsarix.qvino.view.orders.order_process.OrderFragment
import com.garsarix.qvino.view.photo_recognition.ConfirmWinePicFragment
import com.garsarix.qvino.view.photo_recognition.RecognizedProductsFragment
import com.garsarix.qvino.view.photo_viewer.PhotoViewerFragment
import com.garsarix.qvino.view.present_detail.PresentDetailFragment
import com.garsarix.qvino.view.present_order.PresentOrderFragment
import com.garsarix.qvino.view.present_shop.PresentShopFragment
import com.garsarix.qvino.view.present_shop.all_stocks.AllStockFragment
import com.garsarix.qvino.view.product_info.ProductInfoFragment
import com.garsarix.qvino.view.product_rating.AgenciesRatingFragment
import com.garsarix.qvino.view.product_rating.QvinoRatingFragment
import com.garsarix.qvino.view.product_selection.result.RecommendationsFragment
import com.garsarix.qvino.view.product_selection.result.SelectionInfoFragment
import com.garsarix.qvino.view.product_selection.result.SelectionResultFragment
import com.garsarix.qvino.view.product_selection.stages.SelectionStageFragment
import com.garsarix.qvino.view.quiz.CorrectAnswersFragment
import com.garsarix.qvino.view.quiz.QuizBonusesFragment
import com.garsarix.qvino.view.quiz.QuizStageFragment
import com.garsarix.qvino.view.quiz.models.QuizManager
import com.garsarix.qvino.view.quiz.models.QuizResultBundle
import com.garsarix.qvino.view.received_bonuses.ReceivedBonusesFragment
import com.garsarix.qvino.view.reviews.ReviewsRootFragment
import com.garsarix.qvino.view.scan.ScanErrorFragment
import com.garsarix.qvino.view.scan.ScanFragment
import com.garsarix.qvino.view.scan_history.ScanHistoryFragment
import com.garsarix.qvino.view.scan_tutorial.ScanTutorialFragment
import com.garsarix.qvino.view.settings.SettingsFragment
import com.garsarix.qvino.view.settings.address.AddressFragment
import com.garsarix.qvino.view.settings.address.AreasFragment
import com.garsarix.qvino.view.settings.email.CheckEmailFragment
import com.garsarix.qvino.view.settings.email.EmailFragment
import com.garsarix.qvino.view.settings.language.LanguageFragment
import com.garsarix.qvino.view.settings.payment_methods.CardAddFragment
import com.garsarix.qvino.view.settings.payment_methods.CardsFragment
import com.garsarix.qvino.view.settings.photo.ConfirmUserpicFragment
import com.garsarix.qvino.view.settings.photo.ProfilePhotoFragment
import com.garsarix.qvino.view.settings.ratings_order.RatingsOrderFragment
import com.garsarix.qvino.view.showcase.WineryEventFragment
import com.garsarix.qvino.view.showcase.WineryEventsFragment
import com.garsarix.qvino.view.showcase.WineryFragment
import com.garsarix.qvino.view.showcase.WineryMapFragment
import com.garsarix.qvino.view.showcase.WineryProductsFragment
import com.garsarix.qvino.view.showcase.WineryVideosFragment
import com.garsarix.qvino.view.sign_in.EnterPhoneFragment
import com.garsarix.qvino.view.sign_in.enter_code.EnterCodeFragment
import com.garsarix.qvino.view.sign_in.phone_codes.PhoneCodesFragment
import com.garsarix.qvino.view.special_offer.SpecialOfferFragment
import com.garsarix.qvino.view.stock_detail.StockDetailFragment
import com.garsarix.qvino.view.story.FirstStoryFragment
import com.garsarix.qvino.view.story.NextStoryFragment
import com.garsarix.qvino.view.story.PreviousStoryFragment
import com.garsarix.qvino.view.tagged_products.TaggedProductsFragment
import com.garsarix.qvino.view.user_review.AftertasteFragment
import com.garsarix.qvino.view.user_review.CityGuideFragment
import com.garsarix.qvino.view.user_review.LotteryRatingFragment
import com.garsarix.qvino.view.user_review.LotteryTicketFragment
import com.garsarix.qvino.view.user_review.NewReviewFragment
import com.garsarix.qvino.view.user_review.RatingFragment
import com.garsarix.qvino.view.user_review.ScanType
import com.garsarix.qvino.view.user_review.TasteKindsFragment
import com.garsarix.qvino.view.user_review.TasteScoresFragment
import com.garsarix.qvino.view.user_review.result.BonusesInfoFragment
import com.garsarix.qvino.view.user_review.result.DoubleBonusesInfoFragment
import com.garsarix.qvino.view.user_review.result.RatingResultFragment
import com.garsarix.qvino.view.user_review.result.ScoresInfoFragment
import com.garsarix.qvino.view.wine_property.WinePropertyFragment

import java.util.ArrayList
import java.util.HashMap

import ru.terrakok.cicerone.android.support.SupportAppScreen

import velrivio.ai.chat.presentation.chat.fragment.defailt.FragmentChatDefault
import velrivio.ai.chat.presentation.chat.fragment.manufacturer.FragmentChatManufacture

/**
 * Screens only groups the navigation targets. Each nested class extends Cicerone's
 * SupportAppScreen, and the router calls getFragment() when it carries out a command for that
 * screen. All but the two chat screens build their fragment inside that call, from the values
 * captured at construction.
 */
@Suppress("FunctionName")
class Screens {
    class Onboarding : SupportAppScreen() {
        override fun getFragment() = OnboardingFragment.newInstance()
    }

    class Main : SupportAppScreen() {
        override fun getFragment() = MainFragment.newInstance()
    }

    class Home : SupportAppScreen() {
        override fun getFragment() = HomeFragment.newInstance()
    }

    /**
     * The parameter type is fully qualified because this nested class is itself named WineProperty
     * and would shadow the view type inside Screens.
     */
    class WineProperty(
        private val wineProperty: com.garsarix.qvino.view.wine_property.WineProperty
    ) : SupportAppScreen() {
        override fun getFragment() = WinePropertyFragment.newInstance(wineProperty)
    }

    /**
     * hasVideo defaults to null, not false, so null reaches the fragment when the caller omits it.
     */
    class Catalog(
        private val types: ArrayList<Product.WineType>,
        private val gastronomies: ArrayList<Product.Gastronomy>,
        private val hasVideo: Boolean? = null
    ) : SupportAppScreen() {
        override fun getFragment() = CatalogFragment.newInstance(types, gastronomies, hasVideo)
    }

    class ProductInfo(
        private val productId: String?,
        private val manufacturerId: String?,
        private val productScanned: Boolean = false
    ) : SupportAppScreen() {
        /**
         * The no-argument form leaves productId null, so getFragment() skips newInstance.
         */
        constructor() : this(null, null)

        /**
         * With a null productId the bare fragment is created, and manufacturerId and
         * productScanned are ignored even if they were set.
         */
        override fun getFragment() = productId?.let {
            ProductInfoFragment.newInstance(it, manufacturerId, productScanned)
        } ?: ProductInfoFragment()
    }

    class Winery(private val manufacturer: Manufacturer) : SupportAppScreen() {
        override fun getFragment() = WineryFragment.newInstance(manufacturer)
    }

    class AllStocks : SupportAppScreen() {
        override fun getFragment() = AllStockFragment.newInstance()
    }

    class PresentDetail(private val id: String? = null) : SupportAppScreen() {
        override fun getFragment() = PresentDetailFragment.newInstance(id)
    }

    class PresentOrder(private val bonusProduct: BonusProduct?) : SupportAppScreen() {
        override fun getFragment() = PresentOrderFragment.newInstance(bonusProduct)
    }

    class MyPoints : SupportAppScreen() {
        override fun getFragment() = MyPointsFragment.newInstance()
    }

    class MyWines : SupportAppScreen() {
        override fun getFragment() = MyWinesFragment.newInstance()
    }

    class Settings(private val navigatingBack: Boolean = false) : SupportAppScreen() {
        /**
         * Only the forward path goes through newInstance(). With navigatingBack set, the fragment
         * comes from its plain constructor, so whatever newInstance() sets up is skipped.
         */
        override fun getFragment() = if (navigatingBack)
            SettingsFragment()
        else
            SettingsFragment.newInstance()
    }

    class ProfilePhoto : SupportAppScreen() {
        override fun getFragment() = ProfilePhotoFragment.newInstance()
    }

    class ConfirmUserpic(private val imagePath: String) : SupportAppScreen() {
        override fun getFragment() = ConfirmUserpicFragment.newInstance(imagePath)
    }

    /**
     * currentEmail defaults to an empty string, not null, so the fragment always receives a
     * non-null String.
     */
    class Email(private val gotEmail: Boolean,
                private val currentEmail: String = ""): SupportAppScreen() {
        override fun getFragment() = EmailFragment.newInstance(gotEmail, currentEmail)
    }

    class CheckEmail: SupportAppScreen() {
        override fun getFragment() = CheckEmailFragment.newInstance()
    }

    /**
     * The two shorter constructors fill the missing values with null. With no arguments,
     * EnterPhoneFragment.newInstance receives null for both previousScreen and params.
     */
    class EnterPhone(private val previousScreen: String?,
                     private val params: Parcelable?): SupportAppScreen() {
        constructor() : this(null, null)

        constructor(previousScreen: String) : this(previousScreen, null)

        override fun getFragment() = EnterPhoneFragment.newInstance(previousScreen, params)
    }

    class PhoneCodes : SupportAppScreen() {
        override fun getFragment() = PhoneCodesFragment.newInstance()
    }

    /**
     * code is a public val, while the other values are private. All six go to the fragment in the
     * order listed, and timeout is passed as given.
     */
    class EnterCode(private val phoneNumber: String,
                    val code: String?,
                    private val timeout: Int,
                    private val previousScreen: String?,
                    private val previousScreenParams: Parcelable?,
                    private val countryIso: String) : SupportAppScreen() {
        override fun getFragment() = EnterCodeFragment.newInstance(phoneNumber, code, timeout,
            previousScreen, previousScreenParams, countryIso)
    }

    class About : SupportAppScreen() {
        override fun getFragment() = AboutFragment.newInstance()
    }

    class Cart : SupportAppScreen() {
        override fun getFragment() = CartFragment.newInstance()
    }

    class CartFromProduct : SupportAppScreen() {
        override fun getFragment() = CartFromProductFragment.newInstance()
    }

    class Order(
        private val products: ArrayList<Product>,
        private val cartItems: ArrayList<CartItemEntity>
    ) : SupportAppScreen() {
        override fun getFragment() = OrderFragment.newInstance(products, cartItems)
    }

    class DocsViewer(private val title: String, private val url: String) : SupportAppScreen() {
        override fun getFragment() = DocsViewerFragment.newInstance(title, url)
    }

    class OrderInfo(private val orderId: String, private val orderNumber: String) : SupportAppScreen() {
        override fun getFragment() = OrderInfoFragment.newInstance(orderId, orderNumber)
    }

    /**
     * Some parameters with defaults sit before required ones (anyFilterAppliedKey before isDesc,
     * initialConstFilters before hasVideo). A caller that wants one of those defaults must pass
     * every later value by name. Almost every value is nullable, and null goes to the fragment
     * unchanged instead of being replaced here.
     */
    class Filters(
        private val filterResultKey: String?,
        private val anyFilterAppliedKey: String? = null,
        private val isDesc: Boolean?,
        private val isPrice: Boolean?,
        private val fromPrice: Int?,
        private val toPrice: Int?,
        private val fromAlcohol: Int?,
        private val toAlcohol: Int?,
        private val fromYear: Int?,
        private val toYear: Int?,
        private val selectedTypes: ArrayList<Product.WineType>?,
        private val selectedGastronomies: ArrayList<Product.Gastronomy>?,
        private val selectedCountries: ArrayList<Country>?,
        private val selectedGrapeSorts: ArrayList<GrapeSort>?,
        private val isAwardWinner: Boolean?,
        private val hasDiscount: Boolean?,
        private val hasPoints: Boolean?,
        private val isAvailableForSale: Boolean?,
        private val initialConstFilters: HashMap<String, String> = hashMapOf(),
        private val hasVideo: Boolean?,
        private val hasExpertReview: Boolean?,
        private val manufacturerId: String? = null,
        private val fromFavorites: Boolean = false,
        private val fromCellar: Boolean = false,
        private val isRecommendedYear: Boolean? = null,
        private val fromPotential: Int? = null,
        private val toPotential: Int? = null,
        private val fromSweetness: Int? = null,
        private val toSweetness: Int? = null,
        private val selectedRegions: ArrayList<Region>? = null
    ) : SupportAppScreen() {
        /**
         * These go to newInstance by position, and many neighbours share a type: the Int? ranges
         * for price, alcohol, year, potential and sweetness, and the run of Boolean? flags.
         * Swapping two of them still compiles, so keep this list in exactly the constructor's and
         * the factory's order.
         */
        override fun getFragment() = FiltersFragment.newInstance(
            filterResultKey,
            anyFilterAppliedKey,
            isDesc,
            isPrice,
            fromPrice,
            toPrice,
            fromAlcohol,
            toAlcohol,
            fromYear,
            toYear,
            selectedTypes,
            selectedGastronomies,
            selectedCountries,
            selectedGrapeSorts,
            isAwardWinner,
            hasDiscount,
            hasPoints,
            isAvailableForSale,
            initialConstFilters,
            hasVideo,
            hasExpertReview,
            manufacturerId,
            fromFavorites,
            fromCellar,
            isRecommendedYear,
            fromPotential,
            toPotential,
            fromSweetness,
            toSweetness,
            selectedRegions
        )
    }

    class RegionsFilter(private val selectedRegions: HashSet<Region>) : SupportAppScreen() {
        override fun getFragment() = RegionsFilterFragment.newInstance(selectedRegions)
    }

    class CatalogSearch : SupportAppScreen()  {
        override fun getFragment() = CatalogSearchFragment.newInstance()
    }

    /**
     * TasteKinds, TasteScores, Aftertaste and LotteryRating all carry the same three values.
     * product may be null, while requestBody and scanType are required.
     */
    class TasteKinds(
        private val product: Product?,
        private val requestBody: ReviewRequestBody,
        private val scanType: ScanType
    ) : SupportAppScreen() {
        override fun getFragment() = TasteKindsFragment.newInstance(product, requestBody, scanType)
    }

    class TasteScores(
        private val product: Product?,
        private val requestBody: ReviewRequestBody,
        private val scanType: ScanType
    ) : SupportAppScreen() {
        override fun getFragment() = TasteScoresFragment.newInstance(product, requestBody, scanType)
    }

    class Aftertaste(
        private val product: Product?,
        private val requestBody: ReviewRequestBody,
        private val scanType: ScanType
    ) : SupportAppScreen() {
        override fun getFragment() = AftertasteFragment.newInstance(product, requestBody, scanType)
    }

    /**
     * product has a default but screenOpening does not, so a caller that omits product must pass
     * screenOpening by name.
     */
    class DegustationVideo(
        private val product: Product? = null,
        private val screenOpening: DegustationVideoFragment.StartAnimation
    ) : SupportAppScreen() {
        /**
         * This when is used as an expression over StartAnimation, so it must stay exhaustive: a
         * new enum value will not compile until it gets a branch here. UP and LEFT open different
         * fragment classes with the same product.
         */
        override fun getFragment() = when (screenOpening) {
            DegustationVideoFragment.StartAnimation.UP ->{
                // A null product gives the bare fragment instead of going through newInstance. The
                // LEFT branch does the same.
                product?.let { UpDegustationVideoFragment.newInstance(it) } ?: UpDegustationVideoFragment()
            }
            DegustationVideoFragment.StartAnimation.LEFT -> {
                product?.let { LeftDegustationVideoFragment.newInstance(it) } ?: LeftDegustationVideoFragment()
            }
        }
    }

    class Scan : SupportAppScreen() {
        override fun getFragment() = ScanFragment.newInstance()
    }

    class ScanError : SupportAppScreen() {
        override fun getFragment() = ScanErrorFragment.newInstance()
    }

    class ScanHistory : SupportAppScreen() {
        override fun getFragment() = ScanHistoryFragment.newInstance()
    }

    class ScanTutorial : SupportAppScreen() {
        override fun getFragment() = ScanTutorialFragment.newInstance()
    }

    class RecognizedProducts(private val fileId: String) : SupportAppScreen() {
        override fun getFragment() = RecognizedProductsFragment.newInstance(fileId)
    }

    /**
     * The screen object keeps this Bitmap reference until getFragment() hands it to newInstance.
     */
    class ConfirmWinePic(private val photoBitmap: Bitmap) : SupportAppScreen() {
        override fun getFragment() = ConfirmWinePicFragment.newInstance(photoBitmap)
    }

    class CityGuide(private val product: Product?) : SupportAppScreen() {
        override fun getFragment() = CityGuideFragment.newInstance(product)
    }

    /**
     * The three mode flags default to false and go to the fragment unchanged, after the required
     * selection list.
     */
    class CountriesFilter(private val selectedCountries: ArrayList<Country>,
                          private val selectingUserCountry: Boolean = false,
                          private val filteringManufacturers: Boolean = false,
                          private val selectingDeliveryCountry: Boolean = false
    ) : SupportAppScreen() {
        override fun getFragment() = CountriesFilterFragment.newInstance(selectedCountries,
            selectingUserCountry, filteringManufacturers, selectingDeliveryCountry)
    }

    /**
     * The selection is a public val here, as in GastronomiesFilter and GrapeSortFilter, so it
     * stays readable from the screen object.
     */
    class WineTypeFilter(val selectedWineTypes: ArrayList<Product.WineType>,
                         private val filteringManufacturers: Boolean = false) :
        SupportAppScreen() {
        override fun getFragment() = WineTypeFilterFragment.newInstance(selectedWineTypes,
            filteringManufacturers)
    }

    class GastronomiesFilter(val selectedGastronomies: ArrayList<Product.Gastronomy>) :
        SupportAppScreen() {
        override fun getFragment() = GastronomyFilterFragment.newInstance(selectedGastronomies)
    }

    class GrapeSortFilter(val selectedGrapeSorts: ArrayList<GrapeSort>,
                          private val filteringManufacturers: Boolean = false) :
        SupportAppScreen() {
        override fun getFragment() = GrapeSortFilterFragment
            .newInstance(selectedGrapeSorts, filteringManufacturers)
    }

    class LotteryRating(
        private val product: Product?,
        private val requestBody: ReviewRequestBody,
        private val scanType: ScanType
    ) : SupportAppScreen() {
        override fun getFragment() = LotteryRatingFragment.newInstance(product, requestBody, scanType)
    }

    class QvinoRating(private val product: Product?) : SupportAppScreen() {
        override fun getFragment() = QvinoRatingFragment.newInstance(product)
    }

    class Rating(private val product: Product?) : SupportAppScreen() {
        override fun getFragment() = RatingFragment.newInstance(product)
    }

    class AgenciesRating(private val agencyRatings: ArrayList<AgencyRating>) : SupportAppScreen() {
        override fun getFragment() = AgenciesRatingFragment.newInstance(agencyRatings)
    }

    class LotteryTicket(private val ticket: String, private val product: Product?) : SupportAppScreen() {
        override fun getFragment() = LotteryTicketFragment.newInstance(ticket, product)
    }

    class DoubleBonusesInfo(private val product: Product?, private val review: Review?) : SupportAppScreen() {
        override fun getFragment() = DoubleBonusesInfoFragment.newInstance(product, review)
    }

    class BonusesInfo(private val product: Product?, private val review: Review) : SupportAppScreen() {
        override fun getFragment() = BonusesInfoFragment.newInstance(product, review)
    }

    class ScoresInfo(private val review: Review,
                     private val productId: String) : SupportAppScreen() {
        override fun getFragment() = ScoresInfoFragment.newInstance(review, productId)
    }

    class CorrectAnswers(private val quizResultBundle: QuizResultBundle) : SupportAppScreen() {
        override fun getFragment() = CorrectAnswersFragment.newInstance(quizResultBundle)
    }

    class LoyaltyProgram : SupportAppScreen() {
        override fun getFragment() = LoyaltyProgramFragment.newInstance()
    }

    class NewVersionAvailable : SupportAppScreen() {
        override fun getFragment() = NewVersionAvailableFragment.newInstance()
    }
    class ReceivedBonuses(
        private val points: Int,
        private val product: Product?,
        private val scanType: ScanType
    )
        : SupportAppScreen() {
        override fun getFragment() = ReceivedBonusesFragment.newInstance(points, product, scanType)
    }

    class AreYou18 : SupportAppScreen() {
        override fun getFragment() = AreYou18Fragment.newInstance()
    }

    class ReturnWhenYouAre18 : SupportAppScreen() {
        override fun getFragment() = ReturnWhenYouAre18Fragment.newInstance()
    }

    class NewReview(private val scanType: ScanType, private val product: Product?) : SupportAppScreen() {
        override fun getFragment() = NewReviewFragment.newInstance(scanType, product)
    }

    /**
     * selectionQueryMap has no default and follows three defaulted parameters. A caller that skips
     * any of those must pass it by name.
     */
    class SelectionList(
        private val isAvailableForSale: Boolean? = null,
        private val fromPrice: Int? = null,
        private val toPrice: Int? = null,
        private val selectionQueryMap: HashMap<String, String>?
    ) : SupportAppScreen() {
        override fun getFragment() =
            SelectionResultFragment.newInstance(isAvailableForSale, fromPrice, toPrice, selectionQueryMap)
    }

    /**
     * This takes the same four values as SelectionList and differs only in the fragment it opens.
     */
    class Recommendations(
        private val isAvailableForSale: Boolean? = null,
        private val fromPrice: Int? = null,
        private val toPrice: Int? = null,
        private val selectionQueryMap: HashMap<String, String>?
    ) : SupportAppScreen() {
        override fun getFragment() =
            RecommendationsFragment.newInstance(isAvailableForSale, fromPrice, toPrice, selectionQueryMap)
    }

    class SelectionInfo(private val wineGroup: WineGroup) : SupportAppScreen() {
        override fun getFragment() = SelectionInfoFragment.newInstance(wineGroup)
    }

    /**
     * stageNumber is passed as given, with no range check at this point.
     */
    class QuizStage(
        private val stageNumber: Int,
        private val quizManager: QuizManager,
        private val logoUrl: String
    ) : SupportAppScreen() {
        override fun getFragment() = QuizStageFragment.newInstance(stageNumber, quizManager, logoUrl)
    }

    class ProductsCollections(
        private val searchTag: CollectionsSearchTag,
        private val title: String,
        private val expertId: String? = null
    ) : SupportAppScreen() {
        override fun getFragment() = CollectionsFragment.newInstance(searchTag, title, expertId)
    }

    class Manufacturers : SupportAppScreen() {
        override fun getFragment() = ManufacturersFragment.newInstance()
    }

    class ManufacturerWithArticle : SupportAppScreen() {
        override fun getFragment() = ManufacturersWithArticleFragment.newInstance()
    }

    class ManufacturersSearch(private val hasArticle: Boolean? = null) : SupportAppScreen() {
        override fun getFragment() = ManufacturerSearchFragment.newInstance(hasArticle)
    }

    class ManufacturerInfo(
        private val manufacturerId: String?,
        private val manufacturerName: String?
    ) : SupportAppScreen() {
        /**
         * The no-argument form always ends in the bare ManufacturerInfoFragment().
         */
        constructor() : this(null, null)

        /**
         * Both id and name must be non-null. If only one is known, both are dropped and the bare
         * fragment is created without arguments.
         */
        override fun getFragment() = if (
            manufacturerId != null && manufacturerName != null
        )
            ManufacturerInfoFragment.newInstance(manufacturerId, manufacturerName)
        else
            ManufacturerInfoFragment()
    }

    class Article(private val manufacturer: Manufacturer?) : SupportAppScreen() {
        constructor() : this(null)

        /**
         * A null manufacturer, including the one from the no-argument constructor, yields an
         * ArticleFragment with no arguments.
         */
        override fun getFragment() = manufacturer?.let { ArticleFragment.newInstance(it) } ?: ArticleFragment()
    }

    class ManufacturersFilters(private val selectedTypes: ArrayList<Product.WineType>?,
                               private val selectedCountries: ArrayList<Country>?,
                               private val selectedGrapeSorts: ArrayList<GrapeSort>?,
                               private val hasArticle: Boolean?) : SupportAppScreen() {
        override fun getFragment() = ManufacturerFiltersFragment.newInstance(selectedTypes,
            selectedCountries, selectedGrapeSorts, hasArticle)
    }

    class DeliveryAddress(private val orderDeliveryAddress: OrderDeliveryAddress) : SupportAppScreen() {
        override fun getFragment() = DeliveryAddressFragment.newInstance(orderDeliveryAddress)
    }

    class Address(private val user: User) : SupportAppScreen() {
        override fun getFragment() = AddressFragment.newInstance(user)
    }

    class Areas(private val iso: String) : SupportAppScreen() {
        override fun getFragment() = AreasFragment.newInstance(iso)
    }

    class Cards : SupportAppScreen() {
        override fun getFragment() = CardsFragment.newInstance()
    }

    class CardAdd : SupportAppScreen() {
        override fun getFragment() = CardAddFragment.newInstance()
    }

    /**
     * Unlike the other review-step screens, this one carries no ScanType.
     */
    class RatingResult(
        private val product: Product?,
        private val requestBody: ReviewRequestBody
    ) : SupportAppScreen() {
        override fun getFragment() = RatingResultFragment.newInstance(product, requestBody)
    }

    class RatingsOrder : SupportAppScreen() {
        override fun getFragment() = RatingsOrderFragment.newInstance()
    }

    class StockDetail(private val id: String) : SupportAppScreen() {
        override fun getFragment() = StockDetailFragment.newInstance(id)
    }

    class EnterCatalog : SupportAppScreen() {
        override fun getFragment() = EnterCatalogFragment.newInstance()
    }

    /**
     * This screen opens PresentShopFragment; its name does not match the fragment's.
     */
    class Advertisements : SupportAppScreen() {
        override fun getFragment() = PresentShopFragment.newInstance()
    }

    class Achievements : SupportAppScreen() {
        override fun getFragment() = AchievementsFragment.newInstance()
    }

    /**
     * type defaults to null and is passed unchanged.
     */
    class AchievementDetail(
        private val type: String? = null
    ) : SupportAppScreen() {
        override fun getFragment() = AchievementDetailFragment.newInstance(type)
    }

    /**
     * Both values may be null and are passed unchanged. Nothing here checks stageNumber against
     * the schema.
     */
    class WineSelection(
        private val schema: WineSelectionSchema? = null,
        private val stageNumber: Int? = null
    ) : SupportAppScreen() {
        override fun getFragment() = SelectionStageFragment.newInstance(schema, stageNumber)
    }

    class CertificateCorrectAnswers(
        private val response: CertificateAnsweredQuizResponseModel,
        private val stagesTotal: Int,
        private val blockId: String,
        private val levelId: String
    ) : SupportAppScreen() {
        override fun getFragment() = CertificateCorrectAnswersFragment.newInstance(response, stagesTotal, blockId, levelId)
    }

    class CertificateQuizStage(
        private val stageNumber: Int,
        private val quizManager: QuizManager,
        private val logoUrl: String,
        private val blockId: String,
        private val levelId: String,
        private val lessonId: String
    ) : SupportAppScreen() {
        override fun getFragment() = CertificateQuizStageFragment.newInstance(stageNumber,
            quizManager, logoUrl, blockId, levelId, lessonId)
    }

    class WatchVideoQuiz(
        private val certificateLesson: CertificateLesson?,
        private val blockId: String,
        private val levelId: String
    ) : SupportAppScreen() {
        override fun getFragment() = WatchVideoQuizFragment.newInstance(certificateLesson, blockId, levelId)
    }

    class BonusBlock(private val blockId: String) : SupportAppScreen() {
        override fun getFragment() = BonusBlockFragment.newInstance(blockId)
    }

    /**
     * The primary constructor is empty and both fields start null, and each secondary constructor
     * fills exactly one of them. A literal null argument selects the lesson constructor, because
     * the String overload does not accept null.
     */
    class WatchVideoBonusLesson() : SupportAppScreen() {
        private var certificateBonusLesson: CertificateBonusLesson? = null
        private var videoUrl: String? = null

        constructor(certificateBonusLesson: CertificateBonusLesson?) : this() {
            this.certificateBonusLesson = certificateBonusLesson
        }

        constructor(videoUrl: String) : this() {
            this.videoUrl = videoUrl
        }

        /**
         * A non-null lesson always wins. Otherwise videoUrl is passed, and it is null when the
         * screen was built with no arguments or with a null lesson.
         */
        override fun getFragment() = certificateBonusLesson?.let {
            WatchVideoBonusLessonFragment.newInstance(it)
        } ?: WatchVideoBonusLessonFragment.newInstance(videoUrl)
    }

    class WineAcademy(private val showBack: Boolean = false) : SupportAppScreen() {
        override fun getFragment() = WineAcademyFragment.newInstance(showBack)
    }

    class WatchLevelVideo(private val videoUrl: String) : SupportAppScreen() {
        override fun getFragment() = WatchLevelVideoFragment.newInstance(videoUrl)
    }

    class CertificateDetail(private val levelId: String? = null) : SupportAppScreen() {
        override fun getFragment() = CertificateDetailFragment.newInstance(levelId)
    }

    /**
     * With no arguments, blockId and levelId are null and position is 0.
     */
    class CertificateLessonScreen(
        private val blockId: String? = null,
        private val levelId: String? = null,
        private val position: Int = 0
    ) : SupportAppScreen() {
        override fun getFragment() = CertificateLessonFragment.newInstance(blockId, levelId, position)
    }

    class Levels : SupportAppScreen() {
        override fun getFragment() = LevelsFragment.newInstance()
    }

    class CollectionInfo(private val collection: ProductCollection) : SupportAppScreen() {
        override fun getFragment() = CollectionInfoFragment.newInstance(collection)
    }

    class FirstStory(private val storyId: String, private val allStories: ArrayList<Story>) :
        SupportAppScreen() {
        override fun getFragment() = FirstStoryFragment.newInstance(storyId, allStories)
    }

    /**
     * navigatingToNext only chooses the fragment class. Both classes receive the same story id and
     * the same list.
     */
    class SingleRowStory(private val storyId: String, private val allStories: ArrayList<Story>,
                         private val navigatingToNext: Boolean) : SupportAppScreen() {
        override fun getFragment() = if (navigatingToNext) {
            NextStoryFragment.newInstance(storyId, allStories)
        } else {
            PreviousStoryFragment.newInstance(storyId, allStories)
        }
    }

    class SpecialOffer() : SupportAppScreen() {
        override fun getFragment() = SpecialOfferFragment.newInstance()
    }

    class Compare : SupportAppScreen() {
        override fun getFragment() = CompareFragment.newInstance()
    }

    class FAQ : SupportAppScreen() {
        override fun getFragment() = FaqFragment.newInstance()
    }

    class QuizBonuses(private val quizResultBundle: QuizResultBundle) : SupportAppScreen() {
        override fun getFragment() = QuizBonusesFragment.newInstance(quizResultBundle)
    }

    class AllOrders() : SupportAppScreen() {
        override fun getFragment() = AllOrdersFragment.newInstance()
    }

    class Language() : SupportAppScreen() {
        override fun getFragment() = LanguageFragment.newInstance()
    }

    class WineryProducts(
        private val manufacturer: Manufacturer,
        private val relatedManufacturers: ArrayList<RelatedManufacturer>?
    ) : SupportAppScreen() {
        override fun getFragment() = WineryProductsFragment.newInstance(manufacturer, relatedManufacturers)
    }

    /**
     * This screen opens WineryEventsFragment; its name does not match the fragment's.
     */
    class WineryEmotions(
        private val manufacturer: Manufacturer,
        private val relatedManufacturers: ArrayList<RelatedManufacturer>?
    ) : SupportAppScreen() {
        override fun getFragment() = WineryEventsFragment.newInstance(manufacturer, relatedManufacturers)
    }

    class WineryMap(private val coordinates: Coordinates) : SupportAppScreen() {
        override fun getFragment() = WineryMapFragment.newInstance(coordinates)
    }

    class WineryVideos(
        private val manufacturer: Manufacturer,
        private val relatedManufacturers: ArrayList<RelatedManufacturer>?
    ) : SupportAppScreen() {
        override fun getFragment() = WineryVideosFragment.newInstance(manufacturer, relatedManufacturers)
    }

    /**
     * The type is fully qualified for the same reason as in WineProperty: the nested class Event
     * shadows the model type of that name.
     */
    class Event(val event: com.garsarix.qvino.business_logic.data.models.Event) : SupportAppScreen() {
        override fun getFragment() = WineryEventFragment.newInstance(event)
    }

    class TaggedProducts(
        private val tag: ProductsSearchTag,
        private val screenTitle: String
    ) : SupportAppScreen() {
        override fun getFragment() = TaggedProductsFragment.newInstance(tag, screenTitle)
    }

    class Expert(private val expertId: String) : SupportAppScreen() {
        override fun getFragment() = ExpertFragment.newInstance(expertId)
    }

    class ExpertReview(private val productId: String) : SupportAppScreen() {
        override fun getFragment() = ExpertReviewFragment.newInstance(productId)
    }

    class ExpertAllReviews(private val expertId: String) : SupportAppScreen() {
        override fun getFragment() = ExpertAllReviewsFragment.newInstance(expertId)
    }

    class PhotoViewer(private val photoUrl: String) : SupportAppScreen() {
        override fun getFragment() = PhotoViewerFragment.newInstance(photoUrl)
    }

    class Reviews(private val productId: String) : SupportAppScreen() {
        override fun getFragment() = ReviewsRootFragment.newInstance(productId)
    }

    // The chat fragment is created once per screen so the same instance is returned on every call
    class DefaultChat(private val navigatingBack: Boolean = false,
                      session: String?,
                      userImg: String? = null): SupportAppScreen() {
        /**
         * fragment is a public val, so code holding the screen object can reach that instance
         * before or after navigation.
         */
        val fragment : FragmentChatDefault
        /**
         * Unlike the other screens, the fragment is built and given its arguments when this screen
         * object is constructed, not when the router asks for it. Creating a DefaultChat therefore
         * already allocates a FragmentChatDefault, even if it is never shown.
         */
        init {
            fragment = FragmentChatDefault()

            val bundle = Bundle()
            // A null session or image is stored as an empty string, so both keys are always
            // present in the bundle and never hold null.
            bundle.putString("SESSION", session ?: "")
            bundle.putString("USER_IMG", userImg ?: "")

            fragment.arguments = bundle
        }
        override fun getFragment(): Fragment {
            return if (navigatingBack)  fragment  else fragment
        }
    }

    /**
     * This follows the same build-once pattern as DefaultChat, with three extra manufacturer
     * values. The fragment returned is the same for either navigatingBack value.
     */
    class ChatManufacture(private val navigatingBack: Boolean = false,
                                  session: String?,
                                  userImg: String? = null,
                                  manufacturerImg: String? = null,
                                  manufacturerId: String? = null,
                                  manufacturerName: String? = null): SupportAppScreen() {
        val fragment : FragmentChatManufacture
        /**
         * As in DefaultChat, the fragment and its bundle exist as soon as the screen object is
         * created.
         */
        init {
            fragment = FragmentChatManufacture()

            val bundle = Bundle()
            // All five keys are always written, and each null argument is stored as an empty
            // string, so none of them holds null.
            bundle.putString("SESSION", session ?: "")
            bundle.putString("USER_IMG", userImg ?: "")
            bundle.putString("MANUFACTURER_IMG", manufacturerImg ?: "")
            bundle.putString("MANUFACTURER_ID", manufacturerId ?: "")
            bundle.putString("MANUFACTURER_NAME", manufacturerName ?: "")

            fragment.arguments = bundle
        }
        override fun getFragment(): Fragment {
            return if (navigatingBack)  fragment  else fragment
        }
    }
}
