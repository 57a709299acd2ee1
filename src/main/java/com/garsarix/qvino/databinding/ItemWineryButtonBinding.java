/*
 * Binds the item_winery_button layout: a ConstraintLayout root with a nested ConstraintLayout, an
 * avatar ImageView and a description TextView. inflate creates the tree detached, attaches it to
 * parent on request, then passes it to bind. bind resolves the three child IDs in order and stops
 * at the first one missing. The binding's fields are final, so each inflated tree needs its own
 * binding.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;

public final class ItemWineryButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested ConstraintLayout found by ID item_bottom, held separately from rootView.
   */
  @NonNull
  public final ConstraintLayout itemBottom;

  @NonNull
  public final ImageView wineryAvatar;

  @NonNull
  public final TextView wineryDescription;

  private ItemWineryButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemBottom, @NonNull ImageView wineryAvatar,
      @NonNull TextView wineryDescription) {
    this.rootView = rootView;
    this.itemBottom = itemBottom;
    this.wineryAvatar = wineryAvatar;
    this.wineryDescription = wineryDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWineryButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWineryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's own root; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_winery_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWineryButtonBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID left in id to report it.
    int id;
    // If winery_avatar is the first ID not found, id still holds it at the break and the exception
    // names winery_avatar; later IDs are not checked.
    missingId: {
      id = R.id.item_bottom;
      ConstraintLayout itemBottom = ViewBindings.findChildViewById(rootView, id);
      if (itemBottom == null) {
        break missingId;
      }

      id = R.id.winery_avatar;
      ImageView wineryAvatar = ViewBindings.findChildViewById(rootView, id);
      if (wineryAvatar == null) {
        break missingId;
      }

      id = R.id.winery_description;
      TextView wineryDescription = ViewBindings.findChildViewById(rootView, id);
      if (wineryDescription == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new ItemWineryButtonBinding((ConstraintLayout) rootView, itemBottom, wineryAvatar,
          wineryDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
