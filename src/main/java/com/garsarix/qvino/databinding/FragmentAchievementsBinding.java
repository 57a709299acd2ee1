/*
 * Binds the views of the fragment_achievements layout: a SearchProgressView, a RecyclerView, a
 * SwipeRefreshLayout and a toolbar wrapped in a ViewToolbarBinding. Both inflate methods end in
 * bind, which resolves the four children by id. It then either builds the instance or throws an
 * exception naming the first missing one.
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

public final class FragmentAchievementsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchProgressView animatedProgress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * A nested binding that bind creates from the toolbar view, giving access to the toolbar's
   * children.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  private FragmentAchievementsBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself. When attachToParent
    // is true, the root is then added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_achievements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks animated_progress, recycler, swipe_refresh and toolbar in that order. rootView is cast
   * to ConstraintLayout only at construction, after all four children have been found.
   */
  @NonNull
  public static FragmentAchievementsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is then reported.
    int id;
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

      return new FragmentAchievementsBinding((ConstraintLayout) rootView, animatedProgress,
          recycler, swipeRefresh, binding_toolbar);
    }
    // Reached only through a break, so id is the id of the first absent view, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
