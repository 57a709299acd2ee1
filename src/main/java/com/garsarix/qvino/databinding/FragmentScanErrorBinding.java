/*
 * Wraps the fragment_scan_error tree, holding its action button and close icon. inflate builds the
 * tree without attaching during inflation and passes it to bind. bind requires both views to exist
 * and throws, naming the first one absent.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;

/**
 * Typed handles to every view with an id in the fragment_scan_error layout.
 */
public final class FragmentScanErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatImageView close;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private FragmentScanErrorBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton button, @NonNull AppCompatImageView close) {
    this.rootView = rootView;
    this.button = button;
    this.close = close;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params while still
    // returning the layout root.
    View root = inflater.inflate(R.layout.fragment_scan_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanErrorBinding bind(@NonNull View rootView) {
    // Holds the id being checked; after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Reached only when button and close were both found.
      return new FragmentScanErrorBinding((ConstraintLayout) rootView, button, close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
