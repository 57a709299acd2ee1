/*
 * Binds the views of one layout (a progress animation, a close image, a progress bar, a video
 * container and an ExoPlayer PlayerView) to final fields, so callers reach them without repeated
 * lookups. The inflate overloads build the view tree from
 * R.layout.fragment_watch_video_bonus_lesson and pass it to bind. bind resolves each child by id
 * and is the only caller of the constructor.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.SearchProgressView;
import com.google.android.exoplayer2.ui.PlayerView;

public final class FragmentWatchVideoBonusLessonBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchProgressView animatedProgress;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout videoContainer;

  @NonNull
  public final PlayerView videoView;

  private FragmentWatchVideoBonusLessonBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchProgressView animatedProgress, @NonNull AppCompatImageView close,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout videoContainer,
      @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.animatedProgress = animatedProgress;
    this.close = close;
    this.progressBar = progressBar;
    this.videoContainer = videoContainer;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchVideoBonusLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated with no container to supply its layout params, and it
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchVideoBonusLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params, with attach false. Attaching happens
    // below, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_watch_video_bonus_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchVideoBonusLessonBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before its lookup, so a break leaves id naming the absent view. Lookups
    // run in field order, so with close and video_view both absent the message names close.
    missingId: {
      id = R.id.animated_progress;
      SearchProgressView animatedProgress = ViewBindings.findChildViewById(rootView, id);
      if (animatedProgress == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.video_container;
      RelativeLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentWatchVideoBonusLessonBinding((ConstraintLayout) rootView, animatedProgress,
          close, progressBar, videoContainer, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
