/*
 * Wraps the fragment_base_root layout, whose top view is a FrameLayout that is both the binding
 * root and the public root field. bind performs no child lookups; it only checks for null and
 * casts.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garsarix.qvino.R;

public final class FragmentBaseRootBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, exposed publicly under the name root.
   */
  @NonNull
  public final FrameLayout root;

  private FragmentBaseRootBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout's own FrameLayout;
    // addView attaches it only when asked, and it needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_base_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseRootBinding bind(@NonNull View rootView) {
    // This explicit null check replaces the per-id lookups that other bindings use, and gives a
    // NullPointerException labelled rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout root = (FrameLayout) rootView;

    // Both constructor arguments are the same view, so getRoot() and root always refer to one
    // object.
    return new FragmentBaseRootBinding((FrameLayout) rootView, root);
  }
}
