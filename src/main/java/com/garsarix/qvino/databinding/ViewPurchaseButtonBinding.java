/*
 * Gives code typed access to the view_purchase_button layout. It is a ConstraintLayout with
 * increment and decrement buttons, quantity and info labels, two image views and a
 * ConstraintLayout Group called purchase_container. Inflation creates the tree detached, adds it
 * to a parent if asked, and then bind resolves the seven children by id. The root is exposed
 * twice, through getRoot and through the public root field, and bind fills both from the same cast
 * view.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;

public final class ViewPurchaseButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatButton decrementButton;

  @NonNull
  public final AppCompatButton incrementButton;

  @NonNull
  public final TextView info;

  @NonNull
  public final AppCompatImageView plus;

  @NonNull
  public final Group purchaseContainer;

  @NonNull
  public final TextView quantity;

  /**
   * Holds the same object as rootView, so the root can be read as a field as well as through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  private ViewPurchaseButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatButton decrementButton,
      @NonNull AppCompatButton incrementButton, @NonNull TextView info,
      @NonNull AppCompatImageView plus, @NonNull Group purchaseContainer,
      @NonNull TextView quantity, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.decrementButton = decrementButton;
    this.incrementButton = incrementButton;
    this.info = info;
    this.plus = plus;
    this.purchaseContainer = purchaseContainer;
    this.quantity = quantity;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPurchaseButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPurchaseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent given here only informs the layout parameters; adding happens next, and an
    // attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_purchase_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPurchaseButtonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing child in the order appCompatImageView, decrement_button,
    // increment_button, info, plus, purchase_container, quantity. id then holds that child's id
    // for the error message.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.decrement_button;
      AppCompatButton decrementButton = ViewBindings.findChildViewById(rootView, id);
      if (decrementButton == null) {
        break missingId;
      }

      id = R.id.increment_button;
      AppCompatButton incrementButton = ViewBindings.findChildViewById(rootView, id);
      if (incrementButton == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.plus;
      AppCompatImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      // A Group is itself a child view of the ConstraintLayout, so it is found by id like the
      // others.
      id = R.id.purchase_container;
      Group purchaseContainer = ViewBindings.findChildViewById(rootView, id);
      if (purchaseContainer == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      // The root needs no lookup because it is the view passed in. A root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-id error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ViewPurchaseButtonBinding((ConstraintLayout) rootView, appCompatImageView,
          decrementButton, incrementButton, info, plus, purchaseContainer, quantity, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
