/*
 * Wraps the view tree of the fragment_manufacturer_info layout: inflate builds the views from that
 * resource and hands the root to bind. bind finds the seven required children by id in order and
 * returns an object whose final fields point at them, or throws naming the first id it could not
 * find.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.SearchProgressView;

public final class FragmentManufacturerInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appliedFiltersDot;

  @NonNull
  public final ImageView filterButton;

  @NonNull
  public final SearchProgressView globalAnimatedProgress;

  /**
   * A second SearchProgressView, found under its own id separately from globalAnimatedProgress.
   */
  @NonNull
  public final SearchProgressView productsEmptyState;

  @NonNull
  public final RecyclerView productsRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The binding made by ViewToolbarBinding.bind from the view with id toolbar.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  private FragmentManufacturerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appliedFiltersDot, @NonNull ImageView filterButton,
      @NonNull SearchProgressView globalAnimatedProgress,
      @NonNull SearchProgressView productsEmptyState, @NonNull RecyclerView productsRecycler,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.appliedFiltersDot = appliedFiltersDot;
    this.filterButton = filterButton;
    this.globalAnimatedProgress = globalAnimatedProgress;
    this.productsEmptyState = productsEmptyState;
    this.productsRecycler = productsRecycler;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManufacturerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManufacturerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root rather than the parent, so
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_manufacturer_info, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManufacturerInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id at the first view that was
    // not found.
    missingId: {
      id = R.id.applied_filters_dot;
      AppCompatImageView appliedFiltersDot = ViewBindings.findChildViewById(rootView, id);
      if (appliedFiltersDot == null) {
        break missingId;
      }

      id = R.id.filter_button;
      ImageView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.global_animated_progress;
      SearchProgressView globalAnimatedProgress = ViewBindings.findChildViewById(rootView, id);
      if (globalAnimatedProgress == null) {
        break missingId;
      }

      id = R.id.products_empty_state;
      SearchProgressView productsEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (productsEmptyState == null) {
        break missingId;
      }

      id = R.id.products_recycler;
      RecyclerView productsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productsRecycler == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Whatever ViewToolbarBinding.bind throws propagates out of this method.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // The cast to ConstraintLayout is reached only once all seven views are found.
      return new FragmentManufacturerInfoBinding((ConstraintLayout) rootView, appliedFiltersDot,
          filterButton, globalAnimatedProgress, productsEmptyState, productsRecycler, swipeRefresh,
          binding_toolbar);
    }
    // Example: if applied_filters_dot and filter_button are found but global_animated_progress is
    // not, the message ends with a name of the form package:id/global_animated_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
