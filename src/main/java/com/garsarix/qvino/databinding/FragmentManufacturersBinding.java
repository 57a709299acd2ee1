/*
 * Wraps the view tree of the fragment_manufacturers layout: inflate builds the views from that
 * resource and passes the root to bind. bind finds seven children by id in a fixed order, from
 * animated_progress through toolbar, and stores them in final fields. If any lookup returns null
 * it throws a NullPointerException naming that id.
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

public final class FragmentManufacturersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchProgressView animatedProgress;

  /**
   * Declared as AppCompatImageView, so the view with id applied_filters_dot must be one; a
   * different class fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final AppCompatImageView appliedFiltersDot;

  @NonNull
  public final ImageView filterButton;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private FragmentManufacturersBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchProgressView animatedProgress,
      @NonNull AppCompatImageView appliedFiltersDot, @NonNull ImageView filterButton,
      @NonNull RecyclerView recycler, @NonNull ImageView searchButton,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.animatedProgress = animatedProgress;
    this.appliedFiltersDot = appliedFiltersDot;
    this.filterButton = filterButton;
    this.recycler = recycler;
    this.searchButton = searchButton;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManufacturersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManufacturersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind needs; parent,
    // if any, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_manufacturers, parent, false);
    // Requires a non-null parent here, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManufacturersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break leaves it at the first missing view's id.
    missingId: {
      id = R.id.animated_progress;
      SearchProgressView animatedProgress = ViewBindings.findChildViewById(rootView, id);
      if (animatedProgress == null) {
        break missingId;
      }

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

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search_button;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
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
      // An exception from ViewToolbarBinding.bind leaves this method directly, without the
      // missing-id message.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // Only reached when all seven views were found; the cast requires a ConstraintLayout root.
      return new FragmentManufacturersBinding((ConstraintLayout) rootView, animatedProgress,
          appliedFiltersDot, filterButton, recycler, searchButton, swipeRefresh, binding_toolbar);
    }
    // Example: if animated_progress, applied_filters_dot and filter_button are found but recycler
    // is not, id is left at recycler and the message ends with a name of the form
    // package:id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
