/*
 * Gives callers typed fields for the twelve named child views of an inflated item_order_group
 * layout, so they need no id lookups of their own. Both inflate methods build the view tree and
 * pass its root to bind. bind is the only place an instance is built, and it can also wrap a tree
 * that was inflated elsewhere. Each reference is resolved once and then stays fixed, so the fields
 * belong only to the tree that was bound.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;

public final class ItemOrderGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space bottomExtraSpace;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView deliveryCost;

  @NonNull
  public final TextView deliveryTitle;

  @NonNull
  public final TextView errorDeliveryTitle;

  @NonNull
  public final Barrier headerBarrier;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatImageView manufacturerBg;

  @NonNull
  public final CardView manufacturerCard;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout productsContainer;

  @NonNull
  public final CardView rootBg;

  private ItemOrderGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space bottomExtraSpace, @NonNull TextView country, @NonNull TextView deliveryCost,
      @NonNull TextView deliveryTitle, @NonNull TextView errorDeliveryTitle,
      @NonNull Barrier headerBarrier, @NonNull AppCompatImageView logo,
      @NonNull AppCompatImageView manufacturerBg, @NonNull CardView manufacturerCard,
      @NonNull TextView name, @NonNull LinearLayout productsContainer, @NonNull CardView rootBg) {
    this.rootView = rootView;
    this.bottomExtraSpace = bottomExtraSpace;
    this.country = country;
    this.deliveryCost = deliveryCost;
    this.deliveryTitle = deliveryTitle;
    this.errorDeliveryTitle = errorDeliveryTitle;
    this.headerBarrier = headerBarrier;
    this.logo = logo;
    this.manufacturerBg = manufacturerBg;
    this.manufacturerCard = manufacturerCard;
    this.name = name;
    this.productsContainer = productsContainer;
    this.rootBg = rootBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given parent layout params, so the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater would return the parent
    // rather than the layout root that bind needs. Passing the parent still sizes the root's
    // layout params for it.
    View root = inflater.inflate(R.layout.item_order_group, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming that view. Checks run in
    // field order: if logo and name were both absent, logo comes first and is the one reported.
    missingId: {
      id = R.id.bottom_extra_space;
      // findChildViewById is generic, so a view with this id but of another class throws
      // ClassCastException at this assignment instead of returning null.
      Space bottomExtraSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomExtraSpace == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.delivery_cost;
      TextView deliveryCost = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCost == null) {
        break missingId;
      }

      id = R.id.delivery_title;
      TextView deliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTitle == null) {
        break missingId;
      }

      id = R.id.error_delivery_title;
      TextView errorDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.header_barrier;
      Barrier headerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (headerBarrier == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.manufacturer_bg;
      AppCompatImageView manufacturerBg = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerBg == null) {
        break missingId;
      }

      id = R.id.manufacturer_card;
      CardView manufacturerCard = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerCard == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.products_container;
      LinearLayout productsContainer = ViewBindings.findChildViewById(rootView, id);
      if (productsContainer == null) {
        break missingId;
      }

      id = R.id.root_bg;
      CardView rootBg = ViewBindings.findChildViewById(rootView, id);
      if (rootBg == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException unless
      // the layout's root is a ConstraintLayout.
      return new ItemOrderGroupBinding((ConstraintLayout) rootView, bottomExtraSpace, country,
          deliveryCost, deliveryTitle, errorDeliveryTitle, headerBarrier, logo, manufacturerBg,
          manufacturerCard, name, productsContainer, rootBg);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
