/*
 * Binds the item_winery layout, a ConstraintLayout holding two TextViews, an image and the
 * CardView around it. inflate creates the tree without attaching it, optionally adds it to the
 * parent, and then calls bind. bind resolves each child ID in a fixed order and fails on the first
 * that is absent. The resulting fields are final and set at construction, so a binding stays tied
 * to one view tree.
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

public final class ItemWineryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView country;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final TextView name;

  private ItemWineryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView country,
      @NonNull AppCompatImageView image, @NonNull CardView imageContainer,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.country = country;
    this.image = image;
    this.imageContainer = imageContainer;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWineryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWineryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the inflated layout, while
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_winery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWineryBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID left in id to report it.
    int id;
    // Lookups run in the order country, image, image_container, name. If both image and name are
    // absent, id holds image when the break happens, so only image is reported.
    missingId: {
      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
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

      // Casting fails with ClassCastException unless the root is a ConstraintLayout.
      return new ItemWineryBinding((ConstraintLayout) rootView, country, image, imageContainer,
          name);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
