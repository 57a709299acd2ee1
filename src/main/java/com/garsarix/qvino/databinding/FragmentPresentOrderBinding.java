/*
 * Binds the fragment_present_order layout to typed references. inflate builds the view tree and
 * hands its root to bind, which checks each required id in turn and then passes the found views to
 * the private constructor, which stores them in final fields. Callers reach the layout root
 * through getRoot and every widget, including a nested toolbar binding, through the public fields.
 * All lookups happen once, inside bind, so a missing view surfaces there as a single exception
 * naming its id, before any instance exists.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.ProgressButton;

/**
 * Instances only hold references: each field is set once by the constructor and never looked up
 * again, so a fresh view tree needs a fresh binding.
 */
public final class FragmentPresentOrderBinding implements ViewBinding {
  /**
   * Private and handed out only through getRoot, the accessor the ViewBinding interface defines.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group addAddressGroup;

  @NonNull
  public final TextView addAddressText;

  @NonNull
  public final ConstraintLayout addressContainer;

  @NonNull
  public final TextView addressCountry;

  @NonNull
  public final AppCompatImageView addressIcon;

  @NonNull
  public final AppCompatImageView arrowAddress;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View clickInterceptor;

  @NonNull
  public final Group currentAddressGroup;

  @NonNull
  public final AppCompatImageView deleteAddressButton;

  @NonNull
  public final TextView detailedAddress;

  @NonNull
  public final ProgressButton orderButton;

  @NonNull
  public final TextView presentName;

  @NonNull
  public final AppCompatImageView presentPhoto;

  @NonNull
  public final CardView presentPhotoContainer;

  /**
   * A nested binding rather than a view: bind wraps the included toolbar view with
   * ViewToolbarBinding.bind, so the toolbar's children are reached through this object.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  /**
   * Private so that bind is the only way to build an instance, which means every argument has
   * already passed its null check.
   */
  private FragmentPresentOrderBinding(@NonNull ConstraintLayout rootView, @NonNull Group addAddressGroup,
      @NonNull TextView addAddressText, @NonNull ConstraintLayout addressContainer,
      @NonNull TextView addressCountry, @NonNull AppCompatImageView addressIcon,
      @NonNull AppCompatImageView arrowAddress, @NonNull View clickInterceptor,
      @NonNull Group currentAddressGroup, @NonNull AppCompatImageView deleteAddressButton,
      @NonNull TextView detailedAddress, @NonNull ProgressButton orderButton,
      @NonNull TextView presentName, @NonNull AppCompatImageView presentPhoto,
      @NonNull CardView presentPhotoContainer, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.addAddressGroup = addAddressGroup;
    this.addAddressText = addAddressText;
    this.addressContainer = addressContainer;
    this.addressCountry = addressCountry;
    this.addressIcon = addressIcon;
    this.arrowAddress = arrowAddress;
    this.clickInterceptor = clickInterceptor;
    this.currentAddressGroup = currentAddressGroup;
    this.deleteAddressButton = deleteAddressButton;
    this.detailedAddress = detailedAddress;
    this.orderButton = orderButton;
    this.presentName = presentName;
    this.presentPhoto = presentPhoto;
    this.presentPhotoContainer = presentPhotoContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPresentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPresentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the call returns the layout's own root, which bind
    // needs; passing parent still lets the inflater create matching layout params for that root.
    View root = inflater.inflate(R.layout.fragment_present_order, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; attaching after inflation keeps the returned view the layout root rather than
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPresentOrderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    // id is assigned before every lookup and lookups follow field order, so a missing
    // add_address_text leaves id equal to R.id.add_address_text even though add_address_group was
    // already found; the return inside the block means the code after it runs only on a break.
    missingId: {
      id = R.id.add_address_group;
      // findChildViewById searches rootView's descendants and yields null when nothing has the id;
      // its result is cast to the variable's type, so a view of another class under this id throws
      // ClassCastException here instead of breaking out.
      Group addAddressGroup = ViewBindings.findChildViewById(rootView, id);
      if (addAddressGroup == null) {
        break missingId;
      }

      id = R.id.add_address_text;
      TextView addAddressText = ViewBindings.findChildViewById(rootView, id);
      if (addAddressText == null) {
        break missingId;
      }

      id = R.id.address_container;
      ConstraintLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.address_country;
      TextView addressCountry = ViewBindings.findChildViewById(rootView, id);
      if (addressCountry == null) {
        break missingId;
      }

      id = R.id.address_icon;
      AppCompatImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.arrow_address;
      AppCompatImageView arrowAddress = ViewBindings.findChildViewById(rootView, id);
      if (arrowAddress == null) {
        break missingId;
      }

      id = R.id.click_interceptor;
      View clickInterceptor = ViewBindings.findChildViewById(rootView, id);
      if (clickInterceptor == null) {
        break missingId;
      }

      id = R.id.current_address_group;
      Group currentAddressGroup = ViewBindings.findChildViewById(rootView, id);
      if (currentAddressGroup == null) {
        break missingId;
      }

      id = R.id.delete_address_button;
      AppCompatImageView deleteAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAddressButton == null) {
        break missingId;
      }

      id = R.id.detailed_address;
      TextView detailedAddress = ViewBindings.findChildViewById(rootView, id);
      if (detailedAddress == null) {
        break missingId;
      }

      id = R.id.order_button;
      ProgressButton orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.present_name;
      TextView presentName = ViewBindings.findChildViewById(rootView, id);
      if (presentName == null) {
        break missingId;
      }

      id = R.id.present_photo;
      AppCompatImageView presentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (presentPhoto == null) {
        break missingId;
      }

      id = R.id.present_photo_container;
      CardView presentPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (presentPhotoContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it is the root of an included layout whose own children are
      // resolved on the next step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown inside ViewToolbarBinding.bind propagates from here unchanged, and no
      // binding for this fragment is built.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentPresentOrderBinding((ConstraintLayout) rootView, addAddressGroup,
          addAddressText, addressContainer, addressCountry, addressIcon, arrowAddress,
          clickInterceptor, currentAddressGroup, deleteAddressButton, detailedAddress, orderButton,
          presentName, presentPhoto, presentPhotoContainer, binding_toolbar);
    }
    // getResourceName gives the package-qualified name, e.g. com.garsarix.qvino:id/order_button,
    // so the message points at the exact view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException at bind time, so callers
    // never see a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
