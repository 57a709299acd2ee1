/*
 * Holds the views of the item_for_all_stock layout: two CardView containers, three images and a
 * title text, all found beneath a ConstraintLayout root. Both inflate overloads end in bind, the
 * only caller of the private constructor, so every instance has all six fields non-null. bind
 * checks IDs in field order and stops at the first absent one, reporting it by resource name in a
 * NullPointerException. The object is immutable and keeps no reference beyond the views it was
 * given.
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

public final class ItemForAllStockBinding implements ViewBinding {
  /**
   * Root passed to bind, returned by getRoot for adding the item to a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bg;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final CardView stockContainer;

  @NonNull
  public final AppCompatImageView stockImage;

  @NonNull
  public final CardView stockImageContainer;

  @NonNull
  public final TextView stockTitle;

  private ItemForAllStockBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView bg,
      @NonNull AppCompatImageView logo, @NonNull CardView stockContainer,
      @NonNull AppCompatImageView stockImage, @NonNull CardView stockImageContainer,
      @NonNull TextView stockTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.logo = logo;
    this.stockContainer = stockContainer;
    this.stockImage = stockImage;
    this.stockImageContainer = stockImageContainer;
    this.stockTitle = stockTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForAllStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForAllStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added by hand below so both
    // paths share one bind step.
    View root = inflater.inflate(R.layout.item_for_all_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForAllStockBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is assigned before its lookup, so on a break id names the view that was not found.
    missingId: {
      id = R.id.bg;
      AppCompatImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.stock_container;
      CardView stockContainer = ViewBindings.findChildViewById(rootView, id);
      if (stockContainer == null) {
        break missingId;
      }

      id = R.id.stock_image;
      AppCompatImageView stockImage = ViewBindings.findChildViewById(rootView, id);
      if (stockImage == null) {
        break missingId;
      }

      id = R.id.stock_image_container;
      CardView stockImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (stockImageContainer == null) {
        break missingId;
      }

      id = R.id.stock_title;
      TextView stockTitle = ViewBindings.findChildViewById(rootView, id);
      if (stockTitle == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast with ClassCastException.
      return new ItemForAllStockBinding((ConstraintLayout) rootView, bg, logo, stockContainer,
          stockImage, stockImageContainer, stockTitle);
    }
    // Resolves the int ID to its full resource name, e.g. ending in id/stock_title when that text
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
