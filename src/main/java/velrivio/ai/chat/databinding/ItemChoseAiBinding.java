/*
 * Gives typed access to the item_chose_ai layout: a root RelativeLayout holding a card, two images
 * and a text view. inflate builds the tree and passes it to bind. bind resolves the four children
 * by ID in order and throws a NullPointerException naming the first absent one; otherwise it
 * passes them, with the root, to the private constructor.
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

public final class ItemChoseAiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvChatMessage;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final ImageView imageIc;

  @NonNull
  public final TextView textChose;

  private ItemChoseAiBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvChatMessage,
      @NonNull ImageView icArrow, @NonNull ImageView imageIc, @NonNull TextView textChose) {
    this.rootView = rootView;
    this.cvChatMessage = cvChatMessage;
    this.icArrow = icArrow;
    this.imageIc = imageIc;
    this.textChose = textChose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoseAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoseAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_chose_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoseAiBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      // The lookup is scoped to this rootView's descendants, so the same ID used in other layouts
      // does not interfere.
      id = R.id.cvChatMessage;
      CardView cvChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (cvChatMessage == null) {
        break missingId;
      }

      // The XML IDs here use underscores (ic_arrow, image_ic, text_chose) while the fields are
      // camel case. Each lookup follows the R constant, not the field name.
      id = R.id.ic_arrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.image_ic;
      ImageView imageIc = ViewBindings.findChildViewById(rootView, id);
      if (imageIc == null) {
        break missingId;
      }

      id = R.id.text_chose;
      TextView textChose = ViewBindings.findChildViewById(rootView, id);
      if (textChose == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root that is not a
      // RelativeLayout throws ClassCastException here.
      return new ItemChoseAiBinding((RelativeLayout) rootView, cvChatMessage, icArrow, imageIc,
          textChose);
    }
    // For example, if cvChatMessage and ic_arrow resolve but image_ic does not, id equals
    // R.id.image_ic and the message ends with package:id/image_ic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
