/*
 * Gives typed access to the item_messages_aut_ai layout: two text views, a card, an image and a
 * RelativeLayout under a RelativeLayout root. inflate builds the tree and passes it to bind. bind
 * resolves five children by ID in a fixed order and throws a NullPointerException naming the first
 * one absent; otherwise it builds the binding through the private constructor.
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

public final class ItemMessagesAutAiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView autTextAi;

  @NonNull
  public final CardView cvChatMessage;

  @NonNull
  public final ImageView imgAi;

  /**
   * The layout_text ID maps to a RelativeLayout here but to a LinearLayout in
   * ItemMessagesChoseAiBinding. Each binding's field type follows its own layout file.
   */
  @NonNull
  public final RelativeLayout layoutText;

  @NonNull
  public final TextView pointTextAi;

  private ItemMessagesAutAiBinding(@NonNull RelativeLayout rootView, @NonNull TextView autTextAi,
      @NonNull CardView cvChatMessage, @NonNull ImageView imgAi,
      @NonNull RelativeLayout layoutText, @NonNull TextView pointTextAi) {
    this.rootView = rootView;
    this.autTextAi = autTextAi;
    this.cvChatMessage = cvChatMessage;
    this.imgAi = imgAi;
    this.layoutText = layoutText;
    this.pointTextAi = pointTextAi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessagesAutAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessagesAutAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_messages_aut_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessagesAutAiBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.aut_text_ai;
      TextView autTextAi = ViewBindings.findChildViewById(rootView, id);
      if (autTextAi == null) {
        break missingId;
      }

      // cvChatMessage is an ID shared with other layouts. The search covers only this rootView's
      // descendants, so only this item's card is found.
      id = R.id.cvChatMessage;
      CardView cvChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (cvChatMessage == null) {
        break missingId;
      }

      id = R.id.img_ai;
      ImageView imgAi = ViewBindings.findChildViewById(rootView, id);
      if (imgAi == null) {
        break missingId;
      }

      id = R.id.layout_text;
      RelativeLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.point_text_ai;
      TextView pointTextAi = ViewBindings.findChildViewById(rootView, id);
      if (pointTextAi == null) {
        break missingId;
      }

      // The root cast happens after all lookups succeed. A root that is not a RelativeLayout
      // throws ClassCastException here rather than the missing-view error.
      return new ItemMessagesAutAiBinding((RelativeLayout) rootView, autTextAi, cvChatMessage,
          imgAi, layoutText, pointTextAi);
    }
    // For example, if aut_text_ai, cvChatMessage and img_ai resolve but layout_text does not, id
    // is R.id.layout_text and the message ends with package:id/layout_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
