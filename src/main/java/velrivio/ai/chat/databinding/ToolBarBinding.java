/*
 * Binds the tool_bar layout, a RelativeLayout root, to two ImageViews and a TextView found by id.
 * Inflating goes through bind as in the item layouts, so a tool_bar layout lacking ivChatBack,
 * ivSearch or tvChatTitle fails when the binding is made rather than later, when a field is used.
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

public final class ToolBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChatBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvChatTitle;

  private ToolBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChatBack,
      @NonNull ImageView ivSearch, @NonNull TextView tvChatTitle) {
    this.rootView = rootView;
    this.ivChatBack = ivChatBack;
    this.ivSearch = ivSearch;
    this.tvChatTitle = tvChatTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params suited to the parent's
    // layout type, while the addView below decides whether it is attached. The toolbar can
    // therefore be inflated for a parent now and added to it later.
    View root = inflater.inflate(R.layout.tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivChatBack;
      ImageView ivChatBack = ViewBindings.findChildViewById(rootView, id);
      if (ivChatBack == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tvChatTitle;
      TextView tvChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException when bind is given an already
      // inflated view of another class.
      return new ToolBarBinding((RelativeLayout) rootView, ivChatBack, ivSearch, tvChatTitle);
    }
    // id holds whichever of the three lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
