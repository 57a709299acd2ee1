/*
 * Binds the order-info fragment's layout into typed final fields, so callers reach each widget
 * without repeated id lookups. Both inflate overloads create the view tree and pass it to bind,
 * and a caller can also pass an already inflated root to bind directly. bind resolves every
 * required child in a fixed order and wraps the included toolbar in its own ViewToolbarBinding. If
 * any id is absent it throws a NullPointerException naming the first one, so a returned instance
 * has every reference set.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.SearchProgressView;

/**
 * The constructor is private, so an instance is only built at the end of bind. That means every
 * instance has passed all the id checks.
 */
public final class FragmentOrderInfoBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. bind fills it by casting the view it is
   * given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionIcon;

  @NonNull
  public final ConstraintLayout addressContainer;

  @NonNull
  public final TextView addressCountry;

  @NonNull
  public final AppCompatImageView addressIcon;

  @NonNull
  public final SearchProgressView animatedProgress;

  @NonNull
  public final AppCompatImageView arrowAddress;

  @NonNull
  public final ConstraintLayout blackBg;

  @NonNull
  public final TextView deliverySum;

  @NonNull
  public final TextView detailedAddress;

  @NonNull
  public final TextView discountSum;

  @NonNull
  public final ConstraintLayout hidingRoot;

  @NonNull
  public final TextView orderSum;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView statusInfo;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView titleDelivery;

  @NonNull
  public final TextView titleDiscount;

  @NonNull
  public final TextView titleProductsSum;

  @NonNull
  public final TextView titleTotal;

  /**
   * This field holds a nested binding for the included toolbar layout, not a raw View, so the
   * toolbar's children are reached through its own fields.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final TextView totalSum;

  @NonNull
  public final TextView yourOrderTitle;

  /**
   * Called only once every lookup in bind has succeeded, which is what lets each parameter be
   * non-null.
   */
  private FragmentOrderInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actionIcon, @NonNull ConstraintLayout addressContainer,
      @NonNull TextView addressCountry, @NonNull AppCompatImageView addressIcon,
      @NonNull SearchProgressView animatedProgress, @NonNull AppCompatImageView arrowAddress,
      @NonNull ConstraintLayout blackBg, @NonNull TextView deliverySum,
      @NonNull TextView detailedAddress, @NonNull TextView discountSum,
      @NonNull ConstraintLayout hidingRoot, @NonNull TextView orderSum,
      @NonNull RecyclerView recycler, @NonNull NestedScrollView scrollView,
      @NonNull TextView statusInfo, @NonNull TextView statusTitle,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView titleDelivery,
      @NonNull TextView titleDiscount, @NonNull TextView titleProductsSum,
      @NonNull TextView titleTotal, @NonNull ViewToolbarBinding toolbar,
      @NonNull TextView totalSum, @NonNull TextView yourOrderTitle) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.addressContainer = addressContainer;
    this.addressCountry = addressCountry;
    this.addressIcon = addressIcon;
    this.animatedProgress = animatedProgress;
    this.arrowAddress = arrowAddress;
    this.blackBg = blackBg;
    this.deliverySum = deliverySum;
    this.detailedAddress = detailedAddress;
    this.discountSum = discountSum;
    this.hidingRoot = hidingRoot;
    this.orderSum = orderSum;
    this.recycler = recycler;
    this.scrollView = scrollView;
    this.statusInfo = statusInfo;
    this.statusTitle = statusTitle;
    this.swipeRefresh = swipeRefresh;
    this.titleDelivery = titleDelivery;
    this.titleDiscount = titleDiscount;
    this.titleProductsSum = titleProductsSum;
    this.titleTotal = titleTotal;
    this.toolbar = toolbar;
    this.totalSum = totalSum;
    this.yourOrderTitle = yourOrderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, which is either the view inflate created or the view the
    // caller supplied.
    return rootView;
  }

  @NonNull
  public static FragmentOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached. The caller has to add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so the inflater returns this
    // layout's own root rather than the parent. The parent, when given, only supplies layout
    // params here, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_order_info, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderInfoBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to the error below with its id.
    int id;
    // Any break skips the return and lands on the error path, with id still holding the id that
    // failed. For example, if status_info and total_sum are both absent, the walk stops at
    // status_info because it is checked first, and that is the name reported.
    missingId: {
      id = R.id.action_icon;
      // findChildViewById searches the descendants of rootView. Its result is cast to the declared
      // type, so a view of another class under this id fails with ClassCastException instead of
      // the missing-view error.
      AppCompatImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.address_container;
      ConstraintLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.address_country;
      TextView addressCountry = ViewBindings.findChildViewById(rootView, id);
      if (addressCountry == null) {
        break missingId;
      }

      id = R.id.address_icon;
      AppCompatImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.animated_progress;
      SearchProgressView animatedProgress = ViewBindings.findChildViewById(rootView, id);
      if (animatedProgress == null) {
        break missingId;
      }

      id = R.id.arrow_address;
      AppCompatImageView arrowAddress = ViewBindings.findChildViewById(rootView, id);
      if (arrowAddress == null) {
        break missingId;
      }

      id = R.id.black_bg;
      ConstraintLayout blackBg = ViewBindings.findChildViewById(rootView, id);
      if (blackBg == null) {
        break missingId;
      }

      id = R.id.delivery_sum;
      TextView deliverySum = ViewBindings.findChildViewById(rootView, id);
      if (deliverySum == null) {
        break missingId;
      }

      id = R.id.detailed_address;
      TextView detailedAddress = ViewBindings.findChildViewById(rootView, id);
      if (detailedAddress == null) {
        break missingId;
      }

      id = R.id.discount_sum;
      TextView discountSum = ViewBindings.findChildViewById(rootView, id);
      if (discountSum == null) {
        break missingId;
      }

      id = R.id.hiding_root;
      ConstraintLayout hidingRoot = ViewBindings.findChildViewById(rootView, id);
      if (hidingRoot == null) {
        break missingId;
      }

      id = R.id.order_sum;
      TextView orderSum = ViewBindings.findChildViewById(rootView, id);
      if (orderSum == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.status_info;
      TextView statusInfo = ViewBindings.findChildViewById(rootView, id);
      if (statusInfo == null) {
        break missingId;
      }

      id = R.id.status_title;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.title_delivery;
      TextView titleDelivery = ViewBindings.findChildViewById(rootView, id);
      if (titleDelivery == null) {
        break missingId;
      }

      id = R.id.title_discount;
      TextView titleDiscount = ViewBindings.findChildViewById(rootView, id);
      if (titleDiscount == null) {
        break missingId;
      }

      id = R.id.title_products_sum;
      TextView titleProductsSum = ViewBindings.findChildViewById(rootView, id);
      if (titleProductsSum == null) {
        break missingId;
      }

      id = R.id.title_total;
      TextView titleTotal = ViewBindings.findChildViewById(rootView, id);
      if (titleTotal == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is the root of an included layout, and only its
      // presence is checked here.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's own bind resolves its inner views from this included root.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.total_sum;
      TextView totalSum = ViewBindings.findChildViewById(rootView, id);
      if (totalSum == null) {
        break missingId;
      }

      id = R.id.your_order_title;
      TextView yourOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (yourOrderTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout. Any other root class
      // fails here with ClassCastException, after all the child lookups have passed.
      return new FragmentOrderInfoBinding((ConstraintLayout) rootView, actionIcon, addressContainer,
          addressCountry, addressIcon, animatedProgress, arrowAddress, blackBg, deliverySum,
          detailedAddress, discountSum, hidingRoot, orderSum, recycler, scrollView, statusInfo,
          statusTitle, swipeRefresh, titleDelivery, titleDiscount, titleProductsSum, titleTotal,
          binding_toolbar, totalSum, yourOrderTitle);
    }
    // id is assigned before every break, so it always holds the failing id here. getResourceName
    // turns it into its full package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller never receives a partly filled binding: a layout lacking a required view ends in
    // this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
