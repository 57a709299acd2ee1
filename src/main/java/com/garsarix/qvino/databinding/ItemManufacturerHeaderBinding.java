/*
 * Gives typed access to the views of the item_manufacturer_header layout, whose root must be a
 * ConstraintLayout. The inflate overloads create the tree and pass it to bind, which can also take
 * an existing view. bind resolves ten children by id in a fixed order and fills the remaining
 * field, root, with the top view itself instead of a lookup. Any absent child stops the build and
 * throws with that child's resource name.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;

public final class ItemManufacturerHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView bg;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  public final View coverForeground;

  public final CardView infoContainer;

  public final CardView logoContainer;

  public final TextView manufacturerCountry;

  public final AppCompatImageView manufacturerCover;

  public final AppCompatImageView manufacturerLogo;

  public final TextView manufacturerName;

  public final TextView pointsInfo;

  /**
   * Holds the same object as the private rootView, exposed under a public name; it is not searched
   * for among the children.
   */
  public final ConstraintLayout root;

  public final TextView shortDescription;

  private ItemManufacturerHeaderBinding(ConstraintLayout rootView, AppCompatImageView bg,
      View coverForeground, CardView infoContainer, CardView logoContainer,
      TextView manufacturerCountry, AppCompatImageView manufacturerCover,
      AppCompatImageView manufacturerLogo, TextView manufacturerName, TextView pointsInfo,
      ConstraintLayout root, TextView shortDescription) {
    this.rootView = rootView;
    this.bg = bg;
    this.coverForeground = coverForeground;
    this.infoContainer = infoContainer;
    this.logoContainer = logoContainer;
    this.manufacturerCountry = manufacturerCountry;
    this.manufacturerCover = manufacturerCover;
    this.manufacturerLogo = manufacturerLogo;
    this.manufacturerName = manufacturerName;
    this.pointsInfo = pointsInfo;
    this.root = root;
    this.shortDescription = shortDescription;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and no parent layout params are applied to
   * the root.
   */
  public static ItemManufacturerHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemManufacturerHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only so the inflater can build fitting layout params; attaching is done
    // separately below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_manufacturer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is bg, cover_foreground, info_container, logo_container, manufacturer_country,
   * manufacturer_cover, manufacturer_logo, manufacturer_name, points_info, then short_description.
   * Only the first null is reported: a view missing both manufacturer_logo and short_description
   * fails naming manufacturer_logo.
   */
  public static ItemManufacturerHeaderBinding bind(View rootView) {
    // Each lookup stores its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.bg;
      AppCompatImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.cover_foreground;
      View coverForeground = ViewBindings.findChildViewById(rootView, id);
      if (coverForeground == null) {
        break missingId;
      }

      id = R.id.info_container;
      CardView infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.logo_container;
      CardView logoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      id = R.id.manufacturer_country;
      TextView manufacturerCountry = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerCountry == null) {
        break missingId;
      }

      id = R.id.manufacturer_cover;
      AppCompatImageView manufacturerCover = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerCover == null) {
        break missingId;
      }

      id = R.id.manufacturer_logo;
      AppCompatImageView manufacturerLogo = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerLogo == null) {
        break missingId;
      }

      id = R.id.manufacturer_name;
      TextView manufacturerName = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerName == null) {
        break missingId;
      }

      id = R.id.points_info;
      TextView pointsInfo = ViewBindings.findChildViewById(rootView, id);
      if (pointsInfo == null) {
        break missingId;
      }

      // No lookup and no break here: the root view becomes the root field. Because this cast runs
      // before the short_description check, a root of the wrong type throws ClassCastException
      // even if short_description is also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.short_description;
      TextView shortDescription = ViewBindings.findChildViewById(rootView, id);
      if (shortDescription == null) {
        break missingId;
      }

      return new ItemManufacturerHeaderBinding((ConstraintLayout) rootView, bg, coverForeground,
          infoContainer, logoContainer, manufacturerCountry, manufacturerCover, manufacturerLogo,
          manufacturerName, pointsInfo, root, shortDescription);
    }
    // Only a break reaches this line, and each break leaves id on the failed lookup, so the
    // message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
