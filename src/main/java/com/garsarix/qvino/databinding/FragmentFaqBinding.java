/*
 * Gives callers typed, non-null references to the views of the fragment_faq layout: six numbered
 * question blocks, 0 to 5, each with a button, a container, a text and a title, plus a toolbar and
 * its background. Both inflate overloads build the tree from that layout and pass its root to
 * bind, which is also usable on an already inflated root. bind resolves each id in a fixed order.
 * It wraps the toolbar view in its own ViewToolbarBinding and passes everything to the private
 * constructor. The first missing id aborts binding with a NullPointerException, so a built
 * instance never holds a null field.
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

public final class FragmentFaqBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as ConstraintLayout because bind casts its argument to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each question index has four fields with the same suffixes. Adding a block means adding a
   * field, a constructor parameter, an assignment, a lookup in bind and an argument in the
   * matching position.
   */
  @NonNull
  public final AppCompatImageView question0Button;

  /**
   * Shares its type with rootView and the other question containers; only argument order in the
   * constructor call keeps them apart.
   */
  @NonNull
  public final ConstraintLayout question0Container;

  /**
   * Text and title are both TextView, so exchanging them in the constructor call would compile but
   * swap which view each field points to.
   */
  @NonNull
  public final TextView question0Text;

  @NonNull
  public final TextView question0Title;

  @NonNull
  public final AppCompatImageView question1Button;

  @NonNull
  public final ConstraintLayout question1Container;

  @NonNull
  public final TextView question1Text;

  @NonNull
  public final TextView question1Title;

  @NonNull
  public final AppCompatImageView question2Button;

  @NonNull
  public final ConstraintLayout question2Container;

  @NonNull
  public final TextView question2Text;

  @NonNull
  public final TextView question2Title;

  @NonNull
  public final AppCompatImageView question3Button;

  @NonNull
  public final ConstraintLayout question3Container;

  @NonNull
  public final TextView question3Text;

  @NonNull
  public final TextView question3Title;

  @NonNull
  public final AppCompatImageView question4Button;

  @NonNull
  public final ConstraintLayout question4Container;

  @NonNull
  public final TextView question4Text;

  @NonNull
  public final TextView question4Title;

  @NonNull
  public final AppCompatImageView question5Button;

  @NonNull
  public final ConstraintLayout question5Container;

  @NonNull
  public final TextView question5Text;

  @NonNull
  public final TextView question5Title;

  /**
   * Holds a nested binding rather than a raw view, so callers reach the toolbar's own children
   * through this object's fields.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  /**
   * Declared as plain View, so any widget class under this id satisfies the lookup.
   */
  @NonNull
  public final View toolbarBackground;

  /**
   * Private so instances come only from bind after every view is found; the long positional list
   * must follow the field order exactly.
   */
  private FragmentFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView question0Button, @NonNull ConstraintLayout question0Container,
      @NonNull TextView question0Text, @NonNull TextView question0Title,
      @NonNull AppCompatImageView question1Button, @NonNull ConstraintLayout question1Container,
      @NonNull TextView question1Text, @NonNull TextView question1Title,
      @NonNull AppCompatImageView question2Button, @NonNull ConstraintLayout question2Container,
      @NonNull TextView question2Text, @NonNull TextView question2Title,
      @NonNull AppCompatImageView question3Button, @NonNull ConstraintLayout question3Container,
      @NonNull TextView question3Text, @NonNull TextView question3Title,
      @NonNull AppCompatImageView question4Button, @NonNull ConstraintLayout question4Container,
      @NonNull TextView question4Text, @NonNull TextView question4Title,
      @NonNull AppCompatImageView question5Button, @NonNull ConstraintLayout question5Container,
      @NonNull TextView question5Text, @NonNull TextView question5Title,
      @NonNull ViewToolbarBinding toolbar, @NonNull View toolbarBackground) {
    this.rootView = rootView;
    this.question0Button = question0Button;
    this.question0Container = question0Container;
    this.question0Text = question0Text;
    this.question0Title = question0Title;
    this.question1Button = question1Button;
    this.question1Container = question1Container;
    this.question1Text = question1Text;
    this.question1Title = question1Title;
    this.question2Button = question2Button;
    this.question2Container = question2Container;
    this.question2Text = question2Text;
    this.question2Title = question2Title;
    this.question3Button = question3Button;
    this.question3Container = question3Container;
    this.question3Text = question3Text;
    this.question3Title = question3Title;
    this.question4Button = question4Button;
    this.question4Container = question4Container;
    this.question4Text = question4Text;
    this.question4Title = question4Title;
    this.question5Button = question5Button;
    this.question5Container = question5Container;
    this.question5Text = question5Text;
    this.question5Title = question5Title;
    this.toolbar = toolbar;
    this.toolbarBackground = toolbarBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root is returned detached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind casts, rather
    // than the parent. Passing the parent still lets the inflater derive layout params for that
    // root.
    View root = inflater.inflate(R.layout.fragment_faq, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that after a failed lookup it still holds the id that could
    // not be found.
    int id;
    // Labeled block used as a forward jump: a failed lookup breaks to the error path below, and
    // only when all lookups succeed is the return inside reached.
    missingId: {
      id = R.id.question_0_button;
      // findChildViewById searches beneath rootView and yields null when no view carries the id. A
      // view of a different class fails the assignment with ClassCastException rather than
      // returning null.
      AppCompatImageView question0Button = ViewBindings.findChildViewById(rootView, id);
      if (question0Button == null) {
        break missingId;
      }

      id = R.id.question_0_container;
      ConstraintLayout question0Container = ViewBindings.findChildViewById(rootView, id);
      if (question0Container == null) {
        break missingId;
      }

      id = R.id.question_0_text;
      TextView question0Text = ViewBindings.findChildViewById(rootView, id);
      if (question0Text == null) {
        break missingId;
      }

      id = R.id.question_0_title;
      TextView question0Title = ViewBindings.findChildViewById(rootView, id);
      if (question0Title == null) {
        break missingId;
      }

      // Lookups run question by question, so with question_1_button and question_3_text both
      // absent, the break occurs here and the message names question_1_button.
      id = R.id.question_1_button;
      AppCompatImageView question1Button = ViewBindings.findChildViewById(rootView, id);
      if (question1Button == null) {
        break missingId;
      }

      id = R.id.question_1_container;
      ConstraintLayout question1Container = ViewBindings.findChildViewById(rootView, id);
      if (question1Container == null) {
        break missingId;
      }

      id = R.id.question_1_text;
      TextView question1Text = ViewBindings.findChildViewById(rootView, id);
      if (question1Text == null) {
        break missingId;
      }

      id = R.id.question_1_title;
      TextView question1Title = ViewBindings.findChildViewById(rootView, id);
      if (question1Title == null) {
        break missingId;
      }

      id = R.id.question_2_button;
      AppCompatImageView question2Button = ViewBindings.findChildViewById(rootView, id);
      if (question2Button == null) {
        break missingId;
      }

      id = R.id.question_2_container;
      ConstraintLayout question2Container = ViewBindings.findChildViewById(rootView, id);
      if (question2Container == null) {
        break missingId;
      }

      id = R.id.question_2_text;
      TextView question2Text = ViewBindings.findChildViewById(rootView, id);
      if (question2Text == null) {
        break missingId;
      }

      id = R.id.question_2_title;
      TextView question2Title = ViewBindings.findChildViewById(rootView, id);
      if (question2Title == null) {
        break missingId;
      }

      id = R.id.question_3_button;
      AppCompatImageView question3Button = ViewBindings.findChildViewById(rootView, id);
      if (question3Button == null) {
        break missingId;
      }

      id = R.id.question_3_container;
      ConstraintLayout question3Container = ViewBindings.findChildViewById(rootView, id);
      if (question3Container == null) {
        break missingId;
      }

      id = R.id.question_3_text;
      TextView question3Text = ViewBindings.findChildViewById(rootView, id);
      if (question3Text == null) {
        break missingId;
      }

      id = R.id.question_3_title;
      TextView question3Title = ViewBindings.findChildViewById(rootView, id);
      if (question3Title == null) {
        break missingId;
      }

      id = R.id.question_4_button;
      AppCompatImageView question4Button = ViewBindings.findChildViewById(rootView, id);
      if (question4Button == null) {
        break missingId;
      }

      id = R.id.question_4_container;
      ConstraintLayout question4Container = ViewBindings.findChildViewById(rootView, id);
      if (question4Container == null) {
        break missingId;
      }

      id = R.id.question_4_text;
      TextView question4Text = ViewBindings.findChildViewById(rootView, id);
      if (question4Text == null) {
        break missingId;
      }

      id = R.id.question_4_title;
      TextView question4Title = ViewBindings.findChildViewById(rootView, id);
      if (question4Title == null) {
        break missingId;
      }

      id = R.id.question_5_button;
      AppCompatImageView question5Button = ViewBindings.findChildViewById(rootView, id);
      if (question5Button == null) {
        break missingId;
      }

      id = R.id.question_5_container;
      ConstraintLayout question5Container = ViewBindings.findChildViewById(rootView, id);
      if (question5Container == null) {
        break missingId;
      }

      id = R.id.question_5_text;
      TextView question5Text = ViewBindings.findChildViewById(rootView, id);
      if (question5Text == null) {
        break missingId;
      }

      id = R.id.question_5_title;
      TextView question5Title = ViewBindings.findChildViewById(rootView, id);
      if (question5Title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The included toolbar is fetched as a plain View first, so its null check happens here,
      // before it is handed on for binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's own views are resolved by ViewToolbarBinding.bind, using this view as their
      // root.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // Checked after the toolbar binding is built, so an absent toolbar id is reported before an
      // absent background id.
      id = R.id.toolbar_background;
      View toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException, even after
      // every child was found.
      return new FragmentFaqBinding((ConstraintLayout) rootView, question0Button, question0Container,
          question0Text, question0Title, question1Button, question1Container, question1Text,
          question1Title, question2Button, question2Container, question2Text, question2Title,
          question3Button, question3Container, question3Text, question3Title, question4Button,
          question4Container, question4Text, question4Title, question5Button, question5Container,
          question5Text, question5Title, binding_toolbar, toolbarBackground);
    }
    // Reached only through a break; getResourceName converts the failed id into its full resource
    // name, for instance one ending in id/toolbar_background.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
