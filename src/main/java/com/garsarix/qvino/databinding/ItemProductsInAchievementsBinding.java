/*
 * Gives typed access to the views of the item_products_in_achievements layout. Either inflate
 * builds a view tree from that layout and passes its root to bind, or a caller binds an existing
 * tree directly. bind looks up seven child views by id and stores them, with the root, in a new
 * instance whose fields never change, so callers read the public fields instead of searching the
 * tree.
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

public final class ItemProductsInAchievementsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView container;

  @NonNull
  public final TextView count;

  @NonNull
  public final AppCompatImageView countContainer;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView typeAndCountry;

  private ItemProductsInAchievementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView container, @NonNull TextView count,
      @NonNull AppCompatImageView countContainer, @NonNull AppCompatImageView image,
      @NonNull ConstraintLayout imageContainer, @NonNull TextView name,
      @NonNull TextView typeAndCountry) {
    this.rootView = rootView;
    this.container = container;
    this.count = count;
    this.countContainer = countContainer;
    this.image = image;
    this.imageContainer = imageContainer;
    this.name = name;
    this.typeAndCountry = typeAndCountry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductsInAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so layout
    // attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductsInAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here and attaching is a separate step, so passing
    // attachToParent true with a null parent makes parent.addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_products_in_achievements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductsInAchievementsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // A failed lookup breaks out of this labelled block, which skips the return and lands on the
    // single error path below.
    missingId: {
      id = R.id.container;
      CardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.count_container;
      AppCompatImageView countContainer = ViewBindings.findChildViewById(rootView, id);
      if (countContainer == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_container;
      ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.type_and_country;
      TextView typeAndCountry = ViewBindings.findChildViewById(rootView, id);
      if (typeAndCountry == null) {
        break missingId;
      }

      return new ItemProductsInAchievementsBinding((ConstraintLayout) rootView, container, count,
          countContainer, image, imageContainer, name, typeAndCountry);
    }
    // Lookups run in declaration order, so only the first missing view is reported. If both name
    // and type_and_country are absent, the message names only name, as a full resource name of the
    // form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
