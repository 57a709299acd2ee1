/*
 * Gives typed access to the item_winery_video layout: an ExoPlayer PlayerView, a ProgressBar, a
 * full-screen AppCompatImageView and a description TextView inside a ConstraintLayout root.
 * inflate creates the tree and delegates to bind. bind resolves the four children in turn and
 * throws, naming the first missing id, if any is absent. The binding only exposes the views;
 * attaching a player to videoView is left to whoever holds the binding.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Typed handles to every view with an id in the item_winery_video layout.
 */
public final class ItemWineryVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView fullScreenButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A PlayerView from the ExoPlayer UI library. It shows playback only once a player has been set
   * on it, which nothing here does.
   */
  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final TextView wineryDescription;

  /**
   * Called only from bind, after each of the four lookups has returned non-null.
   */
  private ItemWineryVideoBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView fullScreenButton, @NonNull ProgressBar progressBar, @NonNull PlayerView videoView, @NonNull TextView wineryDescription) {
    this.rootView = rootView;
    this.fullScreenButton = fullScreenButton;
    this.progressBar = progressBar;
    this.videoView = videoView;
    this.wineryDescription = wineryDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWineryVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container. The caller provides
    // them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWineryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_winery_video, parent, false);
    // Requires a non-null parent; addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWineryVideoBinding bind(@NonNull View rootView) {
    int id;
    // If the layout lacks several of these ids, only the first in this order is reported. For
    // example, with progress_bar and video_view both missing, the message names progress_bar.
    missingId: {
      id = R.id.full_screen_button;
      AppCompatImageView fullScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.video_view;
      // The assignment's type must match the view class in the layout; a different widget type
      // there would make this assignment throw ClassCastException.
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.winery_description;
      TextView wineryDescription = ViewBindings.findChildViewById(rootView, id);
      if (wineryDescription == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for the cast to succeed.
      return new ItemWineryVideoBinding((ConstraintLayout) rootView, fullScreenButton, progressBar, videoView, wineryDescription);
    }
    // Reached only by a break. id still holds the failed lookup's id, so getResourceName gives its
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
