/*
 * Gives typed access to the views of the camera_bottom_sheet layout, so callers avoid repeated ID
 * lookups. Either inflate overload builds the view tree and passes it to bind. bind finds each
 * required child by ID and throws a NullPointerException naming the first one that is absent;
 * otherwise it builds the binding through the private constructor. The root RelativeLayout is
 * returned by getRoot and is also exposed as the public root field.
 */
package velrivio.ai.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrivio.ai.chat.R;

public final class CameraBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView gallery;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RelativeLayout relative;

  /**
   * Same object as rootView: bind casts the incoming root once and passes it for both constructor
   * arguments.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppCompatImageView switchFacing;

  @NonNull
  public final AppCompatImageView takePicture;

  private CameraBottomSheetBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView back,
      @NonNull AppCompatImageView gallery, @NonNull PreviewView previewView,
      @NonNull RelativeLayout relative, @NonNull RelativeLayout root,
      @NonNull AppCompatImageView switchFacing, @NonNull AppCompatImageView takePicture) {
    this.rootView = rootView;
    this.back = back;
    this.gallery = gallery;
    this.previewView = previewView;
    this.relative = relative;
    this.root = root;
    this.switchFacing = switchFacing;
    this.takePicture = takePicture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout
    // attributes from XML are not applied as params, and the result is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a given parent only supplies layout params and the explicit
    // addView below does any attaching. A non-null parent is required whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.camera_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.gallery;
      AppCompatImageView gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      // The root needs no lookup, since it is the view passed in. If the root is not a
      // RelativeLayout, this cast throws ClassCastException instead of the missing-view error.
      RelativeLayout root = (RelativeLayout) rootView;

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

      return new CameraBottomSheetBinding((RelativeLayout) rootView, back, gallery, previewView,
          relative, root, switchFacing, takePicture);
    }
    // Reached only through a break, so id still holds the ID that failed. For example, if back and
    // gallery resolve but previewView does not, the message ends with that resource's name in the
    // form package:id/previewView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
