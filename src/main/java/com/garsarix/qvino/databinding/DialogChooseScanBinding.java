/*
 * Binds the dialog_choose_scan layout to typed fields for its two option layouts and its dismiss
 * button. inflate creates the view tree and passes its top view to bind. bind looks up each
 * required child in turn and returns a binding only when all three are present; otherwise it
 * throws a NullPointerException naming the first missing id.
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
 * Typed handles to every view with an id in the dialog_choose_scan layout.
 */
public final class DialogChooseScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * arLayout and qrLayout are LinearLayouts under separate ids.
   */
  @NonNull
  public final LinearLayout arLayout;

  @NonNull
  public final AppCompatButton dismissButton;

  @NonNull
  public final LinearLayout qrLayout;

  private DialogChooseScanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout arLayout, @NonNull AppCompatButton dismissButton, @NonNull LinearLayout qrLayout) {
    this.rootView = rootView;
    this.arLayout = arLayout;
    this.dismissButton = dismissButton;
    this.qrLayout = qrLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so root is the dialog's own top LinearLayout and not the
    // parent.
    View root = inflater.inflate(R.layout.dialog_choose_scan, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseScanBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when the block is left early id names the view that
    // could not be found.
    missingId: {
      id = R.id.ar_layout;
      LinearLayout arLayout = ViewBindings.findChildViewById(rootView, id);
      if (arLayout == null) {
        break missingId;
      }

      // Example: if ar_layout is found but dismiss_button is not, id is now R.id.dismiss_button,
      // the break leaves the block, and qr_layout is never checked.
      id = R.id.dismiss_button;
      AppCompatButton dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.qr_layout;
      LinearLayout qrLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrLayout == null) {
        break missingId;
      }

      // The cast assumes the top element of the layout is a LinearLayout; anything else raises
      // ClassCastException.
      return new DialogChooseScanBinding((LinearLayout) rootView, arLayout, dismissButton, qrLayout);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
