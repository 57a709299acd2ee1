/*
 * Binds the fragment_selection_stage layout. inflate creates the tree and defers to bind, which
 * looks up each child by ID and wraps the toolbar view in a ViewToolbarBinding. The object is
 * constructed only once all lookups succeed, and a missing child ends binding with a
 * NullPointerException that names its ID. Unlike the other fields, root is not looked up by ID: it
 * is the passed-in root view itself, so root and getRoot() refer to one object.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.ProgressButton;

public final class FragmentSelectionStageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space buttonExtraSpace;

  @NonNull
  public final TextView currentStage;

  @NonNull
  public final ProgressButton nextButton;

  @NonNull
  public final CardView photoContainer;

  @NonNull
  public final TextView question;

  @NonNull
  public final RecyclerView recycler;

  /**
   * This is the same object as rootView and getRoot(). It is assigned from the cast in bind rather
   * than found by ID.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout stagesContainer;

  @NonNull
  public final TextView stagesTotal;

  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final AppCompatImageView winePhoto;

  private FragmentSelectionStageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space buttonExtraSpace, @NonNull TextView currentStage,
      @NonNull ProgressButton nextButton, @NonNull CardView photoContainer,
      @NonNull TextView question, @NonNull RecyclerView recycler, @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout stagesContainer, @NonNull TextView stagesTotal,
      @NonNull ViewToolbarBinding toolbar, @NonNull AppCompatImageView winePhoto) {
    this.rootView = rootView;
    this.buttonExtraSpace = buttonExtraSpace;
    this.currentStage = currentStage;
    this.nextButton = nextButton;
    this.photoContainer = photoContainer;
    this.question = question;
    this.recycler = recycler;
    this.root = root;
    this.stagesContainer = stagesContainer;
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
  public static FragmentSelectionStageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent to supply LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectionStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the layout root rather than parent. When attaching is
    // requested, the addView below does it, and it throws NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.fragment_selection_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectionStageBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Order decides the message: with both next_button and wine_photo missing, next_button is
      // reported because its check comes first.
      id = R.id.button_extra_space;
      Space buttonExtraSpace = ViewBindings.findChildViewById(rootView, id);
      if (buttonExtraSpace == null) {
        break missingId;
      }

      id = R.id.current_stage;
      TextView currentStage = ViewBindings.findChildViewById(rootView, id);
      if (currentStage == null) {
        break missingId;
      }

      id = R.id.next_button;
      ProgressButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.photo_container;
      CardView photoContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast happens here, midway through the lookups. A root of another type throws
      // ClassCastException at this point, but a missing view among button_extra_space through
      // recycler would already have been reported.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.stages_container;
      ConstraintLayout stagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (stagesContainer == null) {
        break missingId;
      }

      id = R.id.stages_total;
      TextView stagesTotal = ViewBindings.findChildViewById(rootView, id);
      if (stagesTotal == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Only the presence of the toolbar view is checked here; ViewToolbarBinding.bind handles its
      // contents.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.wine_photo;
      AppCompatImageView winePhoto = ViewBindings.findChildViewById(rootView, id);
      if (winePhoto == null) {
        break missingId;
      }

      // The cast root is passed twice, once as rootView and once as root, so both fields point to
      // the same view.
      return new FragmentSelectionStageBinding((ConstraintLayout) rootView, buttonExtraSpace,
          currentStage, nextButton, photoContainer, question, recycler, root, stagesContainer,
          stagesTotal, binding_toolbar, winePhoto);
    }
    // Reached only by a break, so id is the ID that just failed. getResourceName turns it into a
    // readable name; for a missing stages_total, the name ends in id/stages_total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
