/*
 * Binds the address form layout to typed view references. inflate builds the view tree from
 * R.layout.fragment_address and hands its root to bind. bind looks up each required child by id,
 * wraps the toolbar child in a ViewToolbarBinding, and passes everything to the private
 * constructor. The result holds one final field per child plus the root, so callers read views
 * through fields instead of repeated lookups. If any id is missing, binding stops with a
 * NullPointerException that names that id, so a returned binding never holds a null view.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.SearchProgressView;

/**
 * Instances come only from bind, either directly or through inflate, because the constructor is
 * private. Every field is final and set once, so a binding stays tied to the view tree it was
 * built from.
 */
public final class FragmentAddressBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to ConstraintLayout. It stays private and is
   * exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final AppCompatImageView addressIcon;

  /**
   * The declared type comes from the app's own custom view package. If the layout puts a view of
   * another class under this id, the assignment in bind throws ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final SearchProgressView animatedProgress;

  @NonNull
  public final Space bottomExtraSpace;

  @NonNull
  public final LinearLayout cityContainer;

  /**
   * The city, flat, index, phone, recipient and street inputs are all AppCompatEditText. Each has
   * a matching plain View field with the same prefix and the suffix Underline.
   */
  @NonNull
  public final AppCompatEditText cityEditText;

  @NonNull
  public final View cityUnderline;

  @NonNull
  public final ConstraintLayout contentRoot;

  /**
   * Unlike the text inputs, country and region are shown through a TextView. Each comes with an
   * arrow image, a ConstraintLayout container, a title and an underline.
   */
  @NonNull
  public final TextView country;

  @NonNull
  public final AppCompatImageView countryArrow;

  @NonNull
  public final ConstraintLayout countryContainer;

  @NonNull
  public final TextView countryTitle;

  @NonNull
  public final View countryUnderline;

  @NonNull
  public final LinearLayout flatContainer;

  @NonNull
  public final AppCompatEditText flatEditText;

  @NonNull
  public final View flatUnderline;

  @NonNull
  public final LinearLayout indexContainer;

  @NonNull
  public final AppCompatEditText indexEditText;

  @NonNull
  public final View indexUnderline;

  /**
   * Phone is the only input group that has a title field and no container field.
   */
  @NonNull
  public final AppCompatEditText phoneEditText;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final View phoneUnderline;

  @NonNull
  public final LinearLayout recipientContainer;

  @NonNull
  public final AppCompatEditText recipientEditText;

  @NonNull
  public final View recipientUnderline;

  @NonNull
  public final TextView region;

  @NonNull
  public final AppCompatImageView regionArrow;

  @NonNull
  public final ConstraintLayout regionContainer;

  @NonNull
  public final TextView regionTitle;

  @NonNull
  public final View regionUnderline;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout streetContainer;

  @NonNull
  public final AppCompatEditText streetEditText;

  @NonNull
  public final View streetUnderline;

  /**
   * This is a nested binding, not a View. The toolbar's own child views are reached through this
   * object's fields.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  /**
   * The arguments are stored in the same order they are declared. The call in bind must follow
   * this parameter list exactly, because many neighbouring parameters share a type, such as the
   * View underlines. A swap there would still compile but would bind the wrong views.
   */
  private FragmentAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addressContainer, @NonNull AppCompatImageView addressIcon,
      @NonNull SearchProgressView animatedProgress, @NonNull Space bottomExtraSpace,
      @NonNull LinearLayout cityContainer, @NonNull AppCompatEditText cityEditText,
      @NonNull View cityUnderline, @NonNull ConstraintLayout contentRoot, @NonNull TextView country,
      @NonNull AppCompatImageView countryArrow, @NonNull ConstraintLayout countryContainer,
      @NonNull TextView countryTitle, @NonNull View countryUnderline,
      @NonNull LinearLayout flatContainer, @NonNull AppCompatEditText flatEditText,
      @NonNull View flatUnderline, @NonNull LinearLayout indexContainer,
      @NonNull AppCompatEditText indexEditText, @NonNull View indexUnderline,
      @NonNull AppCompatEditText phoneEditText, @NonNull TextView phoneTitle,
      @NonNull View phoneUnderline, @NonNull LinearLayout recipientContainer,
      @NonNull AppCompatEditText recipientEditText, @NonNull View recipientUnderline,
      @NonNull TextView region, @NonNull AppCompatImageView regionArrow,
      @NonNull ConstraintLayout regionContainer, @NonNull TextView regionTitle,
      @NonNull View regionUnderline, @NonNull TextView saveButton, @NonNull ScrollView scrollView,
      @NonNull LinearLayout streetContainer, @NonNull AppCompatEditText streetEditText,
      @NonNull View streetUnderline, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.addressIcon = addressIcon;
    this.animatedProgress = animatedProgress;
    this.bottomExtraSpace = bottomExtraSpace;
    this.cityContainer = cityContainer;
    this.cityEditText = cityEditText;
    this.cityUnderline = cityUnderline;
    this.contentRoot = contentRoot;
    this.country = country;
    this.countryArrow = countryArrow;
    this.countryContainer = countryContainer;
    this.countryTitle = countryTitle;
    this.countryUnderline = countryUnderline;
    this.flatContainer = flatContainer;
    this.flatEditText = flatEditText;
    this.flatUnderline = flatUnderline;
    this.indexContainer = indexContainer;
    this.indexEditText = indexEditText;
    this.indexUnderline = indexUnderline;
    this.phoneEditText = phoneEditText;
    this.phoneTitle = phoneTitle;
    this.phoneUnderline = phoneUnderline;
    this.recipientContainer = recipientContainer;
    this.recipientEditText = recipientEditText;
    this.recipientUnderline = recipientUnderline;
    this.region = region;
    this.regionArrow = regionArrow;
    this.regionContainer = regionContainer;
    this.regionTitle = regionTitle;
    this.regionUnderline = regionUnderline;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.streetContainer = streetContainer;
    this.streetEditText = streetEditText;
    this.streetUnderline = streetUnderline;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always called with attach false. The parent is used only to build the
    // root's layout params. With attach true, inflate would return the parent rather than the
    // inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_address, parent, false);
    // The view is added manually only when attachToParent is requested. In that case parent must
    // not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after the optional addView means the same root object is wrapped whether or not it
    // was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labelled block can be left in only two ways. Normal completion happens only through the
    // return at its end. Each break skips that return and falls through to the throw below, with
    // id still holding the failed lookup.
    missingId: {
      id = R.id.address_container;
      // findChildViewById searches beneath rootView, and its generic result is cast to the
      // declared local type. A wrong view class therefore fails right here, not at the null check.
      LinearLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.address_icon;
      AppCompatImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.animated_progress;
      SearchProgressView animatedProgress = ViewBindings.findChildViewById(rootView, id);
      if (animatedProgress == null) {
        break missingId;
      }

      id = R.id.bottom_extra_space;
      Space bottomExtraSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomExtraSpace == null) {
        break missingId;
      }

      id = R.id.city_container;
      LinearLayout cityContainer = ViewBindings.findChildViewById(rootView, id);
      if (cityContainer == null) {
        break missingId;
      }

      id = R.id.city_edit_text;
      AppCompatEditText cityEditText = ViewBindings.findChildViewById(rootView, id);
      if (cityEditText == null) {
        break missingId;
      }

      id = R.id.city_underline;
      View cityUnderline = ViewBindings.findChildViewById(rootView, id);
      if (cityUnderline == null) {
        break missingId;
      }

      id = R.id.content_root;
      ConstraintLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.country_arrow;
      AppCompatImageView countryArrow = ViewBindings.findChildViewById(rootView, id);
      if (countryArrow == null) {
        break missingId;
      }

      id = R.id.country_container;
      ConstraintLayout countryContainer = ViewBindings.findChildViewById(rootView, id);
      if (countryContainer == null) {
        break missingId;
      }

      id = R.id.country_title;
      TextView countryTitle = ViewBindings.findChildViewById(rootView, id);
      if (countryTitle == null) {
        break missingId;
      }

      id = R.id.country_underline;
      View countryUnderline = ViewBindings.findChildViewById(rootView, id);
      if (countryUnderline == null) {
        break missingId;
      }

      id = R.id.flat_container;
      LinearLayout flatContainer = ViewBindings.findChildViewById(rootView, id);
      if (flatContainer == null) {
        break missingId;
      }

      id = R.id.flat_edit_text;
      AppCompatEditText flatEditText = ViewBindings.findChildViewById(rootView, id);
      if (flatEditText == null) {
        break missingId;
      }

      id = R.id.flat_underline;
      View flatUnderline = ViewBindings.findChildViewById(rootView, id);
      if (flatUnderline == null) {
        break missingId;
      }

      id = R.id.index_container;
      LinearLayout indexContainer = ViewBindings.findChildViewById(rootView, id);
      if (indexContainer == null) {
        break missingId;
      }

      id = R.id.index_edit_text;
      AppCompatEditText indexEditText = ViewBindings.findChildViewById(rootView, id);
      if (indexEditText == null) {
        break missingId;
      }

      id = R.id.index_underline;
      View indexUnderline = ViewBindings.findChildViewById(rootView, id);
      if (indexUnderline == null) {
        break missingId;
      }

      id = R.id.phone_edit_text;
      AppCompatEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phone_title;
      TextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.phone_underline;
      View phoneUnderline = ViewBindings.findChildViewById(rootView, id);
      if (phoneUnderline == null) {
        break missingId;
      }

      id = R.id.recipient_container;
      LinearLayout recipientContainer = ViewBindings.findChildViewById(rootView, id);
      if (recipientContainer == null) {
        break missingId;
      }

      id = R.id.recipient_edit_text;
      AppCompatEditText recipientEditText = ViewBindings.findChildViewById(rootView, id);
      if (recipientEditText == null) {
        break missingId;
      }

      id = R.id.recipient_underline;
      View recipientUnderline = ViewBindings.findChildViewById(rootView, id);
      if (recipientUnderline == null) {
        break missingId;
      }

      id = R.id.region;
      TextView region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.region_arrow;
      AppCompatImageView regionArrow = ViewBindings.findChildViewById(rootView, id);
      if (regionArrow == null) {
        break missingId;
      }

      id = R.id.region_container;
      ConstraintLayout regionContainer = ViewBindings.findChildViewById(rootView, id);
      if (regionContainer == null) {
        break missingId;
      }

      id = R.id.region_title;
      TextView regionTitle = ViewBindings.findChildViewById(rootView, id);
      if (regionTitle == null) {
        break missingId;
      }

      id = R.id.region_underline;
      View regionUnderline = ViewBindings.findChildViewById(rootView, id);
      if (regionUnderline == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.street_container;
      LinearLayout streetContainer = ViewBindings.findChildViewById(rootView, id);
      if (streetContainer == null) {
        break missingId;
      }

      id = R.id.street_edit_text;
      AppCompatEditText streetEditText = ViewBindings.findChildViewById(rootView, id);
      if (streetEditText == null) {
        break missingId;
      }

      id = R.id.street_underline;
      View streetUnderline = ViewBindings.findChildViewById(rootView, id);
      if (streetUnderline == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Only the toolbar's presence is checked here, so it is fetched as a plain View.
      // ViewToolbarBinding.bind then builds the nested binding from that view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // bind accepts any View, but the root must be a ConstraintLayout. Otherwise this cast throws
      // ClassCastException, and it does so only after every child lookup has succeeded.
      return new FragmentAddressBinding((ConstraintLayout) rootView, addressContainer, addressIcon,
          animatedProgress, bottomExtraSpace, cityContainer, cityEditText, cityUnderline,
          contentRoot, country, countryArrow, countryContainer, countryTitle, countryUnderline,
          flatContainer, flatEditText, flatUnderline, indexContainer, indexEditText, indexUnderline,
          phoneEditText, phoneTitle, phoneUnderline, recipientContainer, recipientEditText,
          recipientUnderline, region, regionArrow, regionContainer, regionTitle, regionUnderline,
          saveButton, scrollView, streetContainer, streetEditText, streetUnderline, binding_toolbar);
    }
    // This point is reached only through a break. getResourceName returns the package:type/entry
    // form, so a missing street_edit_text yields a message ending in id/street_edit_text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
