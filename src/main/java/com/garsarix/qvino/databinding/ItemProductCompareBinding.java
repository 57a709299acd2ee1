/*
 * Holds typed references to the thirteen child views of the item_product_compare layout. inflate
 * reads the layout and passes its root to bind. bind finds each view by id in a fixed order,
 * stopping at the first id with no matching descendant. When all are found, it passes them and the
 * root, cast to ConstraintLayout, to the private constructor, so every field of an instance is
 * non-null. Otherwise it throws a NullPointerException with the missing id's resource name.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;

public final class ItemProductCompareBinding implements ViewBinding {
  /**
   * Kept as ConstraintLayout because bind casts the root to it; returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actualPrice;

  @NonNull
  public final AppCompatImageView awardIcon;

  @NonNull
  public final AppCompatImageView border;

  /**
   * Declared as plain View, so layout changes to this element's widget class do not affect the
   * field type as long as it stays a View.
   */
  @NonNull
  public final View counterBlock;

  @NonNull
  public final TextView crossedPrice;

  @NonNull
  public final AppCompatImageView doublePointsIcon;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final TextView name;

  /**
   * A ConstraintLayout Group, which is a View, so it is looked up and null-checked the same way as
   * the widgets.
   */
  @NonNull
  public final Group pricesGroup;

  @NonNull
  public final TextView ratingIcon;

  @NonNull
  public final AppCompatImageView removeButton;

  @NonNull
  public final TextView typeAndCountry;

  /**
   * Private constructor reached only from bind once all thirteen lookups have succeeded; it
   * assigns the references without checks.
   */
  private ItemProductCompareBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actualPrice, @NonNull AppCompatImageView awardIcon,
      @NonNull AppCompatImageView border, @NonNull View counterBlock,
      @NonNull TextView crossedPrice, @NonNull AppCompatImageView doublePointsIcon,
      @NonNull AppCompatImageView image, @NonNull CardView imageContainer, @NonNull TextView name,
      @NonNull Group pricesGroup, @NonNull TextView ratingIcon,
      @NonNull AppCompatImageView removeButton, @NonNull TextView typeAndCountry) {
    this.rootView = rootView;
    this.actualPrice = actualPrice;
    this.awardIcon = awardIcon;
    this.border = border;
    this.counterBlock = counterBlock;
    this.crossedPrice = crossedPrice;
    this.doublePointsIcon = doublePointsIcon;
    this.image = image;
    this.imageContainer = imageContainer;
    this.name = name;
    this.pricesGroup = pricesGroup;
    this.ratingIcon = ratingIcon;
    this.removeButton = removeButton;
    this.typeAndCountry = typeAndCountry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not built from any container and
    // the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root even when a parent is given;
    // the optional addView below then attaches it, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_product_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCompareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break from this labeled block lands on the error path below it; id keeps the value set
    // just before the failed lookup.
    missingId: {
      id = R.id.actual_price;
      // findChildViewById searches only below rootView, and the generic result is cast to TextView
      // on assignment, so a view of another type with this id throws ClassCastException.
      TextView actualPrice = ViewBindings.findChildViewById(rootView, id);
      if (actualPrice == null) {
        break missingId;
      }

      id = R.id.award_icon;
      AppCompatImageView awardIcon = ViewBindings.findChildViewById(rootView, id);
      if (awardIcon == null) {
        break missingId;
      }

      id = R.id.border;
      AppCompatImageView border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.prices_group;
      Group pricesGroup = ViewBindings.findChildViewById(rootView, id);
      if (pricesGroup == null) {
        break missingId;
      }

      id = R.id.rating_icon;
      TextView ratingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ratingIcon == null) {
        break missingId;
      }

      id = R.id.remove_button;
      AppCompatImageView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.type_and_country;
      TextView typeAndCountry = ViewBindings.findChildViewById(rootView, id);
      if (typeAndCountry == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; a different root
      // throws ClassCastException after every child has been found.
      return new ItemProductCompareBinding((ConstraintLayout) rootView, actualPrice, awardIcon,
          border, counterBlock, crossedPrice, doublePointsIcon, image, imageContainer, name,
          pricesGroup, ratingIcon, removeButton, typeAndCountry);
    }
    // For example, if the lookups succeed through border but counter_block is absent, id is
    // R.id.counter_block, and the name becomes "<package>:id/counter_block".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id appears in the message, because the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
