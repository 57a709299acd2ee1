/*
 * Holds typed references to the views of the fragment_about layout, so callers reach them as final
 * fields instead of repeated id lookups. A caller either inflates the layout through one of the
 * two inflate methods or hands an already inflated tree to bind. Both paths end in bind, which
 * looks up every required child by id and then passes them all to the private constructor. The
 * views form five parallel rows, each made of a container, icon, title, arrow and divider, plus a
 * logo, a toolbar background and a toolbar whose children are reached through a nested
 * ViewToolbarBinding. No field changes after construction, and bind either returns a fully
 * populated instance or throws.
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

public final class FragmentAboutBinding implements ViewBinding {
  /**
   * The top-level view of the bound tree, returned by getRoot. It is the same object that bind
   * also stores in the public root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView facebookArrow;

  @NonNull
  public final ConstraintLayout facebookContainer;

  @NonNull
  public final View facebookDivider;

  @NonNull
  public final AppCompatImageView facebookIcon;

  @NonNull
  public final TextView facebookTitle;

  @NonNull
  public final AppCompatImageView faqArrow;

  @NonNull
  public final ConstraintLayout faqContainer;

  @NonNull
  public final View faqDivider;

  @NonNull
  public final AppCompatImageView faqIcon;

  @NonNull
  public final TextView faqTitle;

  @NonNull
  public final AppCompatImageView instagramArrow;

  @NonNull
  public final ConstraintLayout instagramContainer;

  @NonNull
  public final View instagramDivider;

  @NonNull
  public final AppCompatImageView instagramIcon;

  @NonNull
  public final TextView instagramTitle;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatImageView policyArrow;

  @NonNull
  public final ConstraintLayout policyContainer;

  @NonNull
  public final View policyDivider;

  @NonNull
  public final AppCompatImageView policyIcon;

  @NonNull
  public final TextView policyTitle;

  /**
   * bind fills this by casting rootView instead of searching for a child, so this field and
   * getRoot always return the same view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView termsArrow;

  @NonNull
  public final ConstraintLayout termsContainer;

  @NonNull
  public final View termsDivider;

  @NonNull
  public final AppCompatImageView termsIcon;

  @NonNull
  public final TextView termsTitle;

  /**
   * Holds a nested binding, not a raw view. bind finds the toolbar view by id and wraps it with
   * ViewToolbarBinding.bind, so the toolbar's own children are reached through this field.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final View toolbarBackground;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * every argument for null. Parameters are in the order bind passes them, so adding a view means
   * updating the field list, this signature and the final call in bind together.
   */
  private FragmentAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView facebookArrow, @NonNull ConstraintLayout facebookContainer,
      @NonNull View facebookDivider, @NonNull AppCompatImageView facebookIcon,
      @NonNull TextView facebookTitle, @NonNull AppCompatImageView faqArrow,
      @NonNull ConstraintLayout faqContainer, @NonNull View faqDivider,
      @NonNull AppCompatImageView faqIcon, @NonNull TextView faqTitle,
      @NonNull AppCompatImageView instagramArrow, @NonNull ConstraintLayout instagramContainer,
      @NonNull View instagramDivider, @NonNull AppCompatImageView instagramIcon,
      @NonNull TextView instagramTitle, @NonNull AppCompatImageView logo,
      @NonNull AppCompatImageView policyArrow, @NonNull ConstraintLayout policyContainer,
      @NonNull View policyDivider, @NonNull AppCompatImageView policyIcon,
      @NonNull TextView policyTitle, @NonNull ConstraintLayout root,
      @NonNull AppCompatImageView termsArrow, @NonNull ConstraintLayout termsContainer,
      @NonNull View termsDivider, @NonNull AppCompatImageView termsIcon,
      @NonNull TextView termsTitle, @NonNull ViewToolbarBinding toolbar,
      @NonNull View toolbarBackground) {
    this.rootView = rootView;
    this.facebookArrow = facebookArrow;
    this.facebookContainer = facebookContainer;
    this.facebookDivider = facebookDivider;
    this.facebookIcon = facebookIcon;
    this.facebookTitle = facebookTitle;
    this.faqArrow = faqArrow;
    this.faqContainer = faqContainer;
    this.faqDivider = faqDivider;
    this.faqIcon = faqIcon;
    this.faqTitle = faqTitle;
    this.instagramArrow = instagramArrow;
    this.instagramContainer = instagramContainer;
    this.instagramDivider = instagramDivider;
    this.instagramIcon = instagramIcon;
    this.instagramTitle = instagramTitle;
    this.logo = logo;
    this.policyArrow = policyArrow;
    this.policyContainer = policyContainer;
    this.policyDivider = policyDivider;
    this.policyIcon = policyIcon;
    this.policyTitle = policyTitle;
    this.root = root;
    this.termsArrow = termsArrow;
    this.termsContainer = termsContainer;
    this.termsDivider = termsDivider;
    this.termsIcon = termsIcon;
    this.termsTitle = termsTitle;
    this.toolbar = toolbar;
    this.toolbarBackground = toolbarBackground;
  }

  /**
   * The return type is narrowed from ViewBinding's View to ConstraintLayout. This is valid because
   * bind casts rootView to ConstraintLayout before constructing the instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent: passing null and false means the tree gets no layout params from a
   * container and is attached nowhere. The caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, while a non-null parent still lets the
   * inflater build layout params for the root. Attachment is then done by hand with addView, so
   * the value passed to bind is the inflated layout itself and not the parent, which inflate
   * returns when it attaches. parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view among the descendants of rootView, in a fixed order, and fails on
   * the first one absent. A view whose class does not match its field type throws
   * ClassCastException at the assignment instead of being reported as missing.
   */
  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is then reported.
    int id;
    // Example: if facebook_title is absent, the break leaves id equal to R.id.facebook_title, and
    // the exception message names that resource even though later ids were never checked.
    missingId: {
      id = R.id.facebook_arrow;
      AppCompatImageView facebookArrow = ViewBindings.findChildViewById(rootView, id);
      if (facebookArrow == null) {
        break missingId;
      }

      id = R.id.facebook_container;
      ConstraintLayout facebookContainer = ViewBindings.findChildViewById(rootView, id);
      if (facebookContainer == null) {
        break missingId;
      }

      id = R.id.facebook_divider;
      View facebookDivider = ViewBindings.findChildViewById(rootView, id);
      if (facebookDivider == null) {
        break missingId;
      }

      id = R.id.facebook_icon;
      AppCompatImageView facebookIcon = ViewBindings.findChildViewById(rootView, id);
      if (facebookIcon == null) {
        break missingId;
      }

      id = R.id.facebook_title;
      TextView facebookTitle = ViewBindings.findChildViewById(rootView, id);
      if (facebookTitle == null) {
        break missingId;
      }

      id = R.id.faq_arrow;
      AppCompatImageView faqArrow = ViewBindings.findChildViewById(rootView, id);
      if (faqArrow == null) {
        break missingId;
      }

      id = R.id.faq_container;
      ConstraintLayout faqContainer = ViewBindings.findChildViewById(rootView, id);
      if (faqContainer == null) {
        break missingId;
      }

      id = R.id.faq_divider;
      View faqDivider = ViewBindings.findChildViewById(rootView, id);
      if (faqDivider == null) {
        break missingId;
      }

      id = R.id.faq_icon;
      AppCompatImageView faqIcon = ViewBindings.findChildViewById(rootView, id);
      if (faqIcon == null) {
        break missingId;
      }

      id = R.id.faq_title;
      TextView faqTitle = ViewBindings.findChildViewById(rootView, id);
      if (faqTitle == null) {
        break missingId;
      }

      id = R.id.instagram_arrow;
      AppCompatImageView instagramArrow = ViewBindings.findChildViewById(rootView, id);
      if (instagramArrow == null) {
        break missingId;
      }

      id = R.id.instagram_container;
      ConstraintLayout instagramContainer = ViewBindings.findChildViewById(rootView, id);
      if (instagramContainer == null) {
        break missingId;
      }

      id = R.id.instagram_divider;
      View instagramDivider = ViewBindings.findChildViewById(rootView, id);
      if (instagramDivider == null) {
        break missingId;
      }

      id = R.id.instagram_icon;
      AppCompatImageView instagramIcon = ViewBindings.findChildViewById(rootView, id);
      if (instagramIcon == null) {
        break missingId;
      }

      id = R.id.instagram_title;
      TextView instagramTitle = ViewBindings.findChildViewById(rootView, id);
      if (instagramTitle == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.policy_arrow;
      AppCompatImageView policyArrow = ViewBindings.findChildViewById(rootView, id);
      if (policyArrow == null) {
        break missingId;
      }

      id = R.id.policy_container;
      ConstraintLayout policyContainer = ViewBindings.findChildViewById(rootView, id);
      if (policyContainer == null) {
        break missingId;
      }

      id = R.id.policy_divider;
      View policyDivider = ViewBindings.findChildViewById(rootView, id);
      if (policyDivider == null) {
        break missingId;
      }

      id = R.id.policy_icon;
      AppCompatImageView policyIcon = ViewBindings.findChildViewById(rootView, id);
      if (policyIcon == null) {
        break missingId;
      }

      id = R.id.policy_title;
      TextView policyTitle = ViewBindings.findChildViewById(rootView, id);
      if (policyTitle == null) {
        break missingId;
      }

      // The root is cast from rootView itself instead of being looked up. Passing a view that is
      // not a ConstraintLayout therefore throws ClassCastException here, after every earlier
      // lookup has succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.terms_arrow;
      AppCompatImageView termsArrow = ViewBindings.findChildViewById(rootView, id);
      if (termsArrow == null) {
        break missingId;
      }

      id = R.id.terms_container;
      ConstraintLayout termsContainer = ViewBindings.findChildViewById(rootView, id);
      if (termsContainer == null) {
        break missingId;
      }

      id = R.id.terms_divider;
      View termsDivider = ViewBindings.findChildViewById(rootView, id);
      if (termsDivider == null) {
        break missingId;
      }

      id = R.id.terms_icon;
      AppCompatImageView termsIcon = ViewBindings.findChildViewById(rootView, id);
      if (termsIcon == null) {
        break missingId;
      }

      id = R.id.terms_title;
      TextView termsTitle = ViewBindings.findChildViewById(rootView, id);
      if (termsTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and then wrapped in its own binding. The toolbar
      // field stores that binding, and the raw view is not kept.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.toolbar_background;
      View toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the private field, so
      // root and rootView are the same object.
      return new FragmentAboutBinding((ConstraintLayout) rootView, facebookArrow,
          facebookContainer, facebookDivider, facebookIcon, facebookTitle, faqArrow, faqContainer,
          faqDivider, faqIcon, faqTitle, instagramArrow, instagramContainer, instagramDivider,
          instagramIcon, instagramTitle, logo, policyArrow, policyContainer, policyDivider,
          policyIcon, policyTitle, root, termsArrow, termsContainer, termsDivider, termsIcon,
          termsTitle, binding_toolbar, toolbarBackground);
    }
    // Reached only through a break, so id names the first missing view in lookup order.
    // getResourceName turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
