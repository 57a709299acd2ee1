/*
 * Wraps the item_winery_case layout, whose root is a plain View with no child lookups; bind
 * exposes that same root object both through getRoot and as the wine field.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garsarix.qvino.R;

public final class ItemWineryCaseBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View wine;

  private ItemWineryCaseBinding(@NonNull View rootView, @NonNull View wine) {
    this.rootView = rootView;
    this.wine = wine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWineryCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWineryCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the inflated View. It is added to parent only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_winery_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWineryCaseBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and wine are the same object, so a change made through either one affects the same
    // view.
    return new ItemWineryCaseBinding(rootView, rootView);
  }
}
