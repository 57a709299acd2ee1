/*
 * Gives callers typed, non-null references to the views of the fragment_expert layout so they need
 * no lookups of their own. Both inflate overloads build the tree from that layout and pass its
 * root to bind, which is also the entry point when a root has already been inflated elsewhere.
 * bind resolves each id under the root in a fixed order and hands the results to the private
 * constructor. A single missing view aborts with a NullPointerException naming the first absent
 * id, so a constructed instance never holds a null field.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.SearchProgressView;

public final class FragmentExpertBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as ConstraintLayout because bind casts whatever root it receives to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchProgressView animatedProgress;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final TextView biographyTitle;

  /**
   * Declared as plain View, so any widget class placed under this id in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View bottomExtraSpace;

  @NonNull
  public final AppCompatImageView collectionsArrow;

  /**
   * A ConstraintLayout Group sets visibility for all the views it references at once, so changing
   * it affects several views in the layout, not a single widget; reviewsGroup behaves the same
   * way.
   */
  @NonNull
  public final Group collectionsGroup;

  @NonNull
  public final RecyclerView collectionsRecycler;

  @NonNull
  public final TextView collectionsTitle;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView descriptionHeightBtn;

  @NonNull
  public final TextView detailedDescription;

  @NonNull
  public final AppCompatImageView expertPhoto;

  /**
   * Shares its type with rootView but is a separate view nested under it; only the constructor's
   * argument position keeps the two apart.
   */
  @NonNull
  public final ConstraintLayout hidingRoot;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatImageView reviewsArrow;

  @NonNull
  public final Group reviewsGroup;

  @NonNull
  public final RecyclerView reviewsRecycler;

  @NonNull
  public final TextView reviewsTitle;

  @NonNull
  public final AppCompatImageView roundedBg;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private so instances come only from bind after every view is found. Arguments are positional
   * and many share a type, so swapping two TextView or AppCompatImageView arguments would still
   * compile yet bind fields to the wrong views.
   */
  private FragmentExpertBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchProgressView animatedProgress, @NonNull AppCompatImageView back,
      @NonNull TextView biographyTitle, @NonNull View bottomExtraSpace,
      @NonNull AppCompatImageView collectionsArrow, @NonNull Group collectionsGroup,
      @NonNull RecyclerView collectionsRecycler, @NonNull TextView collectionsTitle,
      @NonNull TextView country, @NonNull TextView descriptionHeightBtn,
      @NonNull TextView detailedDescription, @NonNull AppCompatImageView expertPhoto,
      @NonNull ConstraintLayout hidingRoot, @NonNull TextView name,
      @NonNull AppCompatImageView reviewsArrow, @NonNull Group reviewsGroup,
      @NonNull RecyclerView reviewsRecycler, @NonNull TextView reviewsTitle,
      @NonNull AppCompatImageView roundedBg, @NonNull NestedScrollView scrollView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.animatedProgress = animatedProgress;
    this.back = back;
    this.biographyTitle = biographyTitle;
    this.bottomExtraSpace = bottomExtraSpace;
    this.collectionsArrow = collectionsArrow;
    this.collectionsGroup = collectionsGroup;
    this.collectionsRecycler = collectionsRecycler;
    this.collectionsTitle = collectionsTitle;
    this.country = country;
    this.descriptionHeightBtn = descriptionHeightBtn;
    this.detailedDescription = detailedDescription;
    this.expertPhoto = expertPhoto;
    this.hidingRoot = hidingRoot;
    this.name = name;
    this.reviewsArrow = reviewsArrow;
    this.reviewsGroup = reviewsGroup;
    this.reviewsRecycler = reviewsRecycler;
    this.reviewsTitle = reviewsTitle;
    this.roundedBg = roundedBg;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpertBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root detached and without layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // stays false so inflate returns the layout's own root rather than the parent; bind needs that
    // root for its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.fragment_expert, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpertBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, once a lookup fails and the block is left, it still
    // holds the missing view's id.
    int id;
    // Labeled block used as a forward jump: any failed lookup breaks to the error path below, and
    // only a run in which every lookup succeeds reaches the return inside it.
    missingId: {
      id = R.id.animated_progress;
      // findChildViewById searches beneath rootView and yields null when no view has the id. A
      // view of another class under this id fails the assignment with ClassCastException instead.
      SearchProgressView animatedProgress = ViewBindings.findChildViewById(rootView, id);
      if (animatedProgress == null) {
        break missingId;
      }

      // Lookups run in field order, so with both back and country absent the break happens here at
      // back and the message names back, not country.
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.biography_title;
      TextView biographyTitle = ViewBindings.findChildViewById(rootView, id);
      if (biographyTitle == null) {
        break missingId;
      }

      id = R.id.bottom_extra_space;
      View bottomExtraSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomExtraSpace == null) {
        break missingId;
      }

      id = R.id.collections_arrow;
      AppCompatImageView collectionsArrow = ViewBindings.findChildViewById(rootView, id);
      if (collectionsArrow == null) {
        break missingId;
      }

      id = R.id.collections_group;
      Group collectionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (collectionsGroup == null) {
        break missingId;
      }

      id = R.id.collections_recycler;
      RecyclerView collectionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (collectionsRecycler == null) {
        break missingId;
      }

      id = R.id.collections_title;
      TextView collectionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (collectionsTitle == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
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

      id = R.id.expert_photo;
      AppCompatImageView expertPhoto = ViewBindings.findChildViewById(rootView, id);
      if (expertPhoto == null) {
        break missingId;
      }

      id = R.id.hiding_root;
      ConstraintLayout hidingRoot = ViewBindings.findChildViewById(rootView, id);
      if (hidingRoot == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.reviews_arrow;
      AppCompatImageView reviewsArrow = ViewBindings.findChildViewById(rootView, id);
      if (reviewsArrow == null) {
        break missingId;
      }

      id = R.id.reviews_group;
      Group reviewsGroup = ViewBindings.findChildViewById(rootView, id);
      if (reviewsGroup == null) {
        break missingId;
      }

      id = R.id.reviews_recycler;
      RecyclerView reviewsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (reviewsRecycler == null) {
        break missingId;
      }

      id = R.id.reviews_title;
      TextView reviewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewsTitle == null) {
        break missingId;
      }

      id = R.id.rounded_bg;
      AppCompatImageView roundedBg = ViewBindings.findChildViewById(rootView, id);
      if (roundedBg == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Even when every child was found, a root that is not a ConstraintLayout makes this cast
      // throw ClassCastException.
      return new FragmentExpertBinding((ConstraintLayout) rootView, animatedProgress, back,
          biographyTitle, bottomExtraSpace, collectionsArrow, collectionsGroup, collectionsRecycler,
          collectionsTitle, country, descriptionHeightBtn, detailedDescription, expertPhoto,
          hidingRoot, name, reviewsArrow, reviewsGroup, reviewsRecycler, reviewsTitle, roundedBg,
          scrollView, swipeRefresh);
    }
    // Reached only through a break; getResourceName turns the failed id into its full resource
    // name, so a missing back view yields a name ending in id/back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
