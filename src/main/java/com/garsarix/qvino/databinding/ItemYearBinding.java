/*
 * Gives typed access to the item_year layout: a FrameLayout root containing a FrameLayout named
 * background and a year TextView. inflate builds the tree and passes it to bind. bind finds
 * background and then year, and throws naming the first absent id.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;

/**
 * Typed handles to every view with an id in the item_year layout.
 */
public final class ItemYearBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child FrameLayout distinct from rootView. findChildViewById searches below the root, so the
   * root itself never fills this field.
   */
  @NonNull
  public final FrameLayout background;

  @NonNull
  public final TextView year;

  /**
   * Private constructor. bind is the only caller, and only once both children are found.
   */
  private ItemYearBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout background, @NonNull TextView year) {
    this.rootView = rootView;
    this.background = background;
    this.year = year;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYearBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_year, parent, false);
    // A null parent with true here ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYearBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early on the first null lookup, so id identifies exactly which view was
    // missing.
    missingId: {
      id = R.id.background;
      FrameLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ItemYearBinding((FrameLayout) rootView, background, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
