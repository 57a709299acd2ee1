/*
 * Gives typed access to the item_certificate layout: a ConstraintLayout root holding five
 * TextViews, an AppCompatImageView and a plain View. inflate builds the tree, then delegates to
 * bind. bind resolves the seven children by id one after another and returns a binding only when
 * every one is present. When one is absent, bind stops at that lookup and throws an exception
 * naming its resource.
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

/**
 * Typed handles to every view with an id in the item_certificate layout.
 */
public final class ItemCertificateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentValue;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView goalValue;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView slash;

  /**
   * Typed only as View, so callers get just the base View API on status, whatever widget the
   * layout uses for it.
   */
  @NonNull
  public final View status;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way in. This keeps the guarantee that every field refers to a
   * view that was actually found.
   */
  private ItemCertificateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView currentValue, @NonNull TextView description, @NonNull TextView goalValue, @NonNull AppCompatImageView image, @NonNull TextView slash, @NonNull View status, @NonNull TextView title) {
    this.rootView = rootView;
    this.currentValue = currentValue;
    this.description = description;
    this.goalValue = goalValue;
    this.image = image;
    this.slash = slash;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ params from the XML have no parent to be turned into
    // layout params. The caller must set them, or the parent it is later added to uses its
    // defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificateBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported. If slash and title are both absent, the
    // error names slash, because the block is left at the first failure.
    missingId: {
      id = R.id.current_value;
      TextView currentValue = ViewBindings.findChildViewById(rootView, id);
      if (currentValue == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.goal_value;
      TextView goalValue = ViewBindings.findChildViewById(rootView, id);
      if (goalValue == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.slash;
      TextView slash = ViewBindings.findChildViewById(rootView, id);
      if (slash == null) {
        break missingId;
      }

      id = R.id.status;
      View status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Succeeds only when rootView is a ConstraintLayout, matching the layout's root element.
      return new ItemCertificateBinding((ConstraintLayout) rootView, currentValue, description, goalValue, image, slash, status, title);
    }
    // getResourceName returns the full "package:type/entry" form. For a missing slash view, for
    // example, the message ends with "com.garsarix.qvino:id/slash".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
