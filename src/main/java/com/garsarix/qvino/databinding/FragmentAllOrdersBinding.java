/*
 * Binds the fragment_all_orders layout to typed fields. Each inflate overload builds the view
 * tree, optionally adds it to a parent, and passes the root to bind. bind looks up each required
 * child by id in a fixed order and stops at the first one that is absent. The resulting object
 * keeps the root privately for getRoot and exposes six children as final public fields, including
 * a nested ViewToolbarBinding for the toolbar. The fields are filled once, so they stay tied to
 * the tree they were bound from.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.SearchProgressView;

public final class FragmentAllOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchProgressView animatedProgress;

  @NonNull
  public final AppCompatButton catalogButton;

  @NonNull
  public final ConstraintLayout cellarRoot;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private FragmentAllOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchProgressView animatedProgress, @NonNull AppCompatButton catalogButton,
      @NonNull ConstraintLayout cellarRoot, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.animatedProgress = animatedProgress;
    this.catalogButton = catalogButton;
    this.cellarRoot = cellarRoot;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, so bind
    // always receives that root; parent only supplies layout params here. Attaching is then done
    // by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_all_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllOrdersBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a failed lookup it still names the first
    // missing view for the error message.
    int id;
    missingId: {
      id = R.id.animated_progress;
      // The lookup searches the views below rootView, so the root itself is never matched.
      SearchProgressView animatedProgress = ViewBindings.findChildViewById(rootView, R.id.animated_progress);
      if (animatedProgress == null) {
        break missingId;
      }

      id = R.id.catalog_button;
      AppCompatButton catalogButton = ViewBindings.findChildViewById(rootView, R.id.catalog_button);
      if (catalogButton == null) {
        break missingId;
      }

      id = R.id.cellar_root;
      ConstraintLayout cellarRoot = ViewBindings.findChildViewById(rootView, R.id.cellar_root);
      if (cellarRoot == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, R.id.swipe_refresh);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View and wrapped by ViewToolbarBinding.bind, so callers
      // reach it through a nested binding rather than a view field.
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // The cast runs only after every lookup has succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      return new FragmentAllOrdersBinding((ConstraintLayout) rootView, animatedProgress,
          catalogButton, cellarRoot, recycler, swipeRefresh, binding_toolbar);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name;
    // for example, a missing recycler is reported in package:id/recycler form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
