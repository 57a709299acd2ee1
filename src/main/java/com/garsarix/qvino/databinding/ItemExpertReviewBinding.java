/*
 * Inflates or wraps the item_expert_review layout and exposes its six required child views as
 * final fields, so callers reach them without repeated lookups. Both inflate overloads end in
 * bind, which finds each child by its ID under the root and passes them all to the private
 * constructor. If the layout lacks any of them, bind throws a NullPointerException naming the
 * first missing ID. The root must be a ConstraintLayout, because bind casts it. Instances hold no
 * other state and do not change after construction.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;

public final class ItemExpertReviewBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and handed out through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier expertIconsBarrier;

  @NonNull
  public final TextView expertRating;

  @NonNull
  public final AppCompatImageView expertRatingBg;

  @NonNull
  public final TextView productName;

  @NonNull
  public final AppCompatImageView winePhoto;

  @NonNull
  public final CardView winePhotoContainer;

  private ItemExpertReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier expertIconsBarrier, @NonNull TextView expertRating,
      @NonNull AppCompatImageView expertRatingBg, @NonNull TextView productName,
      @NonNull AppCompatImageView winePhoto, @NonNull CardView winePhotoContainer) {
    this.rootView = rootView;
    this.expertIconsBarrier = expertIconsBarrier;
    this.expertRating = expertRating;
    this.expertRatingBg = expertRatingBg;
    this.productName = productName;
    this.winePhoto = winePhoto;
    this.winePhotoContainer = winePhotoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpertReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpertReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type.
    // Attaching is never done by the inflater; addView below does it only when asked, so a caller
    // passing true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.item_expert_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpertReviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so breaking out of this labeled block leaves id
    // holding the first view not found, in the order written here.
    missingId: {
      id = R.id.expert_icons_barrier;
      Barrier expertIconsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (expertIconsBarrier == null) {
        break missingId;
      }

      id = R.id.expert_rating;
      TextView expertRating = ViewBindings.findChildViewById(rootView, id);
      if (expertRating == null) {
        break missingId;
      }

      id = R.id.expert_rating_bg;
      AppCompatImageView expertRatingBg = ViewBindings.findChildViewById(rootView, id);
      if (expertRatingBg == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.wine_photo;
      AppCompatImageView winePhoto = ViewBindings.findChildViewById(rootView, id);
      if (winePhoto == null) {
        break missingId;
      }

      id = R.id.wine_photo_container;
      CardView winePhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (winePhotoContainer == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new ItemExpertReviewBinding((ConstraintLayout) rootView, expertIconsBarrier,
          expertRating, expertRatingBg, productName, winePhoto, winePhotoContainer);
    }
    // getResourceName turns the int ID into its package:type/entry form, so a missing product_name
    // view yields a message ending in id/product_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
