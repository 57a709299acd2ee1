/*
 * Exposes the five named child views of an inflated item_points_income layout as typed fields, so
 * callers fill them without id lookups. Both inflate methods pass the fresh root to bind, which
 * finds each view once in field order. If one is missing, bind throws a NullPointerException
 * naming the first absent id.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;

public final class ItemPointsIncomeBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which narrows the type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final CardView iconContainer;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from a bind in which all five lookups succeeded.
   */
  private ItemPointsIncomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull CardView iconContainer, @NonNull TextView info,
      @NonNull TextView points, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.info = info;
    this.points = points;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointsIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a detached root that gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than the parent; attaching
    // happens below when asked for.
    View root = inflater.inflate(R.layout.item_points_income, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsIncomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Example: if icon, icon_container and info are present but points is absent, id holds
    // R.id.points at the break, so title is never looked up and points is named.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_container;
      // A view with this id that is not a CardView fails with ClassCastException here instead of
      // being reported as missing.
      CardView iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemPointsIncomeBinding((ConstraintLayout) rootView, icon, iconContainer, info,
          points, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
