/*
 * Binds the views of a layout that pairs an ExoPlayer PlayerView and its container with a close
 * image, a progress bar, a progress animation and a ProgressButton, exposing each as a non-null
 * final field. Either inflate overload builds the tree from R.layout.fragment_watch_video_quiz and
 * delegates to bind. bind may also wrap a tree inflated elsewhere, and the instance does not
 * change once bind returns it.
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
import com.garsarix.qvino.view.custom.ProgressButton;
import com.garsarix.qvino.view.custom.SearchProgressView;
import com.google.android.exoplayer2.ui.PlayerView;

public final class FragmentWatchVideoQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchProgressView animatedProgress;

  @NonNull
  public final AppCompatImageView close;

  /**
   * A ProgressButton from the app's custom view package; it is the one field this binding has
   * beyond the views it shares with the bonus-lesson binding.
   */
  @NonNull
  public final ProgressButton playQuizButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout videoContainer;

  @NonNull
  public final PlayerView videoView;

  private FragmentWatchVideoQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchProgressView animatedProgress, @NonNull AppCompatImageView close,
      @NonNull ProgressButton playQuizButton, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout videoContainer, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.animatedProgress = animatedProgress;
    this.close = close;
    this.playQuizButton = playQuizButton;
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
  public static FragmentWatchVideoQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchVideoQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the parent only informs layout params. The
    // explicit addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_watch_video_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchVideoQuizBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return to the throw, and id always
    // holds the last id tried. For example, if play_quiz_button is absent, animated_progress and
    // close pass, id stays at play_quiz_button, and that name is reported.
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

      id = R.id.play_quiz_button;
      ProgressButton playQuizButton = ViewBindings.findChildViewById(rootView, id);
      if (playQuizButton == null) {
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

      // All six lookups found their views; a root other than ConstraintLayout makes this cast
      // throw ClassCastException.
      return new FragmentWatchVideoQuizBinding((ConstraintLayout) rootView, animatedProgress, close,
          playQuizButton, progressBar, videoContainer, videoView);
    }
    // Resolves the failing numeric id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
