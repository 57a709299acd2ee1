/*
 * Gives typed access to the item_messages_open_camera_ai layout: a text view, a card, an image and
 * a RelativeLayout under a RelativeLayout root. inflate builds the tree and passes it to bind.
 * bind resolves four children by ID in order and throws a NullPointerException naming the first
 * one missing; otherwise it passes them, with the root, to the private constructor.
 */
package velrivio.ai.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrivio.ai.chat.R;

public final class ItemMessagesOpenCameraAiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView autTextAi;

  @NonNull
  public final CardView cvSendPhoto;

  @NonNull
  public final ImageView imgAi;

  @NonNull
  public final RelativeLayout layoutText;

  private ItemMessagesOpenCameraAiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView autTextAi, @NonNull CardView cvSendPhoto, @NonNull ImageView imgAi,
      @NonNull RelativeLayout layoutText) {
    this.rootView = rootView;
    this.autTextAi = autTextAi;
    this.cvSendPhoto = cvSendPhoto;
    this.imgAi = imgAi;
    this.layoutText = layoutText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessagesOpenCameraAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessagesOpenCameraAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a given parent only supplies layout params. addView attaches
    // the root and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_messages_open_camera_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessagesOpenCameraAiBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      // aut_text_ai is also used by ItemMessagesAutAiBinding with the same TextView type. The
      // search here covers only this rootView's descendants.
      id = R.id.aut_text_ai;
      TextView autTextAi = ViewBindings.findChildViewById(rootView, id);
      if (autTextAi == null) {
        break missingId;
      }

      id = R.id.cvSendPhoto;
      CardView cvSendPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cvSendPhoto == null) {
        break missingId;
      }

      id = R.id.img_ai;
      ImageView imgAi = ViewBindings.findChildViewById(rootView, id);
      if (imgAi == null) {
        break missingId;
      }

      // Last lookup before construction. A failure here means the other three children were found.
      id = R.id.layout_text;
      RelativeLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      // The root cast runs after all lookups. A root of another type throws ClassCastException
      // instead of the missing-view error.
      return new ItemMessagesOpenCameraAiBinding((RelativeLayout) rootView, autTextAi, cvSendPhoto,
          imgAi, layoutText);
    }
    // For example, if aut_text_ai resolves but cvSendPhoto does not, id is R.id.cvSendPhoto, and
    // img_ai and layout_text are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
