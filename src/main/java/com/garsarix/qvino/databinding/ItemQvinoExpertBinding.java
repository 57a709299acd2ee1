/*
 * Gives typed access to the views of the item_qvino_expert layout, whose root is a CardView.
 * inflate creates the tree and hands it to bind, which looks up four child views by id, fails on
 * the first one missing, and returns an instance holding them with the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;

public final class ItemQvinoExpertBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView aboutExpert;

  @NonNull
  public final TextView expertName;

  @NonNull
  public final AppCompatImageView expertPhoto;

  @NonNull
  public final CardView expertPhotoContainer;

  /**
   * Holds the same CardView object as rootView, so root and getRoot() are two names for one view.
   */
  @NonNull
  public final CardView root;

  private ItemQvinoExpertBinding(@NonNull CardView rootView, @NonNull TextView aboutExpert,
      @NonNull TextView expertName, @NonNull AppCompatImageView expertPhoto,
      @NonNull CardView expertPhotoContainer, @NonNull CardView root) {
    this.rootView = rootView;
    this.aboutExpert = aboutExpert;
    this.expertName = expertName;
    this.expertPhoto = expertPhoto;
    this.expertPhotoContainer = expertPhotoContainer;
    this.root = root;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQvinoExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQvinoExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand afterwards makes the inflater return the inflated root,
    // which bind needs, rather than the parent, while the parent still shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.item_qvino_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQvinoExpertBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.about_expert;
      TextView aboutExpert = ViewBindings.findChildViewById(rootView, id);
      if (aboutExpert == null) {
        break missingId;
      }

      id = R.id.expert_name;
      TextView expertName = ViewBindings.findChildViewById(rootView, id);
      if (expertName == null) {
        break missingId;
      }

      id = R.id.expert_photo;
      AppCompatImageView expertPhoto = ViewBindings.findChildViewById(rootView, id);
      if (expertPhoto == null) {
        break missingId;
      }

      id = R.id.expert_photo_container;
      CardView expertPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (expertPhotoContainer == null) {
        break missingId;
      }

      // No lookup is made for root: it is the bound view itself cast to CardView, so a tree with
      // another root type fails here with a ClassCastException after all four lookups have passed.
      CardView root = (CardView) rootView;

      return new ItemQvinoExpertBinding((CardView) rootView, aboutExpert, expertName, expertPhoto,
          expertPhotoContainer, root);
    }
    // getResourceName turns the numeric id back into a readable name for the message, and the
    // error is raised as a NullPointerException, so handlers must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
