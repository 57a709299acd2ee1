/*
 * Binds the item_messages_text_not_aut_user layout, whose root bind casts to ConstraintLayout, to
 * three required children: an ImageView, a RelativeLayout and a TextView. Either inflate overload
 * inflates without attaching, optionally adds the root to the parent, then hands it to bind, which
 * resolves the ids in a fixed order and throws on the first one absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrivio.ai.chat.R;

public final class ItemMessagesTextNotAutUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final RelativeLayout layoutText;

  @NonNull
  public final TextView messagesTextUser;

  private ItemMessagesTextNotAutUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgUser, @NonNull RelativeLayout layoutText,
      @NonNull TextView messagesTextUser) {
    this.rootView = rootView;
    this.imgUser = imgUser;
    this.layoutText = layoutText;
    this.messagesTextUser = messagesTextUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessagesTextNotAutUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessagesTextNotAutUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_messages_text_not_aut_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessagesTextNotAutUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_user;
      // The lookup searches the views below rootView; a match on the root view itself does not
      // count.
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.layout_text;
      RelativeLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.messages_text_user;
      TextView messagesTextUser = ViewBindings.findChildViewById(rootView, id);
      if (messagesTextUser == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a view whose class is not
      // ConstraintLayout, even when all three ids are present.
      return new ItemMessagesTextNotAutUserBinding((ConstraintLayout) rootView, imgUser, layoutText,
          messagesTextUser);
    }
    // Here id still holds the last id tried, so for a layout lacking only messages_text_user the
    // message names that id, in getResourceName's package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
