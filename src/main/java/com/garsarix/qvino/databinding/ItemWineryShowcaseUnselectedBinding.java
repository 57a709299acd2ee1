/*
 * Binds the item_winery_showcase_unselected layout, whose FrameLayout root holds a LinearLayout,
 * an avatar image and a description text with the same IDs and types as
 * ItemWineryShowcaseSelectedBinding's fields. inflate makes the tree without attaching it, adds it
 * to parent if asked, then calls bind. bind looks the three IDs up in order and stops at the first
 * missing one. Once built, the binding's fields cannot be reassigned.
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

public final class ItemWineryShowcaseUnselectedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout itemBottom;

  @NonNull
  public final AppCompatImageView wineryAvatar;

  @NonNull
  public final TextView wineryDescription;

  private ItemWineryShowcaseUnselectedBinding(@NonNull FrameLayout rootView,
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
  public static ItemWineryShowcaseUnselectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWineryShowcaseUnselectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new tree's root instead of parent; parent may be null
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_winery_showcase_unselected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWineryShowcaseUnselectedBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID left in id to report it.
    int id;
    // If winery_description is the only missing ID, both earlier lookups succeed and the exception
    // names winery_description.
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

      // The root must be a FrameLayout; any other type throws ClassCastException here, after all
      // three lookups succeed.
      return new ItemWineryShowcaseUnselectedBinding((FrameLayout) rootView, itemBottom,
          wineryAvatar, wineryDescription);
    }
    // getResourceName gives the readable name for the ID stored at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
