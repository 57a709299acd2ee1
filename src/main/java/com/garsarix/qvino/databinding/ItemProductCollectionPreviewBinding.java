/*
 * Holds typed references to the five child views of the item_product_collection_preview layout.
 * The inflate overloads read the layout and pass its root to bind, which finds each view by id in
 * turn and builds an instance only when all five are present. If one is missing, bind reports that
 * view's id name in a NullPointerException instead of returning.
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

public final class ItemProductCollectionPreviewBinding implements ViewBinding {
  /**
   * The root view as given to bind, cast to ConstraintLayout; getRoot returns this reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerInfo;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final AppCompatImageView shadow;

  @NonNull
  public final TextView title;

  private ItemProductCollectionPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerInfo, @NonNull AppCompatImageView image,
      @NonNull CardView imageContainer, @NonNull AppCompatImageView shadow,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.headerInfo = headerInfo;
    this.image = image;
    this.imageContainer = imageContainer;
    this.shadow = shadow;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCollectionPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCollectionPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attaching happens separately, so bind
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.item_product_collection_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCollectionPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the return and falls through to the exception below; id
    // then names the first view that was not found.
    missingId: {
      id = R.id.header_info;
      TextView headerInfo = ViewBindings.findChildViewById(rootView, id);
      if (headerInfo == null) {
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

      id = R.id.shadow;
      AppCompatImageView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, even when all five
      // children were found.
      return new ItemProductCollectionPreviewBinding((ConstraintLayout) rootView, headerInfo, image,
          imageContainer, shadow, title);
    }
    // Converts the failed id to its "<package>:id/<name>" resource name, so a missing shadow is
    // reported as "<package>:id/shadow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
