/*
 * Holds typed references to the seventeen views of the fragment_winery_event layout, including
 * text fields, a ViewPager2 gallery with a TabLayout, a map container, a SheetScroll and price
 * views. Both inflate overloads inflate the layout and pass its root to bind. bind looks up each
 * view by id in alphabetical field order and builds the object only when all are found. The first
 * id that cannot be found stops the lookup with a NullPointerException naming that id, so every
 * field of a finished binding is non-null.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.showcase.SheetScroll;
import com.google.android.material.tabs.TabLayout;

public final class FragmentWineryEventBinding implements ViewBinding {
  /**
   * The root passed to bind; bind casts it, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final AppCompatImageView back;

  /**
   * bottomBg and curtain are typed as plain View, so any view class with these ids is accepted.
   */
  @NonNull
  public final View bottomBg;

  @NonNull
  public final View curtain;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView expandMap;

  @NonNull
  public final ViewPager2 gallery;

  @NonNull
  public final TabLayout galleryTabIndicator;

  /**
   * Only the FragmentContainerView is held here; any fragment inside it is not referenced by this
   * binding.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final CardView mapCardView;

  @NonNull
  public final LinearLayout mapLayout;

  @NonNull
  public final AppCompatTextView mapTitle;

  /**
   * Held as the project's SheetScroll class, so the layout must use that class for this id or the
   * assignment in bind fails.
   */
  @NonNull
  public final SheetScroll nestedScrollView;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView priceCoins;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so instances come only from bind; the parameter order matches the order of the field
   * assignments below.
   */
  private FragmentWineryEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView address, @NonNull AppCompatImageView back,
      @NonNull View bottomBg, @NonNull View curtain, @NonNull AppCompatTextView date,
      @NonNull AppCompatTextView description, @NonNull AppCompatImageView expandMap,
      @NonNull ViewPager2 gallery, @NonNull TabLayout galleryTabIndicator,
      @NonNull FragmentContainerView map, @NonNull CardView mapCardView,
      @NonNull LinearLayout mapLayout, @NonNull AppCompatTextView mapTitle,
      @NonNull SheetScroll nestedScrollView, @NonNull AppCompatTextView price,
      @NonNull AppCompatTextView priceCoins, @NonNull LinearLayout priceLayout,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.address = address;
    this.back = back;
    this.bottomBg = bottomBg;
    this.curtain = curtain;
    this.date = date;
    this.description = description;
    this.expandMap = expandMap;
    this.gallery = gallery;
    this.galleryTabIndicator = galleryTabIndicator;
    this.map = map;
    this.mapCardView = mapCardView;
    this.mapLayout = mapLayout;
    this.mapTitle = mapTitle;
    this.nestedScrollView = nestedScrollView;
    this.price = price;
    this.priceCoins = priceCoins;
    this.priceLayout = priceLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWineryEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no parent layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWineryEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout parameters
    // during inflation and addView does the attaching below.
    View root = inflater.inflate(R.layout.fragment_winery_event, parent, false);
    // Attaching needs a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWineryEventBinding bind(@NonNull View rootView) {
    // Breaking out of this block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.address;
      // findChildViewById searches the root's descendants and returns null if no view has this id;
      // a view of another class fails this typed assignment with a ClassCastException.
      AppCompatTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_bg;
      // Typed as View, so this lookup fails only when the id is absent, never because of the
      // view's class.
      View bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.curtain;
      View curtain = ViewBindings.findChildViewById(rootView, id);
      if (curtain == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.expand_map;
      AppCompatImageView expandMap = ViewBindings.findChildViewById(rootView, id);
      if (expandMap == null) {
        break missingId;
      }

      id = R.id.gallery;
      ViewPager2 gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.gallery_tab_indicator;
      TabLayout galleryTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (galleryTabIndicator == null) {
        break missingId;
      }

      id = R.id.map;
      // Only the container view is found here, not a fragment inside it.
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_card_view;
      CardView mapCardView = ViewBindings.findChildViewById(rootView, id);
      if (mapCardView == null) {
        break missingId;
      }

      id = R.id.map_layout;
      LinearLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.map_title;
      AppCompatTextView mapTitle = ViewBindings.findChildViewById(rootView, id);
      if (mapTitle == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      // Lookups go in a fixed order, so when several ids are missing only the first one reached,
      // here before price, is reported.
      SheetScroll nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.price;
      AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_coins;
      AppCompatTextView priceCoins = ViewBindings.findChildViewById(rootView, id);
      if (priceCoins == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the root cast is the last point
      // where bind can fail.
      return new FragmentWineryEventBinding((ConstraintLayout) rootView, address, back, bottomBg,
          curtain, date, description, expandMap, gallery, galleryTabIndicator, map, mapCardView,
          mapLayout, mapTitle, nestedScrollView, price, priceCoins, priceLayout, title);
    }
    // id holds the failing id; if only title is missing, every earlier lookup succeeds, and the
    // message ends with the resource name ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
