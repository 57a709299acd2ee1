/*
 * Binds the item_grape_sort_filter layout, a ConstraintLayout root with a checkbox image and a
 * grape_sort text view. Both inflate overloads end in bind, which requires the two children in the
 * order checkboxIcon then grapeSort. If either is absent, bind throws a NullPointerException
 * naming the first missing ID. It shares the grape_sort ID with ItemGrapeSortBinding but wraps a
 * separate layout and builds a separate holder.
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

import com.garsarix.qvino.R;

public final class ItemGrapeSortFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView checkboxIcon;

  @NonNull
  public final TextView grapeSort;

  private ItemGrapeSortFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView checkboxIcon, @NonNull TextView grapeSort) {
    this.rootView = rootView;
    this.checkboxIcon = checkboxIcon;
    this.grapeSort = grapeSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrapeSortFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrapeSortFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_grape_sort_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrapeSortFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a layout missing both children reports checkbox_icon.
      id = R.id.checkbox_icon;
      AppCompatImageView checkboxIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkboxIcon == null) {
        break missingId;
      }

      id = R.id.grape_sort;
      TextView grapeSort = ViewBindings.findChildViewById(rootView, id);
      if (grapeSort == null) {
        break missingId;
      }

      return new ItemGrapeSortFilterBinding((ConstraintLayout) rootView, checkboxIcon, grapeSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
