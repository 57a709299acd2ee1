/*
 * Gives typed access to the item_messages_default_text_ai layout: an image, a RelativeLayout and a
 * text view under a RelativeLayout root. inflate builds the tree and passes it to bind. bind looks
 * up the three children by ID in order and throws a NullPointerException naming the first missing
 * one; otherwise it passes them, with the root, to the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrivio.ai.chat.R;

public final class ItemMessagesDefaultTextAiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAi;

  @NonNull
  public final RelativeLayout layoutText;

  @NonNull
  public final TextView messagesTextAi;

  private ItemMessagesDefaultTextAiBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAi, @NonNull RelativeLayout layoutText,
      @NonNull TextView messagesTextAi) {
    this.rootView = rootView;
    this.imgAi = imgAi;
    this.layoutText = layoutText;
    this.messagesTextAi = messagesTextAi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessagesDefaultTextAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessagesDefaultTextAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params. addView below attaches
    // the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_messages_default_text_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessagesDefaultTextAiBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      // img_ai is looked up first, so a layout missing both img_ai and messages_text_ai reports
      // only img_ai.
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

      // messages_text_ai is checked last. A missing text view is reported only when img_ai and
      // layout_text were both found.
      id = R.id.messages_text_ai;
      TextView messagesTextAi = ViewBindings.findChildViewById(rootView, id);
      if (messagesTextAi == null) {
        break missingId;
      }

      // The cast to RelativeLayout follows the lookups. A root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemMessagesDefaultTextAiBinding((RelativeLayout) rootView, imgAi, layoutText,
          messagesTextAi);
    }
    // id still holds the lookup that failed. For example, a missing layout_text yields a message
    // ending with package:id/layout_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
