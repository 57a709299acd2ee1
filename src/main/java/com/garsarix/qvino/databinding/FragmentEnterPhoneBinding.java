/*
 * Provides typed references to the views of the fragment_enter_phone layout: a link TextView, a
 * ProgressButton, a phone-code TextView, an EditText and a nested toolbar binding. inflate builds
 * the layout and passes its root to bind. bind finds each view by ID in order and throws a
 * NullPointerException naming the first one that is absent. The object holds no other state, and
 * getRoot returns the top ConstraintLayout.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.ProgressButton;

public final class FragmentEnterPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView link;

  @NonNull
  public final ProgressButton nextBtn;

  @NonNull
  public final TextView phoneCode;

  @NonNull
  public final EditText phoneInput;

  /**
   * Nested binding created in bind by passing the view with ID toolbar to ViewToolbarBinding.bind.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  private FragmentEnterPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView link,
      @NonNull ProgressButton nextBtn, @NonNull TextView phoneCode, @NonNull EditText phoneInput,
      @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.link = link;
    this.nextBtn = nextBtn;
    this.phoneCode = phoneCode;
    this.phoneInput = phoneInput;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned View is the layout root that bind expects;
    // attaching, if requested, is done by addView afterwards.
    View root = inflater.inflate(R.layout.fragment_enter_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id first, so after a break id names the first view that was
    // not found.
    missingId: {
      id = R.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.next_btn;
      ProgressButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.phone_code;
      TextView phoneCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneCode == null) {
        break missingId;
      }

      id = R.id.phone_input;
      // The generic lookup casts the result to EditText on assignment; a view of another class
      // under phone_input throws ClassCastException rather than breaking.
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is non-null here; checks on its children happen inside
      // ViewToolbarBinding.bind, not through this method's missingId path.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentEnterPhoneBinding((ConstraintLayout) rootView, link, nextBtn, phoneCode,
          phoneInput, binding_toolbar);
    }
    // Example: if link and next_btn are found but phone_code is not, the message carries the
    // resource name for phone_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
