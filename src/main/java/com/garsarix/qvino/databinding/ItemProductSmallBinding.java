/*
 * Holds typed references to the four child views of the item_product_small layout. inflate reads
 * the layout and passes its root to bind. bind finds container, image_bg, name and photo by id in
 * that order, and creates an instance only when all four exist, so its fields are never null.
 * Otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;

public final class ItemProductSmallBinding implements ViewBinding {
  /**
   * Stored as ConstraintLayout because bind casts the root to that type; getRoot returns this
   * reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView container;

  @NonNull
  public final AppCompatImageView imageBg;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatImageView photo;

  /**
   * Only bind calls this, after every lookup has returned a view; nothing is checked here.
   */
  private ItemProductSmallBinding(@NonNull ConstraintLayout rootView, @NonNull CardView container,
      @NonNull AppCompatImageView imageBg, @NonNull TextView name,
      @NonNull AppCompatImageView photo) {
    this.rootView = rootView;
    this.container = container;
    this.imageBg = imageBg;
    this.name = name;
    this.photo = photo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent, so bind searches the item's own
    // tree; when attachToParent is true, addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSmallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and reaches the exception below, with id
    // set to the lookup that failed.
    missingId: {
      id = R.id.container;
      CardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image_bg;
      AppCompatImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.photo;
      AppCompatImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemProductSmallBinding((ConstraintLayout) rootView, container, imageBg, name,
          photo);
    }
    // A missing image_bg, for example, is reported as "<package>:id/image_bg", and name and photo
    // are then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
