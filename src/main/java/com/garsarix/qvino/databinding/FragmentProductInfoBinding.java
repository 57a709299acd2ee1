/*
 * Holds typed, non-null references to the views of the fragment_product_info layout so calling
 * code can reach them without doing its own lookups. The two inflate methods turn that layout into
 * a view tree and pass its root to bind. bind finds each required view by id, stops at the first
 * absent one and throws a NullPointerException naming it, and otherwise passes all results to the
 * private constructor. The manufacturer card and the toolbar are stored as their own binding
 * objects instead of as views. After construction nothing changes: every field is final, and
 * getRoot returns the FrameLayout the lookups started from.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.PurchaseButton;
import com.garsarix.qvino.view.custom.SearchProgressView;
import com.garsarix.qvino.view.custom.wave_view.view_types.LeftWaveView;
import com.google.android.material.tabs.TabLayout;

/**
 * The constructor is private, so instances come only from the static inflate and bind methods.
 * Implementing ViewBinding lets code written against that interface ask this binding for its root
 * view through getRoot.
 */
public final class FragmentProductInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object handed to bind, cast to
   * FrameLayout, so the layout's top element must be a FrameLayout or bind ends in a
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView aboutWineTitle;

  /**
   * The acidity, density, sweetness and tartness rows are bound as parallel sets of fields. Adding
   * a part to one row means a new field, a constructor parameter, an assignment, a lookup in bind
   * and an argument in its final call, all kept in the same relative order.
   */
  @NonNull
  public final ConstraintLayout acidityContainer;

  /**
   * ProgressBar keeps its progress between its min and max, so with a max of 100 a call to
   * setProgress(150) shows a full bar. The matching acidityRating text is not updated by that call
   * and has to be set on its own.
   */
  @NonNull
  public final ProgressBar acidityProgressBar;

  /**
   * A plain TextView holding only display text. It is not tied to acidityProgressBar, so the two
   * can show different values if only one of them is updated.
   */
  @NonNull
  public final TextView acidityRating;

  @NonNull
  public final ConstraintLayout acidityRatingRoot;

  @NonNull
  public final TextView acidityTitle;

  /**
   * actualPrice and crossedPrice are separate TextViews. Any strike-through look on crossedPrice
   * comes from the layout or calling code, not from this binding.
   */
  @NonNull
  public final TextView actualPrice;

  /**
   * Typed as TextView, not Button, so click handling comes from View.setOnClickListener. The same
   * holds for the other click targets here that are declared as TextView or ImageView.
   */
  @NonNull
  public final TextView addFavoritesBtn;

  @NonNull
  public final ConstraintLayout aftertasteContainer;

  @NonNull
  public final TextView aftertasteDuration;

  /**
   * Being a TextView, this label holds no number that aftertasteProgressBar reads. Keeping the
   * shown maximum and the bar's max in step is left to the code that fills them.
   */
  @NonNull
  public final TextView aftertasteMaxValue;

  @NonNull
  public final ProgressBar aftertasteProgressBar;

  @NonNull
  public final TextView aftertasteTitle;

  /**
   * A RecyclerView lays out nothing until a LayoutManager and an adapter are set. This binding
   * sets neither, and the same applies to every RecyclerView field below.
   */
  @NonNull
  public final RecyclerView agencyRatingsRecycler;

  @NonNull
  public final AppCompatImageView alcoholIcon;

  @NonNull
  public final TextView alcoholInfo;

  @NonNull
  public final TextView allReviewsButton;

  @NonNull
  public final AppCompatImageView altitudeIcon;

  @NonNull
  public final TextView altitudeInfo;

  @NonNull
  public final SearchProgressView animatedProgress;

  @NonNull
  public final ConstraintLayout awardContainer;

  @NonNull
  public final TextView awardYear;

  /**
   * A ConstraintLayout Barrier draws nothing. It sits at the outer edge of the views it
   * references, so this field is useful for reading that position or changing the referenced ids,
   * not for showing content.
   */
  @NonNull
  public final Barrier buttonsBarrier;

  /**
   * Typed as plain View, so only the base View API is available on it, and bind accepts any view
   * class under this id.
   */
  @NonNull
  public final View buttonsExtraSpace;

  /**
   * cartButton and compareButton are plain ImageViews. Their pressed and enabled looks depend on
   * their drawables and on calling code, not on any Button behavior.
   */
  @NonNull
  public final ImageView cartButton;

  @NonNull
  public final ImageView compareButton;

  @NonNull
  public final TextView compareCounter;

  /**
   * The content id belongs to the app's own id set. Looking it up finds this ConstraintLayout, not
   * the window's content frame.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView counter;

  @NonNull
  public final TextView crossedPrice;

  @NonNull
  public final TextView degustationQuizPointsInfo;

  @NonNull
  public final TextView degustationVideoTitle;

  @NonNull
  public final ConstraintLayout densityContainer;

  @NonNull
  public final ProgressBar densityProgressBar;

  @NonNull
  public final TextView densityRating;

  @NonNull
  public final ConstraintLayout densityRatingRoot;

  @NonNull
  public final TextView densityTitle;

  /**
   * Typed as a ConstraintLayout, unlike discountGroup and dishesGroup. It is a real parent in the
   * tree, so hiding it hides its children through the view hierarchy rather than through Group
   * references.
   */
  @NonNull
  public final ConstraintLayout descriptionGroup;

  @NonNull
  public final TextView descriptionHeightBtn;

  @NonNull
  public final TextView detailedDescription;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, and it can
   * override a referenced view's own setVisibility when the layout updates. Discount views are
   * therefore shown or hidden through this field.
   */
  @NonNull
  public final Group discountGroup;

  /**
   * Same Group behavior as discountGroup, applied to whichever views the layout lists for it.
   * dishesRecycler and dishesTitle are still bound separately for their content.
   */
  @NonNull
  public final Group dishesGroup;

  @NonNull
  public final RecyclerView dishesRecycler;

  @NonNull
  public final TextView dishesTitle;

  @NonNull
  public final ConstraintLayout expertInfoGroup;

  @NonNull
  public final TextView expertName;

  @NonNull
  public final TextView expertNameTwo;

  @NonNull
  public final AppCompatImageView expertPhoto;

  @NonNull
  public final CardView expertPhotoContainer;

  @NonNull
  public final AppCompatImageView expertPlayBtn;

  @NonNull
  public final TextView expertRating;

  @NonNull
  public final AppCompatImageView expertRatingBg;

  @NonNull
  public final TextView expertReview;

  @NonNull
  public final CardView expertReviewContainer;

  @NonNull
  public final AppCompatImageView expertVideoBackground;

  @NonNull
  public final CardView expertVideoContainer;

  /**
   * A TabLayout starts with whatever tabs the layout declares. This binding adds none and links it
   * to nothing, so any tab setup happens in calling code.
   */
  @NonNull
  public final TabLayout galleryTabIndicator;

  @NonNull
  public final RecyclerView grapeSortsRecycler;

  @NonNull
  public final ConstraintLayout grapeTypeContainer;

  @NonNull
  public final AppCompatImageView grapeTypeIcon;

  /**
   * Holds the nested binding built from the manufacturer_card view, not the view itself. The views
   * inside the card are reached through this object.
   */
  @NonNull
  public final ItemManufacturerBinding manufacturerCard;

  @NonNull
  public final TextView manufacturerNameTwo;

  @NonNull
  public final RecyclerView manufacturerProductsRecycler;

  @NonNull
  public final TextView manufacturerProductsTitle;

  @NonNull
  public final TextView maxAcidity;

  @NonNull
  public final TextView maxDensity;

  @NonNull
  public final TextView maxSweetness;

  @NonNull
  public final TextView maxTartness;

  @NonNull
  public final AppCompatImageView playBtn;

  @NonNull
  public final TextView pointsInfo;

  @NonNull
  public final AppCompatImageView potentialIcon;

  @NonNull
  public final TextView potentialInfo;

  @NonNull
  public final PurchaseButton purchaseButton;

  @NonNull
  public final AppCompatImageView quotesIcon;

  /**
   * An AppCompatButton, the only Button subclass among these fields. Button styling and
   * enabled-state visuals apply to it, unlike the TextView and ImageView click targets.
   */
  @NonNull
  public final AppCompatButton rateButton;

  @NonNull
  public final TextView rating;

  @NonNull
  public final AppCompatImageView recommendedYearIcon;

  @NonNull
  public final TextView recommendedYearInfo;

  @NonNull
  public final AppCompatImageView regionIcon;

  @NonNull
  public final TextView regionName;

  @NonNull
  public final TextView remainingCount;

  @NonNull
  public final TextView remainingTitle;

  /**
   * A LinearLayout that holds sameWineYearsRecycler among its children in the layout. Hiding this
   * container hides that list without touching the RecyclerView directly.
   */
  @NonNull
  public final LinearLayout sameWineYearsLayout;

  @NonNull
  public final RecyclerView sameWineYearsRecycler;

  /**
   * A NestedScrollView scrolls a single direct child. Scrolling to a section means calling
   * scrollTo or smoothScrollTo here with a child's position inside scrollableRoot.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout scrollableRoot;

  /**
   * A FrameLayout used as a tap target. Its clickable state comes from the layout or from calling
   * code, because a FrameLayout is not clickable by default.
   */
  @NonNull
  public final FrameLayout shareButton;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final TextView shopperRatingsCount;

  @NonNull
  public final TextView shoppersRating;

  /**
   * A RatingBar shows a float set with setRating, limited by its star count and step size. This
   * value is separate from the text in shoppersRating and shopperRatingsCount.
   */
  @NonNull
  public final RatingBar shoppersRatingBar;

  @NonNull
  public final TextView shoppersRatingTitle;

  @NonNull
  public final RecyclerView shoppersReviewsRecycler;

  @NonNull
  public final TextView shoppersReviewsTitle;

  @NonNull
  public final TextView shortDescription;

  @NonNull
  public final ConstraintLayout sweetnessContainer;

  @NonNull
  public final ProgressBar sweetnessProgressBar;

  @NonNull
  public final TextView sweetnessRating;

  @NonNull
  public final ConstraintLayout sweetnessRatingRoot;

  @NonNull
  public final TextView sweetnessTitle;

  /**
   * A SwipeRefreshLayout reports a pull-down through its refresh listener. It keeps showing its
   * spinner until setRefreshing(false) is called, so the code handling a refresh must clear it on
   * success and on failure.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final FrameLayout tabLayoutContainer;

  /**
   * Like buttonsBarrier, this Barrier holds a position, not content. Views constrained to it move
   * when the views it references change size or visibility.
   */
  @NonNull
  public final Barrier tabsBottomBarrier;

  @NonNull
  public final ConstraintLayout tartnessContainer;

  @NonNull
  public final ProgressBar tartnessProgressBar;

  @NonNull
  public final TextView tartnessRating;

  @NonNull
  public final ConstraintLayout tartnessRatingRoot;

  @NonNull
  public final TextView tartnessTitle;

  @NonNull
  public final RecyclerView tasteNotesRecycler;

  @NonNull
  public final TextView tasteNotesTitle;

  /**
   * A plain TextView, so any countdown shown in it has to be recomputed and set by calling code.
   * This binding schedules no updates.
   */
  @NonNull
  public final TextView tillDiscountEndTime;

  @NonNull
  public final TextView tillDiscountEndTitle;

  @NonNull
  public final TextView toCompareButton;

  /**
   * Holds the nested binding built from the toolbar view, so the toolbar's inner views are reached
   * through this object instead of through a View field.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final AppCompatImageView videoBackground;

  /**
   * videoContainer and expertVideoContainer are CardViews. Their corner rounding and elevation
   * come from CardView attributes in the layout, and the image views inside them are bound as
   * separate fields.
   */
  @NonNull
  public final CardView videoContainer;

  @NonNull
  public final TextView videoInfo;

  @NonNull
  public final LeftWaveView waveView;

  @NonNull
  public final TextView wineName;

  @NonNull
  public final AppCompatImageView winePhoto;

  @NonNull
  public final CardView winePhotoContainer;

  @NonNull
  public final View winePhotoTopMarker;

  @NonNull
  public final AppCompatImageView wineStyleIcon;

  @NonNull
  public final TextView wineStyleName;

  /**
   * Stores each argument in its same-named field. The parameter order, the field list and the
   * argument order in bind's final call must stay matched: many parameters share a type, so
   * swapping two TextViews would still compile and bind the wrong views.
   */
  private FragmentProductInfoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView aboutWineTitle, @NonNull ConstraintLayout acidityContainer,
      @NonNull ProgressBar acidityProgressBar, @NonNull TextView acidityRating,
      @NonNull ConstraintLayout acidityRatingRoot, @NonNull TextView acidityTitle,
      @NonNull TextView actualPrice, @NonNull TextView addFavoritesBtn,
      @NonNull ConstraintLayout aftertasteContainer, @NonNull TextView aftertasteDuration,
      @NonNull TextView aftertasteMaxValue, @NonNull ProgressBar aftertasteProgressBar,
      @NonNull TextView aftertasteTitle, @NonNull RecyclerView agencyRatingsRecycler,
      @NonNull AppCompatImageView alcoholIcon, @NonNull TextView alcoholInfo,
      @NonNull TextView allReviewsButton, @NonNull AppCompatImageView altitudeIcon,
      @NonNull TextView altitudeInfo, @NonNull SearchProgressView animatedProgress,
      @NonNull ConstraintLayout awardContainer, @NonNull TextView awardYear,
      @NonNull Barrier buttonsBarrier, @NonNull View buttonsExtraSpace,
      @NonNull ImageView cartButton, @NonNull ImageView compareButton,
      @NonNull TextView compareCounter, @NonNull ConstraintLayout content,
      @NonNull TextView counter, @NonNull TextView crossedPrice,
      @NonNull TextView degustationQuizPointsInfo, @NonNull TextView degustationVideoTitle,
      @NonNull ConstraintLayout densityContainer, @NonNull ProgressBar densityProgressBar,
      @NonNull TextView densityRating, @NonNull ConstraintLayout densityRatingRoot,
      @NonNull TextView densityTitle, @NonNull ConstraintLayout descriptionGroup,
      @NonNull TextView descriptionHeightBtn, @NonNull TextView detailedDescription,
      @NonNull Group discountGroup, @NonNull Group dishesGroup,
      @NonNull RecyclerView dishesRecycler, @NonNull TextView dishesTitle,
      @NonNull ConstraintLayout expertInfoGroup, @NonNull TextView expertName,
      @NonNull TextView expertNameTwo, @NonNull AppCompatImageView expertPhoto,
      @NonNull CardView expertPhotoContainer, @NonNull AppCompatImageView expertPlayBtn,
      @NonNull TextView expertRating, @NonNull AppCompatImageView expertRatingBg,
      @NonNull TextView expertReview, @NonNull CardView expertReviewContainer,
      @NonNull AppCompatImageView expertVideoBackground, @NonNull CardView expertVideoContainer,
      @NonNull TabLayout galleryTabIndicator, @NonNull RecyclerView grapeSortsRecycler,
      @NonNull ConstraintLayout grapeTypeContainer, @NonNull AppCompatImageView grapeTypeIcon,
      @NonNull ItemManufacturerBinding manufacturerCard, @NonNull TextView manufacturerNameTwo,
      @NonNull RecyclerView manufacturerProductsRecycler,
      @NonNull TextView manufacturerProductsTitle, @NonNull TextView maxAcidity,
      @NonNull TextView maxDensity, @NonNull TextView maxSweetness, @NonNull TextView maxTartness,
      @NonNull AppCompatImageView playBtn, @NonNull TextView pointsInfo,
      @NonNull AppCompatImageView potentialIcon, @NonNull TextView potentialInfo,
      @NonNull PurchaseButton purchaseButton, @NonNull AppCompatImageView quotesIcon,
      @NonNull AppCompatButton rateButton, @NonNull TextView rating,
      @NonNull AppCompatImageView recommendedYearIcon, @NonNull TextView recommendedYearInfo,
      @NonNull AppCompatImageView regionIcon, @NonNull TextView regionName,
      @NonNull TextView remainingCount, @NonNull TextView remainingTitle,
      @NonNull LinearLayout sameWineYearsLayout, @NonNull RecyclerView sameWineYearsRecycler,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout scrollableRoot,
      @NonNull FrameLayout shareButton, @NonNull TextView shareTitle,
      @NonNull TextView shopperRatingsCount, @NonNull TextView shoppersRating,
      @NonNull RatingBar shoppersRatingBar, @NonNull TextView shoppersRatingTitle,
      @NonNull RecyclerView shoppersReviewsRecycler, @NonNull TextView shoppersReviewsTitle,
      @NonNull TextView shortDescription, @NonNull ConstraintLayout sweetnessContainer,
      @NonNull ProgressBar sweetnessProgressBar, @NonNull TextView sweetnessRating,
      @NonNull ConstraintLayout sweetnessRatingRoot, @NonNull TextView sweetnessTitle,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull FrameLayout tabLayoutContainer,
      @NonNull Barrier tabsBottomBarrier, @NonNull ConstraintLayout tartnessContainer,
      @NonNull ProgressBar tartnessProgressBar, @NonNull TextView tartnessRating,
      @NonNull ConstraintLayout tartnessRatingRoot, @NonNull TextView tartnessTitle,
      @NonNull RecyclerView tasteNotesRecycler, @NonNull TextView tasteNotesTitle,
      @NonNull TextView tillDiscountEndTime, @NonNull TextView tillDiscountEndTitle,
      @NonNull TextView toCompareButton, @NonNull ViewToolbarBinding toolbar,
      @NonNull AppCompatImageView videoBackground, @NonNull CardView videoContainer,
      @NonNull TextView videoInfo, @NonNull LeftWaveView waveView, @NonNull TextView wineName,
      @NonNull AppCompatImageView winePhoto, @NonNull CardView winePhotoContainer,
      @NonNull View winePhotoTopMarker, @NonNull AppCompatImageView wineStyleIcon,
      @NonNull TextView wineStyleName) {
    // No null checks happen here because bind has already rejected every absent view before this
    // runs. That earlier check is what the @NonNull annotations rely on.
    this.rootView = rootView;
    this.aboutWineTitle = aboutWineTitle;
    this.acidityContainer = acidityContainer;
    this.acidityProgressBar = acidityProgressBar;
    this.acidityRating = acidityRating;
    this.acidityRatingRoot = acidityRatingRoot;
    this.acidityTitle = acidityTitle;
    this.actualPrice = actualPrice;
    this.addFavoritesBtn = addFavoritesBtn;
    this.aftertasteContainer = aftertasteContainer;
    this.aftertasteDuration = aftertasteDuration;
    this.aftertasteMaxValue = aftertasteMaxValue;
    this.aftertasteProgressBar = aftertasteProgressBar;
    this.aftertasteTitle = aftertasteTitle;
    this.agencyRatingsRecycler = agencyRatingsRecycler;
    this.alcoholIcon = alcoholIcon;
    this.alcoholInfo = alcoholInfo;
    this.allReviewsButton = allReviewsButton;
    this.altitudeIcon = altitudeIcon;
    this.altitudeInfo = altitudeInfo;
    this.animatedProgress = animatedProgress;
    this.awardContainer = awardContainer;
    this.awardYear = awardYear;
    this.buttonsBarrier = buttonsBarrier;
    this.buttonsExtraSpace = buttonsExtraSpace;
    this.cartButton = cartButton;
    this.compareButton = compareButton;
    this.compareCounter = compareCounter;
    this.content = content;
    this.counter = counter;
    this.crossedPrice = crossedPrice;
    this.degustationQuizPointsInfo = degustationQuizPointsInfo;
    this.degustationVideoTitle = degustationVideoTitle;
    this.densityContainer = densityContainer;
    this.densityProgressBar = densityProgressBar;
    this.densityRating = densityRating;
    this.densityRatingRoot = densityRatingRoot;
    this.densityTitle = densityTitle;
    this.descriptionGroup = descriptionGroup;
    this.descriptionHeightBtn = descriptionHeightBtn;
    this.detailedDescription = detailedDescription;
    this.discountGroup = discountGroup;
    this.dishesGroup = dishesGroup;
    this.dishesRecycler = dishesRecycler;
    this.dishesTitle = dishesTitle;
    this.expertInfoGroup = expertInfoGroup;
    this.expertName = expertName;
    this.expertNameTwo = expertNameTwo;
    this.expertPhoto = expertPhoto;
    this.expertPhotoContainer = expertPhotoContainer;
    this.expertPlayBtn = expertPlayBtn;
    this.expertRating = expertRating;
    this.expertRatingBg = expertRatingBg;
    this.expertReview = expertReview;
    this.expertReviewContainer = expertReviewContainer;
    this.expertVideoBackground = expertVideoBackground;
    this.expertVideoContainer = expertVideoContainer;
    this.galleryTabIndicator = galleryTabIndicator;
    this.grapeSortsRecycler = grapeSortsRecycler;
    this.grapeTypeContainer = grapeTypeContainer;
    this.grapeTypeIcon = grapeTypeIcon;
    // Receives the ItemManufacturerBinding that bind built, not the plain View it found under
    // manufacturer_card.
    this.manufacturerCard = manufacturerCard;
    this.manufacturerNameTwo = manufacturerNameTwo;
    this.manufacturerProductsRecycler = manufacturerProductsRecycler;
    this.manufacturerProductsTitle = manufacturerProductsTitle;
    this.maxAcidity = maxAcidity;
    this.maxDensity = maxDensity;
    this.maxSweetness = maxSweetness;
    this.maxTartness = maxTartness;
    this.playBtn = playBtn;
    this.pointsInfo = pointsInfo;
    this.potentialIcon = potentialIcon;
    this.potentialInfo = potentialInfo;
    this.purchaseButton = purchaseButton;
    this.quotesIcon = quotesIcon;
    this.rateButton = rateButton;
    this.rating = rating;
    this.recommendedYearIcon = recommendedYearIcon;
    this.recommendedYearInfo = recommendedYearInfo;
    this.regionIcon = regionIcon;
    this.regionName = regionName;
    this.remainingCount = remainingCount;
    this.remainingTitle = remainingTitle;
    this.sameWineYearsLayout = sameWineYearsLayout;
    this.sameWineYearsRecycler = sameWineYearsRecycler;
    this.scrollView = scrollView;
    this.scrollableRoot = scrollableRoot;
    this.shareButton = shareButton;
    this.shareTitle = shareTitle;
    this.shopperRatingsCount = shopperRatingsCount;
    this.shoppersRating = shoppersRating;
    this.shoppersRatingBar = shoppersRatingBar;
    this.shoppersRatingTitle = shoppersRatingTitle;
    this.shoppersReviewsRecycler = shoppersReviewsRecycler;
    this.shoppersReviewsTitle = shoppersReviewsTitle;
    this.shortDescription = shortDescription;
    this.sweetnessContainer = sweetnessContainer;
    this.sweetnessProgressBar = sweetnessProgressBar;
    this.sweetnessRating = sweetnessRating;
    this.sweetnessRatingRoot = sweetnessRatingRoot;
    this.sweetnessTitle = sweetnessTitle;
    this.swipeRefresh = swipeRefresh;
    this.tabLayoutContainer = tabLayoutContainer;
    this.tabsBottomBarrier = tabsBottomBarrier;
    this.tartnessContainer = tartnessContainer;
    this.tartnessProgressBar = tartnessProgressBar;
    this.tartnessRating = tartnessRating;
    this.tartnessRatingRoot = tartnessRatingRoot;
    this.tartnessTitle = tartnessTitle;
    this.tasteNotesRecycler = tasteNotesRecycler;
    this.tasteNotesTitle = tasteNotesTitle;
    this.tillDiscountEndTime = tillDiscountEndTime;
    this.tillDiscountEndTitle = tillDiscountEndTitle;
    this.toCompareButton = toCompareButton;
    // Like manufacturerCard, this stores the nested ViewToolbarBinding created in bind, not the
    // toolbar View itself.
    this.toolbar = toolbar;
    this.videoBackground = videoBackground;
    this.videoContainer = videoContainer;
    this.videoInfo = videoInfo;
    this.waveView = waveView;
    this.wineName = wineName;
    this.winePhoto = winePhoto;
    this.winePhotoContainer = winePhotoContainer;
    this.winePhotoTopMarker = winePhotoTopMarker;
    this.wineStyleIcon = wineStyleIcon;
    this.wineStyleName = wineStyleName;
  }

  /**
   * Returns the same FrameLayout on every call. Because this is the root of the tree, attaching or
   * returning it to a host brings all the bound views with it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root therefore gets no LayoutParams from
   * its own layout_ attributes, and the container it is added to later supplies them.
   */
  @NonNull
  public static FragmentProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false takes the same path as the three-argument method, so both inflate
    // forms finish in bind.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. With true, LayoutInflater
    // returns the parent instead of the new root, and bind would then search and cast the wrong
    // view. Passing parent still turns the root's layout_ attributes into LayoutParams that fit
    // that parent.
    View root = inflater.inflate(R.layout.fragment_product_info, parent, false);
    if (attachToParent) {
      // The root is added before bind runs. If a lookup in bind then throws, the new view stays
      // attached to parent even though no binding is returned.
      parent.addView(root);
    }
    // The returned binding's getRoot is the view just inflated, whether or not it was attached,
    // because bind receives root and not parent.
    return bind(root);
  }

  /**
   * Accepts any view, normally one inflated from fragment_product_info. Each required view is
   * searched for under rootView, and the first absent one ends the method with a
   * NullPointerException instead of returning a binding with null fields.
   */
  @NonNull
  public static FragmentProductInfoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A labeled block used as a forward jump. Each break skips to the error code after the block,
    // and success returns from inside, so that code runs only when a view is missing. The label
    // and the String of the same name below do not clash, because Java keeps labels separate from
    // variable names.
    missingId: {
      // Each step sets id before the lookup. After a break, id therefore holds exactly the id that
      // failed, and the error message relies on that.
      id = R.id.about_wine_title;
      // findChildViewById returns null when rootView is not a ViewGroup or has no descendant with
      // this id. Binding a single leaf View therefore fails here, on the first lookup.
      TextView aboutWineTitle = ViewBindings.findChildViewById(rootView, id);
      if (aboutWineTitle == null) {
        break missingId;
      }

      id = R.id.acidity_container;
      // The type is inferred from the variable being assigned. A view found under this id but of
      // another class fails with a ClassCastException here, not with the missing-view error.
      ConstraintLayout acidityContainer = ViewBindings.findChildViewById(rootView, id);
      if (acidityContainer == null) {
        break missingId;
      }

      id = R.id.acidity_progress_bar;
      ProgressBar acidityProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (acidityProgressBar == null) {
        break missingId;
      }

      id = R.id.acidity_rating;
      TextView acidityRating = ViewBindings.findChildViewById(rootView, id);
      if (acidityRating == null) {
        break missingId;
      }

      id = R.id.acidity_rating_root;
      ConstraintLayout acidityRatingRoot = ViewBindings.findChildViewById(rootView, id);
      if (acidityRatingRoot == null) {
        break missingId;
      }

      id = R.id.acidity_title;
      TextView acidityTitle = ViewBindings.findChildViewById(rootView, id);
      if (acidityTitle == null) {
        break missingId;
      }

      id = R.id.actual_price;
      TextView actualPrice = ViewBindings.findChildViewById(rootView, id);
      if (actualPrice == null) {
        break missingId;
      }

      id = R.id.add_favorites_btn;
      TextView addFavoritesBtn = ViewBindings.findChildViewById(rootView, id);
      if (addFavoritesBtn == null) {
        break missingId;
      }

      id = R.id.aftertaste_container;
      ConstraintLayout aftertasteContainer = ViewBindings.findChildViewById(rootView, id);
      if (aftertasteContainer == null) {
        break missingId;
      }

      id = R.id.aftertaste_duration;
      TextView aftertasteDuration = ViewBindings.findChildViewById(rootView, id);
      if (aftertasteDuration == null) {
        break missingId;
      }

      id = R.id.aftertaste_max_value;
      TextView aftertasteMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (aftertasteMaxValue == null) {
        break missingId;
      }

      id = R.id.aftertaste_progress_bar;
      ProgressBar aftertasteProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (aftertasteProgressBar == null) {
        break missingId;
      }

      id = R.id.aftertaste_title;
      TextView aftertasteTitle = ViewBindings.findChildViewById(rootView, id);
      if (aftertasteTitle == null) {
        break missingId;
      }

      id = R.id.agency_ratings_recycler;
      RecyclerView agencyRatingsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (agencyRatingsRecycler == null) {
        break missingId;
      }

      id = R.id.alcohol_icon;
      AppCompatImageView alcoholIcon = ViewBindings.findChildViewById(rootView, id);
      if (alcoholIcon == null) {
        break missingId;
      }

      id = R.id.alcohol_info;
      TextView alcoholInfo = ViewBindings.findChildViewById(rootView, id);
      if (alcoholInfo == null) {
        break missingId;
      }

      id = R.id.all_reviews_button;
      TextView allReviewsButton = ViewBindings.findChildViewById(rootView, id);
      if (allReviewsButton == null) {
        break missingId;
      }

      id = R.id.altitude_icon;
      AppCompatImageView altitudeIcon = ViewBindings.findChildViewById(rootView, id);
      if (altitudeIcon == null) {
        break missingId;
      }

      id = R.id.altitude_info;
      TextView altitudeInfo = ViewBindings.findChildViewById(rootView, id);
      if (altitudeInfo == null) {
        break missingId;
      }

      id = R.id.animated_progress;
      SearchProgressView animatedProgress = ViewBindings.findChildViewById(rootView, id);
      if (animatedProgress == null) {
        break missingId;
      }

      id = R.id.award_container;
      ConstraintLayout awardContainer = ViewBindings.findChildViewById(rootView, id);
      if (awardContainer == null) {
        break missingId;
      }

      id = R.id.award_year;
      TextView awardYear = ViewBindings.findChildViewById(rootView, id);
      if (awardYear == null) {
        break missingId;
      }

      id = R.id.buttons_barrier;
      // A Barrier is a real View subclass in the tree, so it is found by id like any other view
      // and can be missing in the same way.
      Barrier buttonsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonsBarrier == null) {
        break missingId;
      }

      id = R.id.buttons_extra_space;
      // Declared as View, so any view class under buttons_extra_space passes. Only a completely
      // absent view triggers the break.
      View buttonsExtraSpace = ViewBindings.findChildViewById(rootView, id);
      if (buttonsExtraSpace == null) {
        break missingId;
      }

      id = R.id.cart_button;
      ImageView cartButton = ViewBindings.findChildViewById(rootView, id);
      if (cartButton == null) {
        break missingId;
      }

      id = R.id.compare_button;
      ImageView compareButton = ViewBindings.findChildViewById(rootView, id);
      if (compareButton == null) {
        break missingId;
      }

      id = R.id.compare_counter;
      TextView compareCounter = ViewBindings.findChildViewById(rootView, id);
      if (compareCounter == null) {
        break missingId;
      }

      // R.id.content here is this app's own id from com.garsarix.qvino.R, not the platform's
      // android.R.id.content.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.crossed_price;
      TextView crossedPrice = ViewBindings.findChildViewById(rootView, id);
      if (crossedPrice == null) {
        break missingId;
      }

      id = R.id.degustation_quiz_points_info;
      TextView degustationQuizPointsInfo = ViewBindings.findChildViewById(rootView, id);
      if (degustationQuizPointsInfo == null) {
        break missingId;
      }

      id = R.id.degustation_video_title;
      TextView degustationVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (degustationVideoTitle == null) {
        break missingId;
      }

      id = R.id.density_container;
      ConstraintLayout densityContainer = ViewBindings.findChildViewById(rootView, id);
      if (densityContainer == null) {
        break missingId;
      }

      id = R.id.density_progress_bar;
      ProgressBar densityProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (densityProgressBar == null) {
        break missingId;
      }

      id = R.id.density_rating;
      TextView densityRating = ViewBindings.findChildViewById(rootView, id);
      if (densityRating == null) {
        break missingId;
      }

      id = R.id.density_rating_root;
      ConstraintLayout densityRatingRoot = ViewBindings.findChildViewById(rootView, id);
      if (densityRatingRoot == null) {
        break missingId;
      }

      id = R.id.density_title;
      TextView densityTitle = ViewBindings.findChildViewById(rootView, id);
      if (densityTitle == null) {
        break missingId;
      }

      id = R.id.description_group;
      ConstraintLayout descriptionGroup = ViewBindings.findChildViewById(rootView, id);
      if (descriptionGroup == null) {
        break missingId;
      }

      id = R.id.description_height_btn;
      TextView descriptionHeightBtn = ViewBindings.findChildViewById(rootView, id);
      if (descriptionHeightBtn == null) {
        break missingId;
      }

      id = R.id.detailed_description;
      TextView detailedDescription = ViewBindings.findChildViewById(rootView, id);
      if (detailedDescription == null) {
        break missingId;
      }

      id = R.id.discount_group;
      // A Group is also a View in the hierarchy, so it is looked up and checked for null the same
      // way as visible views.
      Group discountGroup = ViewBindings.findChildViewById(rootView, id);
      if (discountGroup == null) {
        break missingId;
      }

      id = R.id.dishes_group;
      Group dishesGroup = ViewBindings.findChildViewById(rootView, id);
      if (dishesGroup == null) {
        break missingId;
      }

      id = R.id.dishes_recycler;
      RecyclerView dishesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dishesRecycler == null) {
        break missingId;
      }

      id = R.id.dishes_title;
      TextView dishesTitle = ViewBindings.findChildViewById(rootView, id);
      if (dishesTitle == null) {
        break missingId;
      }

      id = R.id.expert_info_group;
      ConstraintLayout expertInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (expertInfoGroup == null) {
        break missingId;
      }

      id = R.id.expert_name;
      TextView expertName = ViewBindings.findChildViewById(rootView, id);
      if (expertName == null) {
        break missingId;
      }

      id = R.id.expert_name_two;
      TextView expertNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (expertNameTwo == null) {
        break missingId;
      }

      id = R.id.expert_photo;
      AppCompatImageView expertPhoto = ViewBindings.findChildViewById(rootView, id);
      if (expertPhoto == null) {
        break missingId;
      }

      id = R.id.expert_photo_container;
      CardView expertPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (expertPhotoContainer == null) {
        break missingId;
      }

      id = R.id.expert_play_btn;
      AppCompatImageView expertPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (expertPlayBtn == null) {
        break missingId;
      }

      id = R.id.expert_rating;
      TextView expertRating = ViewBindings.findChildViewById(rootView, id);
      if (expertRating == null) {
        break missingId;
      }

      id = R.id.expert_rating_bg;
      AppCompatImageView expertRatingBg = ViewBindings.findChildViewById(rootView, id);
      if (expertRatingBg == null) {
        break missingId;
      }

      id = R.id.expert_review;
      TextView expertReview = ViewBindings.findChildViewById(rootView, id);
      if (expertReview == null) {
        break missingId;
      }

      id = R.id.expert_review_container;
      CardView expertReviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (expertReviewContainer == null) {
        break missingId;
      }

      id = R.id.expert_video_background;
      AppCompatImageView expertVideoBackground = ViewBindings.findChildViewById(rootView, id);
      if (expertVideoBackground == null) {
        break missingId;
      }

      id = R.id.expert_video_container;
      CardView expertVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (expertVideoContainer == null) {
        break missingId;
      }

      id = R.id.gallery_tab_indicator;
      TabLayout galleryTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (galleryTabIndicator == null) {
        break missingId;
      }

      id = R.id.grape_sorts_recycler;
      RecyclerView grapeSortsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (grapeSortsRecycler == null) {
        break missingId;
      }

      id = R.id.grape_type_container;
      ConstraintLayout grapeTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (grapeTypeContainer == null) {
        break missingId;
      }

      id = R.id.grape_type_icon;
      AppCompatImageView grapeTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (grapeTypeIcon == null) {
        break missingId;
      }

      id = R.id.manufacturer_card;
      // Looked up as plain View because only its presence is checked here. The views inside it are
      // left to ItemManufacturerBinding.bind.
      View manufacturerCard = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerCard == null) {
        break missingId;
      }
      // The nested bind runs at this point, before the remaining lookups. If a later id is
      // missing, this nested binding is discarded with the other locals and never reaches a field.
      ItemManufacturerBinding binding_manufacturerCard = ItemManufacturerBinding.bind(manufacturerCard);

      id = R.id.manufacturer_name_two;
      TextView manufacturerNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerNameTwo == null) {
        break missingId;
      }

      id = R.id.manufacturer_products_recycler;
      RecyclerView manufacturerProductsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerProductsRecycler == null) {
        break missingId;
      }

      id = R.id.manufacturer_products_title;
      TextView manufacturerProductsTitle = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerProductsTitle == null) {
        break missingId;
      }

      // The four max labels come after the manufacturer card in this sequence. That order only
      // matters for deciding which id is reported when several are missing.
      id = R.id.max_acidity;
      TextView maxAcidity = ViewBindings.findChildViewById(rootView, id);
      if (maxAcidity == null) {
        break missingId;
      }

      id = R.id.max_density;
      TextView maxDensity = ViewBindings.findChildViewById(rootView, id);
      if (maxDensity == null) {
        break missingId;
      }

      id = R.id.max_sweetness;
      TextView maxSweetness = ViewBindings.findChildViewById(rootView, id);
      if (maxSweetness == null) {
        break missingId;
      }

      id = R.id.max_tartness;
      TextView maxTartness = ViewBindings.findChildViewById(rootView, id);
      if (maxTartness == null) {
        break missingId;
      }

      id = R.id.play_btn;
      AppCompatImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.points_info;
      TextView pointsInfo = ViewBindings.findChildViewById(rootView, id);
      if (pointsInfo == null) {
        break missingId;
      }

      id = R.id.potential_icon;
      AppCompatImageView potentialIcon = ViewBindings.findChildViewById(rootView, id);
      if (potentialIcon == null) {
        break missingId;
      }

      id = R.id.potential_info;
      TextView potentialInfo = ViewBindings.findChildViewById(rootView, id);
      if (potentialInfo == null) {
        break missingId;
      }

      id = R.id.purchase_button;
      PurchaseButton purchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.id.quotes_icon;
      AppCompatImageView quotesIcon = ViewBindings.findChildViewById(rootView, id);
      if (quotesIcon == null) {
        break missingId;
      }

      id = R.id.rate_button;
      AppCompatButton rateButton = ViewBindings.findChildViewById(rootView, id);
      if (rateButton == null) {
        break missingId;
      }

      id = R.id.rating;
      TextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.recommended_year_icon;
      AppCompatImageView recommendedYearIcon = ViewBindings.findChildViewById(rootView, id);
      if (recommendedYearIcon == null) {
        break missingId;
      }

      id = R.id.recommended_year_info;
      TextView recommendedYearInfo = ViewBindings.findChildViewById(rootView, id);
      if (recommendedYearInfo == null) {
        break missingId;
      }

      id = R.id.region_icon;
      AppCompatImageView regionIcon = ViewBindings.findChildViewById(rootView, id);
      if (regionIcon == null) {
        break missingId;
      }

      id = R.id.region_name;
      TextView regionName = ViewBindings.findChildViewById(rootView, id);
      if (regionName == null) {
        break missingId;
      }

      id = R.id.remaining_count;
      TextView remainingCount = ViewBindings.findChildViewById(rootView, id);
      if (remainingCount == null) {
        break missingId;
      }

      id = R.id.remaining_title;
      TextView remainingTitle = ViewBindings.findChildViewById(rootView, id);
      if (remainingTitle == null) {
        break missingId;
      }

      id = R.id.same_wine_years_layout;
      LinearLayout sameWineYearsLayout = ViewBindings.findChildViewById(rootView, id);
      if (sameWineYearsLayout == null) {
        break missingId;
      }

      id = R.id.same_wine_years_recycler;
      RecyclerView sameWineYearsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sameWineYearsRecycler == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollable_root;
      ConstraintLayout scrollableRoot = ViewBindings.findChildViewById(rootView, id);
      if (scrollableRoot == null) {
        break missingId;
      }

      id = R.id.share_button;
      FrameLayout shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.share_title;
      TextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      // Local and field names follow the ids one to one, so shopper_ratings_count and
      // shoppers_rating are two separate views despite the similar spelling.
      id = R.id.shopper_ratings_count;
      TextView shopperRatingsCount = ViewBindings.findChildViewById(rootView, id);
      if (shopperRatingsCount == null) {
        break missingId;
      }

      id = R.id.shoppers_rating;
      TextView shoppersRating = ViewBindings.findChildViewById(rootView, id);
      if (shoppersRating == null) {
        break missingId;
      }

      id = R.id.shoppers_rating_bar;
      RatingBar shoppersRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (shoppersRatingBar == null) {
        break missingId;
      }

      id = R.id.shoppers_rating_title;
      TextView shoppersRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (shoppersRatingTitle == null) {
        break missingId;
      }

      id = R.id.shoppers_reviews_recycler;
      RecyclerView shoppersReviewsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (shoppersReviewsRecycler == null) {
        break missingId;
      }

      id = R.id.shoppers_reviews_title;
      TextView shoppersReviewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (shoppersReviewsTitle == null) {
        break missingId;
      }

      id = R.id.short_description;
      TextView shortDescription = ViewBindings.findChildViewById(rootView, id);
      if (shortDescription == null) {
        break missingId;
      }

      id = R.id.sweetness_container;
      ConstraintLayout sweetnessContainer = ViewBindings.findChildViewById(rootView, id);
      if (sweetnessContainer == null) {
        break missingId;
      }

      id = R.id.sweetness_progress_bar;
      ProgressBar sweetnessProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (sweetnessProgressBar == null) {
        break missingId;
      }

      id = R.id.sweetness_rating;
      TextView sweetnessRating = ViewBindings.findChildViewById(rootView, id);
      if (sweetnessRating == null) {
        break missingId;
      }

      id = R.id.sweetness_rating_root;
      ConstraintLayout sweetnessRatingRoot = ViewBindings.findChildViewById(rootView, id);
      if (sweetnessRatingRoot == null) {
        break missingId;
      }

      id = R.id.sweetness_title;
      TextView sweetnessTitle = ViewBindings.findChildViewById(rootView, id);
      if (sweetnessTitle == null) {
        break missingId;
      }

      // A missing swipe_refresh is reported like any other view. The layout's outer FrameLayout is
      // a separate object reached through getRoot.
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tab_layout_container;
      FrameLayout tabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutContainer == null) {
        break missingId;
      }

      id = R.id.tabs_bottom_barrier;
      Barrier tabsBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (tabsBottomBarrier == null) {
        break missingId;
      }

      id = R.id.tartness_container;
      ConstraintLayout tartnessContainer = ViewBindings.findChildViewById(rootView, id);
      if (tartnessContainer == null) {
        break missingId;
      }

      id = R.id.tartness_progress_bar;
      ProgressBar tartnessProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tartnessProgressBar == null) {
        break missingId;
      }

      id = R.id.tartness_rating;
      TextView tartnessRating = ViewBindings.findChildViewById(rootView, id);
      if (tartnessRating == null) {
        break missingId;
      }

      id = R.id.tartness_rating_root;
      ConstraintLayout tartnessRatingRoot = ViewBindings.findChildViewById(rootView, id);
      if (tartnessRatingRoot == null) {
        break missingId;
      }

      id = R.id.tartness_title;
      TextView tartnessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tartnessTitle == null) {
        break missingId;
      }

      id = R.id.taste_notes_recycler;
      RecyclerView tasteNotesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tasteNotesRecycler == null) {
        break missingId;
      }

      id = R.id.taste_notes_title;
      TextView tasteNotesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tasteNotesTitle == null) {
        break missingId;
      }

      id = R.id.till_discount_end_time;
      TextView tillDiscountEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tillDiscountEndTime == null) {
        break missingId;
      }

      id = R.id.till_discount_end_title;
      TextView tillDiscountEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (tillDiscountEndTitle == null) {
        break missingId;
      }

      id = R.id.to_compare_button;
      TextView toCompareButton = ViewBindings.findChildViewById(rootView, id);
      if (toCompareButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as plain View for the same reason as manufacturer_card. ViewToolbarBinding.bind
      // handles whatever the toolbar holds.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Like the manufacturer card, this nested binding is built partway through the sequence. It
      // is dropped if any of the lookups after it fails.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.video_background;
      AppCompatImageView videoBackground = ViewBindings.findChildViewById(rootView, id);
      if (videoBackground == null) {
        break missingId;
      }

      id = R.id.video_container;
      CardView videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_info;
      TextView videoInfo = ViewBindings.findChildViewById(rootView, id);
      if (videoInfo == null) {
        break missingId;
      }

      id = R.id.wave_view;
      LeftWaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      id = R.id.wine_name;
      TextView wineName = ViewBindings.findChildViewById(rootView, id);
      if (wineName == null) {
        break missingId;
      }

      id = R.id.wine_photo;
      AppCompatImageView winePhoto = ViewBindings.findChildViewById(rootView, id);
      if (winePhoto == null) {
        break missingId;
      }

      id = R.id.wine_photo_container;
      CardView winePhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (winePhotoContainer == null) {
        break missingId;
      }

      id = R.id.wine_photo_top_marker;
      View winePhotoTopMarker = ViewBindings.findChildViewById(rootView, id);
      if (winePhotoTopMarker == null) {
        break missingId;
      }

      id = R.id.wine_style_icon;
      AppCompatImageView wineStyleIcon = ViewBindings.findChildViewById(rootView, id);
      if (wineStyleIcon == null) {
        break missingId;
      }

      // The last lookup. Once it succeeds, every required view has been found and the method goes
      // on to build the binding.
      id = R.id.wine_style_name;
      TextView wineStyleName = ViewBindings.findChildViewById(rootView, id);
      if (wineStyleName == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast of rootView happens here, so a root
      // that is not a FrameLayout fails with a ClassCastException only when all ids were found.
      // Passing binding_manufacturerCard and binding_toolbar in their slots is what puts nested
      // bindings, not views, into those fields.
      return new FragmentProductInfoBinding((FrameLayout) rootView, aboutWineTitle,
          acidityContainer, acidityProgressBar, acidityRating, acidityRatingRoot, acidityTitle,
          actualPrice, addFavoritesBtn, aftertasteContainer, aftertasteDuration,
          aftertasteMaxValue, aftertasteProgressBar, aftertasteTitle, agencyRatingsRecycler,
          alcoholIcon, alcoholInfo, allReviewsButton, altitudeIcon, altitudeInfo, animatedProgress,
          awardContainer, awardYear, buttonsBarrier, buttonsExtraSpace, cartButton, compareButton,
          compareCounter, content, counter, crossedPrice, degustationQuizPointsInfo,
          degustationVideoTitle, densityContainer, densityProgressBar, densityRating,
          densityRatingRoot, densityTitle, descriptionGroup, descriptionHeightBtn,
          detailedDescription, discountGroup, dishesGroup, dishesRecycler, dishesTitle,
          expertInfoGroup, expertName, expertNameTwo, expertPhoto, expertPhotoContainer,
          expertPlayBtn, expertRating, expertRatingBg, expertReview, expertReviewContainer,
          expertVideoBackground, expertVideoContainer, galleryTabIndicator, grapeSortsRecycler,
          grapeTypeContainer, grapeTypeIcon, binding_manufacturerCard, manufacturerNameTwo,
          manufacturerProductsRecycler, manufacturerProductsTitle, maxAcidity, maxDensity,
          maxSweetness, maxTartness, playBtn, pointsInfo, potentialIcon, potentialInfo,
          purchaseButton, quotesIcon, rateButton, rating, recommendedYearIcon, recommendedYearInfo,
          regionIcon, regionName, remainingCount, remainingTitle, sameWineYearsLayout,
          sameWineYearsRecycler, scrollView, scrollableRoot, shareButton, shareTitle,
          shopperRatingsCount, shoppersRating, shoppersRatingBar, shoppersRatingTitle,
          shoppersReviewsRecycler, shoppersReviewsTitle, shortDescription, sweetnessContainer,
          sweetnessProgressBar, sweetnessRating, sweetnessRatingRoot, sweetnessTitle, swipeRefresh,
          tabLayoutContainer, tabsBottomBarrier, tartnessContainer, tartnessProgressBar,
          tartnessRating, tartnessRatingRoot, tartnessTitle, tasteNotesRecycler, tasteNotesTitle,
          tillDiscountEndTime, tillDiscountEndTitle, toCompareButton, binding_toolbar,
          videoBackground, videoContainer, videoInfo, waveView, wineName, winePhoto,
          winePhotoContainer, winePhotoTopMarker, wineStyleIcon, wineStyleName);
    }
    // id still holds the value set just before the break, which is the first missing view.
    // getResourceName returns a package:type/entry string, for example one ending in
    // id/acidity_title if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and both inflate methods need no throws
    // clause. Only one missing view is named even when several are absent, and the lookup order
    // above decides which one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
