/*
 * Binds the fragment_catalog layout to typed fields. inflate builds the tree and passes its top
 * view to bind, which finds nine required children in a fixed order. The included toolbar is
 * wrapped in its own ViewToolbarBinding. The first child that cannot be found ends bind with a
 * NullPointerException naming its id, so a binding always has every field set.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

/**
 * Typed handles to every view with an id in the fragment_catalog layout.
 */
public final class FragmentCatalogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView, while the filter, compare and search icons are plain ImageViews.
   */
  @NonNull
  public final AppCompatImageView appliedFiltersDot;

  @NonNull
  public final ImageView compareButton;

  /**
   * A TextView next to compareButton, under its own id.
   */
  @NonNull
  public final TextView compareCounter;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final SearchProgressView searchProgressView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * A nested binding for the included toolbar layout; its inner views are reached through it.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  /**
   * Private, so instances only come from bind with every field already checked.
   */
  private FragmentCatalogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView appliedFiltersDot, @NonNull ImageView compareButton, @NonNull TextView compareCounter, @NonNull ImageView filter, @NonNull RecyclerView recycler, @NonNull ImageView searchButton, @NonNull SearchProgressView searchProgressView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.appliedFiltersDot = appliedFiltersDot;
    this.compareButton = compareButton;
    this.compareCounter = compareCounter;
    this.filter = filter;
    this.recycler = recycler;
    this.searchButton = searchButton;
    this.searchProgressView = searchProgressView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so root is this layout's own ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_catalog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes addView throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the shared error path, with id naming the view that was
    // missing.
    missingId: {
      // Example: if applied_filters_dot is absent, id is R.id.applied_filters_dot when the block
      // is left, and none of the other eight ids are looked up.
      id = R.id.applied_filters_dot;
      AppCompatImageView appliedFiltersDot = ViewBindings.findChildViewById(rootView, id);
      if (appliedFiltersDot == null) {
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

      id = R.id.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      // The same recycler and swipe_refresh id names appear in the cart and search layouts, but
      // each lookup only searches under this rootView.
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

      id = R.id.search_progress_view;
      SearchProgressView searchProgressView = ViewBindings.findChildViewById(rootView, id);
      if (searchProgressView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it is the top of an included layout, which is bound on its
      // own below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Last step before construction; anything that ViewToolbarBinding.bind throws passes
      // straight out of this method.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // Reached only after all nine lookups succeed; the cast needs the top element to be a
      // ConstraintLayout.
      return new FragmentCatalogBinding((ConstraintLayout) rootView, appliedFiltersDot, compareButton, compareCounter, filter, recycler, searchButton, searchProgressView, swipeRefresh, binding_toolbar);
    }
    // Resolves the numeric id to its resource name so the message points at the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
