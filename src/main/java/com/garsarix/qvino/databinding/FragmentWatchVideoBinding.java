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

/**
 * Holds the view bindings for fragment_watch_video.
 */
public final class FragmentWatchVideoBinding implements ViewBinding {

    /**
     * The inflated top-level layout. Unlike the taste bindings, it is reachable only through
     * getRoot, not through a separate root field.
     */
    private final ConstraintLayout rootView;

    /**
     * Contains the SearchProgressView with id {@code R.id.animated_progress}.
     */
    public final SearchProgressView animatedProgress;

    /**
     * Contains the AppCompatImageView with id {@code R.id.close}.
     */
    public final AppCompatImageView close;

    /**
     * Contains the ProgressButton with id {@code R.id.play_button}.
     */
    public final ProgressButton playButton;

    /**
     * Contains the ProgressBar with id {@code R.id.progress_bar}.
     */
    public final ProgressBar progressBar;

    /**
     * Contains the RelativeLayout with id {@code R.id.video_container}.
     */
    public final RelativeLayout videoContainer;

    /**
     * Contains the PlayerView with id {@code R.id.video_view}.
     */
    public final PlayerView videoView;

    /**
     * Private, so instances come only from bind, which has already rejected every null view. Every
     * field is therefore non-null once an instance exists.
     */
    private FragmentWatchVideoBinding(ConstraintLayout rootView, SearchProgressView animatedProgress,
                                      AppCompatImageView close, ProgressButton playButton,
                                      ProgressBar progressBar, RelativeLayout videoContainer,
                                      PlayerView videoView) {
        this.rootView = rootView;
        this.animatedProgress = animatedProgress;
        this.close = close;
        this.playButton = playButton;
        this.progressBar = progressBar;
        this.videoContainer = videoContainer;
        this.videoView = videoView;
    }

    @Override
    public @NonNull
    ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of {@link com.garsarix.qvino.databinding.FragmentWatchVideoBinding}.
     *
     * @param inflater The LayoutInflater object that can be used to inflate
     *                 any views in the layout.
     * @return The newly created binding containing references to inflated views.
     */
    public static @NonNull
    FragmentWatchVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of {@link com.garsarix.qvino.databinding.FragmentWatchVideoBinding}.
     *
     * @param inflater  The LayoutInflater object that can be used to inflate
     *                  any views in the layout.
     * @param parent    Optional view to be the parent of the inflated hierarchy.
     * @param attachToParent Whether the inflated hierarchy should be attached to
     *                       the parent.
     * @return The newly created binding containing references to inflated views.
     */
    public static @NonNull
    FragmentWatchVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                      boolean attachToParent) {
        // Passing the parent with attach set to false still lets the inflater build layout params
        // from it. Attaching is left to the step below, so the hierarchy is never added twice.
        View root = inflater.inflate(R.layout.fragment_watch_video, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided {@code View} with a new instance of {@link com.garsarix.qvino.databinding.FragmentWatchVideoBinding}.
     *
     * @param rootView The root view of the inflated hierarchy. This view will
     *                 be bound to the return value.
     * @return The newly created binding containing references to inflated views.
     * @throws NullPointerException if {@code rootView} does not contain all required child views.
     */
    public static @NonNull
    FragmentWatchVideoBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. After a break it names the first view found
        // missing, in the order checked below.
        int id;
        // Each failed lookup breaks out of this block to the throw below. Only when all six views
        // exist does control reach the return.
        missingId:
        {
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

            id = R.id.play_button;
            ProgressButton playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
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

            // The root is cast only here, after every child lookup has succeeded. A
            // non-ConstraintLayout root therefore fails with a ClassCastException only when all
            // children are present.
            return new FragmentWatchVideoBinding((ConstraintLayout) rootView, animatedProgress,
                    close, playButton, progressBar, videoContainer, videoView);
        }
        // Turns the id into its full resource name for the message, so a failure names the exact
        // view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
