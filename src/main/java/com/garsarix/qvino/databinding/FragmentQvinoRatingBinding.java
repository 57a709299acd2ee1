/*
 * Binds the fragment_qvino_rating layout: a progress view, an experts list, a rating text, a
 * refresh layout, an included toolbar and a wine image. inflate creates the tree and calls bind.
 * bind finds animated_progress, experts_recycler, rating, swipe_refresh, toolbar and wine_photo in
 * that order and throws at the first absent one. The ConstraintLayout root is exposed through
 * getRoot.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.SearchProgressView;

/**
 * Typed handles to every view with an id in the fragment_qvino_rating layout.
 */
public final class FragmentQvinoRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Custom SearchProgressView from the app's view package, found under the id animated_progress.
   */
  @NonNull
  public final SearchProgressView animatedProgress;

  @NonNull
  public final RecyclerView expertsRecycler;

  @NonNull
  public final TextView rating;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Binding of the included toolbar, so its inner views are reached through this field.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  /**
   * Looked up last, after the toolbar's binding has already been built.
   */
  @NonNull
  public final AppCompatImageView winePhoto;

  private FragmentQvinoRatingBinding(@NonNull ConstraintLayout rootView, @NonNull SearchProgressView animatedProgress, @NonNull RecyclerView expertsRecycler, @NonNull TextView rating, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ViewToolbarBinding toolbar, @NonNull AppCompatImageView winePhoto) {
    this.rootView = rootView;
    this.animatedProgress = animatedProgress;
    this.expertsRecycler = expertsRecycler;
    this.rating = rating;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.winePhoto = winePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQvinoRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQvinoRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned root is the layout's own; attaching, if
    // requested, happens via addView.
    View root = inflater.inflate(R.layout.fragment_qvino_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQvinoRatingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first; if any returns null, the block is left and id names that
    // view.
    missingId: {
      id = R.id.animated_progress;
      SearchProgressView animatedProgress = ViewBindings.findChildViewById(rootView, id);
      if (animatedProgress == null) {
        break missingId;
      }

      id = R.id.experts_recycler;
      RecyclerView expertsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (expertsRecycler == null) {
        break missingId;
      }

      id = R.id.rating;
      TextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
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
      // Wrapped only after the null check, so ViewToolbarBinding.bind receives a view that exists.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // If wine_photo is absent, the toolbar binding made just above is dropped and the exception
      // names wine_photo.
      id = R.id.wine_photo;
      AppCompatImageView winePhoto = ViewBindings.findChildViewById(rootView, id);
      if (winePhoto == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout.
      return new FragmentQvinoRatingBinding((ConstraintLayout) rootView, animatedProgress, expertsRecycler, rating, swipeRefresh, binding_toolbar, winePhoto);
    }
    // Converts the failing id to its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
