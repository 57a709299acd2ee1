/*
 * Wraps the view tree of the fragment_my_points layout, giving final fields for its
 * SearchProgressView, RecyclerView, SwipeRefreshLayout and toolbar binding. inflate builds the
 * views and passes the root to bind, which checks the four ids in order and throws a
 * NullPointerException naming the first one it cannot find.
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

public final class FragmentMyPointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchProgressView animatedProgress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The binding made from the view with id toolbar, not that view itself.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  private FragmentMyPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchProgressView animatedProgress, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.animatedProgress = animatedProgress;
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
  public static FragmentMyPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root back; attaching to parent is done
    // separately when requested.
    View root = inflater.inflate(R.layout.fragment_my_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPointsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its id, so a break leaves id pointing at the view that was
    // missing.
    missingId: {
      id = R.id.animated_progress;
      SearchProgressView animatedProgress = ViewBindings.findChildViewById(rootView, id);
      if (animatedProgress == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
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

      // Reached only after all four views are found; the root must be a ConstraintLayout for the
      // cast to succeed.
      return new FragmentMyPointsBinding((ConstraintLayout) rootView, animatedProgress, recycler,
          swipeRefresh, binding_toolbar);
    }
    // Example: if animated_progress is found but recycler is not, id is left at recycler and the
    // message ends with a name of the form package:id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
