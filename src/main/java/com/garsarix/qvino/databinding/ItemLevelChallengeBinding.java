/*
 * Wraps the item_level_challenge layout: a ConstraintLayout root holding a background image, a
 * CardView container, an image, a name text and a progress image. bind looks up those five
 * children in field order and throws a NullPointerException naming the first missing ID. Unlike
 * the other fields, root is not looked up; it is the same ConstraintLayout object that getRoot
 * returns, so the two can be used interchangeably.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;

public final class ItemLevelChallengeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final CardView container;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView progress;

  /**
   * Same object as rootView, exposed as a public field alongside the children.
   */
  @NonNull
  public final ConstraintLayout root;

  private ItemLevelChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull CardView container,
      @NonNull AppCompatImageView imageView, @NonNull TextView name, @NonNull ImageView progress,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.container = container;
    this.imageView = imageView;
    this.name = name;
    this.progress = progress;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only shapes the root's layout params; addView below attaches it when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_level_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelChallengeBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup, so a break leaves id on the first absent view.
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.container;
      CardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress;
      ImageView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // No lookup is made here, since findChildViewById searches only below rootView; the root is
      // cast directly, so this reference and rootView point to one view.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemLevelChallengeBinding((ConstraintLayout) rootView, backgroundImage, container,
          imageView, name, progress, root);
    }
    // Turns the int ID into its resource name, e.g. ending in id/progress when that image is the
    // first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
