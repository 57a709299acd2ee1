/*
 * Binds the bonuses-info layout, exposing its two text views, image views, progress button and a
 * nested toolbar binding through typed fields. inflate builds the view tree and passes it to bind;
 * bind resolves the children in a fixed order, wraps the toolbar view in its own
 * ViewToolbarBinding, and throws with the resource name of the first id it cannot find. Nothing is
 * kept beyond the final references.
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

public final class FragmentBonusesInfoBinding implements ViewBinding {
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
   * Not looked up by id: bind fills it with the cast rootView, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Nested binding for the toolbar view; the toolbar's children are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  private FragmentBonusesInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bonusesCount, @NonNull ProgressButton button,
      @NonNull AppCompatImageView coin, @NonNull TextView info, @NonNull AppCompatImageView plus,
      @NonNull ConstraintLayout root, @NonNull ViewToolbarBinding toolbar) {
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
  public static FragmentBonusesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params while letting bind receive the layout's own
    // root; attachToParent with a null parent fails in addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bonuses_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusesInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order shown and the first null breaks out with id still set to that view,
    // so one call reports only one missing view even when several are absent.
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

      // This cast runs before the toolbar lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if the toolbar is also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      // Fetched as a plain View because it is only handed to ViewToolbarBinding.bind, which
      // resolves the toolbar's own children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      return new FragmentBonusesInfoBinding((ConstraintLayout) rootView, bonusesCount, button, coin,
          info, plus, root, binding_toolbar);
    }
    // Reached only through a break, since the block otherwise returns; id is the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
