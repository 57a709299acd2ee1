/*
 * Binds the fragment_quiz_bonuses layout, made of text views, image views, a ProgressButton and an
 * included toolbar. inflate produces the tree and bind resolves each required view in field order,
 * throwing on the first id that is absent. The private constructor then fixes all references in
 * final fields. root and the private rootView end up as the same ConstraintLayout.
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
import com.garsarix.qvino.view.custom.ProgressButton;

public final class FragmentQuizBonusesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bonusesCount;

  @NonNull
  public final ProgressButton button;

  @NonNull
  public final AppCompatImageView coin;

  @NonNull
  public final TextView info;

  @NonNull
  public final AppCompatImageView plus;

  /**
   * The same object as rootView, exposed publicly; bind takes it from the root instead of looking
   * it up.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Nested binding over the included toolbar layout, built by ViewToolbarBinding.bind.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  /**
   * Called only from bind, with every argument already checked for null.
   */
  private FragmentQuizBonusesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bonusesCount, @NonNull ProgressButton button, @NonNull AppCompatImageView coin,
      @NonNull TextView info, @NonNull AppCompatImageView plus, @NonNull ConstraintLayout root,
      @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.bonusesCount = bonusesCount;
    this.button = button;
    this.coin = coin;
    this.info = info;
    this.plus = plus;
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizBonusesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizBonusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root; a requested attach is
    // done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quiz_bonuses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizBonusesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    // Lookups run in field order; e.g. if coin is absent, id equals R.id.coin at the break and
    // info, plus and toolbar are never searched.
    missingId: {
      id = R.id.bonuses_count;
      TextView bonusesCount = ViewBindings.findChildViewById(rootView, id);
      if (bonusesCount == null) {
        break missingId;
      }

      id = R.id.button;
      ProgressButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.coin;
      AppCompatImageView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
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

      // A cast rather than a lookup, so it cannot break out and leaves id untouched; a root of
      // another type throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates unchanged, and no binding for this
      // screen is built.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      return new FragmentQuizBonusesBinding((ConstraintLayout) rootView, bonusesCount, button, coin,
          info, plus, root, binding_toolbar);
    }
    // Reached only through a break; getResourceName turns the stored id into its package-qualified
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
