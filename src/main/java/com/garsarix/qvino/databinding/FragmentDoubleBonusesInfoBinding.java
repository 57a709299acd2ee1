/*
 * Gives typed access to the views of the fragment_double_bonuses_info layout. A caller gets an
 * instance from inflate, which builds the layout and passes its root to bind, or by calling bind
 * on a view it already has. bind looks up every child view by ID before construction and throws if
 * any is absent, so every public field of an existing instance is non-null. The object keeps no
 * state beyond these view references, and getRoot returns the top ConstraintLayout.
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

public final class FragmentDoubleBonusesInfoBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind stores the same object in the
   * public root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View anchor;

  @NonNull
  public final TextView bonus22x;

  @NonNull
  public final TextView bonus2x;

  @NonNull
  public final TextView bonusMessage;

  @NonNull
  public final TextView bonusesCount;

  @NonNull
  public final ProgressButton button;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView message1;

  /**
   * Not found by ID like the other fields: bind casts the passed root view into it, so it is
   * always the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FragmentDoubleBonusesInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View anchor,
      @NonNull TextView bonus22x, @NonNull TextView bonus2x, @NonNull TextView bonusMessage,
      @NonNull TextView bonusesCount, @NonNull ProgressButton button,
      @NonNull AppCompatImageView image, @NonNull TextView message, @NonNull TextView message1,
      @NonNull ConstraintLayout root, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.bonus22x = bonus22x;
    this.bonus2x = bonus2x;
    this.bonusMessage = bonusMessage;
    this.bonusesCount = bonusesCount;
    this.button = button;
    this.image = image;
    this.message = message;
    this.message1 = message1;
    this.root = root;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoubleBonusesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* attributes have no container to build layout params
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoubleBonusesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // which is what bind must receive; the parent still supplies layout params, and any attaching
    // is done separately by addView.
    View root = inflater.inflate(R.layout.fragment_double_bonuses_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoubleBonusesInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set just before each lookup, so a break leaves it holding the ID that was not found;
    // checks run in this order and stop at the first null, and later views are never searched.
    missingId: {
      id = R.id.anchor;
      View anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.bonus22x;
      TextView bonus22x = ViewBindings.findChildViewById(rootView, id);
      if (bonus22x == null) {
        break missingId;
      }

      id = R.id.bonus2x;
      TextView bonus2x = ViewBindings.findChildViewById(rootView, id);
      if (bonus2x == null) {
        break missingId;
      }

      id = R.id.bonus_message;
      TextView bonusMessage = ViewBindings.findChildViewById(rootView, id);
      if (bonusMessage == null) {
        break missingId;
      }

      id = R.id.bonusesCount;
      TextView bonusesCount = ViewBindings.findChildViewById(rootView, id);
      if (bonusesCount == null) {
        break missingId;
      }

      id = R.id.button;
      ProgressButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message1;
      TextView message1 = ViewBindings.findChildViewById(rootView, id);
      if (message1 == null) {
        break missingId;
      }

      // The root is the layout's top element itself, so it is taken by cast instead of being
      // looked up; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentDoubleBonusesInfoBinding((ConstraintLayout) rootView, anchor, bonus22x,
          bonus2x, bonusMessage, bonusesCount, button, image, message, message1, root, subtitle,
          title);
    }
    // Reached only through a break. Example: if anchor and bonus22x are found but bonus2x is not,
    // id is R.id.bonus2x and the message ends with its resource name, such as
    // com.garsarix.qvino:id/bonus2x.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
