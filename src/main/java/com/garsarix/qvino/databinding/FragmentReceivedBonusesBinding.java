/*
 * Binds the views of the fragment_received_bonuses layout to typed fields, so callers can use them
 * without doing their own lookups. Callers get an instance from inflate, which builds the layout
 * and hands its root to bind, or they call bind directly on a view they have already inflated.
 * bind finds each of the eleven required child ids under the root, and only then builds the object
 * through the private constructor. If any id is missing, it throws instead of returning a partial
 * binding. The fields are final and set once, so a binding always reflects the view tree it was
 * built from.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

/**
 * Instances come only from bind, because the constructor is private. Every public field is
 * therefore non-null, since bind rejects a tree that lacks any of its views.
 */
public final class FragmentReceivedBonusesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group addedGroup;

  @NonNull
  public final TextView bonusesCount;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final Group changedGroup;

  @NonNull
  public final TextView changedMessage;

  @NonNull
  public final ImageView close;

  @NonNull
  public final AppCompatImageView coin;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView info;

  @NonNull
  public final AppCompatImageView plus;

  @NonNull
  public final View toolbar;

  private FragmentReceivedBonusesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group addedGroup, @NonNull TextView bonusesCount, @NonNull AppCompatButton button,
      @NonNull Group changedGroup, @NonNull TextView changedMessage, @NonNull ImageView close,
      @NonNull AppCompatImageView coin, @NonNull AppCompatImageView icon, @NonNull TextView info,
      @NonNull AppCompatImageView plus, @NonNull View toolbar) {
    this.rootView = rootView;
    this.addedGroup = addedGroup;
    this.bonusesCount = bonusesCount;
    this.button = button;
    this.changedGroup = changedGroup;
    this.changedMessage = changedMessage;
    this.close = close;
    this.coin = coin;
    this.icon = icon;
    this.info = info;
    this.plus = plus;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is returned typed as ConstraintLayout. bind already cast it to that type, so a
    // layout with a different root type fails in bind with ClassCastException, never here.
    return rootView;
  }

  @NonNull
  public static FragmentReceivedBonusesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceivedBonusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater would return the parent
    // instead of the layout's root. The parent is used only to resolve the root's layout params,
    // and attaching is done by hand below so that bind receives the real root.
    View root = inflater.inflate(R.layout.fragment_received_bonuses, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceivedBonusesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that was not
      // found. For example, if bonuses_count is absent, the block is left with id equal to
      // R.id.bonuses_count.
      id = R.id.added_group;
      Group addedGroup = ViewBindings.findChildViewById(rootView, id);
      if (addedGroup == null) {
        break missingId;
      }

      id = R.id.bonuses_count;
      TextView bonusesCount = ViewBindings.findChildViewById(rootView, id);
      if (bonusesCount == null) {
        break missingId;
      }

      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.changed_group;
      Group changedGroup = ViewBindings.findChildViewById(rootView, id);
      if (changedGroup == null) {
        break missingId;
      }

      id = R.id.changed_message;
      TextView changedMessage = ViewBindings.findChildViewById(rootView, id);
      if (changedMessage == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.coin;
      AppCompatImageView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups succeeded. The cast requires rootView to
      // be a ConstraintLayout.
      return new FragmentReceivedBonusesBinding((ConstraintLayout) rootView, addedGroup,
          bonusesCount, button, changedGroup, changedMessage, close, coin, icon, info, plus,
          toolbar);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, so
    // the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Later ids are never checked after the first miss, so a layout missing several views reports
    // only the earliest one in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
