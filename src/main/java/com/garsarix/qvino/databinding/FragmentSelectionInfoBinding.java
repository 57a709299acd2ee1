/*
 * Holds direct references to the views of the fragment_selection_info layout so callers reach them
 * through fields instead of repeated lookups. Callers either inflate the layout through one of the
 * inflate overloads or pass an existing root to bind, and both routes end in bind. bind looks up
 * every child by ID and calls the private constructor only when all of them are found. The first
 * ID that is not found aborts binding with a NullPointerException naming that ID, so no instance
 * exists with a missing view. The toolbar child is wrapped in its own ViewToolbarBinding rather
 * than kept as a bare view.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.ProgressButton;
import com.google.android.material.slider.RangeSlider;
import com.kyleduo.switchbutton.SwitchButton;

public final class FragmentSelectionInfoBinding implements ViewBinding {
  /**
   * Layout root handed to bind and exposed only through getRoot; it is cast to ConstraintLayout
   * only after every child lookup has passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space buttonExtraSpace;

  @NonNull
  public final ImageView clearPriceRange;

  @NonNull
  public final LinearLayout forSaleBlock;

  @NonNull
  public final SwitchButton forSaleSwitcher;

  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final TextView priceFrom;

  @NonNull
  public final LinearLayout priceRangeContainer;

  @NonNull
  public final TextView priceRangeEndValue;

  @NonNull
  public final TextView priceRangeStartValue;

  @NonNull
  public final ImageView priceSeparator;

  @NonNull
  public final RangeSlider priceSlider;

  @NonNull
  public final FrameLayout priceSliderContainer;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final TextView priceTo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProgressButton show;

  /**
   * Nested binding built from the view with ID toolbar, so the toolbar's children are reached
   * through this object rather than through fields of this class.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final AppCompatImageView topImage;

  @NonNull
  public final Barrier wineGroupBarrier;

  @NonNull
  public final TextView wineGroupDescription;

  @NonNull
  public final TextView wineGroupName;

  private FragmentSelectionInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space buttonExtraSpace, @NonNull ImageView clearPriceRange,
      @NonNull LinearLayout forSaleBlock, @NonNull SwitchButton forSaleSwitcher,
      @NonNull ConstraintLayout priceContainer, @NonNull TextView priceFrom,
      @NonNull LinearLayout priceRangeContainer, @NonNull TextView priceRangeEndValue,
      @NonNull TextView priceRangeStartValue, @NonNull ImageView priceSeparator,
      @NonNull RangeSlider priceSlider, @NonNull FrameLayout priceSliderContainer,
      @NonNull TextView priceTitle, @NonNull TextView priceTo, @NonNull NestedScrollView scrollView,
      @NonNull ProgressButton show, @NonNull ViewToolbarBinding toolbar,
      @NonNull AppCompatImageView topImage, @NonNull Barrier wineGroupBarrier,
      @NonNull TextView wineGroupDescription, @NonNull TextView wineGroupName) {
    // Only bind reaches this constructor, and only after each lookup returned non-null, which is
    // what keeps the @NonNull promise on every field below.
    this.rootView = rootView;
    this.buttonExtraSpace = buttonExtraSpace;
    this.clearPriceRange = clearPriceRange;
    this.forSaleBlock = forSaleBlock;
    this.forSaleSwitcher = forSaleSwitcher;
    this.priceContainer = priceContainer;
    this.priceFrom = priceFrom;
    this.priceRangeContainer = priceRangeContainer;
    this.priceRangeEndValue = priceRangeEndValue;
    this.priceRangeStartValue = priceRangeStartValue;
    this.priceSeparator = priceSeparator;
    this.priceSlider = priceSlider;
    this.priceSliderContainer = priceSliderContainer;
    this.priceTitle = priceTitle;
    this.priceTo = priceTo;
    this.scrollView = scrollView;
    this.show = show;
    this.toolbar = toolbar;
    this.topImage = topImage;
    this.wineGroupBarrier = wineGroupBarrier;
    this.wineGroupDescription = wineGroupDescription;
    this.wineGroupName = wineGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view object that bind received; it is not a copy or a new inflation.
    return rootView;
  }

  @NonNull
  public static FragmentSelectionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to generate LayoutParams from,
    // and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. LayoutInflater
    // returns the parent when it attaches, so attaching by hand below keeps root as the inflated
    // layout itself. The parent is still passed so the root gets LayoutParams suited to it.
    View root = inflater.inflate(R.layout.fragment_selection_info, parent, false);
    // If attachToParent is true and parent is null, the addView call throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing child still throws even though the root
    // may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSelectionInfoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in this fixed order, and id is overwritten before each one. When several views
      // are missing, only the first in this order is named; if button_extra_space and show are
      // both absent, button_extra_space is reported.
      id = R.id.button_extra_space;
      Space buttonExtraSpace = ViewBindings.findChildViewById(rootView, id);
      if (buttonExtraSpace == null) {
        break missingId;
      }

      id = R.id.clear_price_range;
      ImageView clearPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (clearPriceRange == null) {
        break missingId;
      }

      id = R.id.for_sale_block;
      LinearLayout forSaleBlock = ViewBindings.findChildViewById(rootView, id);
      if (forSaleBlock == null) {
        break missingId;
      }

      id = R.id.for_sale_switcher;
      SwitchButton forSaleSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (forSaleSwitcher == null) {
        break missingId;
      }

      id = R.id.price_container;
      ConstraintLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.price_from;
      TextView priceFrom = ViewBindings.findChildViewById(rootView, id);
      if (priceFrom == null) {
        break missingId;
      }

      id = R.id.price_range_container;
      LinearLayout priceRangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeContainer == null) {
        break missingId;
      }

      id = R.id.price_range_end_value;
      TextView priceRangeEndValue = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeEndValue == null) {
        break missingId;
      }

      id = R.id.price_range_start_value;
      TextView priceRangeStartValue = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeStartValue == null) {
        break missingId;
      }

      id = R.id.price_separator;
      ImageView priceSeparator = ViewBindings.findChildViewById(rootView, id);
      if (priceSeparator == null) {
        break missingId;
      }

      id = R.id.price_slider;
      RangeSlider priceSlider = ViewBindings.findChildViewById(rootView, id);
      if (priceSlider == null) {
        break missingId;
      }

      id = R.id.price_slider_container;
      FrameLayout priceSliderContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceSliderContainer == null) {
        break missingId;
      }

      id = R.id.price_title;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.price_to;
      TextView priceTo = ViewBindings.findChildViewById(rootView, id);
      if (priceTo == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.show;
      ProgressButton show = ViewBindings.findChildViewById(rootView, id);
      if (show == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Only the presence of a view with this ID is checked here. It is fetched as a plain View
      // and handed to ViewToolbarBinding.bind, and only the nested binding is kept.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.top_image;
      AppCompatImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.wine_group_barrier;
      Barrier wineGroupBarrier = ViewBindings.findChildViewById(rootView, id);
      if (wineGroupBarrier == null) {
        break missingId;
      }

      id = R.id.wine_group_description;
      TextView wineGroupDescription = ViewBindings.findChildViewById(rootView, id);
      if (wineGroupDescription == null) {
        break missingId;
      }

      id = R.id.wine_group_name;
      TextView wineGroupName = ViewBindings.findChildViewById(rootView, id);
      if (wineGroupName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup succeeds. A root of another
      // type fails here with ClassCastException rather than the missing-view exception.
      return new FragmentSelectionInfoBinding((ConstraintLayout) rootView, buttonExtraSpace,
          clearPriceRange, forSaleBlock, forSaleSwitcher, priceContainer, priceFrom,
          priceRangeContainer, priceRangeEndValue, priceRangeStartValue, priceSeparator, priceSlider,
          priceSliderContainer, priceTitle, priceTo, scrollView, show, binding_toolbar, topImage,
          wineGroupBarrier, wineGroupDescription, wineGroupName);
    }
    // Reached only through a break, so id still holds the ID whose lookup failed. getResourceName
    // turns it into the package:type/entry form; for a missing wine_group_name, the message ends
    // in id/wine_group_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so any result bind returns holds a complete set of views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
