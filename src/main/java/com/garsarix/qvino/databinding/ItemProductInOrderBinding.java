/*
 * Holds typed references to the seven child views of the item_product_in_order layout. The inflate
 * overloads read the layout and give its root to bind, which looks each view up by id in order.
 * Once all are found, bind passes them to the private constructor with the root cast to
 * ConstraintLayout. The first id with no matching descendant stops the lookups and becomes a
 * NullPointerException carrying that id's resource name.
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

public final class ItemProductInOrderBinding implements ViewBinding {
  /**
   * The root passed to bind, stored after the cast to ConstraintLayout and returned as is by
   * getRoot.
   */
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
  public final TextView quantity;

  /**
   * A FrameLayout, so the lookup for quantity_container throws ClassCastException if the view with
   * that id is of an unrelated class.
   */
  @NonNull
  public final FrameLayout quantityContainer;

  /**
   * Private, so an instance only ever comes from bind with all seven references found and
   * non-null.
   */
  private ItemProductInOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actualPrice, @NonNull TextView crossedPrice,
      @NonNull AppCompatImageView image, @NonNull CardView imageContainer, @NonNull TextView name,
      @NonNull TextView quantity, @NonNull FrameLayout quantityContainer) {
    this.rootView = rootView;
    this.actualPrice = actualPrice;
    this.crossedPrice = crossedPrice;
    this.image = image;
    this.imageContainer = imageContainer;
    this.name = name;
    this.quantity = quantity;
    this.quantityContainer = quantityContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductInOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-based layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductInOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the item root, not parent, while
    // still using parent for layout params; attaching is done by the addView below when asked for.
    View root = inflater.inflate(R.layout.item_product_in_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductInOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the statements after this block; the successful path returns from
    // inside it, so those statements run only on failure.
    missingId: {
      id = R.id.actual_price;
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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // seven lookups have passed.
      return new ItemProductInOrderBinding((ConstraintLayout) rootView, actualPrice, crossedPrice,
          image, imageContainer, name, quantity, quantityContainer);
    }
    // id is the first id not found. Example: if name is present but quantity is not, the name
    // built is "<package>:id/quantity", and quantity_container is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
