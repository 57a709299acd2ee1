/*
 * Holds typed references to the views of the item_product layout so callers can use them without
 * their own lookups. Either inflate overload reads the layout and hands its root to bind. bind
 * looks up sixteen descendant views by id in a fixed order, then passes them and the root, cast to
 * ConstraintLayout, to the private constructor. An instance exists only once every lookup has
 * returned a view, so no field is ever null. The first id that cannot be found ends bind with a
 * NullPointerException naming that id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;

public final class ItemProductBinding implements ViewBinding {
  /**
   * The same object that bind received, kept as ConstraintLayout because bind casts it to that
   * type; getRoot hands back exactly this reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actualPrice;

  @NonNull
  public final AppCompatImageView awardIcon;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final TextView count;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast of their
   * own.
   */
  @NonNull
  public final View counterBlock;

  @NonNull
  public final TextView crossedPrice;

  @NonNull
  public final AppCompatImageView decrementButton;

  @NonNull
  public final AppCompatImageView doublePointsIcon;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final AppCompatImageView incrementButton;

  @NonNull
  public final TextView name;

  /**
   * A ConstraintLayout Group is a View subclass, so bind finds it and null-checks it like any
   * other child.
   */
  @NonNull
  public final Group quantityGroup;

  @NonNull
  public final TextView ratingIcon;

  @NonNull
  public final TextView tillDiscountEnd;

  @NonNull
  public final TextView typeAndCountry;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded; the
   * constructor stores the references without checking them.
   */
  private ItemProductBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actualPrice,
      @NonNull AppCompatImageView awardIcon, @NonNull ImageView clock, @NonNull TextView count,
      @NonNull View counterBlock, @NonNull TextView crossedPrice,
      @NonNull AppCompatImageView decrementButton, @NonNull AppCompatImageView doublePointsIcon,
      @NonNull AppCompatImageView image, @NonNull CardView imageContainer,
      @NonNull AppCompatImageView incrementButton, @NonNull TextView name,
      @NonNull Group quantityGroup, @NonNull TextView ratingIcon, @NonNull TextView tillDiscountEnd,
      @NonNull TextView typeAndCountry) {
    this.rootView = rootView;
    this.actualPrice = actualPrice;
    this.awardIcon = awardIcon;
    this.clock = clock;
    this.count = count;
    this.counterBlock = counterBlock;
    this.crossedPrice = crossedPrice;
    this.decrementButton = decrementButton;
    this.doublePointsIcon = doublePointsIcon;
    this.image = image;
    this.imageContainer = imageContainer;
    this.incrementButton = incrementButton;
    this.name = name;
    this.quantityGroup = quantityGroup;
    this.ratingIcon = ratingIcon;
    this.tillDiscountEnd = tillDiscountEnd;
    this.typeAndCountry = typeAndCountry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The fields all point at descendants of this root, so the root must be the view that is shown
    // or added to a parent for them to be on screen.
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater still builds layout params from
    // parent but returns the inflated root rather than parent. bind therefore always searches this
    // layout's own tree.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below it; the success
    // path leaves by returning, so the code after the block runs only on failure.
    missingId: {
      id = R.id.actual_price;
      // The lookup searches the root's descendants, not the root itself. The result is cast to the
      // declared type on assignment, so a view of another class with this id throws
      // ClassCastException instead of reaching the null check.
      TextView actualPrice = ViewBindings.findChildViewById(rootView, id);
      if (actualPrice == null) {
        break missingId;
      }

      id = R.id.award_icon;
      AppCompatImageView awardIcon = ViewBindings.findChildViewById(rootView, id);
      if (awardIcon == null) {
        break missingId;
      }

      id = R.id.clock;
      ImageView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.counter_block;
      View counterBlock = ViewBindings.findChildViewById(rootView, id);
      if (counterBlock == null) {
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

      id = R.id.double_points_icon;
      AppCompatImageView doublePointsIcon = ViewBindings.findChildViewById(rootView, id);
      if (doublePointsIcon == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_container;
      CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.increment_button;
      AppCompatImageView incrementButton = ViewBindings.findChildViewById(rootView, id);
      if (incrementButton == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.quantity_group;
      Group quantityGroup = ViewBindings.findChildViewById(rootView, id);
      if (quantityGroup == null) {
        break missingId;
      }

      id = R.id.rating_icon;
      TextView ratingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ratingIcon == null) {
        break missingId;
      }

      id = R.id.till_discount_end;
      TextView tillDiscountEnd = ViewBindings.findChildViewById(rootView, id);
      if (tillDiscountEnd == null) {
        break missingId;
      }

      id = R.id.type_and_country;
      TextView typeAndCountry = ViewBindings.findChildViewById(rootView, id);
      if (typeAndCountry == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all sixteen lookups have passed.
      return new ItemProductBinding((ConstraintLayout) rootView, actualPrice, awardIcon, clock,
          count, counterBlock, crossedPrice, decrementButton, doublePointsIcon, image,
          imageContainer, incrementButton, name, quantityGroup, ratingIcon, tillDiscountEnd,
          typeAndCountry);
    }
    // id still holds the id that failed. Example: if actual_price is found and award_icon is not,
    // id is R.id.award_icon, and getResourceName returns it as "<package>:id/award_icon". Only
    // this first missing view is reported, because the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
