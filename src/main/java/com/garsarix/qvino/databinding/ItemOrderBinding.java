/*
 * Gives typed access to the item_order layout, whose root must be a ConstraintLayout. Most fields
 * are plain views, but the four product slots are included sub-layouts, each wrapped in its own
 * ViewOrderedItemBinding. The inflate overloads inflate the layout and delegate to bind, which
 * resolves eighteen children in a fixed order. A sub-binding is created right after its slot view
 * is found. The first missing child stops the build and throws with its resource name.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;

public final class ItemOrderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Space bottomExtraSpace;

  /**
   * A nested binding, not a view: its view is reached through its getRoot, and its inner views
   * through its own fields.
   */
  public final ViewOrderedItemBinding firstProduct;

  public final ViewOrderedItemBinding forthProduct;

  public final AppCompatImageView manufacturerBg;

  public final TextView orderNumber;

  /**
   * Typed only as View, so widget-specific calls need a cast.
   */
  public final View productsBg;

  public final ConstraintLayout productsContainer;

  public final CardView rootBg;

  public final ViewOrderedItemBinding secondProduct;

  public final CardView shipperCard;

  public final AppCompatImageView shipperLogo;

  public final TextView shipperName;

  public final Space spaceFirst;

  public final Space spaceSecond;

  public final Space spaceThird;

  public final TextView status;

  public final TextView statusInfo;

  public final ViewOrderedItemBinding thirdProduct;

  private ItemOrderBinding(ConstraintLayout rootView, Space bottomExtraSpace,
      ViewOrderedItemBinding firstProduct, ViewOrderedItemBinding forthProduct,
      AppCompatImageView manufacturerBg, TextView orderNumber, View productsBg,
      ConstraintLayout productsContainer, CardView rootBg, ViewOrderedItemBinding secondProduct,
      CardView shipperCard, AppCompatImageView shipperLogo, TextView shipperName, Space spaceFirst,
      Space spaceSecond, Space spaceThird, TextView status, TextView statusInfo,
      ViewOrderedItemBinding thirdProduct) {
    this.rootView = rootView;
    this.bottomExtraSpace = bottomExtraSpace;
    this.firstProduct = firstProduct;
    this.forthProduct = forthProduct;
    this.manufacturerBg = manufacturerBg;
    this.orderNumber = orderNumber;
    this.productsBg = productsBg;
    this.productsContainer = productsContainer;
    this.rootBg = rootBg;
    this.secondProduct = secondProduct;
    this.shipperCard = shipperCard;
    this.shipperLogo = shipperLogo;
    this.shipperName = shipperName;
    this.spaceFirst = spaceFirst;
    this.spaceSecond = spaceSecond;
    this.spaceThird = spaceThird;
    this.status = status;
    this.statusInfo = statusInfo;
    this.thirdProduct = thirdProduct;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root gets no parent layout params.
   */
  public static ItemOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOrderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow this order: bottom_extra_space, first_product, forth_product, manufacturer_bg,
   * order_number, products_bg, products_container, root_bg, second_product, shipper_card,
   * shipper_logo, shipper_name, the three spaces, status, status_info, third_product. Only the
   * first absent id is reported. For example, if second_product and third_product are both
   * missing, the message names second_product. Nothing is caught here, so any exception thrown by
   * a nested bind leaves this method unchanged, and the remaining lookups never run.
   */
  public static ItemOrderBinding bind(View rootView) {
    // Each lookup stores its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.bottom_extra_space;
      Space bottomExtraSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomExtraSpace == null) {
        break missingId;
      }

      id = R.id.first_product;
      // Found as a plain View; its own views are resolved by ViewOrderedItemBinding.bind on the
      // next step rather than here.
      View firstProduct = ViewBindings.findChildViewById(rootView, id);
      if (firstProduct == null) {
        break missingId;
      }
      // Called as soon as the slot is found, so any exception from this nested bind comes before
      // the later lookups such as forth_product and manufacturer_bg.
      ViewOrderedItemBinding binding_firstProduct = ViewOrderedItemBinding.bind(firstProduct);

      id = R.id.forth_product;
      View forthProduct = ViewBindings.findChildViewById(rootView, id);
      if (forthProduct == null) {
        break missingId;
      }
      ViewOrderedItemBinding binding_forthProduct = ViewOrderedItemBinding.bind(forthProduct);

      id = R.id.manufacturer_bg;
      AppCompatImageView manufacturerBg = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerBg == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.products_bg;
      View productsBg = ViewBindings.findChildViewById(rootView, id);
      if (productsBg == null) {
        break missingId;
      }

      id = R.id.products_container;
      ConstraintLayout productsContainer = ViewBindings.findChildViewById(rootView, id);
      if (productsContainer == null) {
        break missingId;
      }

      id = R.id.root_bg;
      CardView rootBg = ViewBindings.findChildViewById(rootView, id);
      if (rootBg == null) {
        break missingId;
      }

      id = R.id.second_product;
      View secondProduct = ViewBindings.findChildViewById(rootView, id);
      if (secondProduct == null) {
        break missingId;
      }
      // The second slot is bound only after products_container and root_bg have been found, so a
      // missing root_bg is reported before anything the second slot's bind might throw.
      ViewOrderedItemBinding binding_secondProduct = ViewOrderedItemBinding.bind(secondProduct);

      id = R.id.shipper_card;
      CardView shipperCard = ViewBindings.findChildViewById(rootView, id);
      if (shipperCard == null) {
        break missingId;
      }

      id = R.id.shipper_logo;
      AppCompatImageView shipperLogo = ViewBindings.findChildViewById(rootView, id);
      if (shipperLogo == null) {
        break missingId;
      }

      id = R.id.shipper_name;
      TextView shipperName = ViewBindings.findChildViewById(rootView, id);
      if (shipperName == null) {
        break missingId;
      }

      id = R.id.space_first;
      Space spaceFirst = ViewBindings.findChildViewById(rootView, id);
      if (spaceFirst == null) {
        break missingId;
      }

      id = R.id.space_second;
      Space spaceSecond = ViewBindings.findChildViewById(rootView, id);
      if (spaceSecond == null) {
        break missingId;
      }

      id = R.id.space_third;
      Space spaceThird = ViewBindings.findChildViewById(rootView, id);
      if (spaceThird == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_info;
      TextView statusInfo = ViewBindings.findChildViewById(rootView, id);
      if (statusInfo == null) {
        break missingId;
      }

      id = R.id.third_product;
      View thirdProduct = ViewBindings.findChildViewById(rootView, id);
      if (thirdProduct == null) {
        break missingId;
      }
      // The last slot is bound after every plain view is found, so an exception from this call
      // means all other lookups have already succeeded.
      ViewOrderedItemBinding binding_thirdProduct = ViewOrderedItemBinding.bind(thirdProduct);

      // The ConstraintLayout cast is done only once all eighteen children and the four nested
      // bindings exist, so a wrong root type shows up as ClassCastException at this point.
      return new ItemOrderBinding((ConstraintLayout) rootView, bottomExtraSpace,
          binding_firstProduct, binding_forthProduct, manufacturerBg, orderNumber, productsBg,
          productsContainer, rootBg, binding_secondProduct, shipperCard, shipperLogo, shipperName,
          spaceFirst, spaceSecond, spaceThird, status, statusInfo, binding_thirdProduct);
    }
    // Each break leaves id on the lookup that returned null, and getResourceName turns it into the
    // readable name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
