/*
 * Binds the item_level_in_certificates layout, a ConstraintLayout root with eight required
 * children. These are a LinearLayoutCompat container, an image, a nested ConstraintLayout called
 * status, and text views for name, description, current value, slash and goal value. inflate
 * produces the view tree and bind resolves all eight in alphabetical field order before building
 * the immutable holder. If any is absent, bind throws a NullPointerException naming the first ID
 * it could not find, so later missing IDs stay unreported until that one is present.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;

public final class ItemLevelInCertificatesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final TextView currentValue;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView goalValue;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView slash;

  /**
   * A nested ConstraintLayout found by ID, distinct from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout status;

  private ItemLevelInCertificatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat container, @NonNull TextView currentValue,
      @NonNull TextView description, @NonNull TextView goalValue,
      @NonNull AppCompatImageView image, @NonNull TextView name, @NonNull TextView slash,
      @NonNull ConstraintLayout status) {
    this.rootView = rootView;
    this.container = container;
    this.currentValue = currentValue;
    this.description = description;
    this.goalValue = goalValue;
    this.image = image;
    this.name = name;
    this.slash = slash;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelInCertificatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelInCertificatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView below, so a true
    // flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_level_in_certificates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelInCertificatesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for failed lookups; id always holds the ID most
    // recently tried.
    missingId: {
      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.current_value;
      TextView currentValue = ViewBindings.findChildViewById(rootView, id);
      if (currentValue == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.goal_value;
      TextView goalValue = ViewBindings.findChildViewById(rootView, id);
      if (goalValue == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.slash;
      TextView slash = ViewBindings.findChildViewById(rootView, id);
      if (slash == null) {
        break missingId;
      }

      // Checked last, so it is reported only when all seven earlier views exist.
      id = R.id.status;
      ConstraintLayout status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Reached only when all eight views were found; a root of another type fails this cast with
      // ClassCastException.
      return new ItemLevelInCertificatesBinding((ConstraintLayout) rootView, container,
          currentValue, description, goalValue, image, name, slash, status);
    }
    // Resolves the ID to its package:type/entry name for the message, e.g. ending in id/goal_value
    // when that text view is the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
