/*
 * Gives typed access to the item_messages_chose_ai layout: an image and two LinearLayout
 * containers under a RelativeLayout root. inflate builds the tree and passes it to bind. bind
 * finds the three children by ID in order and throws a NullPointerException naming the first
 * missing one; otherwise it passes them, with the root, to the private constructor.
 */
package velrivio.ai.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrivio.ai.chat.R;

public final class ItemMessagesChoseAiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAi;

  /**
   * A LinearLayout here, though the same layout_text ID is typed RelativeLayout in the other
   * message-item bindings.
   */
  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final LinearLayout relativeContent;

  private ItemMessagesChoseAiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAi,
      @NonNull LinearLayout layoutText, @NonNull LinearLayout relativeContent) {
    this.rootView = rootView;
    this.imgAi = imgAi;
    this.layoutText = layoutText;
    this.relativeContent = relativeContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessagesChoseAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessagesChoseAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; a non-null parent is required when attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_messages_chose_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessagesChoseAiBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.img_ai;
      ImageView imgAi = ViewBindings.findChildViewById(rootView, id);
      if (imgAi == null) {
        break missingId;
      }

      id = R.id.layout_text;
      LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      // The last lookup; after it the root is cast and the binding is built.
      id = R.id.relative_content;
      LinearLayout relativeContent = ViewBindings.findChildViewById(rootView, id);
      if (relativeContent == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all three
      // children are found.
      return new ItemMessagesChoseAiBinding((RelativeLayout) rootView, imgAi, layoutText,
          relativeContent);
    }
    // For example, if img_ai resolves but layout_text does not, id is R.id.layout_text, and
    // relative_content is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
