/*
 * Binds the fragment_confirm_userpic layout. It exposes two image views, a CardView, a confirm
 * button, a CropImageView from the canhub cropper library and a progress bar. Both inflate methods
 * lead to bind, which checks six child ids in order and stops at the first missing one with an
 * exception that names it. The top view is not looked up: it is cast once and stored both as
 * rootView and as the public root field, so getRoot() and root return the same object.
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

import com.canhub.cropper.CropImageView;
import com.garsarix.qvino.R;

public final class FragmentConfirmUserpicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final CardView buttonTextForeground;

  @NonNull
  public final AppCompatImageView chooseDifferentBtn;

  @NonNull
  public final AppCompatButton confirmBtn;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ProgressBar progress;

  /**
   * Same instance as rootView, exposed as a public field for code that uses the top layout
   * directly.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private FragmentConfirmUserpicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull CardView buttonTextForeground,
      @NonNull AppCompatImageView chooseDifferentBtn, @NonNull AppCompatButton confirmBtn,
      @NonNull CropImageView cropImageView, @NonNull ProgressBar progress,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.back = back;
    this.buttonTextForeground = buttonTextForeground;
    this.chooseDifferentBtn = chooseDifferentBtn;
    this.confirmBtn = confirmBtn;
    this.cropImageView = cropImageView;
    this.progress = progress;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmUserpicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmUserpicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it shape the root's layout parameters, while attaching
    // depends only on the check below.
    View root = inflater.inflate(R.layout.fragment_confirm_userpic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmUserpicBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup skips the constructor and lands on the throw after this
    // block.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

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

      id = R.id.confirm_btn;
      AppCompatButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      // The view with this id must be a CropImageView; a view of another class fails at this
      // assignment with ClassCastException.
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Cast instead of searched, because findChildViewById looks only among rootView's children
      // and would not return rootView itself.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new FragmentConfirmUserpicBinding((ConstraintLayout) rootView, back,
          buttonTextForeground, chooseDifferentBtn, confirmBtn, cropImageView, progress, root);
    }
    // Example: with back present but button_text_foreground absent, id equals
    // R.id.button_text_foreground here, so the message names that view and not back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
