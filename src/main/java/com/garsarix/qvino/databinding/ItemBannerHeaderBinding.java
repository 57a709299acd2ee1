/*
 * Wraps the item_banner_header tree, a FrameLayout root holding a CardView banner and a month
 * text. Both inflate overloads end in bind. bind looks up the two views under the root and returns
 * them together, or throws naming the first missing one.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;

/**
 * Typed handles to every view with an id in the item_banner_header layout.
 */
public final class ItemBannerHeaderBinding implements ViewBinding {
  /**
   * Kept private and final; callers reach it only through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView banner;

  @NonNull
  public final TextView bannerMonth;

  private ItemBannerHeaderBinding(@NonNull FrameLayout rootView, @NonNull CardView banner, @NonNull TextView bannerMonth) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerMonth = bannerMonth;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the item root. attachToParent true then adds
    // it with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_banner_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id records the view being looked up, so a break out of this block leaves the failing id for
    // the message.
    missingId: {
      id = R.id.banner;
      CardView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_month;
      TextView bannerMonth = ViewBindings.findChildViewById(rootView, id);
      if (bannerMonth == null) {
        break missingId;
      }

      return new ItemBannerHeaderBinding((FrameLayout) rootView, banner, bannerMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
