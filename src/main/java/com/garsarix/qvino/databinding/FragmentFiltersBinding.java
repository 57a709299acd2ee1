/*
 * Wraps the view tree of R.layout.fragment_filters and gives callers typed, public final fields
 * for its sliders, switches, grids, labels and icons. Instances come only from bind. Callers can
 * use bind directly on a tree that already exists, or use either inflate overload, which inflates
 * the layout and then passes its root to bind. bind looks up each id beneath the root and stops at
 * the first one it cannot find, naming it in the exception. When all ids are found, bind passes
 * the views in a fixed order to the private constructor, which stores them. The toolbar subtree is
 * wrapped in its own ViewToolbarBinding instead of being kept as a bare view, and getRoot returns
 * the ConstraintLayout at the top of the tree.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.ProgressButton;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.tabs.TabLayout;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Once built, an instance does not change: every field is final and is assigned exactly once in
 * the constructor. Each field keeps pointing at the views of the tree it was bound to, so a
 * freshly inflated tree needs a new bind call and a new instance.
 */
public final class FragmentFiltersBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed through getRoot; bind casts the view it
   * receives to ConstraintLayout, so the layout's root element has to be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The nine alcohol fields from alcoholFrom through alcoholTo, plus clearAlcoholRange further
   * down, are each bound from the id of the same name in snake case, for example
   * alcoholRangeEndValue from R.id.alcohol_range_end_value.
   */
  @NonNull
  public final TextView alcoholFrom;

  @NonNull
  public final LinearLayout alcoholRangeContainer;

  @NonNull
  public final TextView alcoholRangeEndValue;

  @NonNull
  public final TextView alcoholRangeStartValue;

  @NonNull
  public final ImageView alcoholSeparator;

  /**
   * A Material RangeSlider, which can hold more than one thumb, so its current selection is read
   * as the list from getValues rather than as one number.
   */
  @NonNull
  public final RangeSlider alcoholSlider;

  @NonNull
  public final FrameLayout alcoholSliderContainer;

  @NonNull
  public final TextView alcoholTitle;

  @NonNull
  public final TextView alcoholTo;

  /**
   * Switch rows come as a LinearLayout block and a SwitchButton switcher bound from two separate
   * ids, so the row and the switch are distinct objects. The same pairing recurs for forSale,
   * pointsOnly, recommendedYear, saleOnly, withReview and withVideo, seven pairs in all.
   */
  @NonNull
  public final LinearLayout awardWinnerBlock;

  @NonNull
  public final SwitchButton awardWinnerSwitcher;

  /**
   * The ten clear fields are all ImageViews: nine are named after a filter group and the tenth is
   * clearButton. This class attaches no listeners to any of them, so any click handling has to be
   * set by the caller.
   */
  @NonNull
  public final ImageView clearAlcoholRange;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ImageView clearCountry;

  @NonNull
  public final ImageView clearGastronomy;

  @NonNull
  public final ImageView clearGrapeSort;

  @NonNull
  public final ImageView clearPotentialRange;

  @NonNull
  public final ImageView clearPriceRange;

  @NonNull
  public final ImageView clearSweetnessRange;

  @NonNull
  public final ImageView clearTypes;

  @NonNull
  public final ImageView clearYearRange;

  /**
   * A plain TextView that nothing in this class writes to, so what it shows depends on the layout
   * and on callers.
   */
  @NonNull
  public final TextView counter;

  /**
   * Country, gastronomy, grape sort and wine type each come as a LinearLayout container plus a
   * GridLayout grid. Only views present when bind runs become fields, so any cells a caller adds
   * to a grid later must be tracked by that caller.
   */
  @NonNull
  public final LinearLayout countryContainer;

  @NonNull
  public final GridLayout countryGrid;

  /**
   * Like every field here, this is non-null only because bind refuses to build an instance when
   * R.id.expert_title is absent.
   */
  @NonNull
  public final TextView expertTitle;

  @NonNull
  public final LinearLayout forSaleBlock;

  @NonNull
  public final SwitchButton forSaleSwitcher;

  @NonNull
  public final LinearLayout gastronomyContainer;

  @NonNull
  public final GridLayout gastronomyGrid;

  @NonNull
  public final LinearLayout grapeSortContainer;

  @NonNull
  public final GridLayout grapeSortGrid;

  @NonNull
  public final LinearLayout pointsOnlyBlock;

  @NonNull
  public final SwitchButton pointsOnlySwitcher;

  /**
   * Potential repeats the alcohol shape field for field: from and to labels, start and end values,
   * separator, slider, slider container, title and range container, with clearPotentialRange bound
   * among the other clear icons.
   */
  @NonNull
  public final TextView potentialFrom;

  @NonNull
  public final LinearLayout potentialRangeContainer;

  @NonNull
  public final TextView potentialRangeEndValue;

  @NonNull
  public final TextView potentialRangeStartValue;

  @NonNull
  public final ImageView potentialSeparator;

  @NonNull
  public final RangeSlider potentialSlider;

  @NonNull
  public final FrameLayout potentialSliderContainer;

  @NonNull
  public final TextView potentialTitle;

  @NonNull
  public final TextView potentialTo;

  /**
   * Price has the same range fields as alcohol and potential, and adds priceCurrency, priceImage,
   * priceDecreaseIndicator, priceSortTitle and the three tab views.
   */
  @NonNull
  public final FrameLayout priceContainer;

  @NonNull
  public final TextView priceCurrency;

  @NonNull
  public final ImageView priceDecreaseIndicator;

  @NonNull
  public final TextView priceFrom;

  @NonNull
  public final ImageView priceImage;

  @NonNull
  public final LinearLayout priceRangeContainer;

  @NonNull
  public final TextView priceRangeEndValue;

  @NonNull
  public final TextView priceRangeStartValue;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id; a caller needing a
   * particular subtype has to cast it.
   */
  @NonNull
  public final View priceRatingTabCenter;

  /**
   * A Material TabLayout; nothing here adds tabs or listeners, so the tabs it shows come from the
   * layout or from callers.
   */
  @NonNull
  public final TabLayout priceRatingTabLayout;

  @NonNull
  public final FrameLayout priceRatingTabLayoutContainer;

  @NonNull
  public final ImageView priceSeparator;

  @NonNull
  public final RangeSlider priceSlider;

  @NonNull
  public final FrameLayout priceSliderContainer;

  @NonNull
  public final TextView priceSortTitle;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final TextView priceTo;

  /**
   * Rating has container, image, decrease indicator and title fields that parallel the price ones,
   * but no slider, range values or clear icon.
   */
  @NonNull
  public final FrameLayout ratingContainer;

  @NonNull
  public final ImageView ratingDecreaseIndicator;

  @NonNull
  public final ImageView ratingImage;

  @NonNull
  public final TextView ratingTitle;

  @NonNull
  public final LinearLayout recommendedYearBlock;

  @NonNull
  public final SwitchButton recommendedYearSwitcher;

  /**
   * recommendedYear is the only switch pair that also has a TextView bound next to its block and
   * switcher.
   */
  @NonNull
  public final TextView recommendedYearText;

  @NonNull
  public final LinearLayout saleOnlyBlock;

  @NonNull
  public final SwitchButton saleOnlySwitcher;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The only view field typed with a class from the app's own package rather than from the
   * platform or a library.
   */
  @NonNull
  public final ProgressButton show;

  /**
   * Sweetness has only start and end values, slider, slider container and title. Unlike alcohol,
   * potential, price and year, it has no from or to labels, separator or range container field.
   */
  @NonNull
  public final TextView sweetnessRangeEndValue;

  @NonNull
  public final TextView sweetnessRangeStartValue;

  @NonNull
  public final RangeSlider sweetnessSlider;

  @NonNull
  public final FrameLayout sweetnessSliderContainer;

  @NonNull
  public final TextView sweetnessTitle;

  /**
   * Unlike the other fields this holds a nested binding, not a view, so the toolbar's own children
   * are reached through the fields of ViewToolbarBinding.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final LinearLayout wineTypeContainer;

  @NonNull
  public final GridLayout wineTypeGrid;

  @NonNull
  public final LinearLayout withReviewBlock;

  @NonNull
  public final SwitchButton withReviewSwitcher;

  @NonNull
  public final LinearLayout withVideoBlock;

  @NonNull
  public final SwitchButton withVideoSwitcher;

  /**
   * Year mirrors the alcohol range fields one for one, with clearYearRange bound earlier together
   * with the other clear icons.
   */
  @NonNull
  public final TextView yearFrom;

  @NonNull
  public final LinearLayout yearRangeContainer;

  @NonNull
  public final TextView yearRangeEndValue;

  @NonNull
  public final TextView yearRangeStartValue;

  @NonNull
  public final ImageView yearSeparator;

  @NonNull
  public final RangeSlider yearSlider;

  @NonNull
  public final FrameLayout yearSliderContainer;

  @NonNull
  public final TextView yearTitle;

  @NonNull
  public final TextView yearTo;

  /**
   * Arguments are positional and many share a type. Swapping two TextView or ImageView arguments,
   * here or in the call at the end of bind, still compiles but wires a field to the wrong view. A
   * new view has to go in at the same position in this parameter list, in the assignments and in
   * that call.
   */
  private FragmentFiltersBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alcoholFrom,
      @NonNull LinearLayout alcoholRangeContainer, @NonNull TextView alcoholRangeEndValue,
      @NonNull TextView alcoholRangeStartValue, @NonNull ImageView alcoholSeparator,
      @NonNull RangeSlider alcoholSlider, @NonNull FrameLayout alcoholSliderContainer,
      @NonNull TextView alcoholTitle, @NonNull TextView alcoholTo,
      @NonNull LinearLayout awardWinnerBlock, @NonNull SwitchButton awardWinnerSwitcher,
      @NonNull ImageView clearAlcoholRange, @NonNull ImageView clearButton,
      @NonNull ImageView clearCountry, @NonNull ImageView clearGastronomy,
      @NonNull ImageView clearGrapeSort, @NonNull ImageView clearPotentialRange,
      @NonNull ImageView clearPriceRange, @NonNull ImageView clearSweetnessRange,
      @NonNull ImageView clearTypes, @NonNull ImageView clearYearRange, @NonNull TextView counter,
      @NonNull LinearLayout countryContainer, @NonNull GridLayout countryGrid,
      @NonNull TextView expertTitle, @NonNull LinearLayout forSaleBlock,
      @NonNull SwitchButton forSaleSwitcher, @NonNull LinearLayout gastronomyContainer,
      @NonNull GridLayout gastronomyGrid, @NonNull LinearLayout grapeSortContainer,
      @NonNull GridLayout grapeSortGrid, @NonNull LinearLayout pointsOnlyBlock,
      @NonNull SwitchButton pointsOnlySwitcher, @NonNull TextView potentialFrom,
      @NonNull LinearLayout potentialRangeContainer, @NonNull TextView potentialRangeEndValue,
      @NonNull TextView potentialRangeStartValue, @NonNull ImageView potentialSeparator,
      @NonNull RangeSlider potentialSlider, @NonNull FrameLayout potentialSliderContainer,
      @NonNull TextView potentialTitle, @NonNull TextView potentialTo,
      @NonNull FrameLayout priceContainer, @NonNull TextView priceCurrency,
      @NonNull ImageView priceDecreaseIndicator, @NonNull TextView priceFrom,
      @NonNull ImageView priceImage, @NonNull LinearLayout priceRangeContainer,
      @NonNull TextView priceRangeEndValue, @NonNull TextView priceRangeStartValue,
      @NonNull View priceRatingTabCenter, @NonNull TabLayout priceRatingTabLayout,
      @NonNull FrameLayout priceRatingTabLayoutContainer, @NonNull ImageView priceSeparator,
      @NonNull RangeSlider priceSlider, @NonNull FrameLayout priceSliderContainer,
      @NonNull TextView priceSortTitle, @NonNull TextView priceTitle, @NonNull TextView priceTo,
      @NonNull FrameLayout ratingContainer, @NonNull ImageView ratingDecreaseIndicator,
      @NonNull ImageView ratingImage, @NonNull TextView ratingTitle,
      @NonNull LinearLayout recommendedYearBlock, @NonNull SwitchButton recommendedYearSwitcher,
      @NonNull TextView recommendedYearText, @NonNull LinearLayout saleOnlyBlock,
      @NonNull SwitchButton saleOnlySwitcher, @NonNull ScrollView scrollView,
      @NonNull ProgressButton show, @NonNull TextView sweetnessRangeEndValue,
      @NonNull TextView sweetnessRangeStartValue, @NonNull RangeSlider sweetnessSlider,
      @NonNull FrameLayout sweetnessSliderContainer, @NonNull TextView sweetnessTitle,
      @NonNull ViewToolbarBinding toolbar, @NonNull LinearLayout wineTypeContainer,
      @NonNull GridLayout wineTypeGrid, @NonNull LinearLayout withReviewBlock,
      @NonNull SwitchButton withReviewSwitcher, @NonNull LinearLayout withVideoBlock,
      @NonNull SwitchButton withVideoSwitcher, @NonNull TextView yearFrom,
      @NonNull LinearLayout yearRangeContainer, @NonNull TextView yearRangeEndValue,
      @NonNull TextView yearRangeStartValue, @NonNull ImageView yearSeparator,
      @NonNull RangeSlider yearSlider, @NonNull FrameLayout yearSliderContainer,
      @NonNull TextView yearTitle, @NonNull TextView yearTo) {
    // Plain assignments with no checks of their own; the non-null promise on each field rests on
    // bind having found every view before calling.
    this.rootView = rootView;
    this.alcoholFrom = alcoholFrom;
    this.alcoholRangeContainer = alcoholRangeContainer;
    this.alcoholRangeEndValue = alcoholRangeEndValue;
    this.alcoholRangeStartValue = alcoholRangeStartValue;
    this.alcoholSeparator = alcoholSeparator;
    this.alcoholSlider = alcoholSlider;
    this.alcoholSliderContainer = alcoholSliderContainer;
    this.alcoholTitle = alcoholTitle;
    this.alcoholTo = alcoholTo;
    this.awardWinnerBlock = awardWinnerBlock;
    this.awardWinnerSwitcher = awardWinnerSwitcher;
    this.clearAlcoholRange = clearAlcoholRange;
    this.clearButton = clearButton;
    this.clearCountry = clearCountry;
    this.clearGastronomy = clearGastronomy;
    this.clearGrapeSort = clearGrapeSort;
    this.clearPotentialRange = clearPotentialRange;
    this.clearPriceRange = clearPriceRange;
    this.clearSweetnessRange = clearSweetnessRange;
    this.clearTypes = clearTypes;
    this.clearYearRange = clearYearRange;
    this.counter = counter;
    this.countryContainer = countryContainer;
    this.countryGrid = countryGrid;
    this.expertTitle = expertTitle;
    this.forSaleBlock = forSaleBlock;
    this.forSaleSwitcher = forSaleSwitcher;
    this.gastronomyContainer = gastronomyContainer;
    this.gastronomyGrid = gastronomyGrid;
    this.grapeSortContainer = grapeSortContainer;
    this.grapeSortGrid = grapeSortGrid;
    this.pointsOnlyBlock = pointsOnlyBlock;
    this.pointsOnlySwitcher = pointsOnlySwitcher;
    this.potentialFrom = potentialFrom;
    this.potentialRangeContainer = potentialRangeContainer;
    this.potentialRangeEndValue = potentialRangeEndValue;
    this.potentialRangeStartValue = potentialRangeStartValue;
    this.potentialSeparator = potentialSeparator;
    this.potentialSlider = potentialSlider;
    this.potentialSliderContainer = potentialSliderContainer;
    this.potentialTitle = potentialTitle;
    this.potentialTo = potentialTo;
    this.priceContainer = priceContainer;
    this.priceCurrency = priceCurrency;
    this.priceDecreaseIndicator = priceDecreaseIndicator;
    this.priceFrom = priceFrom;
    this.priceImage = priceImage;
    this.priceRangeContainer = priceRangeContainer;
    this.priceRangeEndValue = priceRangeEndValue;
    this.priceRangeStartValue = priceRangeStartValue;
    this.priceRatingTabCenter = priceRatingTabCenter;
    this.priceRatingTabLayout = priceRatingTabLayout;
    this.priceRatingTabLayoutContainer = priceRatingTabLayoutContainer;
    this.priceSeparator = priceSeparator;
    this.priceSlider = priceSlider;
    this.priceSliderContainer = priceSliderContainer;
    this.priceSortTitle = priceSortTitle;
    this.priceTitle = priceTitle;
    this.priceTo = priceTo;
    this.ratingContainer = ratingContainer;
    this.ratingDecreaseIndicator = ratingDecreaseIndicator;
    this.ratingImage = ratingImage;
    this.ratingTitle = ratingTitle;
    this.recommendedYearBlock = recommendedYearBlock;
    this.recommendedYearSwitcher = recommendedYearSwitcher;
    this.recommendedYearText = recommendedYearText;
    this.saleOnlyBlock = saleOnlyBlock;
    this.saleOnlySwitcher = saleOnlySwitcher;
    this.scrollView = scrollView;
    this.show = show;
    this.sweetnessRangeEndValue = sweetnessRangeEndValue;
    this.sweetnessRangeStartValue = sweetnessRangeStartValue;
    this.sweetnessSlider = sweetnessSlider;
    this.sweetnessSliderContainer = sweetnessSliderContainer;
    this.sweetnessTitle = sweetnessTitle;
    // Receives the ViewToolbarBinding that bind built from the toolbar view, not the raw view
    // found under R.id.toolbar.
    this.toolbar = toolbar;
    this.wineTypeContainer = wineTypeContainer;
    this.wineTypeGrid = wineTypeGrid;
    this.withReviewBlock = withReviewBlock;
    this.withReviewSwitcher = withReviewSwitcher;
    this.withVideoBlock = withVideoBlock;
    this.withVideoSwitcher = withVideoSwitcher;
    this.yearFrom = yearFrom;
    this.yearRangeContainer = yearRangeContainer;
    this.yearRangeEndValue = yearRangeEndValue;
    this.yearRangeStartValue = yearRangeStartValue;
    this.yearSeparator = yearSeparator;
    this.yearSlider = yearSlider;
    this.yearSliderContainer = yearSliderContainer;
    this.yearTitle = yearTitle;
    this.yearTo = yearTo;
  }

  /**
   * Returns the exact object that bind received. For instances made by inflate, that is the root
   * of R.layout.fragment_filters; when attachToParent was true, it is the child that was added to
   * the parent, not the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no parent to build LayoutParams
   * from. A caller who already knows the container gets those attributes applied by passing it to
   * the three-argument overload.
   */
  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * on it directly.
   */
  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, even when the caller asks for it. Passing parent still
    // lets the inflater build LayoutParams for the root, while attaching by hand keeps root as the
    // layout's own top view. When the inflater attaches by itself it returns the parent instead,
    // which would then reach bind.
    View root = inflater.inflate(R.layout.fragment_filters, parent, false);
    if (attachToParent) {
      // Adds root as the parent's last child using the LayoutParams made during inflation. This
      // happens before bind, so a missing id throws after root is already inside the parent.
      parent.addView(root);
    }
    // Both paths end here, so a layout lacking any required id fails at this call with the
    // exception that bind throws.
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere as well as one from inflate. The view must be a
   * ConstraintLayout holding every required id below it; otherwise the cast or the missing-view
   * throw ends the call.
   */
  @NonNull
  public static FragmentFiltersBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one aborts binding.
    int id;
    // The label names a block, not a loop. Each break missingId leaves the block and lands on the
    // throw after it, while id still holds the last identifier tried, which is the one not found.
    // The label shares its name with the String declared later; Java keeps labels and variables in
    // separate namespaces, so both compile.
    missingId: {
      // Lookups run in a fixed order, so only the first absent id is ever reported. For example,
      // if both R.id.price_slider and R.id.year_to were missing, the exception would name
      // price_slider, and year_to would only show up once the first was restored.
      id = R.id.alcohol_from;
      // findChildViewById searches the children of rootView rather than matching rootView itself.
      // Its generic result is cast to the declared type on assignment, so a view with this id but
      // of another class throws ClassCastException here instead of reaching the null check.
      TextView alcoholFrom = ViewBindings.findChildViewById(rootView, id);
      if (alcoholFrom == null) {
        break missingId;
      }

      id = R.id.alcohol_range_container;
      LinearLayout alcoholRangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (alcoholRangeContainer == null) {
        break missingId;
      }

      id = R.id.alcohol_range_end_value;
      TextView alcoholRangeEndValue = ViewBindings.findChildViewById(rootView, id);
      if (alcoholRangeEndValue == null) {
        break missingId;
      }

      id = R.id.alcohol_range_start_value;
      TextView alcoholRangeStartValue = ViewBindings.findChildViewById(rootView, id);
      if (alcoholRangeStartValue == null) {
        break missingId;
      }

      id = R.id.alcohol_separator;
      ImageView alcoholSeparator = ViewBindings.findChildViewById(rootView, id);
      if (alcoholSeparator == null) {
        break missingId;
      }

      id = R.id.alcohol_slider;
      RangeSlider alcoholSlider = ViewBindings.findChildViewById(rootView, id);
      if (alcoholSlider == null) {
        break missingId;
      }

      id = R.id.alcohol_slider_container;
      FrameLayout alcoholSliderContainer = ViewBindings.findChildViewById(rootView, id);
      if (alcoholSliderContainer == null) {
        break missingId;
      }

      id = R.id.alcohol_title;
      TextView alcoholTitle = ViewBindings.findChildViewById(rootView, id);
      if (alcoholTitle == null) {
        break missingId;
      }

      id = R.id.alcohol_to;
      TextView alcoholTo = ViewBindings.findChildViewById(rootView, id);
      if (alcoholTo == null) {
        break missingId;
      }

      id = R.id.award_winner_block;
      LinearLayout awardWinnerBlock = ViewBindings.findChildViewById(rootView, id);
      if (awardWinnerBlock == null) {
        break missingId;
      }

      id = R.id.award_winner_switcher;
      SwitchButton awardWinnerSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (awardWinnerSwitcher == null) {
        break missingId;
      }

      // The clear icons are fetched one after another, apart from their groups. Moving any lookup
      // changes only which missing id is reported first, not the outcome when all ids are present.
      id = R.id.clear_alcohol_range;
      ImageView clearAlcoholRange = ViewBindings.findChildViewById(rootView, id);
      if (clearAlcoholRange == null) {
        break missingId;
      }

      id = R.id.clear_button;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.clear_country;
      ImageView clearCountry = ViewBindings.findChildViewById(rootView, id);
      if (clearCountry == null) {
        break missingId;
      }

      id = R.id.clear_gastronomy;
      ImageView clearGastronomy = ViewBindings.findChildViewById(rootView, id);
      if (clearGastronomy == null) {
        break missingId;
      }

      id = R.id.clear_grape_sort;
      ImageView clearGrapeSort = ViewBindings.findChildViewById(rootView, id);
      if (clearGrapeSort == null) {
        break missingId;
      }

      id = R.id.clear_potential_range;
      ImageView clearPotentialRange = ViewBindings.findChildViewById(rootView, id);
      if (clearPotentialRange == null) {
        break missingId;
      }

      id = R.id.clear_price_range;
      ImageView clearPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (clearPriceRange == null) {
        break missingId;
      }

      id = R.id.clear_sweetness_range;
      ImageView clearSweetnessRange = ViewBindings.findChildViewById(rootView, id);
      if (clearSweetnessRange == null) {
        break missingId;
      }

      id = R.id.clear_types;
      ImageView clearTypes = ViewBindings.findChildViewById(rootView, id);
      if (clearTypes == null) {
        break missingId;
      }

      id = R.id.clear_year_range;
      ImageView clearYearRange = ViewBindings.findChildViewById(rootView, id);
      if (clearYearRange == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.country_container;
      LinearLayout countryContainer = ViewBindings.findChildViewById(rootView, id);
      if (countryContainer == null) {
        break missingId;
      }

      id = R.id.country_grid;
      GridLayout countryGrid = ViewBindings.findChildViewById(rootView, id);
      if (countryGrid == null) {
        break missingId;
      }

      id = R.id.expert_title;
      TextView expertTitle = ViewBindings.findChildViewById(rootView, id);
      if (expertTitle == null) {
        break missingId;
      }

      id = R.id.for_sale_block;
      LinearLayout forSaleBlock = ViewBindings.findChildViewById(rootView, id);
      if (forSaleBlock == null) {
        break missingId;
      }

      id = R.id.for_sale_switcher;
      SwitchButton forSaleSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (forSaleSwitcher == null) {
        break missingId;
      }

      id = R.id.gastronomy_container;
      LinearLayout gastronomyContainer = ViewBindings.findChildViewById(rootView, id);
      if (gastronomyContainer == null) {
        break missingId;
      }

      id = R.id.gastronomy_grid;
      GridLayout gastronomyGrid = ViewBindings.findChildViewById(rootView, id);
      if (gastronomyGrid == null) {
        break missingId;
      }

      id = R.id.grape_sort_container;
      LinearLayout grapeSortContainer = ViewBindings.findChildViewById(rootView, id);
      if (grapeSortContainer == null) {
        break missingId;
      }

      id = R.id.grape_sort_grid;
      GridLayout grapeSortGrid = ViewBindings.findChildViewById(rootView, id);
      if (grapeSortGrid == null) {
        break missingId;
      }

      id = R.id.points_only_block;
      LinearLayout pointsOnlyBlock = ViewBindings.findChildViewById(rootView, id);
      if (pointsOnlyBlock == null) {
        break missingId;
      }

      id = R.id.points_only_switcher;
      SwitchButton pointsOnlySwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pointsOnlySwitcher == null) {
        break missingId;
      }

      id = R.id.potential_from;
      TextView potentialFrom = ViewBindings.findChildViewById(rootView, id);
      if (potentialFrom == null) {
        break missingId;
      }

      id = R.id.potential_range_container;
      LinearLayout potentialRangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (potentialRangeContainer == null) {
        break missingId;
      }

      id = R.id.potential_range_end_value;
      TextView potentialRangeEndValue = ViewBindings.findChildViewById(rootView, id);
      if (potentialRangeEndValue == null) {
        break missingId;
      }

      id = R.id.potential_range_start_value;
      TextView potentialRangeStartValue = ViewBindings.findChildViewById(rootView, id);
      if (potentialRangeStartValue == null) {
        break missingId;
      }

      id = R.id.potential_separator;
      ImageView potentialSeparator = ViewBindings.findChildViewById(rootView, id);
      if (potentialSeparator == null) {
        break missingId;
      }

      id = R.id.potential_slider;
      RangeSlider potentialSlider = ViewBindings.findChildViewById(rootView, id);
      if (potentialSlider == null) {
        break missingId;
      }

      id = R.id.potential_slider_container;
      FrameLayout potentialSliderContainer = ViewBindings.findChildViewById(rootView, id);
      if (potentialSliderContainer == null) {
        break missingId;
      }

      id = R.id.potential_title;
      TextView potentialTitle = ViewBindings.findChildViewById(rootView, id);
      if (potentialTitle == null) {
        break missingId;
      }

      id = R.id.potential_to;
      TextView potentialTo = ViewBindings.findChildViewById(rootView, id);
      if (potentialTo == null) {
        break missingId;
      }

      id = R.id.price_container;
      FrameLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.price_currency;
      TextView priceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (priceCurrency == null) {
        break missingId;
      }

      id = R.id.price_decrease_indicator;
      ImageView priceDecreaseIndicator = ViewBindings.findChildViewById(rootView, id);
      if (priceDecreaseIndicator == null) {
        break missingId;
      }

      id = R.id.price_from;
      TextView priceFrom = ViewBindings.findChildViewById(rootView, id);
      if (priceFrom == null) {
        break missingId;
      }

      id = R.id.price_image;
      ImageView priceImage = ViewBindings.findChildViewById(rootView, id);
      if (priceImage == null) {
        break missingId;
      }

      id = R.id.price_range_container;
      LinearLayout priceRangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeContainer == null) {
        break missingId;
      }

      id = R.id.price_range_end_value;
      TextView priceRangeEndValue = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeEndValue == null) {
        break missingId;
      }

      id = R.id.price_range_start_value;
      TextView priceRangeStartValue = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeStartValue == null) {
        break missingId;
      }

      id = R.id.price_rating_tab_center;
      // Assigned to plain View, so a view of any class under this id passes; only absence stops
      // binding here.
      View priceRatingTabCenter = ViewBindings.findChildViewById(rootView, id);
      if (priceRatingTabCenter == null) {
        break missingId;
      }

      id = R.id.price_rating_tab_layout;
      TabLayout priceRatingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceRatingTabLayout == null) {
        break missingId;
      }

      id = R.id.price_rating_tab_layout_container;
      FrameLayout priceRatingTabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceRatingTabLayoutContainer == null) {
        break missingId;
      }

      id = R.id.price_separator;
      ImageView priceSeparator = ViewBindings.findChildViewById(rootView, id);
      if (priceSeparator == null) {
        break missingId;
      }

      id = R.id.price_slider;
      RangeSlider priceSlider = ViewBindings.findChildViewById(rootView, id);
      if (priceSlider == null) {
        break missingId;
      }

      id = R.id.price_slider_container;
      FrameLayout priceSliderContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceSliderContainer == null) {
        break missingId;
      }

      id = R.id.price_sort_title;
      TextView priceSortTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceSortTitle == null) {
        break missingId;
      }

      id = R.id.price_title;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.price_to;
      TextView priceTo = ViewBindings.findChildViewById(rootView, id);
      if (priceTo == null) {
        break missingId;
      }

      id = R.id.rating_container;
      FrameLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      id = R.id.rating_decrease_indicator;
      ImageView ratingDecreaseIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ratingDecreaseIndicator == null) {
        break missingId;
      }

      id = R.id.rating_image;
      ImageView ratingImage = ViewBindings.findChildViewById(rootView, id);
      if (ratingImage == null) {
        break missingId;
      }

      id = R.id.rating_title;
      TextView ratingTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitle == null) {
        break missingId;
      }

      id = R.id.recommended_year_block;
      LinearLayout recommendedYearBlock = ViewBindings.findChildViewById(rootView, id);
      if (recommendedYearBlock == null) {
        break missingId;
      }

      id = R.id.recommended_year_switcher;
      SwitchButton recommendedYearSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (recommendedYearSwitcher == null) {
        break missingId;
      }

      id = R.id.recommended_year_text;
      TextView recommendedYearText = ViewBindings.findChildViewById(rootView, id);
      if (recommendedYearText == null) {
        break missingId;
      }

      id = R.id.sale_only_block;
      LinearLayout saleOnlyBlock = ViewBindings.findChildViewById(rootView, id);
      if (saleOnlyBlock == null) {
        break missingId;
      }

      id = R.id.sale_only_switcher;
      SwitchButton saleOnlySwitcher = ViewBindings.findChildViewById(rootView, id);
      if (saleOnlySwitcher == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.show;
      // A view under R.id.show of any class other than ProgressButton fails the typed assignment
      // with ClassCastException, not the missing-view exception.
      ProgressButton show = ViewBindings.findChildViewById(rootView, id);
      if (show == null) {
        break missingId;
      }

      id = R.id.sweetness_range_end_value;
      TextView sweetnessRangeEndValue = ViewBindings.findChildViewById(rootView, id);
      if (sweetnessRangeEndValue == null) {
        break missingId;
      }

      id = R.id.sweetness_range_start_value;
      TextView sweetnessRangeStartValue = ViewBindings.findChildViewById(rootView, id);
      if (sweetnessRangeStartValue == null) {
        break missingId;
      }

      id = R.id.sweetness_slider;
      RangeSlider sweetnessSlider = ViewBindings.findChildViewById(rootView, id);
      if (sweetnessSlider == null) {
        break missingId;
      }

      id = R.id.sweetness_slider_container;
      FrameLayout sweetnessSliderContainer = ViewBindings.findChildViewById(rootView, id);
      if (sweetnessSliderContainer == null) {
        break missingId;
      }

      id = R.id.sweetness_title;
      TextView sweetnessTitle = ViewBindings.findChildViewById(rootView, id);
      if (sweetnessTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Held as a bare View because only its subtree is needed; this step checks just that the
      // toolbar's root exists.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ViewToolbarBinding.bind then does its own work on the toolbar subtree. Anything it throws
      // leaves this method directly rather than through the missingId path, and the lookups after
      // this point never run.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.wine_type_container;
      LinearLayout wineTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (wineTypeContainer == null) {
        break missingId;
      }

      id = R.id.wine_type_grid;
      GridLayout wineTypeGrid = ViewBindings.findChildViewById(rootView, id);
      if (wineTypeGrid == null) {
        break missingId;
      }

      id = R.id.with_review_block;
      LinearLayout withReviewBlock = ViewBindings.findChildViewById(rootView, id);
      if (withReviewBlock == null) {
        break missingId;
      }

      id = R.id.with_review_switcher;
      SwitchButton withReviewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (withReviewSwitcher == null) {
        break missingId;
      }

      id = R.id.with_video_block;
      LinearLayout withVideoBlock = ViewBindings.findChildViewById(rootView, id);
      if (withVideoBlock == null) {
        break missingId;
      }

      id = R.id.with_video_switcher;
      SwitchButton withVideoSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (withVideoSwitcher == null) {
        break missingId;
      }

      id = R.id.year_from;
      TextView yearFrom = ViewBindings.findChildViewById(rootView, id);
      if (yearFrom == null) {
        break missingId;
      }

      id = R.id.year_range_container;
      LinearLayout yearRangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (yearRangeContainer == null) {
        break missingId;
      }

      id = R.id.year_range_end_value;
      TextView yearRangeEndValue = ViewBindings.findChildViewById(rootView, id);
      if (yearRangeEndValue == null) {
        break missingId;
      }

      id = R.id.year_range_start_value;
      TextView yearRangeStartValue = ViewBindings.findChildViewById(rootView, id);
      if (yearRangeStartValue == null) {
        break missingId;
      }

      id = R.id.year_separator;
      ImageView yearSeparator = ViewBindings.findChildViewById(rootView, id);
      if (yearSeparator == null) {
        break missingId;
      }

      id = R.id.year_slider;
      RangeSlider yearSlider = ViewBindings.findChildViewById(rootView, id);
      if (yearSlider == null) {
        break missingId;
      }

      id = R.id.year_slider_container;
      FrameLayout yearSliderContainer = ViewBindings.findChildViewById(rootView, id);
      if (yearSliderContainer == null) {
        break missingId;
      }

      id = R.id.year_title;
      TextView yearTitle = ViewBindings.findChildViewById(rootView, id);
      if (yearTitle == null) {
        break missingId;
      }

      id = R.id.year_to;
      TextView yearTo = ViewBindings.findChildViewById(rootView, id);
      if (yearTo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast to ConstraintLayout happens here, after
      // all lookups. A root of another class that has every id present therefore fails with
      // ClassCastException, while one that also lacks an id reports the missing id instead.
      // binding_toolbar, not the raw toolbar view, fills the toolbar slot.
      return new FragmentFiltersBinding((ConstraintLayout) rootView, alcoholFrom,
          alcoholRangeContainer, alcoholRangeEndValue, alcoholRangeStartValue, alcoholSeparator,
          alcoholSlider, alcoholSliderContainer, alcoholTitle, alcoholTo, awardWinnerBlock,
          awardWinnerSwitcher, clearAlcoholRange, clearButton, clearCountry, clearGastronomy,
          clearGrapeSort, clearPotentialRange, clearPriceRange, clearSweetnessRange, clearTypes,
          clearYearRange, counter, countryContainer, countryGrid, expertTitle, forSaleBlock,
          forSaleSwitcher, gastronomyContainer, gastronomyGrid, grapeSortContainer, grapeSortGrid,
          pointsOnlyBlock, pointsOnlySwitcher, potentialFrom, potentialRangeContainer,
          potentialRangeEndValue, potentialRangeStartValue, potentialSeparator, potentialSlider,
          potentialSliderContainer, potentialTitle, potentialTo, priceContainer, priceCurrency,
          priceDecreaseIndicator, priceFrom, priceImage, priceRangeContainer, priceRangeEndValue,
          priceRangeStartValue, priceRatingTabCenter, priceRatingTabLayout,
          priceRatingTabLayoutContainer, priceSeparator, priceSlider, priceSliderContainer,
          priceSortTitle, priceTitle, priceTo, ratingContainer, ratingDecreaseIndicator,
          ratingImage, ratingTitle, recommendedYearBlock, recommendedYearSwitcher,
          recommendedYearText, saleOnlyBlock, saleOnlySwitcher, scrollView, show,
          sweetnessRangeEndValue, sweetnessRangeStartValue, sweetnessSlider,
          sweetnessSliderContainer, sweetnessTitle, binding_toolbar, wineTypeContainer, wineTypeGrid,
          withReviewBlock, withReviewSwitcher, withVideoBlock, withVideoSwitcher, yearFrom,
          yearRangeContainer, yearRangeEndValue, yearRangeStartValue, yearSeparator, yearSlider,
          yearSliderContainer, yearTitle, yearTo);
    }
    // getResourceName gives the full package:type/entry form, so a missing year_to is reported
    // with a name ending in id/year_to. It throws Resources.NotFoundException if the id cannot be
    // resolved at all.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException, in keeping with the non-null promise on the
    // fields: no instance is built once a lookup has come back empty.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
