/*
 * Binds the fragment_rating layout, which holds a text input, an info text, a star rating bar, a
 * scroll container, a send button, an included toolbar and a wine image. inflate builds the tree
 * and calls bind. bind checks edit_text, info, rating_bar, scroll_view, send_button, toolbar and
 * wine_photo in that order. It throws at the first one absent; otherwise it passes all of them to
 * the private constructor. getRoot returns the ConstraintLayout root.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.ProgressButton;

/**
 * Typed handles to every view with an id in the fragment_rating layout.
 */
public final class FragmentRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatEditText, so the view with id edit_text must be that class or a subclass.
   */
  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final TextView info;

  /**
   * Standard RatingBar; its value and step come from the layout and are not changed here.
   */
  @NonNull
  public final RatingBar ratingBar;

  /**
   * NestedScrollView found by id scroll_view; it need not be the root.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Custom ProgressButton from the app's view package, found under the id send_button.
   */
  @NonNull
  public final ProgressButton sendButton;

  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final AppCompatImageView winePhoto;

  private FragmentRatingBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText editText, @NonNull TextView info, @NonNull RatingBar ratingBar, @NonNull NestedScrollView scrollView, @NonNull ProgressButton sendButton, @NonNull ViewToolbarBinding toolbar, @NonNull AppCompatImageView winePhoto) {
    this.rootView = rootView;
    this.editText = editText;
    this.info = info;
    this.ratingBar = ratingBar;
    this.scrollView = scrollView;
    this.sendButton = sendButton;
    this.toolbar = toolbar;
    this.winePhoto = winePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a parent only supplies layout parameters, and
    // attachToParent true then requires it to be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first null one breaks out. For example, if edit_text
    // and info are present but rating_bar is not, the message names rating_bar.
    missingId: {
      id = R.id.edit_text;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.send_button;
      ProgressButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is created once its view is confirmed present.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // Checked after the toolbar, so a missing wine_photo is reported even though the toolbar
      // binding was already built.
      id = R.id.wine_photo;
      AppCompatImageView winePhoto = ViewBindings.findChildViewById(rootView, id);
      if (winePhoto == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentRatingBinding((ConstraintLayout) rootView, editText, info, ratingBar, scrollView, sendButton, binding_toolbar, winePhoto);
    }
    // Reached only via a break, so id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
