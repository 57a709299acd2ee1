/*
 * Wraps an inflated order-screen layout and exposes each of its required child views as a typed
 * public field, so callers reach views through fields instead of repeated lookups. The inflate
 * overloads create the view tree and then hand it to bind. Bind finds each child by resource id,
 * one at a time, and builds the object only when every child was found. If any child is absent, it
 * throws an exception naming the first missing id. An instance is fixed once built: every field is
 * final and refers to a view inside the single tree returned by getRoot.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.BlurredProgressView;
import com.garsarix.qvino.view.custom.ProgressButton;
import com.garsarix.qvino.view.custom.SearchProgressView;

public final class FragmentOrderBinding implements ViewBinding {
  /**
   * Top of the wrapped tree and the value getRoot returns. It is the same object as the public
   * root field, because bind passes the one cast rootView into both constructor slots.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group controls the visibility of the views it references as a set. So
   * showing or hiding this field, or the other Group fields, switches several views together
   * rather than one.
   */
  @NonNull
  public final Group addAddressGroup;

  @NonNull
  public final TextView addAddressText;

  @NonNull
  public final Group addCardGroup;

  @NonNull
  public final TextView addCardText;

  @NonNull
  public final ConstraintLayout addressContainer;

  @NonNull
  public final TextView addressCountry;

  @NonNull
  public final AppCompatImageView addressIcon;

  @NonNull
  public final SearchProgressView animatedProgress;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatImageView arrowAddress;

  @NonNull
  public final ConstraintLayout blackBg;

  @NonNull
  public final ImageView blurredBuyFab;

  @NonNull
  public final BlurredProgressView blurredProgress;

  @NonNull
  public final ProgressButton buyFloatingButton;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final AppCompatImageView cardIcon;

  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final Group currentAddressGroup;

  @NonNull
  public final AppCompatImageView deleteAddressButton;

  @NonNull
  public final AppCompatImageView deleteSelectedCardButton;

  @NonNull
  public final TextView deliverySum;

  @NonNull
  public final TextView detailedAddress;

  @NonNull
  public final TextView discountSum;

  @NonNull
  public final TextView orderSum;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Same object as rootView, not a separate child. bind never looks it up by id; it only casts the
   * view it was given.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Group selectedCardGroup;

  @NonNull
  public final TextView selectedCardNumber;

  @NonNull
  public final AppCompatImageView stars;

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
   * Holds a nested binding rather than a View. Its own child views are reached through that
   * object, which bind builds from the view found under the toolbar id.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final TextView totalSum;

  @NonNull
  public final TextView yourOrderTitle;

  private FragmentOrderBinding(@NonNull ConstraintLayout rootView, @NonNull Group addAddressGroup,
      @NonNull TextView addAddressText, @NonNull Group addCardGroup, @NonNull TextView addCardText,
      @NonNull ConstraintLayout addressContainer, @NonNull TextView addressCountry,
      @NonNull AppCompatImageView addressIcon, @NonNull SearchProgressView animatedProgress,
      @NonNull AppCompatImageView arrow, @NonNull AppCompatImageView arrowAddress,
      @NonNull ConstraintLayout blackBg, @NonNull ImageView blurredBuyFab,
      @NonNull BlurredProgressView blurredProgress, @NonNull ProgressButton buyFloatingButton,
      @NonNull ConstraintLayout cardContainer, @NonNull AppCompatImageView cardIcon,
      @NonNull ConstraintLayout contentRoot, @NonNull Group currentAddressGroup,
      @NonNull AppCompatImageView deleteAddressButton,
      @NonNull AppCompatImageView deleteSelectedCardButton, @NonNull TextView deliverySum,
      @NonNull TextView detailedAddress, @NonNull TextView discountSum, @NonNull TextView orderSum,
      @NonNull RecyclerView recycler, @NonNull ConstraintLayout root,
      @NonNull NestedScrollView scrollView, @NonNull Group selectedCardGroup,
      @NonNull TextView selectedCardNumber, @NonNull AppCompatImageView stars,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView titleDelivery,
      @NonNull TextView titleDiscount, @NonNull TextView titleProductsSum,
      @NonNull TextView titleTotal, @NonNull ViewToolbarBinding toolbar,
      @NonNull TextView totalSum, @NonNull TextView yourOrderTitle) {
    this.rootView = rootView;
    this.addAddressGroup = addAddressGroup;
    this.addAddressText = addAddressText;
    this.addCardGroup = addCardGroup;
    this.addCardText = addCardText;
    this.addressContainer = addressContainer;
    this.addressCountry = addressCountry;
    this.addressIcon = addressIcon;
    this.animatedProgress = animatedProgress;
    this.arrow = arrow;
    this.arrowAddress = arrowAddress;
    this.blackBg = blackBg;
    this.blurredBuyFab = blurredBuyFab;
    this.blurredProgress = blurredProgress;
    this.buyFloatingButton = buyFloatingButton;
    this.cardContainer = cardContainer;
    this.cardIcon = cardIcon;
    this.contentRoot = contentRoot;
    this.currentAddressGroup = currentAddressGroup;
    this.deleteAddressButton = deleteAddressButton;
    this.deleteSelectedCardButton = deleteSelectedCardButton;
    this.deliverySum = deliverySum;
    this.detailedAddress = detailedAddress;
    this.discountSum = discountSum;
    this.orderSum = orderSum;
    this.recycler = recycler;
    this.root = root;
    this.scrollView = scrollView;
    this.selectedCardGroup = selectedCardGroup;
    this.selectedCardNumber = selectedCardNumber;
    this.stars = stars;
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
    // Returns the view bind received, already cast to ConstraintLayout. Callers such as a fragment
    // can return it as their content view.
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The caller receives a detached tree and must add it
   * to a view hierarchy itself.
   */
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asked to attach. With true,
    // LayoutInflater would return the parent instead of the layout's own top view, and bind would
    // then search from the wrong view. Passing parent still lets the inflater use it for the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    // Attaching is done by hand after inflation. A caller passing true must therefore also pass a
    // non-null parent, because the parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path through inflate ends in bind, so inflating a layout that lacks a required child
    // fails the same way binding an existing view would.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout whose tree holds a view for each required
   * id. The result is either a fully populated binding or a thrown exception; it never returns
   * null or a partly filled object.
   */
  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The labelled block gives every lookup one shared exit. A break skips the constructor call
    // and falls through to the error code after the block, with id still holding the last id
    // tried. For example, if add_address_group is found but add_address_text is not, id equals
    // R.id.add_address_text when the break runs, so the message names that id.
    missingId: {
      // Each id is assigned before its lookup, not after. That order is what makes the error path
      // report the view that was actually missing rather than the one before it.
      id = R.id.add_address_group;
      // ViewBindings.findChildViewById searches the views beneath rootView. The declared local
      // type is inferred as the generic return type, so a view of a different class under this id
      // would fail with a ClassCastException, not with the missing-view error.
      Group addAddressGroup = ViewBindings.findChildViewById(rootView, id);
      if (addAddressGroup == null) {
        break missingId;
      }

      id = R.id.add_address_text;
      TextView addAddressText = ViewBindings.findChildViewById(rootView, id);
      if (addAddressText == null) {
        break missingId;
      }

      id = R.id.add_card_group;
      Group addCardGroup = ViewBindings.findChildViewById(rootView, id);
      if (addCardGroup == null) {
        break missingId;
      }

      id = R.id.add_card_text;
      TextView addCardText = ViewBindings.findChildViewById(rootView, id);
      if (addCardText == null) {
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

      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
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

      id = R.id.blurred_buy_fab;
      ImageView blurredBuyFab = ViewBindings.findChildViewById(rootView, id);
      if (blurredBuyFab == null) {
        break missingId;
      }

      id = R.id.blurred_progress;
      BlurredProgressView blurredProgress = ViewBindings.findChildViewById(rootView, id);
      if (blurredProgress == null) {
        break missingId;
      }

      id = R.id.buy_floating_button;
      ProgressButton buyFloatingButton = ViewBindings.findChildViewById(rootView, id);
      if (buyFloatingButton == null) {
        break missingId;
      }

      id = R.id.card_container;
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.card_icon;
      AppCompatImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.content_root;
      ConstraintLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.current_address_group;
      Group currentAddressGroup = ViewBindings.findChildViewById(rootView, id);
      if (currentAddressGroup == null) {
        break missingId;
      }

      id = R.id.delete_address_button;
      AppCompatImageView deleteAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAddressButton == null) {
        break missingId;
      }

      id = R.id.delete_selected_card_button;
      AppCompatImageView deleteSelectedCardButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteSelectedCardButton == null) {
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

      // The root is cast rather than looked up. If rootView is not a ConstraintLayout, a
      // ClassCastException is thrown here, but only after every earlier lookup has already
      // succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selected_card_group;
      Group selectedCardGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectedCardGroup == null) {
        break missingId;
      }

      id = R.id.selected_card_number;
      TextView selectedCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (selectedCardNumber == null) {
        break missingId;
      }

      id = R.id.stars;
      AppCompatImageView stars = ViewBindings.findChildViewById(rootView, id);
      if (stars == null) {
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
      // The toolbar is fetched as a plain View, because it is handed on to be wrapped rather than
      // used directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Delegates to the toolbar's own binding, which checks that layout's children. A failure
      // there surfaces from that call and is not reported through the missingId path.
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

      // This is reached only when no break fired, so every argument is non-null. rootView is cast
      // again for the private field, so rootView and root end up as one object.
      return new FragmentOrderBinding((ConstraintLayout) rootView, addAddressGroup, addAddressText,
          addCardGroup, addCardText, addressContainer, addressCountry, addressIcon,
          animatedProgress, arrow, arrowAddress, blackBg, blurredBuyFab, blurredProgress,
          buyFloatingButton, cardContainer, cardIcon, contentRoot, currentAddressGroup,
          deleteAddressButton, deleteSelectedCardButton, deliverySum, detailedAddress, discountSum,
          orderSum, recycler, root, scrollView, selectedCardGroup, selectedCardNumber, stars,
          swipeRefresh, titleDelivery, titleDiscount, titleProductsSum, titleTotal,
          binding_toolbar, totalSum, yourOrderTitle);
    }
    // Runs only after a break from the block above. getResourceName turns the numeric id into its
    // package:type/entry name, for example ending in id/total_sum, so the message shows which view
    // in the layout was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException carrying the resource name, so inflate and
    // bind both fail with the same kind of exception when a required view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
