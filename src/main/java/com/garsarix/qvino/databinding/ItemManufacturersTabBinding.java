/*
 * Gives typed access to the three text views of the item_manufacturers_tab layout, whose root must
 * be a ConstraintLayout. The inflate overloads build the tree and hand it to bind, which can also
 * be called on an existing view. bind resolves action_info, subtitle and title in that order and
 * returns the holder only if all three exist, otherwise it throws with the first missing id's
 * name.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;

public final class ItemManufacturersTabBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView actionInfo;

  public final TextView subtitle;

  public final TextView title;

  private ItemManufacturersTabBinding(ConstraintLayout rootView, TextView actionInfo,
      TextView subtitle, TextView title) {
    this.rootView = rootView;
    this.actionInfo = actionInfo;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the full form with a null parent and no attach, so the root has no parent layout params.
   */
  public static ItemManufacturersTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemManufacturersTabBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches; the parent only shapes the layout params, and attachToParent
    // requires a non-null parent because of the addView call.
    View root = inflater.inflate(R.layout.item_manufacturers_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If title alone is missing, the first two lookups succeed, id is left on title, and the block
   * is exited with title named in the message.
   */
  public static ItemManufacturersTabBinding bind(View rootView) {
    // Each lookup stores its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.action_info;
      TextView actionInfo = ViewBindings.findChildViewById(rootView, id);
      if (actionInfo == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after every lookup has succeeded, so a wrong root
      // type shows up as ClassCastException.
      return new ItemManufacturersTabBinding((ConstraintLayout) rootView, actionInfo, subtitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
