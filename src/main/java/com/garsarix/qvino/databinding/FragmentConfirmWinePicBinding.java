/*
 * Binds the fragment_confirm_wine_pic layout. It exposes a CardView, two image-view controls, a
 * confirm button, a preview image view and a progress bar. inflate creates the tree and bind
 * checks six child ids in a fixed order. bind builds the object only if all six are found, and
 * otherwise throws with the first missing id. The top view is cast, not searched, and is kept as
 * both rootView and the public root field.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;

public final class FragmentConfirmWinePicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView buttonTextForeground;

  @NonNull
  public final AppCompatImageView chooseDifferentBtn;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatButton confirmBtn;

  /**
   * A plain AppCompatImageView; this class only exposes it and does not load any image into it.
   */
  @NonNull
  public final AppCompatImageView previewView;

  @NonNull
  public final ProgressBar progress;

  /**
   * Same object as rootView, so root and getRoot() are interchangeable.
   */
  @NonNull
  public final ConstraintLayout root;

  private FragmentConfirmWinePicBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView buttonTextForeground, @NonNull AppCompatImageView chooseDifferentBtn,
      @NonNull AppCompatImageView close, @NonNull AppCompatButton confirmBtn,
      @NonNull AppCompatImageView previewView, @NonNull ProgressBar progress,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.buttonTextForeground = buttonTextForeground;
    this.chooseDifferentBtn = chooseDifferentBtn;
    this.close = close;
    this.confirmBtn = confirmBtn;
    this.previewView = previewView;
    this.progress = progress;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmWinePicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmWinePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the explicit addView below; attachToParent true with a null parent
    // would fail at that call.
    View root = inflater.inflate(R.layout.fragment_confirm_wine_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmWinePicBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order below, and the first one that returns null ends the search.
    missingId: {
      id = R.id.button_text_foreground;
      CardView buttonTextForeground = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextForeground == null) {
        break missingId;
      }

      id = R.id.choose_different_btn;
      AppCompatImageView chooseDifferentBtn = ViewBindings.findChildViewById(rootView, id);
      if (chooseDifferentBtn == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      AppCompatButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.previewView;
      // This id is spelled previewView in camel case, unlike the snake_case ids around it, so
      // renaming it in the layout means changing R.id.previewView here too.
      AppCompatImageView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a ConstraintLayout; the same cast is
      // repeated for the constructor's first argument.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // root and rootView refer to the same view, so the constructor receives one object twice.
      return new FragmentConfirmWinePicBinding((ConstraintLayout) rootView, buttonTextForeground,
          chooseDifferentBtn, close, confirmBtn, previewView, progress, root);
    }
    // Example: if every view except progress exists, the sixth lookup breaks out with id equal to
    // R.id.progress, and the message is "Missing required view with ID: " followed by that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
