/*
 * Binds the cards layout, giving typed access to card views, text views, image views named arrow
 * and stars, a blurred progress view, a swipe-refresh container and a nested toolbar binding. Both
 * inflate overloads funnel into bind, which checks thirteen child ids in a fixed order and either
 * builds the binding or throws with the first missing id's resource name. Since the constructor is
 * private, every instance has passed those checks.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.BlurredProgressView;

public final class FragmentCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView addCardContainer;

  @NonNull
  public final TextView addCardText;

  /**
   * Declared as BlurredProgressView here, while the bonus-block binding maps an id of the same
   * name to SearchProgressView; each binding casts to its own layout's type.
   */
  @NonNull
  public final BlurredProgressView animatedProgress;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatImageView cardIcon;

  @NonNull
  public final AppCompatImageView deleteFirstCardButton;

  @NonNull
  public final CardView firstCardContainer;

  @NonNull
  public final AppCompatImageView firstCardIcon;

  @NonNull
  public final TextView firstCardNumber;

  @NonNull
  public final ConstraintLayout hidingRoot;

  /**
   * Same object as rootView and getRoot; bind fills it from the cast root, not by id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView stars;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Nested binding for the toolbar view; its children are reached through this object.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  /**
   * Several parameters share the type AppCompatImageView or ConstraintLayout, so swapping two of
   * them at the call in bind would compile yet attach each field to the wrong view; argument order
   * must match this list.
   */
  private FragmentCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView addCardContainer, @NonNull TextView addCardText,
      @NonNull BlurredProgressView animatedProgress, @NonNull AppCompatImageView arrow,
      @NonNull AppCompatImageView cardIcon, @NonNull AppCompatImageView deleteFirstCardButton,
      @NonNull CardView firstCardContainer, @NonNull AppCompatImageView firstCardIcon,
      @NonNull TextView firstCardNumber, @NonNull ConstraintLayout hidingRoot,
      @NonNull ConstraintLayout root, @NonNull AppCompatImageView stars,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.addCardContainer = addCardContainer;
    this.addCardText = addCardText;
    this.animatedProgress = animatedProgress;
    this.arrow = arrow;
    this.cardIcon = cardIcon;
    this.deleteFirstCardButton = deleteFirstCardButton;
    this.firstCardContainer = firstCardContainer;
    this.firstCardIcon = firstCardIcon;
    this.firstCardNumber = firstCardNumber;
    this.hidingRoot = hidingRoot;
    this.root = root;
    this.stars = stars;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; attaching with a null parent throws
    // NullPointerException in addView.
    View root = inflater.inflate(R.layout.fragment_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardsBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it identifies the view that was missing.
    int id;
    missingId: {
      id = R.id.add_card_container;
      CardView addCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (addCardContainer == null) {
        break missingId;
      }

      id = R.id.add_card_text;
      TextView addCardText = ViewBindings.findChildViewById(rootView, id);
      if (addCardText == null) {
        break missingId;
      }

      id = R.id.animated_progress;
      // The lookup is scoped to this rootView, so sharing an id name with another layout does not
      // mix their views.
      BlurredProgressView animatedProgress = ViewBindings.findChildViewById(rootView, id);
      if (animatedProgress == null) {
        break missingId;
      }

      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.card_icon;
      AppCompatImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.delete_first_card_button;
      AppCompatImageView deleteFirstCardButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteFirstCardButton == null) {
        break missingId;
      }

      id = R.id.first_card_container;
      CardView firstCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstCardContainer == null) {
        break missingId;
      }

      id = R.id.first_card_icon;
      AppCompatImageView firstCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstCardIcon == null) {
        break missingId;
      }

      id = R.id.first_card_number;
      TextView firstCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (firstCardNumber == null) {
        break missingId;
      }

      id = R.id.hiding_root;
      ConstraintLayout hidingRoot = ViewBindings.findChildViewById(rootView, id);
      if (hidingRoot == null) {
        break missingId;
      }

      // Cast after hiding_root but before stars, swipe_refresh and toolbar, so a wrong root type
      // is reported before any of those three is found missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.stars;
      AppCompatImageView stars = ViewBindings.findChildViewById(rootView, id);
      if (stars == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only ViewToolbarBinding.bind needs it, and that call
      // resolves the toolbar's children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // rootView is passed twice, as rootView and as root, so getRoot and the root field return
      // the same ConstraintLayout.
      return new FragmentCardsBinding((ConstraintLayout) rootView, addCardContainer, addCardText,
          animatedProgress, arrow, cardIcon, deleteFirstCardButton, firstCardContainer,
          firstCardIcon, firstCardNumber, hidingRoot, root, stars, swipeRefresh, binding_toolbar);
    }
    // The name has the form "com.garsarix.qvino:id/stars", so the exception names the layout entry
    // to restore.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for whichever of the thirteen lookups fails first; bind never returns a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
