/*
 * Binds the agency details item layout, a ConstraintLayout root with two TextViews, two
 * AppCompatImageViews and a rating TextView. The inflate overloads create the tree and delegate to
 * bind. bind looks up each child by id, stops at the first that is absent, and builds the instance
 * only when all five are present.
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

public final class ItemAgencyDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rating;

  /**
   * ratingBg, like icon, must be an AppCompatImageView or a subclass at its id, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ratingBg;

  private ItemAgencyDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull AppCompatImageView icon, @NonNull TextView name,
      @NonNull TextView rating, @NonNull AppCompatImageView ratingBg) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.name = name;
    this.rating = rating;
    this.ratingBg = ratingBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgencyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgencyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching, if requested, is done next and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_agency_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgencyDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // Lookups run in the order description, icon, name, rating, rating_bg. If icon and rating are
    // both missing, only icon is named.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rating;
      TextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rating_bg;
      AppCompatImageView ratingBg = ViewBindings.findChildViewById(rootView, id);
      if (ratingBg == null) {
        break missingId;
      }

      // The cast of the root runs last, so a wrong root class surfaces as ClassCastException only
      // after every child lookup has passed.
      return new ItemAgencyDetailsBinding((ConstraintLayout) rootView, description, icon, name,
          rating, ratingBg);
    }
    // id still holds the failing lookup's id, which getResourceName renders as "package:id/entry".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
