/*
 * Binds the view_progress_button layout, a ConstraintLayout that contains a button, a progress
 * bar, left, right and right_with_coin labels and a transparent_bg view. bind collects all six
 * children by id in a fixed order and constructs the binding only when every one is present.
 * Otherwise it throws a NullPointerException naming the first missing id. The inflate overloads
 * differ only in whether a parent is supplied and whether the result is added to it.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;

public final class ViewProgressButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView left;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatButton progressBtn;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView rightWithCoin;

  @NonNull
  public final View transparentBg;

  private ViewProgressButtonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView left,
      @NonNull ProgressBar progress, @NonNull AppCompatButton progressBtn,
      @NonNull TextView right, @NonNull TextView rightWithCoin, @NonNull View transparentBg) {
    this.rootView = rootView;
    this.left = left;
    this.progress = progress;
    this.progressBtn = progressBtn;
    this.right = right;
    this.rightWithCoin = rightWithCoin;
    this.transparentBg = transparentBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout parameters for the
    // root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_progress_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressButtonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id already
    // set. A layout missing only transparent_bg still runs five successful searches before it
    // fails on the sixth.
    missingId: {
      id = R.id.left;
      TextView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_btn;
      AppCompatButton progressBtn = ViewBindings.findChildViewById(rootView, id);
      if (progressBtn == null) {
        break missingId;
      }

      id = R.id.right;
      TextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.right_with_coin;
      TextView rightWithCoin = ViewBindings.findChildViewById(rootView, id);
      if (rightWithCoin == null) {
        break missingId;
      }

      id = R.id.transparent_bg;
      View transparentBg = ViewBindings.findChildViewById(rootView, id);
      if (transparentBg == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes the view passed to bind is the layout's root, not one
      // of its children.
      return new ViewProgressButtonBinding((ConstraintLayout) rootView, left, progress,
          progressBtn, right, rightWithCoin, transparentBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
