/*
 * Binds the item_winery_product layout. It is a ConstraintLayout with wine and manufacturer names,
 * two price texts, a count between increment and decrement image buttons, two stock warning texts
 * and an image in a CardView. inflate creates the tree without attaching it, adds it to parent
 * when asked, then calls bind. bind resolves eleven child IDs one after another and either builds
 * the binding with all of them or throws on the first absent one. Fields are final and set only by
 * the private constructor.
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

public final class ItemWineryProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * actualPrice and crossedPrice are two distinct TextViews under different IDs; bind fails if
   * either is absent.
   */
  @NonNull
  public final TextView actualPrice;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView crossedPrice;

  /**
   * decrementButton, image and incrementButton share the AppCompatImageView type, so only their
   * IDs tell them apart.
   */
  @NonNull
  public final AppCompatImageView decrementButton;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final AppCompatImageView incrementButton;

  @NonNull
  public final TextView manufacturerName;

  /**
   * Both warning TextViews are required: a layout without either one fails bind, whatever their
   * visibility.
   */
  @NonNull
  public final TextView outOfStockWarning;

  @NonNull
  public final TextView stockQuantityWarning;

  @NonNull
  public final TextView wineName;

  private ItemWineryProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actualPrice, @NonNull TextView count, @NonNull TextView crossedPrice,
      @NonNull AppCompatImageView decrementButton, @NonNull AppCompatImageView image,
      @NonNull CardView imageContainer, @NonNull AppCompatImageView incrementButton,
      @NonNull TextView manufacturerName, @NonNull TextView outOfStockWarning,
      @NonNull TextView stockQuantityWarning, @NonNull TextView wineName) {
    this.rootView = rootView;
    this.actualPrice = actualPrice;
    this.count = count;
    this.crossedPrice = crossedPrice;
    this.decrementButton = decrementButton;
    this.image = image;
    this.imageContainer = imageContainer;
    this.incrementButton = incrementButton;
    this.manufacturerName = manufacturerName;
    this.outOfStockWarning = outOfStockWarning;
    this.stockQuantityWarning = stockQuantityWarning;
    this.wineName = wineName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWineryProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWineryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is this layout's root, with parent used only for layout params;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_winery_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWineryProductBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID left in id to report it.
    int id;
    // Checks run in declaration order from actual_price to wine_name. For a layout lacking only
    // stock_quantity_warning, the first nine lookups succeed and the tenth breaks with id set to
    // it.
    missingId: {
      id = R.id.actual_price;
      TextView actualPrice = ViewBindings.findChildViewById(rootView, id);
      if (actualPrice == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.crossed_price;
      TextView crossedPrice = ViewBindings.findChildViewById(rootView, id);
      if (crossedPrice == null) {
        break missingId;
      }

      id = R.id.decrement_button;
      AppCompatImageView decrementButton = ViewBindings.findChildViewById(rootView, id);
      if (decrementButton == null) {
        break missingId;
      }

      // The lookup searches only inside this rootView, so an image ID in another item's tree is
      // never matched.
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

      id = R.id.increment_button;
      AppCompatImageView incrementButton = ViewBindings.findChildViewById(rootView, id);
      if (incrementButton == null) {
        break missingId;
      }

      id = R.id.manufacturer_name;
      TextView manufacturerName = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerName == null) {
        break missingId;
      }

      id = R.id.out_of_stock_warning;
      TextView outOfStockWarning = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockWarning == null) {
        break missingId;
      }

      id = R.id.stock_quantity_warning;
      TextView stockQuantityWarning = ViewBindings.findChildViewById(rootView, id);
      if (stockQuantityWarning == null) {
        break missingId;
      }

      id = R.id.wine_name;
      TextView wineName = ViewBindings.findChildViewById(rootView, id);
      if (wineName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException only here, after all
      // eleven lookups have passed.
      return new ItemWineryProductBinding((ConstraintLayout) rootView, actualPrice, count,
          crossedPrice, decrementButton, image, imageContainer, incrementButton, manufacturerName,
          outOfStockWarning, stockQuantityWarning, wineName);
    }
    // The numeric ID is converted to its resource name so the message identifies which view is
    // absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
