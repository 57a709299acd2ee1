/*
 * Gives typed access to the views of the fragment_certificate_quiz_stage layout, including a
 * ProgressButton and a nested toolbar binding. inflate creates the tree, and bind resolves each
 * required descendant by id in a fixed order, then passes them to the private constructor. One
 * field, root, is not looked up: it is the bound view itself, cast to ConstraintLayout. The first
 * absent descendant aborts binding with a NullPointerException naming its resource.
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

public final class FragmentCertificateQuizStageBinding implements ViewBinding {
  /**
   * Same object as the public root field; both come from the single cast of the view passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space buttonExtraSpace;

  @NonNull
  public final TextView currentStage;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final CardView logoContainer;

  @NonNull
  public final ProgressButton nextButton;

  @NonNull
  public final TextView question;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Not a child lookup but the bound root view itself, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout stagesContainer;

  @NonNull
  public final TextView stagesTotal;

  /**
   * Wrapper around the view with id toolbar, built by ViewToolbarBinding.bind once that view is
   * found.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  /**
   * Private so that instances exist only through bind, which guarantees every argument is
   * non-null.
   */
  private FragmentCertificateQuizStageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space buttonExtraSpace, @NonNull TextView currentStage,
      @NonNull CardView imageContainer, @NonNull AppCompatImageView logo,
      @NonNull CardView logoContainer, @NonNull ProgressButton nextButton,
      @NonNull TextView question, @NonNull RecyclerView recycler,
      @NonNull ConstraintLayout root, @NonNull ConstraintLayout stagesContainer,
      @NonNull TextView stagesTotal, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonExtraSpace = buttonExtraSpace;
    this.currentStage = currentStage;
    this.imageContainer = imageContainer;
    this.logo = logo;
    this.logoContainer = logoContainer;
    this.nextButton = nextButton;
    this.question = question;
    this.recycler = recycler;
    this.root = root;
    this.stagesContainer = stagesContainer;
    this.stagesTotal = stagesTotal;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCertificateQuizStageBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root that has no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificateQuizStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that the inflater returns the new root rather than parent.
    // attachToParent is honoured separately by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_certificate_quiz_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertificateQuizStageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Each lookup writes id first, so a break leaves id naming the view that was not found.
    // Lookups run in declaration order, and the earliest absent one is the one reported.
    missingId: {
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

      id = R.id.image_container;
      CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo_container;
      CardView logoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      id = R.id.next_button;
      ProgressButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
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

      // Needs no null check and leaves id unchanged, because the root is the view passed in rather
      // than a search result. The cast throws ClassCastException if the layout's root is a
      // different type.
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
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested binding never receives null.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      return new FragmentCertificateQuizStageBinding((ConstraintLayout) rootView, buttonExtraSpace,
          currentStage, imageContainer, logo, logoContainer, nextButton, question, recycler, root,
          stagesContainer, stagesTotal, binding_toolbar);
    }
    // getResourceName converts the int id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
