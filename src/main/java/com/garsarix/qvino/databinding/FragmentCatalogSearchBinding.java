/*
 * Binds the fragment_catalog_search layout to typed fields. inflate builds the view tree and
 * passes its top view to bind, which finds five required children in a fixed order. The included
 * toolbar is wrapped in its own ViewToolbarBinding. If a child is absent, bind throws a
 * NullPointerException naming that id, so a returned binding has all five set.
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

/**
 * Typed handles to every view with an id in the fragment_catalog_search layout.
 */
public final class FragmentCatalogSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ProgressButton under the get_wine id, which the cart layout also uses for its own, separate
   * view.
   */
  @NonNull
  public final ProgressButton getWine;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SearchProgressView searchProgressView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * A nested binding for the included toolbar; its children are reached through it rather than
   * through fields here.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  private FragmentCatalogSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressButton getWine, @NonNull RecyclerView recycler, @NonNull SearchProgressView searchProgressView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.getWine = getWine;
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
  public static FragmentCatalogSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own top view rather than parent.
    View root = inflater.inflate(R.layout.fragment_catalog_search, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first view that could not be
    // found.
    missingId: {
      // Example: with get_wine present but recycler missing, the break happens with id equal to
      // R.id.recycler, and the remaining three ids are never checked.
      id = R.id.get_wine;
      ProgressButton getWine = ViewBindings.findChildViewById(rootView, id);
      if (getWine == null) {
        break missingId;
      }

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
      // Found as a plain View and bound below as an included layout.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs last, so the four plain views are already confirmed by the time the toolbar's own
      // children are checked.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // Reached only after all five lookups succeed; the cast needs the top element to be a
      // ConstraintLayout.
      return new FragmentCatalogSearchBinding((ConstraintLayout) rootView, getWine, recycler, searchProgressView, swipeRefresh, binding_toolbar);
    }
    // Names the missing view by resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
