/*
 * Binds the fragment_profile_photo layout, whose root is a CoordinatorLayout holding a CameraX
 * PreviewView, several image views, a button, a text view and two ConstraintLayout Groups. inflate
 * builds the tree and passes the root to bind, which looks up each required widget in turn and
 * stops at the first missing one with an exception naming its id. The binding keeps the root
 * twice, privately for getRoot and publicly as root, and both hold the same object. No view is
 * looked up again after construction.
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
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;

public final class FragmentProfilePhotoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  /**
   * A ConstraintLayout Group, which shows or hides the views it references together; which views
   * those are is set in the layout, not here.
   */
  @NonNull
  public final Group bottomButtonsGroup;

  @NonNull
  public final AppCompatButton cameraPermissionButton;

  @NonNull
  public final Group cameraPermissionGroup;

  @NonNull
  public final AppCompatImageView gallery;

  @NonNull
  public final TextView infoCameraPermission;

  /**
   * Only held here; nothing in this binding connects it to a camera.
   */
  @NonNull
  public final PreviewView previewView;

  /**
   * The same instance as rootView, exposed publicly under the name root.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final AppCompatImageView switchFacing;

  @NonNull
  public final AppCompatImageView takePicture;

  /**
   * bind passes the same CoordinatorLayout as both rootView and root.
   */
  private FragmentProfilePhotoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView back, @NonNull Group bottomButtonsGroup,
      @NonNull AppCompatButton cameraPermissionButton, @NonNull Group cameraPermissionGroup,
      @NonNull AppCompatImageView gallery, @NonNull TextView infoCameraPermission,
      @NonNull PreviewView previewView, @NonNull CoordinatorLayout root,
      @NonNull AppCompatImageView switchFacing, @NonNull AppCompatImageView takePicture) {
    this.rootView = rootView;
    this.back = back;
    this.bottomButtonsGroup = bottomButtonsGroup;
    this.cameraPermissionButton = cameraPermissionButton;
    this.cameraPermissionGroup = cameraPermissionGroup;
    this.gallery = gallery;
    this.infoCameraPermission = infoCameraPermission;
    this.previewView = previewView;
    this.root = root;
    this.switchFacing = switchFacing;
    this.takePicture = takePicture;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; attaching, when requested,
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePhotoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_buttons_group;
      Group bottomButtonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsGroup == null) {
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

      id = R.id.gallery;
      AppCompatImageView gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.info_camera_permission;
      TextView infoCameraPermission = ViewBindings.findChildViewById(rootView, id);
      if (infoCameraPermission == null) {
        break missingId;
      }

      // Unlike most ids in this layout, previewView, switchFacing and takePicture are camel-case,
      // and the field names copy them as written.
      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // Taken from rootView itself rather than looked up, so it can never be missing and id is
      // left unchanged; a root that is not a CoordinatorLayout throws ClassCastException here,
      // before switchFacing is checked.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      // Lookups resume after the cast; e.g. a missing takePicture leaves id at R.id.takePicture
      // even though root was already set.
      id = R.id.switchFacing;
      AppCompatImageView switchFacing = ViewBindings.findChildViewById(rootView, id);
      if (switchFacing == null) {
        break missingId;
      }

      id = R.id.takePicture;
      AppCompatImageView takePicture = ViewBindings.findChildViewById(rootView, id);
      if (takePicture == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, giving the same reference already held in
      // root.
      return new FragmentProfilePhotoBinding((CoordinatorLayout) rootView, back, bottomButtonsGroup,
          cameraPermissionButton, cameraPermissionGroup, gallery, infoCameraPermission, previewView,
          root, switchFacing, takePicture);
    }
    // getResourceName yields the package-qualified id name, so the message identifies the view
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
