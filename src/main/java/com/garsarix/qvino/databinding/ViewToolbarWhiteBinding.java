/*
 * Binds the view_toolbar_white layout to typed fields, with the same field names, types and lookup
 * order as the view_toolbar binding. The inflate overloads produce the view tree, optionally add
 * it to a parent, and pass it to bind. bind resolves each required child by ID and returns an
 * immutable holder. The root ConstraintLayout is exposed through both getRoot and the root field,
 * which are one object. A missing child makes bind throw, naming that child's ID.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;

public final class ViewToolbarWhiteBinding implements ViewBinding {
  /**
   * Holds the tree passed to bind; root below is the same instance, as both are set from one cast
   * of that view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView center;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final ImageView close;

  @NonNull
  public final AppCompatEditText input;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout searchBlock;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView title;

  private ViewToolbarWhiteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView center, @NonNull ImageView clear, @NonNull ImageView close,
      @NonNull AppCompatEditText input, @NonNull ConstraintLayout root,
      @NonNull LinearLayout searchBlock, @NonNull ImageView share, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.center = center;
    this.clear = clear;
    this.close = close;
    this.input = input;
    this.root = root;
    this.searchBlock = searchBlock;
    this.share = share;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; parent only supplies layout params here, and the
    // explicit addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_toolbar_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarWhiteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup leaves this labeled block through break, carrying the ID just tried in id;
    // the constructor call is reached only when every lookup has found its view.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.center;
      ImageView center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.input;
      AppCompatEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      // No lookup is made for the root since it is the passed view itself; if that view is not a
      // ConstraintLayout, this cast throws ClassCastException before any missing-view check.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.search_block;
      LinearLayout searchBlock = ViewBindings.findChildViewById(rootView, id);
      if (searchBlock == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      // A view under this ID of another type than TextView fails with ClassCastException here, not
      // with the missing-view error.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewToolbarWhiteBinding((ConstraintLayout) rootView, back, center, clear, close,
          input, root, searchBlock, share, title);
    }
    // The leftover id is resolved to its full package:type/entry resource name so the thrown
    // message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
