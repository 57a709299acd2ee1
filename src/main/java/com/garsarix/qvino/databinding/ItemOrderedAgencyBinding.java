/*
 * Holds the icon and name views of an inflated item_ordered_agency layout, found once by bind and
 * then fixed. Both inflate paths end in bind, which is the only way to get an instance.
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

public final class ItemOrderedAgencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView agencyIcon;

  @NonNull
  public final TextView agencyName;

  private ItemOrderedAgencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView agencyIcon, @NonNull TextView agencyName) {
    this.rootView = rootView;
    this.agencyIcon = agencyIcon;
    this.agencyName = agencyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderedAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller gets a detached root with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderedAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root comes back, not the parent; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.item_ordered_agency, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderedAgencyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Example: if agency_icon is found but agency_name is absent, id has already been set to
    // R.id.agency_name when the block is left, so the exception message names agency_name.
    missingId: {
      id = R.id.agency_icon;
      AppCompatImageView agencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (agencyIcon == null) {
        break missingId;
      }

      id = R.id.agency_name;
      TextView agencyName = ViewBindings.findChildViewById(rootView, id);
      if (agencyName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemOrderedAgencyBinding((ConstraintLayout) rootView, agencyIcon, agencyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
