/*
 * Wraps an inflated item_place_to_buy layout in six typed child-view fields, two texts, two images
 * and two containers, which bind resolves once. Each inflate path ends in bind, which is the only
 * place an instance is built. A missing view stops binding with a NullPointerException that names
 * the first absent id.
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

public final class ItemPlaceToBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final TextView city;

  /**
   * A ConstraintLayout found below the root; it is a separate view from rootView, though both have
   * the same type.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView geoImage;

  @NonNull
  public final CardView placeToBuyContainer;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ItemPlaceToBuyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull AppCompatImageView arrowImage, @NonNull TextView city,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView geoImage,
      @NonNull CardView placeToBuyContainer) {
    this.rootView = rootView;
    this.address = address;
    this.arrowImage = arrowImage;
    this.city = city;
    this.container = container;
    this.geoImage = geoImage;
    this.placeToBuyContainer = placeToBuyContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceToBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceToBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root that bind expects, while the
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.item_place_to_buy, parent, false);
    // attachToParent true requires a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceToBuyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Example: if address, arrow_image and city are found but container is absent, id is
    // R.id.container at the break, and that name is reported.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.arrow_image;
      AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.container;
      // A view with id container of a class other than ConstraintLayout throws ClassCastException
      // at this assignment rather than being treated as missing.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.geo_image;
      AppCompatImageView geoImage = ViewBindings.findChildViewById(rootView, id);
      if (geoImage == null) {
        break missingId;
      }

      id = R.id.place_to_buy_container;
      CardView placeToBuyContainer = ViewBindings.findChildViewById(rootView, id);
      if (placeToBuyContainer == null) {
        break missingId;
      }

      // The root itself must also be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemPlaceToBuyBinding((ConstraintLayout) rootView, address, arrowImage, city,
          container, geoImage, placeToBuyContainer);
    }
    // Converts the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
