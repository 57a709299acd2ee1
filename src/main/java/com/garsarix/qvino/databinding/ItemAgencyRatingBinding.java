/*
 * Binds the agency rating item layout, a ConstraintLayout root holding an ImageView, a CardView
 * and a rating TextView. inflate builds the tree and passes it to bind. bind finds the three
 * children in order and either returns a fully populated instance or throws naming the first
 * absent id.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;

public final class ItemAgencyRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as CardView, so any other class at R.id.icon_container makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final CardView iconContainer;

  @NonNull
  public final TextView rating;

  private ItemAgencyRatingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull CardView iconContainer, @NonNull TextView rating) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.rating = rating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgencyRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgencyRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent when it is given, but the root is added only by the
    // explicit call below.
    View root = inflater.inflate(R.layout.item_agency_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgencyRatingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // Checked in the order icon, icon_container, rating. For example, with icon present and the
    // other two missing, the message names icon_container.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_container;
      CardView iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.rating;
      TextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      // The root is cast only after all three children are found.
      return new ItemAgencyRatingBinding((ConstraintLayout) rootView, icon, iconContainer, rating);
    }
    // getResourceName maps the failing id to a "package:id/entry" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
