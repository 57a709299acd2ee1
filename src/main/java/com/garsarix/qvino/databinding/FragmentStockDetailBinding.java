/*
 * Collects typed references to the 23 required views of the fragment_stock_detail layout, one of
 * them wrapped as a nested ViewToolbarBinding. Inflation always goes through bind, which resolves
 * the ids one by one in a fixed order and stops at the first absent one with a
 * NullPointerException naming it. An instance exists only after every lookup has succeeded, so
 * callers can use any field without null checks. The root is kept private and reached through
 * getRoot.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.SearchProgressView;

public final class FragmentStockDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts it to ConstraintLayout, so the layout must start with
   * one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchProgressView animatedProgress;

  @NonNull
  public final AppCompatImageView bg;

  @NonNull
  public final TextView descriptionStockTitle;

  @NonNull
  public final TextView detailedDescription;

  @NonNull
  public final RecyclerView listOfPlaces;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final CardView retailCardView;

  @NonNull
  public final CardView retailContainer;

  @NonNull
  public final ConstraintLayout retailRootContainer;

  @NonNull
  public final TextView retailStockTitle;

  @NonNull
  public final TextView retailer;

  @NonNull
  public final TextView retailerName;

  @NonNull
  public final ConstraintLayout rootDescription;

  @NonNull
  public final ConstraintLayout rootListOfPlaces;

  /**
   * A plain ScrollView here, while the story layout binds a NestedScrollView under the same id
   * name.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout scrollableRoot;

  @NonNull
  public final TextView stockName;

  @NonNull
  public final AppCompatImageView stockPhoto;

  @NonNull
  public final CardView stockPhotoContainer;

  @NonNull
  public final TextView stockPrice;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Nested binding built from the view with id toolbar; the toolbar's children are reached through
   * it, not through fields of this class.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final TextView whereCanIBuy;

  /**
   * Takes 24 references in the same order as the fields; private so instances come only from bind.
   */
  private FragmentStockDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchProgressView animatedProgress, @NonNull AppCompatImageView bg,
      @NonNull TextView descriptionStockTitle, @NonNull TextView detailedDescription,
      @NonNull RecyclerView listOfPlaces, @NonNull AppCompatImageView logo,
      @NonNull CardView retailCardView, @NonNull CardView retailContainer,
      @NonNull ConstraintLayout retailRootContainer, @NonNull TextView retailStockTitle,
      @NonNull TextView retailer, @NonNull TextView retailerName,
      @NonNull ConstraintLayout rootDescription, @NonNull ConstraintLayout rootListOfPlaces,
      @NonNull ScrollView scrollView, @NonNull ConstraintLayout scrollableRoot,
      @NonNull TextView stockName, @NonNull AppCompatImageView stockPhoto,
      @NonNull CardView stockPhotoContainer, @NonNull TextView stockPrice,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ViewToolbarBinding toolbar,
      @NonNull TextView whereCanIBuy) {
    this.rootView = rootView;
    this.animatedProgress = animatedProgress;
    this.bg = bg;
    this.descriptionStockTitle = descriptionStockTitle;
    this.detailedDescription = detailedDescription;
    this.listOfPlaces = listOfPlaces;
    this.logo = logo;
    this.retailCardView = retailCardView;
    this.retailContainer = retailContainer;
    this.retailRootContainer = retailRootContainer;
    this.retailStockTitle = retailStockTitle;
    this.retailer = retailer;
    this.retailerName = retailerName;
    this.rootDescription = rootDescription;
    this.rootListOfPlaces = rootListOfPlaces;
    this.scrollView = scrollView;
    this.scrollableRoot = scrollableRoot;
    this.stockName = stockName;
    this.stockPhoto = stockPhoto;
    this.stockPhotoContainer = stockPhotoContainer;
    this.stockPrice = stockPrice;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.whereCanIBuy = whereCanIBuy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form without a parent: the root is neither attached nor given parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build LayoutParams from it while
    // still returning the layout root, which bind needs instead of parent.
    View root = inflater.inflate(R.layout.fragment_stock_detail, parent, false);
    // Attaching is done here by hand; a null parent with attachToParent true throws
    // NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is written before each lookup so its value after a break is exactly the id that was not
      // found.
      id = R.id.animated_progress;
      // The generic return is cast to SearchProgressView on assignment, so a view with this id of
      // a different class throws ClassCastException instead of breaking out.
      SearchProgressView animatedProgress = ViewBindings.findChildViewById(rootView, id);
      if (animatedProgress == null) {
        break missingId;
      }

      id = R.id.bg;
      AppCompatImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.description_stock_title;
      TextView descriptionStockTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionStockTitle == null) {
        break missingId;
      }

      id = R.id.detailed_description;
      TextView detailedDescription = ViewBindings.findChildViewById(rootView, id);
      if (detailedDescription == null) {
        break missingId;
      }

      id = R.id.list_of_places;
      RecyclerView listOfPlaces = ViewBindings.findChildViewById(rootView, id);
      if (listOfPlaces == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.retail_card_view;
      CardView retailCardView = ViewBindings.findChildViewById(rootView, id);
      if (retailCardView == null) {
        break missingId;
      }

      id = R.id.retail_container;
      CardView retailContainer = ViewBindings.findChildViewById(rootView, id);
      if (retailContainer == null) {
        break missingId;
      }

      id = R.id.retail_root_container;
      ConstraintLayout retailRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (retailRootContainer == null) {
        break missingId;
      }

      id = R.id.retail_stock_title;
      TextView retailStockTitle = ViewBindings.findChildViewById(rootView, id);
      if (retailStockTitle == null) {
        break missingId;
      }

      id = R.id.retailer;
      TextView retailer = ViewBindings.findChildViewById(rootView, id);
      if (retailer == null) {
        break missingId;
      }

      id = R.id.retailer_name;
      TextView retailerName = ViewBindings.findChildViewById(rootView, id);
      if (retailerName == null) {
        break missingId;
      }

      id = R.id.root_description;
      ConstraintLayout rootDescription = ViewBindings.findChildViewById(rootView, id);
      if (rootDescription == null) {
        break missingId;
      }

      id = R.id.root_list_of_places;
      ConstraintLayout rootListOfPlaces = ViewBindings.findChildViewById(rootView, id);
      if (rootListOfPlaces == null) {
        break missingId;
      }

      // This id is camelCase unlike its neighbours; the order stays sorted by id name, which puts
      // scrollView just before scrollable_root.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollable_root;
      ConstraintLayout scrollableRoot = ViewBindings.findChildViewById(rootView, id);
      if (scrollableRoot == null) {
        break missingId;
      }

      id = R.id.stock_name;
      TextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      id = R.id.stock_photo;
      AppCompatImageView stockPhoto = ViewBindings.findChildViewById(rootView, id);
      if (stockPhoto == null) {
        break missingId;
      }

      id = R.id.stock_photo_container;
      CardView stockPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (stockPhotoContainer == null) {
        break missingId;
      }

      id = R.id.stock_price;
      TextView stockPrice = ViewBindings.findChildViewById(rootView, id);
      if (stockPrice == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View since only its subtree is handed on to ViewToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before where_can_i_buy is checked, so when that last view is absent the nested
      // binding is built and then discarded as the exception is thrown.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.where_can_i_buy;
      TextView whereCanIBuy = ViewBindings.findChildViewById(rootView, id);
      if (whereCanIBuy == null) {
        break missingId;
      }

      // Many arguments share a type (eight TextViews, five ConstraintLayouts counting the root,
      // three CardViews and three AppCompatImageViews), so a reordering here still compiles while
      // crossing fields; keep it aligned with the constructor.
      return new FragmentStockDetailBinding((ConstraintLayout) rootView, animatedProgress, bg,
          descriptionStockTitle, detailedDescription, listOfPlaces, logo, retailCardView,
          retailContainer, retailRootContainer, retailStockTitle, retailer, retailerName,
          rootDescription, rootListOfPlaces, scrollView, scrollableRoot, stockName, stockPhoto,
          stockPhotoContainer, stockPrice, swipeRefresh, binding_toolbar, whereCanIBuy);
    }
    // Example: with stock_name and stock_price both absent, the block stops at stock_name, so the
    // message names only that id, in package:id/stock_name form; stock_price is reported only once
    // stock_name is present.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, the same type as an unguarded null dereference, so the
    // message text is what identifies the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
