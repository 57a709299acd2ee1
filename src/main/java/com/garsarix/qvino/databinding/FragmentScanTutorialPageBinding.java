/*
 * Holds the views of one fragment_scan_tutorial_page: a Lottie animation view, an image, and title
 * and message texts. inflate creates the tree, optionally adds it to a parent, and passes it to
 * bind. bind finds all four views or throws, naming the first missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garsarix.qvino.R;

/**
 * Typed handles to every view with an id in the fragment_scan_tutorial_page layout.
 */
public final class FragmentScanTutorialPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * animationView and image are both required; if either is absent from the layout, bind throws.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private FragmentScanTutorialPageBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animationView, @NonNull AppCompatImageView image, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.image = image;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanTutorialPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). With no parent, the root's layout params are
    // not generated from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanTutorialPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the page root. Attaching is a separate addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_scan_tutorial_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanTutorialPageBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is animation_view, image, message, title. A break at any step leaves id on that
    // view, so the error names it.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentScanTutorialPageBinding((ConstraintLayout) rootView, animationView, image, message, title);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
