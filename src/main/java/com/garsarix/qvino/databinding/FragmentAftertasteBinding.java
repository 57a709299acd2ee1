/*
 * Binds the aftertaste screen layout to typed view references. inflate builds
 * R.layout.fragment_aftertaste and passes the root to bind. bind resolves each required child by
 * id, takes the root itself by casting, wraps the toolbar in a ViewToolbarBinding, and hands all
 * of them to the private constructor. A missing id aborts binding with a NullPointerException that
 * names that id.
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
import com.garsarix.qvino.view.custom.BlurredSeekBar;
import com.garsarix.qvino.view.custom.ProgressButton;

public final class FragmentAftertasteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout aftertasteContainer;

  @NonNull
  public final TextView aftertasteDuration;

  @NonNull
  public final TextView aftertasteMaxValue;

  @NonNull
  public final TextView aftertasteMinValue;

  /**
   * Both the seek bar type here and the ProgressButton type below come from the app's custom
   * views. A view with a matching id but a different class makes bind throw ClassCastException.
   */
  @NonNull
  public final BlurredSeekBar aftertasteSeekBar;

  @NonNull
  public final TextView aftertasteTitle;

  @NonNull
  public final TextView info;

  @NonNull
  public final ProgressButton nextButton;

  @NonNull
  public final CardView photoBg;

  @NonNull
  public final CardView photoContainer;

  /**
   * This refers to the same object as the private rootView that getRoot returns. It is obtained by
   * casting in bind, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView scoreStage;

  @NonNull
  public final ConstraintLayout scoreStageContainer;

  @NonNull
  public final TextView stagesTotal;

  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final AppCompatImageView winePhoto;

  /**
   * Arguments must arrive in this declared order. Several neighbours share a type, such as the
   * TextView and CardView pairs, so a swap would compile but mix up views.
   */
  private FragmentAftertasteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aftertasteContainer, @NonNull TextView aftertasteDuration,
      @NonNull TextView aftertasteMaxValue, @NonNull TextView aftertasteMinValue,
      @NonNull BlurredSeekBar aftertasteSeekBar, @NonNull TextView aftertasteTitle,
      @NonNull TextView info, @NonNull ProgressButton nextButton, @NonNull CardView photoBg,
      @NonNull CardView photoContainer, @NonNull ConstraintLayout root, @NonNull TextView scoreStage,
      @NonNull ConstraintLayout scoreStageContainer, @NonNull TextView stagesTotal,
      @NonNull ViewToolbarBinding toolbar, @NonNull AppCompatImageView winePhoto) {
    this.rootView = rootView;
    this.aftertasteContainer = aftertasteContainer;
    this.aftertasteDuration = aftertasteDuration;
    this.aftertasteMaxValue = aftertasteMaxValue;
    this.aftertasteMinValue = aftertasteMinValue;
    this.aftertasteSeekBar = aftertasteSeekBar;
    this.aftertasteTitle = aftertasteTitle;
    this.info = info;
    this.nextButton = nextButton;
    this.photoBg = photoBg;
    this.photoContainer = photoContainer;
    this.root = root;
    this.scoreStage = scoreStage;
    this.scoreStageContainer = scoreStageContainer;
    this.stagesTotal = stagesTotal;
    this.toolbar = toolbar;
    this.winePhoto = winePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAftertasteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAftertasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that inflate returns the inflated root and not the parent. The
    // optional addView below does the attaching instead.
    View root = inflater.inflate(R.layout.fragment_aftertaste, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAftertasteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.aftertaste_container;
      ConstraintLayout aftertasteContainer = ViewBindings.findChildViewById(rootView, id);
      if (aftertasteContainer == null) {
        break missingId;
      }

      id = R.id.aftertaste_duration;
      TextView aftertasteDuration = ViewBindings.findChildViewById(rootView, id);
      if (aftertasteDuration == null) {
        break missingId;
      }

      id = R.id.aftertaste_max_value;
      TextView aftertasteMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (aftertasteMaxValue == null) {
        break missingId;
      }

      id = R.id.aftertaste_min_value;
      TextView aftertasteMinValue = ViewBindings.findChildViewById(rootView, id);
      if (aftertasteMinValue == null) {
        break missingId;
      }

      id = R.id.aftertaste_seek_bar;
      BlurredSeekBar aftertasteSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (aftertasteSeekBar == null) {
        break missingId;
      }

      id = R.id.aftertaste_title;
      TextView aftertasteTitle = ViewBindings.findChildViewById(rootView, id);
      if (aftertasteTitle == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.next_button;
      ProgressButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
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

      // The cast sits between lookups. A root that is not a ConstraintLayout therefore throws
      // ClassCastException only if every lookup above it succeeded. A missing earlier id is
      // reported first.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.score_stage;
      TextView scoreStage = ViewBindings.findChildViewById(rootView, id);
      if (scoreStage == null) {
        break missingId;
      }

      id = R.id.score_stage_container;
      ConstraintLayout scoreStageContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoreStageContainer == null) {
        break missingId;
      }

      id = R.id.stages_total;
      TextView stagesTotal = ViewBindings.findChildViewById(rootView, id);
      if (stagesTotal == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested toolbar binding is built before wine_photo is checked.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.wine_photo;
      AppCompatImageView winePhoto = ViewBindings.findChildViewById(rootView, id);
      if (winePhoto == null) {
        break missingId;
      }

      // The first argument repeats the cast already stored in root, so rootView and root end up as
      // the same object.
      return new FragmentAftertasteBinding((ConstraintLayout) rootView, aftertasteContainer,
          aftertasteDuration, aftertasteMaxValue, aftertasteMinValue, aftertasteSeekBar,
          aftertasteTitle, info, nextButton, photoBg, photoContainer, root, scoreStage,
          scoreStageContainer, stagesTotal, binding_toolbar, winePhoto);
    }
    // id still holds the lookup that failed. Its full resource name, ending in id/ and the entry
    // name, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
