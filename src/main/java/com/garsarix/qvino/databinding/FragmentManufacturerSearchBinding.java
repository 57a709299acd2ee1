/*
 * Wraps the view tree of the fragment_manufacturer_search layout, exposing its recycler,
 * SearchProgressView, SwipeRefreshLayout and toolbar binding as final fields. inflate builds the
 * views and calls bind, which checks the four ids in order and throws a NullPointerException
 * naming the first one missing.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.SearchProgressView;

public final class FragmentManufacturerSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SearchProgressView searchProgressView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Holds the binding built from the view with id toolbar, not the view itself.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  private FragmentManufacturerSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull SearchProgressView searchProgressView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.recycler = recycler;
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
  public static FragmentManufacturerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManufacturerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; parent only supplies
    // layout params, and attaching happens below when asked.
    View root = inflater.inflate(R.layout.fragment_manufacturer_search, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManufacturerSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when one returns null the break leaves id at that view's id
    // for the error below.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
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
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // Reached only after all four lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentManufacturerSearchBinding((ConstraintLayout) rootView, recycler,
          searchProgressView, swipeRefresh, binding_toolbar);
    }
    // Example: if recycler is found but search_progress_view is not, the message ends with a name
    // of the form package:id/search_progress_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
