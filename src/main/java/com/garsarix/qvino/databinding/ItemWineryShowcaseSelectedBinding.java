/*
 * Binds the item_winery_showcase_selected layout: a FrameLayout root holding a LinearLayout, an
 * avatar AppCompatImageView and a description TextView. inflate builds the tree detached, attaches
 * it to parent on request and passes it to bind. bind resolves item_bottom, winery_avatar and
 * winery_description in that order and throws on the first absent ID. The three child fields and
 * the root are final and fixed when the binding is built.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;

public final class ItemWineryShowcaseSelectedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout itemBottom;

  @NonNull
  public final AppCompatImageView wineryAvatar;

  @NonNull
  public final TextView wineryDescription;

  private ItemWineryShowcaseSelectedBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout itemBottom, @NonNull AppCompatImageView wineryAvatar,
      @NonNull TextView wineryDescription) {
    this.rootView = rootView;
    this.itemBottom = itemBottom;
    this.wineryAvatar = wineryAvatar;
    this.wineryDescription = wineryDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWineryShowcaseSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWineryShowcaseSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the inflated FrameLayout tree; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_winery_showcase_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWineryShowcaseSelectedBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID left in id to report it.
    int id;
    // Example: with item_bottom present but winery_avatar absent, id is left at winery_avatar when
    // the block is exited, and winery_description is never looked up.
    missingId: {
      id = R.id.item_bottom;
      LinearLayout itemBottom = ViewBindings.findChildViewById(rootView, id);
      if (itemBottom == null) {
        break missingId;
      }

      id = R.id.winery_avatar;
      AppCompatImageView wineryAvatar = ViewBindings.findChildViewById(rootView, id);
      if (wineryAvatar == null) {
        break missingId;
      }

      id = R.id.winery_description;
      TextView wineryDescription = ViewBindings.findChildViewById(rootView, id);
      if (wineryDescription == null) {
        break missingId;
      }

      // The cast demands a FrameLayout root; other root types throw ClassCastException.
      return new ItemWineryShowcaseSelectedBinding((FrameLayout) rootView, itemBottom, wineryAvatar,
          wineryDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
