/*
 * Binds the achievement item layout, a ConstraintLayout root with seven child views: four
 * TextViews, an AppCompatImageView, a CardView and a nested ConstraintLayout. inflate creates the
 * tree, optionally adds it to a parent, and hands it to bind. bind checks each id in turn and
 * throws on the first absent one; otherwise it builds an instance whose public fields are all
 * non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;

public final class ItemAchievementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentValue;

  @NonNull
  public final TextView goalValue;

  @NonNull
  public final AppCompatImageView imageAchievement;

  /**
   * Typed as CardView, so the layout must declare R.id.place_to_buy_container with that class or a
   * subclass. Otherwise bind throws ClassCastException.
   */
  @NonNull
  public final CardView placeToBuyContainer;

  @NonNull
  public final TextView slash;

  /**
   * A ConstraintLayout distinct from the root: the lookups search only below rootView, so the root
   * itself can never match R.id.status.
   */
  @NonNull
  public final ConstraintLayout status;

  @NonNull
  public final TextView type;

  private ItemAchievementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentValue, @NonNull TextView goalValue,
      @NonNull AppCompatImageView imageAchievement, @NonNull CardView placeToBuyContainer,
      @NonNull TextView slash, @NonNull ConstraintLayout status, @NonNull TextView type) {
    this.rootView = rootView;
    this.currentValue = currentValue;
    this.goalValue = goalValue;
    this.imageAchievement = imageAchievement;
    this.placeToBuyContainer = placeToBuyContainer;
    this.slash = slash;
    this.status = status;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container, and
    // the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here, and attaching is done manually below.
    View root = inflater.inflate(R.layout.item_achievement, parent, false);
    // If attachToParent is true with a null parent, addView throws NullPointerException before any
    // binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchievementBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // Only the first missing id is reported. For example, if both slash and type are absent, the
    // message names slash, because it is checked before type.
    missingId: {
      id = R.id.current_value;
      TextView currentValue = ViewBindings.findChildViewById(rootView, id);
      if (currentValue == null) {
        break missingId;
      }

      id = R.id.goal_value;
      TextView goalValue = ViewBindings.findChildViewById(rootView, id);
      if (goalValue == null) {
        break missingId;
      }

      id = R.id.image_achievement;
      AppCompatImageView imageAchievement = ViewBindings.findChildViewById(rootView, id);
      if (imageAchievement == null) {
        break missingId;
      }

      id = R.id.place_to_buy_container;
      CardView placeToBuyContainer = ViewBindings.findChildViewById(rootView, id);
      if (placeToBuyContainer == null) {
        break missingId;
      }

      id = R.id.slash;
      TextView slash = ViewBindings.findChildViewById(rootView, id);
      if (slash == null) {
        break missingId;
      }

      id = R.id.status;
      ConstraintLayout status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven children are found.
      return new ItemAchievementBinding((ConstraintLayout) rootView, currentValue, goalValue,
          imageAchievement, placeToBuyContainer, slash, status, type);
    }
    // getResourceName converts the failing int id into a "package:id/entry" string, such as one
    // ending in id/goal_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
