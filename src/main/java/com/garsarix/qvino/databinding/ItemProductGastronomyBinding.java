/*
 * Wraps the root of the item_product_gastronomy layout and exposes no child views. bind therefore
 * does no id lookups and fails only on a null root or a root that is not a ConstraintLayout.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garsarix.qvino.R;

public final class ItemProductGastronomyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemProductGastronomyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductGastronomyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductGastronomyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_gastronomy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductGastronomyBinding bind(@NonNull View rootView) {
    // The only check bind makes. A null root fails here with the message "rootView" instead of at
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ItemProductGastronomyBinding((ConstraintLayout) rootView);
  }
}
