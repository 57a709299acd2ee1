/*
 * Gives typed, ready-made references to the views of the scores-info layout, so a screen can reach
 * each view without looking it up again. Callers either inflate the layout through inflate, which
 * may add it to a parent and then delegates to bind, or call bind on a view tree they already
 * have. bind looks up every required child by id in a fixed order. It stops at the first one that
 * is absent and throws an error naming that id's resource; if all are found it returns a binding
 * whose final fields are set once by the private constructor.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.DoubledProgressBar;
import com.garsarix.qvino.view.custom.SearchProgressView;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances are immutable and are created only through bind, directly or via inflate. Every public
 * field is guaranteed non-null because bind refuses to build a binding while any lookup result is
 * null.
 */
public final class FragmentScoresInfoBinding implements ViewBinding {
  /**
   * The same object as the public root field; bind passes one cast view for both, so getRoot() and
   * root always refer to the same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The acidity, density, sweetness and tartness groups share one shape: a container, a
   * DoubledProgressBar, a rating TextView, a rating-root layout and a title. Each also has a
   * matching max TextView declared further down.
   */
  @NonNull
  public final ConstraintLayout acidityContainer;

  @NonNull
  public final DoubledProgressBar acidityProgressBar;

  @NonNull
  public final TextView acidityRating;

  @NonNull
  public final ConstraintLayout acidityRatingRoot;

  @NonNull
  public final TextView acidityTitle;

  /**
   * The aftertaste group differs from the other rating groups: it has no rating root or rating
   * TextView, and it has a duration text and its own max-value text.
   */
  @NonNull
  public final ConstraintLayout aftertasteContainer;

  @NonNull
  public final TextView aftertasteDuration;

  @NonNull
  public final TextView aftertasteMaxValue;

  @NonNull
  public final DoubledProgressBar aftertasteProgressBar;

  @NonNull
  public final TextView aftertasteTitle;

  @NonNull
  public final SearchProgressView animatedProgress;

  @NonNull
  public final ConstraintLayout densityContainer;

  @NonNull
  public final DoubledProgressBar densityProgressBar;

  @NonNull
  public final TextView densityRating;

  @NonNull
  public final ConstraintLayout densityRatingRoot;

  @NonNull
  public final TextView densityTitle;

  @NonNull
  public final TextView feelings;

  @NonNull
  public final TabLayout galleryTabIndicator;

  @NonNull
  public final TextView maxAcidity;

  @NonNull
  public final TextView maxDensity;

  @NonNull
  public final TextView maxSweetness;

  @NonNull
  public final TextView maxTartness;

  @NonNull
  public final TextView notesTitle;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it duplicates rootView under a
   * public name.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout sweetnessContainer;

  @NonNull
  public final DoubledProgressBar sweetnessProgressBar;

  @NonNull
  public final TextView sweetnessRating;

  @NonNull
  public final ConstraintLayout sweetnessRatingRoot;

  @NonNull
  public final TextView sweetnessTitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ConstraintLayout tartnessContainer;

  @NonNull
  public final DoubledProgressBar tartnessProgressBar;

  @NonNull
  public final TextView tartnessRating;

  @NonNull
  public final ConstraintLayout tartnessRatingRoot;

  @NonNull
  public final TextView tartnessTitle;

  @NonNull
  public final RecyclerView tasteNotesRecycler;

