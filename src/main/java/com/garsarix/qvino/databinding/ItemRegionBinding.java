/*
 * Binds the item_region layout: a ConstraintLayout root with a country TextView and a
 * flag_container view that is wrapped in a ViewFlagOutlinedBinding. bind finds both by id, fails
 * on the first missing one, and builds the nested binding before constructing this one.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;

public final class ItemRegionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView country;

  /**
   * Holds a ViewFlagOutlinedBinding made from the flag_container view rather than that view
   * itself.
   */
  @NonNull
  public final ViewFlagOutlinedBinding flagContainer;

  private ItemRegionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView country,
      @NonNull ViewFlagOutlinedBinding flagContainer) {
    this.rootView = rootView;
    this.country = country;
    this.flagContainer = flagContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegionBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.flag_container;
      // Looked up as a plain View, because its concrete type is left to
      // ViewFlagOutlinedBinding.bind.
      View flagContainer = ViewBindings.findChildViewById(rootView, id);
      if (flagContainer == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null, and any
      // failure inside it comes from this call rather than from the error path below.
      ViewFlagOutlinedBinding binding_flagContainer = ViewFlagOutlinedBinding.bind(flagContainer);

      return new ItemRegionBinding((ConstraintLayout) rootView, country, binding_flagContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
