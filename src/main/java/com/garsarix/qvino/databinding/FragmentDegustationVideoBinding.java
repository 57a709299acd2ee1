/*
 * Gives typed access to the degustation video screen: the player view, a progress bar, close and
 * fullscreen icons, a quiz button and a plain view named clickInterceptor. Inflate loads
 * R.layout.fragment_degustation_video and forwards its root to bind. Bind resolves all six
 * children by id before the private constructor stores them in final fields. A missing child stops
 * binding at the first gap with a NullPointerException that names that id's resource.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.ProgressButton;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class FragmentDegustationVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so only the base View API is reachable without a cast.
   */
  @NonNull
  public final View clickInterceptor;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView fullscreenButton;

  @NonNull
  public final ProgressButton playQuizButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Library player view; binding only locates it, and nothing in this class starts or releases
   * playback.
   */
  @NonNull
  public final YouTubePlayerView videoPlayer;

  private FragmentDegustationVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View clickInterceptor, @NonNull AppCompatImageView close,
      @NonNull AppCompatImageView fullscreenButton, @NonNull ProgressButton playQuizButton,
      @NonNull ProgressBar progressBar, @NonNull YouTubePlayerView videoPlayer) {
    this.rootView = rootView;
    this.clickInterceptor = clickInterceptor;
    this.close = close;
    this.fullscreenButton = fullscreenButton;
    this.playQuizButton = playQuizButton;
    this.progressBar = progressBar;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDegustationVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDegustationVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_degustation_video, parent, false);
    // Requires a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDegustationVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.click_interceptor;
      View clickInterceptor = ViewBindings.findChildViewById(rootView, id);
      if (clickInterceptor == null) {
        break missingId;
      }

      id = R.id.close;
      // findChildViewById is generic, so the cast to AppCompatImageView happens at this
      // assignment. A view with this id of another type throws ClassCastException instead of being
      // treated as missing.
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.fullscreen_button;
      AppCompatImageView fullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenButton == null) {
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

      id = R.id.video_player;
      YouTubePlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new FragmentDegustationVideoBinding((ConstraintLayout) rootView, clickInterceptor,
          close, fullscreenButton, playQuizButton, progressBar, videoPlayer);
    }
    // id still holds the value set by the step that broke out, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
