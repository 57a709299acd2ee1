/*
 * Binds the views of fragment_regions_filter to typed fields. inflate builds the tree, then bind
 * looks up five required children under the root and passes them to the private constructor. The
 * toolbar view is wrapped by ViewToolbarBinding.bind, so that field exposes the included layout's
 * binding. The first missing id stops binding with a NullPointerException that names it.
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
import com.garsarix.qvino.view.custom.ProgressButton;
import com.garsarix.qvino.view.custom.SearchProgressView;

public final class FragmentRegionsFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SearchProgressView searchProgressView;

  @NonNull
  public final ProgressButton select;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private FragmentRegionsFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull SearchProgressView searchProgressView,
      @NonNull ProgressButton select, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.recycler = recycler;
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

  @NonNull
  public static FragmentRegionsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegionsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's root, not the parent, is returned for bind. The
    // parent only resolves layout params.
    View root = inflater.inflate(R.layout.fragment_regions_filter, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegionsFilterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup records its id first, so a break leaves id naming the view that was not found.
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
      // This runs only after the toolbar view itself was found, and it turns that view into its
      // nested binding.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // All five lookups succeeded at this point. rootView must be a ConstraintLayout for the
      // cast.
      return new FragmentRegionsFilterBinding((ConstraintLayout) rootView, recycler,
          searchProgressView, select, swipeRefresh, binding_toolbar);
    }
    // Converts the first id that was not found into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
