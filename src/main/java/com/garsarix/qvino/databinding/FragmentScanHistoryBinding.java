/*
 * Binds the fragment_scan_history layout: a progress view, a recycler and a nested toolbar
 * binding. Either inflate overload ends in bind. bind finds the three views in order, wraps the
 * toolbar in its own binding and returns them together, or throws naming the first view it could
 * not find.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.SearchProgressView;

/**
 * Typed handles to every view with an id in the fragment_scan_history layout.
 */
public final class FragmentScanHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The scan layout's binding uses the same id for its progress view, but each binding searches
   * only under its own root, so the shared name does not clash.
   */
  @NonNull
  public final SearchProgressView animatedProgress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private FragmentScanHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull SearchProgressView animatedProgress, @NonNull RecyclerView recycler, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.animatedProgress = animatedProgress;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_scan_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in field order. If both animated_progress and recycler are absent, the error
    // names animated_progress, because the first break ends the block.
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

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built only after the toolbar view passes its null check, so the nested bind never receives
      // null.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      return new FragmentScanHistoryBinding((ConstraintLayout) rootView, animatedProgress, recycler, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
