/*
 * Binds the item_scanned_product layout: a ConstraintLayout root with eight child views, namely
 * two CardViews (bg and image_container), two AppCompatImageViews, three TextViews and a
 * rating_container LinearLayout. Instances come either from inflate, which builds the tree and
 * then binds it, or from bind on an existing tree. In both cases bind resolves all eight ids
 * before the constructor runs, so a returned instance is always complete.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;

public final class ItemScannedProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both bg and imageContainer are CardViews here, while in the achievements item bindings
   * image_container is a ConstraintLayout, so code shared across these bindings cannot treat that
   * field as one type.
   */
  @NonNull
  public final CardView bg;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout ratingContainer;

  @NonNull
  public final AppCompatImageView ratingStar;

  @NonNull
  public final TextView ratingValue;

  private ItemScannedProductBinding(@NonNull ConstraintLayout rootView, @NonNull CardView bg,
      @NonNull TextView description, @NonNull AppCompatImageView image,
      @NonNull CardView imageContainer, @NonNull TextView name,
      @NonNull LinearLayout ratingContainer, @NonNull AppCompatImageView ratingStar,
      @NonNull TextView ratingValue) {
    this.rootView = rootView;
    this.bg = bg;
    this.description = description;
    this.image = image;
    this.imageContainer = imageContainer;
    this.name = name;
    this.ratingContainer = ratingContainer;
    this.ratingStar = ratingStar;
    this.ratingValue = ratingValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScannedProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScannedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation keeps root as the inflated layout's root rather than the parent,
    // which is what bind expects to receive.
    View root = inflater.inflate(R.layout.item_scanned_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScannedProductBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.bg;
      CardView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_container;
      CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rating_container;
      LinearLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      // rating_star is checked after rating_container and before rating_value, so if both the star
      // and the value are missing, only rating_star is reported.
      id = R.id.rating_star;
      AppCompatImageView ratingStar = ViewBindings.findChildViewById(rootView, id);
      if (ratingStar == null) {
        break missingId;
      }

      id = R.id.rating_value;
      TextView ratingValue = ViewBindings.findChildViewById(rootView, id);
      if (ratingValue == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, which is what lets every public
      // field carry @NonNull, and the cast of the root to ConstraintLayout is the last check.
      return new ItemScannedProductBinding((ConstraintLayout) rootView, bg, description, image,
          imageContainer, name, ratingContainer, ratingStar, ratingValue);
    }
    // The message joins the fixed prefix with the full resource name, for instance one ending in
    // id/rating_value when that view was the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
