/*
 * Binds the views of a selection layout: a banner card with two texts, an image, six CheckBoxes
 * and a ProgressButton. The inflate overloads build the tree from R.layout.fragment_wine_type and
 * delegate to bind. bind requires all eleven child ids and stops with a NullPointerException
 * naming the first absent one.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.ProgressButton;

public final class FragmentWineTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView banner;

  @NonNull
  public final TextView bannerMonth;

  @NonNull
  public final TextView bannerText;

  /**
   * One of six CheckBox fields; each is looked up and null-checked on its own, with no grouping
   * between them in this binding.
   */
  @NonNull
  public final CheckBox desert;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CheckBox port;

  @NonNull
  public final CheckBox red;

  @NonNull
  public final CheckBox rose;

  @NonNull
  public final ProgressButton select;

  @NonNull
  public final CheckBox sparkling;

  @NonNull
  public final CheckBox white;

  /**
   * Private so that instances come only from bind, which makes sure each of the twelve references
   * is non-null.
   */
  private FragmentWineTypeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView banner,
      @NonNull TextView bannerMonth, @NonNull TextView bannerText, @NonNull CheckBox desert,
      @NonNull ImageView image, @NonNull CheckBox port, @NonNull CheckBox red,
      @NonNull CheckBox rose, @NonNull ProgressButton select, @NonNull CheckBox sparkling,
      @NonNull CheckBox white) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerMonth = bannerMonth;
    this.bannerText = bannerText;
    this.desert = desert;
    this.image = image;
    this.port = port;
    this.red = red;
    this.rose = rose;
    this.select = select;
    this.sparkling = sparkling;
    this.white = white;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWineTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent is passed, so no container's layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWineTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens through the explicit
    // addView, which a true flag with a null parent cannot complete.
    View root = inflater.inflate(R.layout.fragment_wine_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWineTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order with id set first each time. If desert and white were both
    // absent, id would stop at desert's value and only desert would be reported.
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

      id = R.id.banner_text;
      TextView bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.desert;
      CheckBox desert = ViewBindings.findChildViewById(rootView, id);
      if (desert == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.port;
      CheckBox port = ViewBindings.findChildViewById(rootView, id);
      if (port == null) {
        break missingId;
      }

      id = R.id.red;
      CheckBox red = ViewBindings.findChildViewById(rootView, id);
      if (red == null) {
        break missingId;
      }

      id = R.id.rose;
      CheckBox rose = ViewBindings.findChildViewById(rootView, id);
      if (rose == null) {
        break missingId;
      }

      id = R.id.select;
      ProgressButton select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.sparkling;
      CheckBox sparkling = ViewBindings.findChildViewById(rootView, id);
      if (sparkling == null) {
        break missingId;
      }

      id = R.id.white;
      CheckBox white = ViewBindings.findChildViewById(rootView, id);
      if (white == null) {
        break missingId;
      }

      // All eleven views were found; the cast fails with ClassCastException if the root of the
      // layout is not a ConstraintLayout.
      return new FragmentWineTypeBinding((ConstraintLayout) rootView, banner, bannerMonth,
          bannerText, desert, image, port, red, rose, select, sparkling, white);
    }
    // Turns the id left by the failed step into its resource name, so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
