/*
 * Wraps the root view of the item_manufacturer_recent layout, which must be a ConstraintLayout,
 * and exposes nothing else. The inflate overloads inflate the layout and pass it to bind, which
 * only checks for null and casts.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garsarix.qvino.R;

public final class ItemManufacturerRecentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ItemManufacturerRecentBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemManufacturerRecentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it after
   * inflation.
   */
  public static ItemManufacturerRecentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_manufacturer_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child lookups, a null rootView would otherwise pass the cast unchanged and give a
   * binding whose getRoot returns null; the explicit check fails at once instead.
   */
  public static ItemManufacturerRecentBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemManufacturerRecentBinding((ConstraintLayout) rootView);
  }
}
