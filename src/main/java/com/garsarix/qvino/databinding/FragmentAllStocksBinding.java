/*
 * Binds the fragment_all_stocks layout to a progress view, a RecyclerView, a SwipeRefreshLayout
 * and a nested toolbar binding. Both inflate overloads end in bind, which resolves the four
 * children in order and throws a NullPointerException naming the first missing id. The root is
 * held privately and returned by getRoot, and the children are exposed as final public fields.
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

public final class FragmentAllStocksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchProgressView animatedProgress;

  @NonNull
  public final RecyclerView recyclerAllStocks;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private FragmentAllStocksBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchProgressView animatedProgress, @NonNull RecyclerView recyclerAllStocks,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.animatedProgress = animatedProgress;
    this.recyclerAllStocks = recyclerAllStocks;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllStocksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllStocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that root is the layout's own top view; when attachToParent
    // is true the view is added with addView instead, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_all_stocks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllStocksBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on a break, it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.animated_progress;
      SearchProgressView animatedProgress = ViewBindings.findChildViewById(rootView, R.id.animated_progress);
      if (animatedProgress == null) {
        break missingId;
      }

      id = R.id.recyclerAllStocks;
      // This id is written in camelCase, and the field keeps the same spelling.
      RecyclerView recyclerAllStocks = ViewBindings.findChildViewById(rootView, R.id.recyclerAllStocks);
      if (recyclerAllStocks == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, R.id.swipe_refresh);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The found view is wrapped in its own binding rather than stored directly.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // Argument order must match the constructor's parameter order. A root that is not a
      // ConstraintLayout fails this cast only after all children were found.
      return new FragmentAllStocksBinding((ConstraintLayout) rootView, animatedProgress,
          recyclerAllStocks, swipeRefresh, binding_toolbar);
    }
    // Only a break from the labelled block reaches this point; the id is turned into a readable
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
