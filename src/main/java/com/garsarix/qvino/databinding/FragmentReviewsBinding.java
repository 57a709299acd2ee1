/*
 * Binds the views of the fragment_reviews layout to typed fields so that callers never look views
 * up by ID themselves. A caller either calls inflate, which inflates the layout and then calls
 * bind, or calls bind directly on a hierarchy that is already inflated. bind looks up every
 * required child by its resource ID, in a fixed order, and stops at the first one that is absent.
 * It then throws a NullPointerException that names that ID, so a layout that does not match this
 * class fails at bind time instead of at a later field access. The toolbar is the one child that
 * gets a nested binding of its own instead of a plain view reference.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.SearchProgressView;
import com.google.android.material.tabs.TabLayout;

/**
 * Each instance holds final references into exactly one inflated hierarchy, so it stays valid only
 * as long as that hierarchy is in use; a new inflate or bind produces a separate instance pointing
 * at separate views.
 */
public final class FragmentReviewsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the same root view into both this field and the public root
   * field, so the two always refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The acidity, density, sweetness and tartness groups share one shape: a container, a
   * ProgressBar, a rating TextView, a rating-root ConstraintLayout and a title, each bound from
   * the snake_case ID matching its name.
   */
  @NonNull
  public final ConstraintLayout acidityContainer;

  @NonNull
  public final ProgressBar acidityProgressBar;

  @NonNull
  public final TextView acidityRating;

  @NonNull
  public final ConstraintLayout acidityRatingRoot;

  @NonNull
  public final TextView acidityTitle;

  /**
   * The aftertaste group has a duration and a max-value TextView in place of the rating TextView
   * and rating-root pair that the other four groups use.
   */
  @NonNull
  public final ConstraintLayout aftertasteContainer;

  @NonNull
  public final TextView aftertasteDuration;

  @NonNull
  public final TextView aftertasteMaxValue;

  @NonNull
  public final ProgressBar aftertasteProgressBar;

  @NonNull
  public final TextView aftertasteTitle;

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

  @NonNull
  public final TabLayout galleryTabIndicator;

  /**
   * One max TextView exists for each of the four rated groups; aftertaste keeps its own max value
   * in aftertasteMaxValue.
   */
  @NonNull
  public final TextView maxAcidity;

  @NonNull
  public final TextView maxDensity;

  @NonNull
  public final TextView maxSweetness;

  @NonNull
  public final TextView maxTartness;

  @NonNull
  public final AppCompatButton rateButton;

  @NonNull
  public final CardView ratingBg;

  /**
   * SearchProgressView is an app-defined view class, and bind assigns the lookup result straight
   * to this type, so the layout must declare this ID with that class or a subclass.
   */
  @NonNull
  public final SearchProgressView reviewsAnimatedProgress;

  /**
   * Typed as plain View, so only the base View API is available for this element without a cast.
   */
  @NonNull
  public final View reviewsExtraSpace;

  @NonNull
  public final ConstraintLayout reviewsRoot;

  @NonNull
  public final SwipeRefreshLayout reviewsSwipeRefresh;

  /**
   * Same instance as rootView, exposed publicly under a second name; getRoot and this field can be
   * used interchangeably.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView shopperRatingsCount;

  @NonNull
  public final TextView shoppersRating;

  @NonNull
  public final RatingBar shoppersRatingBar;

  /**
   * This RecyclerView and tasteNotesRecycler are only looked up here; no adapter or layout manager
   * is attached by this class.
   */
  @NonNull
  public final RecyclerView shoppersReviewsRecycler;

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

  @NonNull
  public final FrameLayout tabLayoutContainer;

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

  @NonNull
  public final SearchProgressView tastesAnimatedProgress;

  @NonNull
  public final View tastesExtraSpace;

  @NonNull
  public final ScrollView tastesScrollView;

  /**
   * The reviews and tastes sides each have their own SwipeRefreshLayout, SearchProgressView and
   * extra-space View, bound from IDs prefixed with that side's name.
   */
  @NonNull
  public final SwipeRefreshLayout tastesSwipeRefresh;

  /**
   * A nested binding rather than a View; views inside the included toolbar are reached through
   * this object's own fields.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  /**
   * Private, so bind is the only way to obtain an instance, which guarantees that every parameter
   * has already passed a null check.
   */
  private FragmentReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout acidityContainer, @NonNull ProgressBar acidityProgressBar,
      @NonNull TextView acidityRating, @NonNull ConstraintLayout acidityRatingRoot,
      @NonNull TextView acidityTitle, @NonNull ConstraintLayout aftertasteContainer,
      @NonNull TextView aftertasteDuration, @NonNull TextView aftertasteMaxValue,
      @NonNull ProgressBar aftertasteProgressBar, @NonNull TextView aftertasteTitle,
      @NonNull ConstraintLayout densityContainer, @NonNull ProgressBar densityProgressBar,
      @NonNull TextView densityRating, @NonNull ConstraintLayout densityRatingRoot,
      @NonNull TextView densityTitle, @NonNull TabLayout galleryTabIndicator,
      @NonNull TextView maxAcidity, @NonNull TextView maxDensity, @NonNull TextView maxSweetness,
      @NonNull TextView maxTartness, @NonNull AppCompatButton rateButton,
      @NonNull CardView ratingBg, @NonNull SearchProgressView reviewsAnimatedProgress,
      @NonNull View reviewsExtraSpace, @NonNull ConstraintLayout reviewsRoot,
      @NonNull SwipeRefreshLayout reviewsSwipeRefresh, @NonNull ConstraintLayout root,
      @NonNull TextView shopperRatingsCount, @NonNull TextView shoppersRating,
      @NonNull RatingBar shoppersRatingBar, @NonNull RecyclerView shoppersReviewsRecycler,
      @NonNull ConstraintLayout sweetnessContainer, @NonNull ProgressBar sweetnessProgressBar,
      @NonNull TextView sweetnessRating, @NonNull ConstraintLayout sweetnessRatingRoot,
      @NonNull TextView sweetnessTitle, @NonNull FrameLayout tabLayoutContainer,
      @NonNull ConstraintLayout tartnessContainer, @NonNull ProgressBar tartnessProgressBar,
      @NonNull TextView tartnessRating, @NonNull ConstraintLayout tartnessRatingRoot,
      @NonNull TextView tartnessTitle, @NonNull RecyclerView tasteNotesRecycler,
      @NonNull TextView tasteNotesTitle, @NonNull SearchProgressView tastesAnimatedProgress,
      @NonNull View tastesExtraSpace, @NonNull ScrollView tastesScrollView,
      @NonNull SwipeRefreshLayout tastesSwipeRefresh, @NonNull ViewToolbarBinding toolbar) {
    // Arguments are positional and many share a type, for example more than twenty TextView and
    // ConstraintLayout parameters, so swapping two of them at the call in bind compiles silently;
    // keep parameter order, these assignments and that call in step whenever a view is added or
    // removed.
    this.rootView = rootView;
    this.acidityContainer = acidityContainer;
    this.acidityProgressBar = acidityProgressBar;
    this.acidityRating = acidityRating;
    this.acidityRatingRoot = acidityRatingRoot;
    this.acidityTitle = acidityTitle;
    this.aftertasteContainer = aftertasteContainer;
    this.aftertasteDuration = aftertasteDuration;
    this.aftertasteMaxValue = aftertasteMaxValue;
    this.aftertasteProgressBar = aftertasteProgressBar;
    this.aftertasteTitle = aftertasteTitle;
    this.densityContainer = densityContainer;
    this.densityProgressBar = densityProgressBar;
    this.densityRating = densityRating;
    this.densityRatingRoot = densityRatingRoot;
    this.densityTitle = densityTitle;
    this.galleryTabIndicator = galleryTabIndicator;
    this.maxAcidity = maxAcidity;
    this.maxDensity = maxDensity;
    this.maxSweetness = maxSweetness;
    this.maxTartness = maxTartness;
    this.rateButton = rateButton;
    this.ratingBg = ratingBg;
    this.reviewsAnimatedProgress = reviewsAnimatedProgress;
    this.reviewsExtraSpace = reviewsExtraSpace;
    this.reviewsRoot = reviewsRoot;
    this.reviewsSwipeRefresh = reviewsSwipeRefresh;
    this.root = root;
    this.shopperRatingsCount = shopperRatingsCount;
    this.shoppersRating = shoppersRating;
    this.shoppersRatingBar = shoppersRatingBar;
    this.shoppersReviewsRecycler = shoppersReviewsRecycler;
    this.sweetnessContainer = sweetnessContainer;
    this.sweetnessProgressBar = sweetnessProgressBar;
    this.sweetnessRating = sweetnessRating;
    this.sweetnessRatingRoot = sweetnessRatingRoot;
    this.sweetnessTitle = sweetnessTitle;
    this.tabLayoutContainer = tabLayoutContainer;
    this.tartnessContainer = tartnessContainer;
    this.tartnessProgressBar = tartnessProgressBar;
    this.tartnessRating = tartnessRating;
    this.tartnessRatingRoot = tartnessRatingRoot;
    this.tartnessTitle = tartnessTitle;
    this.tasteNotesRecycler = tasteNotesRecycler;
    this.tasteNotesTitle = tasteNotesTitle;
    this.tastesAnimatedProgress = tastesAnimatedProgress;
    this.tastesExtraSpace = tastesExtraSpace;
    this.tastesScrollView = tastesScrollView;
    this.tastesSwipeRefresh = tastesSwipeRefresh;
    this.toolbar = toolbar;
  }

  /**
   * Satisfies ViewBinding, narrowing the return type to ConstraintLayout because bind refuses any
   * other root type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build layout params for the root, so the layout_*
   * attributes on the root element are not applied until the view is added to a parent.
   */
  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false still lets the inflater build layout params for the
   * root that match that parent's type, without adding the view.
   */
  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because LayoutInflater returns the parent instead of the
    // inflated root when it attaches; bind needs the layout's own root view.
    View root = inflater.inflate(R.layout.fragment_reviews, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws only once the hierarchy has
    // already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because it is cast twice below, and it must contain every
   * required ID somewhere among its descendants.
   */
  @NonNull
  public static FragmentReviewsBinding bind(@NonNull View rootView) {
    // Holds the ID that is currently being looked up, so that after a break it names exactly the
    // view that was missing.
    int id;
    // Labelled block used as a forward jump: the success path returns from inside it, so the
    // statements after the block run only after a break.
    missingId: {
      // The ID is assigned before the lookup, not after it; reversing the two would make the error
      // report the previous view's ID instead of the missing one.
      id = R.id.acidity_container;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the ID. The result is cast to the declared type, so a view of an incompatible
      // class would throw ClassCastException instead of the missing-ID error.
      ConstraintLayout acidityContainer = ViewBindings.findChildViewById(rootView, R.id.acidity_container);
      if (acidityContainer == null) {
        break missingId;
      }

      // Example: when acidity_container exists but acidity_progress_bar does not, id equals
      // R.id.acidity_progress_bar at this break, and the exception text ends with that ID's
      // resource name.
      id = R.id.acidity_progress_bar;
      ProgressBar acidityProgressBar = ViewBindings.findChildViewById(rootView, R.id.acidity_progress_bar);
      if (acidityProgressBar == null) {
        break missingId;
      }

      id = R.id.acidity_rating;
      TextView acidityRating = ViewBindings.findChildViewById(rootView, R.id.acidity_rating);
      if (acidityRating == null) {
        break missingId;
      }

      id = R.id.acidity_rating_root;
      ConstraintLayout acidityRatingRoot = ViewBindings.findChildViewById(rootView, R.id.acidity_rating_root);
      if (acidityRatingRoot == null) {
        break missingId;
      }

      id = R.id.acidity_title;
      TextView acidityTitle = ViewBindings.findChildViewById(rootView, R.id.acidity_title);
      if (acidityTitle == null) {
        break missingId;
      }

      // Checks run in this fixed order and stop at the first failure, so when several IDs are
      // missing only the earliest one in this sequence is reported.
      id = R.id.aftertaste_container;
      ConstraintLayout aftertasteContainer = ViewBindings.findChildViewById(rootView, R.id.aftertaste_container);
      if (aftertasteContainer == null) {
        break missingId;
      }

      id = R.id.aftertaste_duration;
      TextView aftertasteDuration = ViewBindings.findChildViewById(rootView, R.id.aftertaste_duration);
      if (aftertasteDuration == null) {
        break missingId;
      }

      id = R.id.aftertaste_max_value;
      TextView aftertasteMaxValue = ViewBindings.findChildViewById(rootView, R.id.aftertaste_max_value);
      if (aftertasteMaxValue == null) {
        break missingId;
      }

      id = R.id.aftertaste_progress_bar;
      ProgressBar aftertasteProgressBar = ViewBindings.findChildViewById(rootView, R.id.aftertaste_progress_bar);
      if (aftertasteProgressBar == null) {
        break missingId;
      }

      id = R.id.aftertaste_title;
      TextView aftertasteTitle = ViewBindings.findChildViewById(rootView, R.id.aftertaste_title);
      if (aftertasteTitle == null) {
        break missingId;
      }

      id = R.id.density_container;
      ConstraintLayout densityContainer = ViewBindings.findChildViewById(rootView, R.id.density_container);
      if (densityContainer == null) {
        break missingId;
      }

      id = R.id.density_progress_bar;
      ProgressBar densityProgressBar = ViewBindings.findChildViewById(rootView, R.id.density_progress_bar);
      if (densityProgressBar == null) {
        break missingId;
      }

      id = R.id.density_rating;
      TextView densityRating = ViewBindings.findChildViewById(rootView, R.id.density_rating);
      if (densityRating == null) {
        break missingId;
      }

      id = R.id.density_rating_root;
      ConstraintLayout densityRatingRoot = ViewBindings.findChildViewById(rootView, R.id.density_rating_root);
      if (densityRatingRoot == null) {
        break missingId;
      }

      id = R.id.density_title;
      TextView densityTitle = ViewBindings.findChildViewById(rootView, R.id.density_title);
      if (densityTitle == null) {
        break missingId;
      }

      // TabLayout comes from the Material Components library; the layout must use that class for
      // this ID.
      id = R.id.gallery_tab_indicator;
      TabLayout galleryTabIndicator = ViewBindings.findChildViewById(rootView, R.id.gallery_tab_indicator);
      if (galleryTabIndicator == null) {
        break missingId;
      }

      id = R.id.max_acidity;
      TextView maxAcidity = ViewBindings.findChildViewById(rootView, R.id.max_acidity);
      if (maxAcidity == null) {
        break missingId;
      }

      id = R.id.max_density;
      TextView maxDensity = ViewBindings.findChildViewById(rootView, R.id.max_density);
      if (maxDensity == null) {
        break missingId;
      }

      id = R.id.max_sweetness;
      TextView maxSweetness = ViewBindings.findChildViewById(rootView, R.id.max_sweetness);
      if (maxSweetness == null) {
        break missingId;
      }

      id = R.id.max_tartness;
      TextView maxTartness = ViewBindings.findChildViewById(rootView, R.id.max_tartness);
      if (maxTartness == null) {
        break missingId;
      }

      id = R.id.rate_button;
      AppCompatButton rateButton = ViewBindings.findChildViewById(rootView, R.id.rate_button);
      if (rateButton == null) {
        break missingId;
      }

      id = R.id.rating_bg;
      CardView ratingBg = ViewBindings.findChildViewById(rootView, R.id.rating_bg);
      if (ratingBg == null) {
        break missingId;
      }

      // Same lookup path as the platform views; the custom class is only checked through the cast
      // on assignment.
      id = R.id.reviews_animated_progress;
      SearchProgressView reviewsAnimatedProgress = ViewBindings.findChildViewById(rootView, R.id.reviews_animated_progress);
      if (reviewsAnimatedProgress == null) {
        break missingId;
      }

      id = R.id.reviews_extra_space;
      // Assigned to plain View, so any view class satisfies this check as long as the ID is
      // present.
      View reviewsExtraSpace = ViewBindings.findChildViewById(rootView, R.id.reviews_extra_space);
      if (reviewsExtraSpace == null) {
        break missingId;
      }

      id = R.id.reviews_root;
      ConstraintLayout reviewsRoot = ViewBindings.findChildViewById(rootView, R.id.reviews_root);
      if (reviewsRoot == null) {
        break missingId;
      }

      id = R.id.reviews_swipe_refresh;
      SwipeRefreshLayout reviewsSwipeRefresh = ViewBindings.findChildViewById(rootView, R.id.reviews_swipe_refresh);
      if (reviewsSwipeRefresh == null) {
        break missingId;
      }

      // The root itself needs no lookup, so id is not updated here; a root of the wrong class
      // throws ClassCastException, not the missing-ID exception.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.shopper_ratings_count;
      TextView shopperRatingsCount = ViewBindings.findChildViewById(rootView, R.id.shopper_ratings_count);
      if (shopperRatingsCount == null) {
        break missingId;
      }

      id = R.id.shoppers_rating;
      TextView shoppersRating = ViewBindings.findChildViewById(rootView, R.id.shoppers_rating);
      if (shoppersRating == null) {
        break missingId;
      }

      id = R.id.shoppers_rating_bar;
      RatingBar shoppersRatingBar = ViewBindings.findChildViewById(rootView, R.id.shoppers_rating_bar);
      if (shoppersRatingBar == null) {
        break missingId;
      }

      id = R.id.shoppers_reviews_recycler;
      RecyclerView shoppersReviewsRecycler = ViewBindings.findChildViewById(rootView, R.id.shoppers_reviews_recycler);
      if (shoppersReviewsRecycler == null) {
        break missingId;
      }

      id = R.id.sweetness_container;
      ConstraintLayout sweetnessContainer = ViewBindings.findChildViewById(rootView, R.id.sweetness_container);
      if (sweetnessContainer == null) {
        break missingId;
      }

      id = R.id.sweetness_progress_bar;
      ProgressBar sweetnessProgressBar = ViewBindings.findChildViewById(rootView, R.id.sweetness_progress_bar);
      if (sweetnessProgressBar == null) {
        break missingId;
      }

      id = R.id.sweetness_rating;
      TextView sweetnessRating = ViewBindings.findChildViewById(rootView, R.id.sweetness_rating);
      if (sweetnessRating == null) {
        break missingId;
      }

      id = R.id.sweetness_rating_root;
      ConstraintLayout sweetnessRatingRoot = ViewBindings.findChildViewById(rootView, R.id.sweetness_rating_root);
      if (sweetnessRatingRoot == null) {
        break missingId;
      }

      id = R.id.sweetness_title;
      TextView sweetnessTitle = ViewBindings.findChildViewById(rootView, R.id.sweetness_title);
      if (sweetnessTitle == null) {
        break missingId;
      }

      // FrameLayout holding the tab area; galleryTabIndicator is bound independently by its own
      // ID, whatever its position in the tree.
      id = R.id.tab_layout_container;
      FrameLayout tabLayoutContainer = ViewBindings.findChildViewById(rootView, R.id.tab_layout_container);
      if (tabLayoutContainer == null) {
        break missingId;
      }

      id = R.id.tartness_container;
      ConstraintLayout tartnessContainer = ViewBindings.findChildViewById(rootView, R.id.tartness_container);
      if (tartnessContainer == null) {
        break missingId;
      }

      id = R.id.tartness_progress_bar;
      ProgressBar tartnessProgressBar = ViewBindings.findChildViewById(rootView, R.id.tartness_progress_bar);
      if (tartnessProgressBar == null) {
        break missingId;
      }

      id = R.id.tartness_rating;
      TextView tartnessRating = ViewBindings.findChildViewById(rootView, R.id.tartness_rating);
      if (tartnessRating == null) {
        break missingId;
      }

      id = R.id.tartness_rating_root;
      ConstraintLayout tartnessRatingRoot = ViewBindings.findChildViewById(rootView, R.id.tartness_rating_root);
      if (tartnessRatingRoot == null) {
        break missingId;
      }

      id = R.id.tartness_title;
      TextView tartnessTitle = ViewBindings.findChildViewById(rootView, R.id.tartness_title);
      if (tartnessTitle == null) {
        break missingId;
      }

      id = R.id.taste_notes_recycler;
      RecyclerView tasteNotesRecycler = ViewBindings.findChildViewById(rootView, R.id.taste_notes_recycler);
      if (tasteNotesRecycler == null) {
        break missingId;
      }

      id = R.id.taste_notes_title;
      TextView tasteNotesTitle = ViewBindings.findChildViewById(rootView, R.id.taste_notes_title);
      if (tasteNotesTitle == null) {
        break missingId;
      }

      id = R.id.tastes_animated_progress;
      SearchProgressView tastesAnimatedProgress = ViewBindings.findChildViewById(rootView, R.id.tastes_animated_progress);
      if (tastesAnimatedProgress == null) {
        break missingId;
      }

      id = R.id.tastes_extra_space;
      View tastesExtraSpace = ViewBindings.findChildViewById(rootView, R.id.tastes_extra_space);
      if (tastesExtraSpace == null) {
        break missingId;
      }

      id = R.id.tastes_scroll_view;
      ScrollView tastesScrollView = ViewBindings.findChildViewById(rootView, R.id.tastes_scroll_view);
      if (tastesScrollView == null) {
        break missingId;
      }

      // Last plain-view check in the sequence; only the toolbar lookup follows.
      id = R.id.tastes_swipe_refresh;
      SwipeRefreshLayout tastesSwipeRefresh = ViewBindings.findChildViewById(rootView, R.id.tastes_swipe_refresh);
      if (tastesSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as plain View because only its presence matters here; its typed children are
      // resolved through the nested binding on the next step.
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Lookups for views inside the toolbar happen in ViewToolbarBinding.bind, outside the
      // missing-ID handling of this block.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // Reached only when all lookups succeeded; the argument order must match the private
      // constructor's parameter order exactly.
      return new FragmentReviewsBinding((ConstraintLayout) rootView, acidityContainer,
          acidityProgressBar, acidityRating, acidityRatingRoot, acidityTitle, aftertasteContainer,
          aftertasteDuration, aftertasteMaxValue, aftertasteProgressBar, aftertasteTitle,
          densityContainer, densityProgressBar, densityRating, densityRatingRoot, densityTitle,
          galleryTabIndicator, maxAcidity, maxDensity, maxSweetness, maxTartness, rateButton,
          ratingBg, reviewsAnimatedProgress, reviewsExtraSpace, reviewsRoot, reviewsSwipeRefresh,
          root, shopperRatingsCount, shoppersRating, shoppersRatingBar, shoppersReviewsRecycler,
          sweetnessContainer, sweetnessProgressBar, sweetnessRating, sweetnessRatingRoot,
          sweetnessTitle, tabLayoutContainer, tartnessContainer, tartnessProgressBar,
          tartnessRating, tartnessRatingRoot, tartnessTitle, tasteNotesRecycler, tasteNotesTitle,
          tastesAnimatedProgress, tastesExtraSpace, tastesScrollView, tastesSwipeRefresh,
          binding_toolbar);
    }
    // Runs only after a break; getResourceName turns the numeric ID into a readable name of the
    // form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match this class surfaces here with the offending ID named, rather
    // than as a null field later, since every field is declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
