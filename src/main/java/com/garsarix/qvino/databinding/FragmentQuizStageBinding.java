/*
 * Binds the fragment_quiz_stage layout, which holds text views, card containers, an image view, a
 * RecyclerView, a ProgressButton, a Space, a nested ConstraintLayout and an included toolbar.
 * inflate builds the tree and passes its root to bind, which resolves each required view in field
 * order and throws on the first missing id. The private constructor stores the results, so callers
 * read widgets straight from the public fields. root and the private rootView refer to the same
 * ConstraintLayout.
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

public final class FragmentQuizStageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Space widget, which takes up room in the layout without drawing anything.
   */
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
   * The same object as rootView, exposed publicly; it is cast from the root instead of being
   * looked up.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * A ConstraintLayout nested inside the root and found by its own id, so it is a different object
   * from root.
   */
  @NonNull
  public final ConstraintLayout stagesContainer;

  @NonNull
  public final TextView stagesTotal;

  /**
   * Nested binding over the included toolbar layout; its children are resolved by
   * ViewToolbarBinding.bind.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  /**
   * Private so that bind, which null-checks every view first, is the only way to build an
   * instance.
   */
  private FragmentQuizStageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space buttonExtraSpace, @NonNull TextView currentStage,
      @NonNull CardView imageContainer, @NonNull AppCompatImageView logo,
      @NonNull CardView logoContainer, @NonNull ProgressButton nextButton,
      @NonNull TextView question, @NonNull RecyclerView recycler, @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout stagesContainer, @NonNull TextView stagesTotal,
      @NonNull ViewToolbarBinding toolbar) {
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
  public static FragmentQuizStageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; when attaching is
    // requested it happens below and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_quiz_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizStageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    // id is reassigned before each lookup, so when question is absent the break leaves id at
    // R.id.question, and recycler and the views after it are never searched.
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

      // A cast rather than a lookup, so it cannot trigger a break and does not change id; a root
      // of another type throws ClassCastException here, before stages_container is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Checked after the root cast; because the cast leaves id alone, a missing stages_container
      // still reports R.id.stages_container.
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
      // Exceptions from the nested bind propagate unchanged, so no binding for this screen is
      // built.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // rootView is cast once more for the first argument, giving the same reference already held
      // in root.
      return new FragmentQuizStageBinding((ConstraintLayout) rootView, buttonExtraSpace,
          currentStage, imageContainer, logo, logoContainer, nextButton, question, recycler, root,
          stagesContainer, stagesTotal, binding_toolbar);
    }
    // Reached only through a break; getResourceName turns the stored id into a package-qualified
    // name such as com.garsarix.qvino:id/next_button for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
