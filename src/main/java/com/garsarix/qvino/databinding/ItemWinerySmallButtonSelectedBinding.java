/*
 * Gives typed access to the item_winery_small_button_selected layout, whose only child with an id
 * is the wineryDescription TextView under a ConstraintLayout root. inflate creates the view tree
 * and passes it to bind. bind either returns the binding or throws with the name of the missing
 * id.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;

/**
 * Typed handles to every view with an id in the item_winery_small_button_selected layout.
 */
public final class ItemWinerySmallButtonSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView wineryDescription;

  /**
   * Only bind calls this, and only after the lookup has succeeded.
   */
  private ItemWinerySmallButtonSelectedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView wineryDescription) {
    this.rootView = rootView;
    this.wineryDescription = wineryDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWinerySmallButtonSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWinerySmallButtonSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false. Attaching is a separate step so that the inflated
    // root itself is what gets bound.
    View root = inflater.inflate(R.layout.item_winery_small_button_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWinerySmallButtonSelectedBinding bind(@NonNull View rootView) {
    int id;
    // Even with one lookup, the labelled block keeps the same failure path: break with id set,
    // then report that id.
    missingId: {
      id = R.id.winery_description;
      TextView wineryDescription = ViewBindings.findChildViewById(rootView, id);
      if (wineryDescription == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout.
      return new ItemWinerySmallButtonSelectedBinding((ConstraintLayout) rootView, wineryDescription);
    }
    // The message carries the full resource name, such as
    // "com.garsarix.qvino:id/winery_description", rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
