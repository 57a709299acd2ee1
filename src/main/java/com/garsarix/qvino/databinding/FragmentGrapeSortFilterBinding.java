/*
 * Connects the fragment_grape_sort_filter layout to Java fields. inflate builds the view tree and
 * passes its root to bind. bind looks up each required child by id, in a fixed order, and hands
 * them to the private constructor. getRoot returns the top container for the caller to display.
 * Fields are assigned once, so a returned object holds all seven child references.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.ProgressButton;
import com.garsarix.qvino.view.custom.SearchProgressView;

/**
 * Typed handles to every view with an id in the fragment_grape_sort_filter layout.
 */
public final class FragmentGrapeSortFilterBinding implements ViewBinding {
  /**
   * Top-level container of the layout, kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final SearchProgressView searchProgressView;

  @NonNull
  public final ProgressButton select;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Holds the included toolbar's own binding rather than its raw view, so the toolbar's children
   * are reached through it.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentGrapeSortFilterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clearSearch, @NonNull RecyclerView recycler, @NonNull EditText searchInput, @NonNull SearchProgressView searchProgressView, @NonNull ProgressButton select, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.clearSearch = clearSearch;
    this.recycler = recycler;
    this.searchInput = searchInput;
    this.searchProgressView = searchProgressView;
    this.select = select;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentGrapeSortFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrapeSortFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent only supplies layout parameters,
    // and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_grape_sort_filter, parent, false);
    // With attachToParent true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrapeSortFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a null result leaves the block with id naming
    // that view. For example, if clear_search is found but recycler is not, the exception reports
    // recycler.
    missingId: {
      id = R.id.clear_search;
      ImageView clearSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_progress_view;
      SearchProgressView searchProgressView = ViewBindings.findChildViewById(rootView, id);
      if (searchProgressView == null) {
        break missingId;
      }

      id = R.id.select;
      ProgressButton select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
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
      // The toolbar is found as a plain View and wrapped in its binding only after its null check
      // passes.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new FragmentGrapeSortFilterBinding((ConstraintLayout) rootView, clearSearch, recycler, searchInput, searchProgressView, select, swipeRefresh, binding_toolbar);
    }
    // Reached only by breaking out of the block. The failing id becomes its full resource name
    // (package:id/entry) for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
