/*
 * Maps the delivery address form to typed fields: containers and titles for recipient, country and
 * region, and TextView fields named for phone, city, street, flat and index. It also holds an
 * icon, a bottom Space, the ScrollView and the toolbar's nested binding. Inflate loads
 * R.layout.fragment_delivery_address and passes its root to bind, which checks 24 children in
 * order and hands them, with the root, to the private constructor. If any child is absent, binding
 * stops at that child with a NullPointerException naming its id, so a layout edit that drops or
 * renames an id fails on first use.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;

public final class FragmentDeliveryAddressBinding implements ViewBinding {
  /**
   * The same object bind received; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final AppCompatImageView addressIcon;

  @NonNull
  public final Space bottomExtraSpace;

  @NonNull
  public final LinearLayout cityContainer;

  /**
   * Declared as TextView, so only TextView methods are available here even if the layout holds an
   * editable subclass.
   */
  @NonNull
  public final TextView cityEditText;

  @NonNull
  public final TextView country;

  /**
   * Country, recipient and region each have a ConstraintLayout container, a title and a value
   * TextView. City, flat, index and street pair a LinearLayout container with a text field, while
   * phone has a title and a field but no container.
   */
  @NonNull
  public final ConstraintLayout countryContainer;

  @NonNull
  public final TextView countryTitle;

  @NonNull
  public final LinearLayout flatContainer;

  @NonNull
  public final TextView flatEditText;

  @NonNull
  public final LinearLayout indexContainer;

  @NonNull
  public final TextView indexEditText;

  @NonNull
  public final TextView phoneEditText;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final TextView recipient;

  @NonNull
  public final ConstraintLayout recipientContainer;

  @NonNull
  public final TextView recipientTitle;

  @NonNull
  public final TextView region;

  @NonNull
  public final ConstraintLayout regionContainer;

  @NonNull
  public final TextView regionTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout streetContainer;

  @NonNull
  public final TextView streetEditText;

  /**
   * Nested binding wrapping the toolbar view found in bind.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  /**
   * Takes twenty-five parameters, twelve of them TextView, so a call that swaps two same-typed
   * arguments still compiles and silently binds the wrong views; keep callers in step with this
   * order.
   */
  private FragmentDeliveryAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addressContainer, @NonNull AppCompatImageView addressIcon,
      @NonNull Space bottomExtraSpace, @NonNull LinearLayout cityContainer,
      @NonNull TextView cityEditText, @NonNull TextView country,
      @NonNull ConstraintLayout countryContainer, @NonNull TextView countryTitle,
      @NonNull LinearLayout flatContainer, @NonNull TextView flatEditText,
      @NonNull LinearLayout indexContainer, @NonNull TextView indexEditText,
      @NonNull TextView phoneEditText, @NonNull TextView phoneTitle, @NonNull TextView recipient,
      @NonNull ConstraintLayout recipientContainer, @NonNull TextView recipientTitle,
      @NonNull TextView region, @NonNull ConstraintLayout regionContainer,
      @NonNull TextView regionTitle, @NonNull ScrollView scrollView,
      @NonNull LinearLayout streetContainer, @NonNull TextView streetEditText,
      @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.addressIcon = addressIcon;
    this.bottomExtraSpace = bottomExtraSpace;
    this.cityContainer = cityContainer;
    this.cityEditText = cityEditText;
    this.country = country;
    this.countryContainer = countryContainer;
    this.countryTitle = countryTitle;
    this.flatContainer = flatContainer;
    this.flatEditText = flatEditText;
    this.indexContainer = indexContainer;
    this.indexEditText = indexEditText;
    this.phoneEditText = phoneEditText;
    this.phoneTitle = phoneTitle;
    this.recipient = recipient;
    this.recipientContainer = recipientContainer;
    this.recipientTitle = recipientTitle;
    this.region = region;
    this.regionContainer = regionContainer;
    this.regionTitle = regionTitle;
    this.scrollView = scrollView;
    this.streetContainer = streetContainer;
    this.streetEditText = streetEditText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so layout params written on the layout root are dropped until
    // the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root rather than the parent, which is
    // what bind must receive. When attachToParent is true the root is added afterwards, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryAddressBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every lookup that comes back null breaks out to the error path below, and
    // only a complete set reaches the return. The label and the later local share the name
    // missingId, which Java allows because labels have their own namespace.
    missingId: {
      id = R.id.address_container;
      LinearLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.address_icon;
      AppCompatImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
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
      // Lookups run in id order, so with city_edit_text and region both absent, the error names
      // city_edit_text, the earlier of the two.
      TextView cityEditText = ViewBindings.findChildViewById(rootView, id);
      if (cityEditText == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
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

      id = R.id.flat_container;
      LinearLayout flatContainer = ViewBindings.findChildViewById(rootView, id);
      if (flatContainer == null) {
        break missingId;
      }

      id = R.id.flat_edit_text;
      TextView flatEditText = ViewBindings.findChildViewById(rootView, id);
      if (flatEditText == null) {
        break missingId;
      }

      id = R.id.index_container;
      LinearLayout indexContainer = ViewBindings.findChildViewById(rootView, id);
      if (indexContainer == null) {
        break missingId;
      }

      id = R.id.index_edit_text;
      TextView indexEditText = ViewBindings.findChildViewById(rootView, id);
      if (indexEditText == null) {
        break missingId;
      }

      id = R.id.phone_edit_text;
      TextView phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phone_title;
      TextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.recipient;
      TextView recipient = ViewBindings.findChildViewById(rootView, id);
      if (recipient == null) {
        break missingId;
      }

      id = R.id.recipient_container;
      ConstraintLayout recipientContainer = ViewBindings.findChildViewById(rootView, id);
      if (recipientContainer == null) {
        break missingId;
      }

      id = R.id.recipient_title;
      TextView recipientTitle = ViewBindings.findChildViewById(rootView, id);
      if (recipientTitle == null) {
        break missingId;
      }

      id = R.id.region;
      TextView region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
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

      id = R.id.scroll_view;
      // A view with this id that is not a ScrollView fails at this assignment with
      // ClassCastException, not with the missing-view error.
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
      TextView streetEditText = ViewBindings.findChildViewById(rootView, id);
      if (streetEditText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Located as a plain View and passed to ViewToolbarBinding.bind; its result, not the view,
      // goes into the toolbar field.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // Arguments follow the constructor's parameter order exactly. The root cast runs here, after
      // every child was found, so a root that is not a ConstraintLayout throws ClassCastException
      // only once all lookups succeeded.
      return new FragmentDeliveryAddressBinding((ConstraintLayout) rootView, addressContainer,
          addressIcon, bottomExtraSpace, cityContainer, cityEditText, country, countryContainer,
          countryTitle, flatContainer, flatEditText, indexContainer, indexEditText, phoneEditText,
          phoneTitle, recipient, recipientContainer, recipientTitle, region, regionContainer,
          regionTitle, scrollView, streetContainer, streetEditText, binding_toolbar);
    }
    // Reached only by a break; getResourceName expands the failing id into its full resource name,
    // and an id unknown to these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
