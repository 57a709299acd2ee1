/*
 * Binds the views of the fragment_email layout to typed final fields, with a nested
 * ViewToolbarBinding for the included toolbar. inflate builds the layout and hands its root to
 * bind. bind finds each child by ID in a fixed order, wraps the toolbar view in its own binding,
 * and throws a NullPointerException naming the first ID it cannot find. A constructed instance
 * therefore holds only non-null references, and getRoot returns the top ConstraintLayout.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.ProgressButton;

public final class FragmentEmailBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy; bind casts the passed view to ConstraintLayout, so a root of
   * any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton button;

  /**
   * An inner ConstraintLayout found by ID among rootView's children, not the root returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView incorrectEmail;

  @NonNull
  public final TextView myEmailTitle;

  /**
   * Holds a nested binding made by ViewToolbarBinding.bind from the view with ID toolbar, so the
   * included layout's children are reached through this object rather than through fields of this
   * class.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final View underline;

  private FragmentEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton button, @NonNull ConstraintLayout container,
      @NonNull AppCompatEditText editText, @NonNull TextView emailTitle,
      @NonNull AppCompatImageView icon, @NonNull TextView incorrectEmail,
      @NonNull TextView myEmailTitle, @NonNull ViewToolbarBinding toolbar,
      @NonNull View underline) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
    this.editText = editText;
    this.emailTitle = emailTitle;
    this.icon = icon;
    this.incorrectEmail = incorrectEmail;
    this.myEmailTitle = myEmailTitle;
    this.toolbar = toolbar;
    this.underline = underline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs; when
    // attaching is requested, it happens afterwards through addView.
    View root = inflater.inflate(R.layout.fragment_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first writes its ID into id, so after a break id still holds the ID that was
    // missing.
    missingId: {
      id = R.id.button;
      ProgressButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edit_text;
      // findChildViewById is generic, so its result is cast to AppCompatEditText on assignment; a
      // view of another class under edit_text throws ClassCastException instead of reaching the
      // error path.
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.email_title;
      TextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.incorrect_email;
      TextView incorrectEmail = ViewBindings.findChildViewById(rootView, id);
      if (incorrectEmail == null) {
        break missingId;
      }

      id = R.id.my_email_title;
      TextView myEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (myEmailTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so ViewToolbarBinding.bind never receives null; anything
      // it throws propagates straight out of this method and is not turned into the missing-ID
      // message below.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      return new FragmentEmailBinding((ConstraintLayout) rootView, button, container, editText,
          emailTitle, icon, incorrectEmail, myEmailTitle, binding_toolbar, underline);
    }
    // getResourceName turns the numeric ID into a readable name, e.g.
    // com.garsarix.qvino:id/edit_text when edit_text is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
