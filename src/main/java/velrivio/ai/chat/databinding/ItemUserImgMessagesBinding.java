/*
 * Binds the item_user_img_messages layout, rooted in a ConstraintLayout, to four required
 * children: two ImageViews, a RelativeLayout and a ProgressBar. The two inflate overloads lead
 * into bind, which looks the children up by id. It either returns a binding with all four fields
 * set or throws naming the first id not found, and the binding keeps no other state.
 */
package velrivio.ai.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrivio.ai.chat.R;

public final class ItemUserImgMessagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * imgUser comes from id img_user and userImg from id user_img; the two are distinct views.
   */
  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final RelativeLayout layoutText;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final ImageView userImg;

  private ItemUserImgMessagesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgUser,
      @NonNull RelativeLayout layoutText, @NonNull ProgressBar progressCircular,
      @NonNull ImageView userImg) {
    this.rootView = rootView;
    this.imgUser = imgUser;
    this.layoutText = layoutText;
    this.progressCircular = progressCircular;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserImgMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserImgMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_img_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserImgMessagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id at the lookup that failed. For example, if progress_circular is missing,
    // img_user and layout_text are found, id is left at R.id.progress_circular, and user_img is
    // never looked up.
    missingId: {
      id = R.id.img_user;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.layout_text;
      RelativeLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.user_img;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      return new ItemUserImgMessagesBinding((ConstraintLayout) rootView, imgUser, layoutText,
          progressCircular, userImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
