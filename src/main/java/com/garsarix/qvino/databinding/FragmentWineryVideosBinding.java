/*
 * Binds the winery videos layout, a ConstraintLayout root with a toolbar subtree and two
 * RecyclerViews. inflate builds the tree and calls bind. bind finds the toolbar view, wraps it in
 * its own ViewToolbarBinding, then finds both recyclers before building the instance.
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

public final class FragmentWineryVideosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding for the toolbar's subtree rather than the toolbar view itself.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final RecyclerView videosRecycler;

  @NonNull
  public final RecyclerView wineryRecycler;

  private FragmentWineryVideosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewToolbarBinding toolbar, @NonNull RecyclerView videosRecycler,
      @NonNull RecyclerView wineryRecycler) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.videosRecycler = videosRecycler;
    this.wineryRecycler = wineryRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWineryVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWineryVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching, when requested, happens on the next
    // line and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_winery_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWineryVideosBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // The recyclers are checked in the order toolbar, videos_recycler, winery_recycler; only the
    // first absent one is named.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This nested bind runs before the recycler lookups, so any exception it throws propagates
      // first and the recycler ids are never checked.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.videos_recycler;
      RecyclerView videosRecycler = ViewBindings.findChildViewById(rootView, id);
      if (videosRecycler == null) {
        break missingId;
      }

      id = R.id.winery_recycler;
      RecyclerView wineryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (wineryRecycler == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed; a non-ConstraintLayout root
      // throws ClassCastException here.
      return new FragmentWineryVideosBinding((ConstraintLayout) rootView, binding_toolbar,
          videosRecycler, wineryRecycler);
    }
    // id holds the last id assigned, so the message names exactly the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
