/*
 * Gives typed access to the views of the fragment_expert_all_reviews layout: a SearchProgressView,
 * an inner ConstraintLayout, a RecyclerView, a SwipeRefreshLayout and a nested toolbar binding.
 * inflate inflates the layout and hands its root to bind. bind resolves every view by ID in a
 * fixed order, builds the toolbar binding from the toolbar view, and throws a NullPointerException
 * with the resource name of the first missing ID. Because of that check, a constructed instance
 * never holds null fields.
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

public final class FragmentExpertAllReviewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchProgressView animatedProgress;

  /**
   * A ConstraintLayout found by ID among rootView's children, separate from the root that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout hidingRoot;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Nested binding made from the included toolbar view, not the view itself.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  private FragmentExpertAllReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchProgressView animatedProgress, @NonNull ConstraintLayout hidingRoot,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.animatedProgress = animatedProgress;
    this.hidingRoot = hidingRoot;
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
  public static FragmentExpertAllReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout_* attributes produce no layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpertAllReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than parent; bind needs
    // that root, and addView attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_expert_all_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpertAllReviewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so the first null leaves the missing ID in id and skips the
    // remaining lookups.
    missingId: {
      id = R.id.animated_progress;
      SearchProgressView animatedProgress = ViewBindings.findChildViewById(rootView, id);
      if (animatedProgress == null) {
        break missingId;
      }

      id = R.id.hiding_root;
      // This search goes by ID, so hidingRoot is an inner layout and never rootView; a view of
      // another class under hiding_root throws ClassCastException on assignment.
      ConstraintLayout hidingRoot = ViewBindings.findChildViewById(rootView, id);
      if (hidingRoot == null) {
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
      // Runs only after the null check above; any exception from ViewToolbarBinding.bind
      // propagates directly instead of reaching the missing-ID message.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // The root is cast to ConstraintLayout here; another root type throws ClassCastException
      // even when every lookup succeeded.
      return new FragmentExpertAllReviewsBinding((ConstraintLayout) rootView, animatedProgress,
          hidingRoot, recycler, swipeRefresh, binding_toolbar);
    }
    // getResourceName turns the failed numeric ID into a name such as
    // com.garsarix.qvino:id/recycler for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
