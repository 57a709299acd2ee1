/*
 * Exposes the views of the fragment_enter_code layout as typed final fields: several TextViews,
 * four ImageViews named dot1 to dot4, a PinView, a ProgressButton and a nested toolbar binding. A
 * caller creates an instance with inflate, which inflates the layout and calls bind, or by calling
 * bind on an existing root. bind finds each view by ID in a fixed order, stops at the first one
 * that is absent and throws a NullPointerException naming it. Otherwise it builds the instance
 * with every field set.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.ProgressButton;

public final class FragmentEnterCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView code;

  /**
   * Typed only as View, so bind accepts a view of any class under code_view.
   */
  @NonNull
  public final View codeView;

  /**
   * dot1 to dot4 are four separate required fields; bind checks them in order, from dot_1 to
   * dot_4.
   */
  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final ImageView dot3;

  @NonNull
  public final ImageView dot4;

  @NonNull
  public final TextView errorMessage;

  /**
   * PinView from the com.chaos.view library; the view under pin_input must be of that class,
   * otherwise the cast on assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PinView pinInput;

  @NonNull
  public final TextView requestCode;

  @NonNull
  public final ProgressButton send;

  @NonNull
  public final TextView timer;

  /**
   * Nested binding built from the toolbar view, which is the last view bind looks up.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  private FragmentEnterCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView code,
      @NonNull View codeView, @NonNull ImageView dot1, @NonNull ImageView dot2,
      @NonNull ImageView dot3, @NonNull ImageView dot4, @NonNull TextView errorMessage,
      @NonNull PinView pinInput, @NonNull TextView requestCode, @NonNull ProgressButton send,
      @NonNull TextView timer, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.code = code;
    this.codeView = codeView;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.errorMessage = errorMessage;
    this.pinInput = pinInput;
    this.requestCode = requestCode;
    this.send = send;
    this.timer = timer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the root's layout_* attributes then have no container
    // to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root instead of parent; attaching
    // is done afterwards by addView only when asked.
    View root = inflater.inflate(R.layout.fragment_enter_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break carries the failing ID out of the block to the
    // error code below.
    missingId: {
      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.code_view;
      View codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.dot_1;
      ImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot_2;
      ImageView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot_3;
      ImageView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dot_4;
      ImageView dot4 = ViewBindings.findChildViewById(rootView, id);
      if (dot4 == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.pin_input;
      PinView pinInput = ViewBindings.findChildViewById(rootView, id);
      if (pinInput == null) {
        break missingId;
      }

      id = R.id.request_code;
      TextView requestCode = ViewBindings.findChildViewById(rootView, id);
      if (requestCode == null) {
        break missingId;
      }

      id = R.id.send;
      ProgressButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built only after the null check, so ViewToolbarBinding.bind never gets null; any exception
      // it throws bypasses the missing-ID handling.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // The passed root is cast here; a root that is not a ConstraintLayout throws
      // ClassCastException even after all lookups succeed.
      return new FragmentEnterCodeBinding((ConstraintLayout) rootView, code, codeView, dot1, dot2,
          dot3, dot4, errorMessage, pinInput, requestCode, send, timer, binding_toolbar);
    }
    // Example: if every view up to error_message is found but pin_input is not, id equals
    // R.id.pin_input and the message names only that resource, not any view after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
