/*
 * Holds typed references to the four children of the view_ordered_item layout: a ConstraintLayout
 * with bg and logo images, a CardView and a counter TextView. The inflate methods build the tree
 * unattached, add it to a parent if asked, and pass its root to bind. Code that already has an
 * inflated view can call bind directly.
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

public final class ViewOrderedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bg;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView counter;

  @NonNull
  public final AppCompatImageView logo;

  private ViewOrderedItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView bg,
      @NonNull CardView cardView, @NonNull TextView counter, @NonNull AppCompatImageView logo) {
    this.rootView = rootView;
    this.bg = bg;
    this.cardView = cardView;
    this.counter = counter;
    this.logo = logo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the inflater can build layout parameters; it is attached
    // separately below and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_ordered_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderedItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bg, card_view, counter, logo and stop at the first miss. The id
    // left in id becomes a resource name for the NullPointerException message.
    missingId: {
      id = R.id.bg;
      AppCompatImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      return new ViewOrderedItemBinding((ConstraintLayout) rootView, bg, cardView, counter, logo);
    }
    // getResourceName gives the id in its full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
