/*
 * Binds the add-card layout, which pairs Stripe's CardInputWidget with a text view, a card icon, a
 * blurred progress view and a nested toolbar binding. Inflation and binding follow one path:
 * inflate inflates without attaching, optionally adds the view to the parent, then calls bind,
 * which resolves each child by id in order and throws on the first missing one. An instance holds
 * only the resolved references.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.BlurredProgressView;
import com.stripe.android.view.CardInputWidget;

public final class FragmentCardAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addButton;

  @NonNull
  public final BlurredProgressView blurredProgress;

  @NonNull
  public final AppCompatImageView cardIcon;

  /**
   * Typed as Stripe's CardInputWidget, so the view with id card_input_widget must be that class or
   * a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final CardInputWidget cardInputWidget;

  @NonNull
  public final ConstraintLayout cardRoot;

  /**
   * Same object as rootView; bind assigns it from the cast root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private FragmentCardAddBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addButton,
      @NonNull BlurredProgressView blurredProgress, @NonNull AppCompatImageView cardIcon,
      @NonNull CardInputWidget cardInputWidget, @NonNull ConstraintLayout cardRoot,
      @NonNull ConstraintLayout root, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.blurredProgress = blurredProgress;
    this.cardIcon = cardIcon;
    this.cardInputWidget = cardInputWidget;
    this.cardRoot = cardRoot;
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardAddBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container: null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here lets bind get the layout root; with attachToParent true the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_card_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardAddBinding bind(@NonNull View rootView) {
    int id;
    // For example, if add_button, blurred_progress and card_icon are found but card_input_widget
    // is not, id is R.id.card_input_widget at the break and the message carries its resource name;
    // card_root and toolbar are never searched.
    missingId: {
      id = R.id.add_button;
      TextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.blurred_progress;
      BlurredProgressView blurredProgress = ViewBindings.findChildViewById(rootView, id);
      if (blurredProgress == null) {
        break missingId;
      }

      id = R.id.card_icon;
      AppCompatImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.card_input_widget;
      CardInputWidget cardInputWidget = ViewBindings.findChildViewById(rootView, id);
      if (cardInputWidget == null) {
        break missingId;
      }

      id = R.id.card_root;
      ConstraintLayout cardRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      // Cast after card_root but before the toolbar lookup, so a wrong root type is reported ahead
      // of a missing toolbar.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after this layout's own checks have passed; whatever ViewToolbarBinding.bind
      // throws propagates from here.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      return new FragmentCardAddBinding((ConstraintLayout) rootView, addButton, blurredProgress,
          cardIcon, cardInputWidget, cardRoot, root, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
