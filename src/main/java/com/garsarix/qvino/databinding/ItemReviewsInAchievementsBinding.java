/*
 * Binds the item_reviews_in_achievements layout: a ConstraintLayout root holding seven child
 * views, including a LinearLayout under rating_container and TextViews for name, rating_value and
 * type_and_country. inflate creates the tree, optionally adds it to a parent, and passes the root
 * to bind. bind looks each view up by id and keeps them all in a new instance that holds no state
 * beyond these final view references.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;

public final class ItemReviewsInAchievementsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView container;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout ratingContainer;

  @NonNull
  public final TextView ratingValue;

  @NonNull
  public final TextView typeAndCountry;

  /**
   * Private, so instances come only from bind, which ensures every argument was found before this
   * runs.
   */
  private ItemReviewsInAchievementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView container, @NonNull AppCompatImageView image,
      @NonNull ConstraintLayout imageContainer, @NonNull TextView name,
      @NonNull LinearLayout ratingContainer, @NonNull TextView ratingValue,
      @NonNull TextView typeAndCountry) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.imageContainer = imageContainer;
    this.name = name;
    this.ratingContainer = ratingContainer;
    this.ratingValue = ratingValue;
    this.typeAndCountry = typeAndCountry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewsInAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent, and because the inflater had no parent, the root element's
    // layout attributes produce no layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewsInAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reviews_in_achievements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewsInAchievementsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.container;
      CardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_container;
      ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Typed as LinearLayout, so if the layout declares rating_container as another view type,
      // the assignment fails with ClassCastException, not with the missing-view error.
      id = R.id.rating_container;
      LinearLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      id = R.id.rating_value;
      TextView ratingValue = ViewBindings.findChildViewById(rootView, id);
      if (ratingValue == null) {
        break missingId;
      }

      id = R.id.type_and_country;
      TextView typeAndCountry = ViewBindings.findChildViewById(rootView, id);
      if (typeAndCountry == null) {
        break missingId;
      }

      return new ItemReviewsInAchievementsBinding((ConstraintLayout) rootView, container, image,
          imageContainer, name, ratingContainer, ratingValue, typeAndCountry);
    }
    // For example, a tree lacking only rating_value passes the first five lookups and then reports
    // the full resource name of rating_value here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
