/*
 * Binds the item_region_filter layout: a ConstraintLayout root with a checkbox icon, a country
 * TextView and a flag_container view wrapped in a ViewFlagOutlinedBinding. inflate builds the tree
 * and passes it to bind, which looks up the three ids in order and either returns a new instance
 * or throws, naming the first id it could not find.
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

public final class ItemRegionFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First in the lookup order, so a tree missing both checkbox_icon and country is reported as
   * missing checkbox_icon.
   */
  @NonNull
  public final AppCompatImageView checkboxIcon;

  @NonNull
  public final TextView country;

  @NonNull
  public final ViewFlagOutlinedBinding flagContainer;

  private ItemRegionFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView checkboxIcon, @NonNull TextView country,
      @NonNull ViewFlagOutlinedBinding flagContainer) {
    this.rootView = rootView;
    this.checkboxIcon = checkboxIcon;
    this.country = country;
    this.flagContainer = flagContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_region_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegionFilterBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.checkbox_icon;
      AppCompatImageView checkboxIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkboxIcon == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.flag_container;
      View flagContainer = ViewBindings.findChildViewById(rootView, id);
      if (flagContainer == null) {
        break missingId;
      }
      // The nested binding is created from the found view before this instance exists, so a
      // failure inside it leaves no partly built ItemRegionFilterBinding.
      ViewFlagOutlinedBinding binding_flagContainer = ViewFlagOutlinedBinding.bind(flagContainer);

      // Ends with a cast of the root to ConstraintLayout, and a root of another type throws
      // ClassCastException here.
      return new ItemRegionFilterBinding((ConstraintLayout) rootView, checkboxIcon, country,
          binding_flagContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
