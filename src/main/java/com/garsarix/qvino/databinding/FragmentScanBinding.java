/*
 * Binds the fragment_scan layout: a progress view, a camera-permission button and group, a close
 * button, info text, a QR scanner view and a wave view. inflate builds the tree and hands it to
 * bind. bind checks seven ids in a fixed order and builds the binding only when all are found;
 * otherwise it throws, naming the first absent one. The fields are final and set once in the
 * private constructor, so a binding always reflects the tree it was made from.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.SearchProgressView;
import com.garsarix.qvino.view.custom.qr_scanner.QrScannerView;
import com.garsarix.qvino.view.custom.wave_view.view_types.RightWaveView;

/**
 * Typed handles to every view with an id in the fragment_scan layout.
 */
public final class FragmentScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchProgressView animatedProgress;

  @NonNull
  public final AppCompatButton cameraPermissionButton;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so the permission
   * widgets can be shown or hidden together through this one handle.
   */
  @NonNull
  public final Group cameraPermissionGroup;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final TextView info;

  @NonNull
  public final QrScannerView scanner;

  @NonNull
  public final RightWaveView waveView;

  private FragmentScanBinding(@NonNull ConstraintLayout rootView, @NonNull SearchProgressView animatedProgress, @NonNull AppCompatButton cameraPermissionButton, @NonNull Group cameraPermissionGroup, @NonNull AppCompatImageView closeButton, @NonNull TextView info, @NonNull QrScannerView scanner,
      @NonNull RightWaveView waveView) {
    this.rootView = rootView;
    this.animatedProgress = animatedProgress;
    this.cameraPermissionButton = cameraPermissionButton;
    this.cameraPermissionGroup = cameraPermissionGroup;
    this.closeButton = closeButton;
    this.info = info;
    this.scanner = scanner;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; the caller must add getRoot to a
   * container itself.
   */
  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_scan, parent, false);
    // When this is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any missing view breaks out with id still holding that view's id, skipping
    // the constructor. Reaching the return means all seven views were found.
    missingId: {
      id = R.id.animated_progress;
      SearchProgressView animatedProgress = ViewBindings.findChildViewById(rootView, id);
      if (animatedProgress == null) {
        break missingId;
      }

      id = R.id.camera_permission_button;
      AppCompatButton cameraPermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraPermissionButton == null) {
        break missingId;
      }

      id = R.id.camera_permission_group;
      Group cameraPermissionGroup = ViewBindings.findChildViewById(rootView, id);
      if (cameraPermissionGroup == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.scanner;
      QrScannerView scanner = ViewBindings.findChildViewById(rootView, id);
      if (scanner == null) {
        break missingId;
      }

      id = R.id.wave_view;
      RightWaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A different root type fails here
      // with ClassCastException instead of the missing-view error.
      return new FragmentScanBinding((ConstraintLayout) rootView, animatedProgress, cameraPermissionButton, cameraPermissionGroup, closeButton, info, scanner, waveView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name. For example, a
    // layout lacking wave_view reports a name ending in id/wave_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
