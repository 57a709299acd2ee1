/*
 * Binds the item_cart_product layout, holding seven text views and four image views from it.
 * inflate builds the tree and hands it to bind. bind looks up the eleven ids in alphabetical order
 * and throws, naming the first one absent; only when every lookup succeeds does the private
 * constructor run. Code holding the binding then reads or updates the views through its final
 * fields.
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

/**
 * Typed handles to every view with an id in the item_cart_product layout.
 */
public final class ItemCartProductBinding implements ViewBinding {
  /**
   * Root of the item, also returned by getRoot; the cast in bind fixes its type as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actualPrice;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView crossedPrice;

  @NonNull
  public final AppCompatImageView decrementButton;

  @NonNull
  public final AppCompatImageView deleteIcon;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView incrementButton;

  @NonNull
  public final TextView manufacturerName;

  @NonNull
  public final TextView outOfStockWarning;

  @NonNull
  public final TextView stockQuantityWarning;

  @NonNull
  public final TextView wineName;

  /**
   * Arguments come in the same order as the fields, and bind passes them by position. Reordering
   * either side without the other can silently swap same-typed views, such as actualPrice and
   * count, since both are TextView and the call still compiles.
   */
  private ItemCartProductBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actualPrice, @NonNull TextView count, @NonNull TextView crossedPrice, @NonNull AppCompatImageView decrementButton, @NonNull AppCompatImageView deleteIcon, @NonNull AppCompatImageView image, @NonNull AppCompatImageView incrementButton, @NonNull TextView manufacturerName, @NonNull TextView outOfStockWarning, @NonNull TextView stockQuantityWarning, @NonNull TextView wineName) {
    this.rootView = rootView;
    this.actualPrice = actualPrice;
    this.count = count;
    this.crossedPrice = crossedPrice;
    this.decrementButton = decrementButton;
    this.deleteIcon = deleteIcon;
    this.image = image;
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
  public static ItemCartProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. With attachToRoot false the call returns the
    // item root itself, which bind needs.
    View root = inflater.inflate(R.layout.item_cart_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartProductBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id and then searches; a missing view breaks out with id intact. Example: if
    // stock_quantity_warning is absent but all earlier views exist, the first nine lookups
    // succeed, the tenth breaks, wine_name is never searched, and the message names
    // stock_quantity_warning.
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

      id = R.id.delete_icon;
      AppCompatImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      // Reached only when all eleven lookups returned non-null views.
      return new ItemCartProductBinding((ConstraintLayout) rootView, actualPrice, count, crossedPrice, decrementButton, deleteIcon, image, incrementButton, manufacturerName, outOfStockWarning, stockQuantityWarning, wineName);
    }
    // getResourceName maps the int id back to its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
