/*
 * Gives typed access to the item_expert_collection layout: an AppCompatImageView and a TextView
 * inside a ConstraintLayout root. Each inflate overload creates the tree and delegates to bind.
 * bind resolves image and then title, and builds the binding only when both exist; otherwise it
 * throws, naming the missing id.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;

/**
 * Typed handles to every view with an id in the item_expert_collection layout.
 */
public final class ItemExpertCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView title;

  /**
   * Private: instances come only from bind, so both child fields are always non-null.
   */
  private ItemExpertCollectionBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpertCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpertCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; it is handled by the check below. The parent
    // argument only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_expert_collection, parent, false);
    // Calling with attachToParent true and a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpertCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, image then title. When both are absent, the error names image.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemExpertCollectionBinding((ConstraintLayout) rootView, image, title);
    }
    // Runs only after a break. The resource name for the recorded id makes the message point at
    // the exact view missing from the inflated tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
