/*
 * Wraps the item_messages_response_text_ai layout by inflating it or taking an already inflated
 * view, then looking up four required child views by id and exposing them as final fields beside
 * the RelativeLayout root. Both inflate overloads end in bind, so every instance comes out of the
 * same lookup. A layout missing any of the ids fails at creation with that id's resource name,
 * instead of giving a binding with null fields.
 */
package velrivio.ai.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrivio.ai.chat.R;

public final class ItemMessagesResponseTextAiBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, typed as RelativeLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAi;

  @NonNull
  public final RelativeLayout layoutText;

  @NonNull
  public final LinearLayout loadings;

  @NonNull
  public final TextView messagesTextAi;

  private ItemMessagesResponseTextAiBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAi, @NonNull RelativeLayout layoutText,
      @NonNull LinearLayout loadings, @NonNull TextView messagesTextAi) {
    this.rootView = rootView;
    this.imgAi = imgAi;
    this.layoutText = layoutText;
    this.loadings = loadings;
    this.messagesTextAi = messagesTextAi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessagesResponseTextAiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params and the view
    // is attached nowhere, so the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessagesResponseTextAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is left to the
    // explicit addView below, which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_messages_response_text_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessagesResponseTextAiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.loadings;
      LinearLayout loadings = ViewBindings.findChildViewById(rootView, id);
      if (loadings == null) {
        break missingId;
      }

      id = R.id.messages_text_ai;
      TextView messagesTextAi = ViewBindings.findChildViewById(rootView, id);
      if (messagesTextAi == null) {
        break missingId;
      }

      return new ItemMessagesResponseTextAiBinding((RelativeLayout) rootView, imgAi, layoutText,
          loadings, messagesTextAi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
