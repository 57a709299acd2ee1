/*
 * Binds an inflated item_ordered_product layout to eight typed child-view fields, which bind
 * resolves once. Both inflate methods call bind on the fresh root, and bind can also be applied to
 * an already inflated tree of this layout. Lookups run in field order and stop at the first
 * missing view, which is reported by name in a NullPointerException. No lookup is repeated later,
 * so the fields refer only to the tree that was bound.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;

public final class ItemOrderedProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actualPrice;

  @NonNull
  public final TextView crossedPrice;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatImageView pointsIcon;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final FrameLayout quantityContainer;

  /**
   * Private, so every instance comes from bind and has all eight references non-null.
   */
  private ItemOrderedProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actualPrice, @NonNull TextView crossedPrice,
      @NonNull AppCompatImageView image, @NonNull CardView imageContainer, @NonNull TextView name,
      @NonNull AppCompatImageView pointsIcon, @NonNull TextView quantity,
      @NonNull FrameLayout quantityContainer) {
    this.rootView = rootView;
    this.actualPrice = actualPrice;
    this.crossedPrice = crossedPrice;
    this.image = image;
    this.imageContainer = imageContainer;
    this.name = name;
    this.pointsIcon = pointsIcon;
    this.quantity = quantity;
    this.quantityContainer = quantityContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderedProductBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is returned detached, with no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false is what makes the inflated root the return value; the
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.item_ordered_product, parent, false);
    // attachToParent true with a null parent would fail here, so callers must pass a container
    // when asking to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderedProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Example: with actual_price present and crossed_price absent, the second step sets id to
    // R.id.crossed_price and breaks, so that id is the one named.
    missingId: {
      id = R.id.actual_price;
      // A view with this id but not a TextView fails with ClassCastException at this assignment,
      // since the generic lookup casts on return.
      TextView actualPrice = ViewBindings.findChildViewById(rootView, id);
      if (actualPrice == null) {
        break missingId;
      }

      id = R.id.crossed_price;
      TextView crossedPrice = ViewBindings.findChildViewById(rootView, id);
      if (crossedPrice == null) {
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

      // The same id constant is used by other layouts; the lookup searches only under this
      // rootView, so a name view elsewhere does not satisfy it.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.points_icon;
      AppCompatImageView pointsIcon = ViewBindings.findChildViewById(rootView, id);
      if (pointsIcon == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.quantity_container;
      FrameLayout quantityContainer = ViewBindings.findChildViewById(rootView, id);
      if (quantityContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new ItemOrderedProductBinding((ConstraintLayout) rootView, actualPrice, crossedPrice,
          image, imageContainer, name, pointsIcon, quantity, quantityContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
