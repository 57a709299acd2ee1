/*
 * Inflates or wraps the fragment_new_review layout and exposes its required views as final fields.
 * Both inflate overloads delegate to bind, which resolves each child id in sequence. bind uses the
 * root ConstraintLayout as both rootView and root, and converts the toolbar view into a
 * ViewToolbarBinding before it checks wine_photo. The first missing id stops bind with a
 * NullPointerException that names that id, so a returned binding never holds a null view.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.ProgressButton;

public final class FragmentNewReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton button;

  @NonNull
  public final ConstraintLayout buttonsContainer;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView infoLottery;

  @NonNull
  public final TextView infoScanned;

  @NonNull
  public final TextView noteScanned;

  @NonNull
  public final CardView photoBg;

  @NonNull
  public final CardView photoContainer;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Nested binding for the toolbar view; its children are reached through this object rather than
   * by searching the tree again.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final AppCompatImageView winePhoto;

  /**
   * Private; bind is its only caller and has already null-checked every argument.
   */
  private FragmentNewReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton button, @NonNull ConstraintLayout buttonsContainer,
      @NonNull TextView info, @NonNull TextView infoLottery, @NonNull TextView infoScanned,
      @NonNull TextView noteScanned, @NonNull CardView photoBg, @NonNull CardView photoContainer,
      @NonNull RatingBar ratingBar, @NonNull ConstraintLayout root, @NonNull ScrollView scrollView,
      @NonNull ViewToolbarBinding toolbar, @NonNull AppCompatImageView winePhoto) {
    this.rootView = rootView;
    this.button = button;
    this.buttonsContainer = buttonsContainer;
    this.info = info;
    this.infoLottery = infoLottery;
    this.infoScanned = infoScanned;
    this.noteScanned = noteScanned;
    this.photoBg = photoBg;
    this.photoContainer = photoContainer;
    this.ratingBar = ratingBar;
    this.root = root;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.winePhoto = winePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object as the public root field.
    return rootView;
  }

  @NonNull
  public static FragmentNewReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller is responsible for placing getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater: parent only supplies layout parameters here, and
    // addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewReviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this block with id still set to the id it looked for, which
    // leads to the error path below.
    missingId: {
      // The order of checks decides the error message: if both button and rating_bar are absent,
      // only button is reported.
      id = R.id.button;
      ProgressButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      ConstraintLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.info_lottery;
      TextView infoLottery = ViewBindings.findChildViewById(rootView, id);
      if (infoLottery == null) {
        break missingId;
      }

      id = R.id.info_scanned;
      TextView infoScanned = ViewBindings.findChildViewById(rootView, id);
      if (infoScanned == null) {
        break missingId;
      }

      id = R.id.note_scanned;
      TextView noteScanned = ViewBindings.findChildViewById(rootView, id);
      if (noteScanned == null) {
        break missingId;
      }

      id = R.id.photo_bg;
      CardView photoBg = ViewBindings.findChildViewById(rootView, id);
      if (photoBg == null) {
        break missingId;
      }

      id = R.id.photo_container;
      CardView photoContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // Cast rather than looked up, because the child search does not include rootView; a root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound before wine_photo is checked, so an exception from
      // ViewToolbarBinding.bind surfaces even when wine_photo is also missing.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.wine_photo;
      AppCompatImageView winePhoto = ViewBindings.findChildViewById(rootView, id);
      if (winePhoto == null) {
        break missingId;
      }

      return new FragmentNewReviewBinding((ConstraintLayout) rootView, button, buttonsContainer,
          info, infoLottery, infoScanned, noteScanned, photoBg, photoContainer, ratingBar, root,
          scrollView, binding_toolbar, winePhoto);
    }
    // Resolves the failed id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reporting through an exception lets bind keep its @NonNull return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
