/*
 * Binds an inflated item_present layout to six typed child-view fields, which bind resolves once
 * in field order. Both inflate methods route through bind, which is the only way an instance is
 * created. The first missing view stops binding and is named in a NullPointerException.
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

public final class ItemPresentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as an image view, so the actual_price view in this layout must be an AppCompatImageView
   * or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView actualPrice;

  /**
   * Typed as a plain View, so any view class used for coin_block passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View coinBlock;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatImageView photo;

  @NonNull
  public final TextView price;

  private ItemPresentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actualPrice, @NonNull View coinBlock,
      @NonNull CardView imageContainer, @NonNull TextView name, @NonNull AppCompatImageView photo,
      @NonNull TextView price) {
    this.rootView = rootView;
    this.actualPrice = actualPrice;
    this.coinBlock = coinBlock;
    this.imageContainer = imageContainer;
    this.name = name;
    this.photo = photo;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPresentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself; the parent only shapes its layout params
    // until addView below.
    View root = inflater.inflate(R.layout.item_present, parent, false);
    // A null parent with attachToParent true fails at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPresentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Example: if only photo is absent, the first four lookups pass, id is then R.id.photo, and
    // the block breaks before price is checked, so photo is named.
    missingId: {
      id = R.id.actual_price;
      AppCompatImageView actualPrice = ViewBindings.findChildViewById(rootView, id);
      if (actualPrice == null) {
        break missingId;
      }

      id = R.id.coin_block;
      View coinBlock = ViewBindings.findChildViewById(rootView, id);
      if (coinBlock == null) {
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

      id = R.id.photo;
      AppCompatImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemPresentBinding((ConstraintLayout) rootView, actualPrice, coinBlock,
          imageContainer, name, photo, price);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
