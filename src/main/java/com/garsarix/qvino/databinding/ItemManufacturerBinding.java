/*
 * Gives typed access to the two images and three text views of the item_manufacturer layout, whose
 * root must be a CardView. The inflate overloads build the tree and delegate to bind. bind checks
 * each required child in turn and, only if all five are present, wraps them with the root; the
 * first missing one aborts with an exception that carries that view's resource name.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;

public final class ItemManufacturerBinding implements ViewBinding {
  private final CardView rootView;

  public final AppCompatImageView bg;

  public final TextView country;

  public final AppCompatImageView logo;

  public final TextView name;

  public final TextView pointsInfo;

  private ItemManufacturerBinding(CardView rootView, AppCompatImageView bg, TextView country,
      AppCompatImageView logo, TextView name, TextView pointsInfo) {
    this.rootView = rootView;
    this.bg = bg;
    this.country = country;
    this.logo = logo;
    this.name = name;
    this.pointsInfo = pointsInfo;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent: the root is not attached and gets no
   * parent layout params.
   */
  public static ItemManufacturerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemManufacturerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent decides only whether addView is called afterwards, and it needs a non-null
    // parent; the returned binding is always rooted at the inflated view, never at the parent.
    View root = inflater.inflate(R.layout.item_manufacturer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is bg, country, logo, name, points_info. For example, if logo and name are both
   * absent, id still holds logo when the block is left, and logo's name appears in the message.
   */
  public static ItemManufacturerBinding bind(View rootView) {
    // Each lookup stores its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.bg;
      AppCompatImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.points_info;
      TextView pointsInfo = ViewBindings.findChildViewById(rootView, id);
      if (pointsInfo == null) {
        break missingId;
      }

      // The CardView cast comes after the lookups, so a root of another type throws
      // ClassCastException only once all five children have been found.
      return new ItemManufacturerBinding((CardView) rootView, bg, country, logo, name, pointsInfo);
    }
    // Reached only through a break, so id always holds the lookup that returned null, and
    // getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
