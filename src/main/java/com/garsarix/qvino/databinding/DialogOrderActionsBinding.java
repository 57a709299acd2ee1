/*
 * Binds the dialog_order_actions layout to typed fields for its four buttons: cancel, connect,
 * dismiss and track. inflate creates the tree and passes its top view to bind. bind finds the
 * buttons in that order and returns a binding only when all four exist; at the first missing one
 * it throws a NullPointerException naming that id. The buttons come back as-is, with no listeners
 * set here, so callers wire up their behaviour.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;

/**
 * Typed handles to every view with an id in the dialog_order_actions layout.
 */
public final class DialogOrderActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four button fields are filled only by bind, so once a binding exists all four are
   * non-null.
   */
  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton connectButton;

  @NonNull
  public final AppCompatButton dismissButton;

  @NonNull
  public final AppCompatButton trackButton;

  private DialogOrderActionsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton cancelButton, @NonNull AppCompatButton connectButton, @NonNull AppCompatButton dismissButton, @NonNull AppCompatButton trackButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.connectButton = connectButton;
    this.dismissButton = dismissButton;
    this.trackButton = trackButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout's own top view whatever parent is given.
    View root = inflater.inflate(R.layout.dialog_order_actions, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderActionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the fields; id is set before each one so the error path can
    // report the one that failed.
    missingId: {
      id = R.id.cancel_button;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.connect_button;
      AppCompatButton connectButton = ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      // Uses the same id name as the dismiss button in dialog_choose_scan, but the lookup only
      // searches under this rootView.
      id = R.id.dismiss_button;
      AppCompatButton dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.track_button;
      AppCompatButton trackButton = ViewBindings.findChildViewById(rootView, id);
      if (trackButton == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast needs the top element of the layout
      // to be a LinearLayout.
      return new DialogOrderActionsBinding((LinearLayout) rootView, cancelButton, connectButton, dismissButton, trackButton);
    }
    // Resolves the failing numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