  /**
   * Holds a nested binding object for the toolbar rather than a raw view, so its children are
   * reached through toolbar's own fields.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  /**
   * Arguments are positional, and most share the types TextView or ConstraintLayout. Reordering
   * the parameters or the call in bind would still compile but would silently swap views between
   * fields, so the two orders must be changed together.
   */
  private FragmentScoresInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout acidityContainer, @NonNull DoubledProgressBar acidityProgressBar,
      @NonNull TextView acidityRating, @NonNull ConstraintLayout acidityRatingRoot,
      @NonNull TextView acidityTitle, @NonNull ConstraintLayout aftertasteContainer,
      @NonNull TextView aftertasteDuration, @NonNull TextView aftertasteMaxValue,
      @NonNull DoubledProgressBar aftertasteProgressBar, @NonNull TextView aftertasteTitle,
      @NonNull SearchProgressView animatedProgress, @NonNull ConstraintLayout densityContainer,
      @NonNull DoubledProgressBar densityProgressBar, @NonNull TextView densityRating,
      @NonNull ConstraintLayout densityRatingRoot, @NonNull TextView densityTitle,
      @NonNull TextView feelings, @NonNull TabLayout galleryTabIndicator,
      @NonNull TextView maxAcidity, @NonNull TextView maxDensity, @NonNull TextView maxSweetness,
      @NonNull TextView maxTartness, @NonNull TextView notesTitle, @NonNull ConstraintLayout root,
      @NonNull ScrollView scrollView, @NonNull ConstraintLayout sweetnessContainer,
      @NonNull DoubledProgressBar sweetnessProgressBar, @NonNull TextView sweetnessRating,
      @NonNull ConstraintLayout sweetnessRatingRoot, @NonNull TextView sweetnessTitle,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ConstraintLayout tartnessContainer,
      @NonNull DoubledProgressBar tartnessProgressBar, @NonNull TextView tartnessRating,
      @NonNull ConstraintLayout tartnessRatingRoot, @NonNull TextView tartnessTitle,
      @NonNull RecyclerView tasteNotesRecycler, @NonNull ViewToolbarBinding toolbar) {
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
    this.animatedProgress = animatedProgress;
    this.densityContainer = densityContainer;
    this.densityProgressBar = densityProgressBar;
    this.densityRating = densityRating;
    this.densityRatingRoot = densityRatingRoot;
    this.densityTitle = densityTitle;
    this.feelings = feelings;
    this.galleryTabIndicator = galleryTabIndicator;
    this.maxAcidity = maxAcidity;
    this.maxDensity = maxDensity;
    this.maxSweetness = maxSweetness;
    this.maxTartness = maxTartness;
    this.notesTitle = notesTitle;
    this.root = root;
    this.scrollView = scrollView;
    this.sweetnessContainer = sweetnessContainer;
    this.sweetnessProgressBar = sweetnessProgressBar;
    this.sweetnessRating = sweetnessRating;
    this.sweetnessRatingRoot = sweetnessRatingRoot;
    this.sweetnessTitle = sweetnessTitle;
    this.swipeRefresh = swipeRefresh;
    this.tartnessContainer = tartnessContainer;
    this.tartnessProgressBar = tartnessProgressBar;
    this.tartnessRating = tartnessRating;
    this.tartnessRatingRoot = tartnessRatingRoot;
    this.tartnessTitle = tartnessTitle;
    this.tasteNotesRecycler = tasteNotesRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view the binding was built from, so a fragment can hand it back as its content
    // view.
    return rootView;
  }

  @NonNull
  public static FragmentScoresInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which means layout parameters declared on the layout's root element
    // are not resolved against a parent; the result is detached and left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScoresInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching and adds the view by hand afterwards, so bind always
    // receives the layout's own root rather than the parent that inflate returns when attaching.
    View root = inflater.inflate(R.layout.fragment_scores_info, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScoresInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after any break it still holds the id of the
    // lookup that failed, which the error message below reports.
    int id;
    // Every failed lookup jumps out of this block to the throw at its end; the block exits
    // normally only by returning a complete binding.
    missingId: {
      id = R.id.acidity_container;
      // findChildViewById searches the views below rootView, and its generic return type is cast
      // on assignment. A view found with this id but of another class therefore fails with
      // ClassCastException rather than with the missing-view error.
      ConstraintLayout acidityContainer = ViewBindings.findChildViewById(rootView, id);
      if (acidityContainer == null) {
        break missingId;
      }

      id = R.id.acidity_progress_bar;
      DoubledProgressBar acidityProgressBar = ViewBindings.findChildViewById(rootView, id);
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
      DoubledProgressBar aftertasteProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (aftertasteProgressBar == null) {
        break missingId;
      }

      id = R.id.aftertaste_title;
      TextView aftertasteTitle = ViewBindings.findChildViewById(rootView, id);
      if (aftertasteTitle == null) {
        break missingId;
      }

      // SearchProgressView is a project class; the lookup only checks that a view with this id
      // exists and is of that class, not how it behaves.
      id = R.id.animated_progress;
      SearchProgressView animatedProgress = ViewBindings.findChildViewById(rootView, id);
      if (animatedProgress == null) {
        break missingId;
      }

      id = R.id.density_container;
      ConstraintLayout densityContainer = ViewBindings.findChildViewById(rootView, id);
      if (densityContainer == null) {
        break missingId;
      }

      id = R.id.density_progress_bar;
      DoubledProgressBar densityProgressBar = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.feelings;
      TextView feelings = ViewBindings.findChildViewById(rootView, id);
      if (feelings == null) {
        break missingId;
      }

      id = R.id.gallery_tab_indicator;
      TabLayout galleryTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (galleryTabIndicator == null) {
        break missingId;
      }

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

      id = R.id.notes_title;
      TextView notesTitle = ViewBindings.findChildViewById(rootView, id);
      if (notesTitle == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the search only covers views below
      // rootView. A root that is not a ConstraintLayout fails here with ClassCastException, but
      // only after all earlier lookups have succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sweetness_container;
      ConstraintLayout sweetnessContainer = ViewBindings.findChildViewById(rootView, id);
      if (sweetnessContainer == null) {
        break missingId;
      }

      id = R.id.sweetness_progress_bar;
      DoubledProgressBar sweetnessProgressBar = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tartness_container;
      ConstraintLayout tartnessContainer = ViewBindings.findChildViewById(rootView, id);
      if (tartnessContainer == null) {
        break missingId;
      }

      id = R.id.tartness_progress_bar;
      DoubledProgressBar tartnessProgressBar = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.toolbar;
      // Looked up as a plain View, because only the view's presence is checked here. Its children
      // are then resolved by ViewToolbarBinding.bind, whose own lookups may fail separately.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after every other lookup has succeeded, so a failure inside the toolbar's
      // binding is reported only when the outer layout is otherwise complete.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // root fills both the first and the twenty-fifth argument, matching rootView and the public
      // root field.
      return new FragmentScoresInfoBinding(root, acidityContainer, acidityProgressBar,
          acidityRating, acidityRatingRoot, acidityTitle, aftertasteContainer, aftertasteDuration,
          aftertasteMaxValue, aftertasteProgressBar, aftertasteTitle, animatedProgress,
          densityContainer, densityProgressBar, densityRating, densityRatingRoot, densityTitle,
          feelings, galleryTabIndicator, maxAcidity, maxDensity, maxSweetness, maxTartness,
          notesTitle, root, scrollView, sweetnessContainer, sweetnessProgressBar, sweetnessRating,
          sweetnessRatingRoot, sweetnessTitle, swipeRefresh, tartnessContainer,
          tartnessProgressBar, tartnessRating, tartnessRatingRoot, tartnessTitle, tasteNotesRecycler,
          binding_toolbar);
    }
    // Reached only by a break. id is the last value assigned before it, so the message names the
    // first missing view in lookup order. For example, if acidity_container exists but
    // acidity_progress_bar does not, id still holds R.id.acidity_progress_bar and its full
    // resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException as the failure type, so callers cannot tell this case from other
    // null errors by exception class alone; the message prefix is what distinguishes it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
