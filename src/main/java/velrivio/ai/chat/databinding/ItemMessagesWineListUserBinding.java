/*
 * Binds the item_messages_wine_list_user layout to its ConstraintLayout root and seven required
 * children: three ImageViews, a LinearLayout, a RelativeLayout, a ProgressBar and a TextView.
 * inflate builds the view tree and calls bind, and bind can also be called on a tree inflated
 * elsewhere. The fields hold the views of that one tree, so changes made through the binding show
 * up under its root, and each inflated item needs its own binding.
 */
package velrivio.ai.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrivio.ai.chat.R;

public final class ItemMessagesWineListUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageLoadOk;

  /**
   * imgUser (id img_user) and userImg (id user_img) are separate views; swapping them in code
   * still compiles but changes the other image.
   */
  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final LinearLayout layoutLoad;

  @NonNull
  public final RelativeLayout layoutText;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final TextView txtLoad;

  @NonNull
  public final ImageView userImg;

  private ItemMessagesWineListUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageLoadOk, @NonNull ImageView imgUser,
      @NonNull LinearLayout layoutLoad, @NonNull RelativeLayout layoutText,
      @NonNull ProgressBar progressCircular, @NonNull TextView txtLoad,
      @NonNull ImageView userImg) {
    this.rootView = rootView;
    this.imageLoadOk = imageLoadOk;
    this.imgUser = imgUser;
    this.layoutLoad = layoutLoad;
    this.layoutText = layoutText;
    this.progressCircular = progressCircular;
    this.txtLoad = txtLoad;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessagesWineListUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessagesWineListUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_messages_wine_list_user, parent, false);
    // attachToParent true with a null parent fails here with NullPointerException, because parent
    // is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessagesWineListUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block turns each failed lookup into a jump past the return. The seven ids are
    // tried in the order written, so with image_load_ok present but img_user absent, the jump
    // happens on the second lookup and the remaining five are never searched.
    missingId: {
      id = R.id.image_load_ok;
      ImageView imageLoadOk = ViewBindings.findChildViewById(rootView, id);
      if (imageLoadOk == null) {
        break missingId;
      }

      id = R.id.img_user;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.layout_load;
      LinearLayout layoutLoad = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoad == null) {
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

      id = R.id.txt_load;
      TextView txtLoad = ViewBindings.findChildViewById(rootView, id);
      if (txtLoad == null) {
        break missingId;
      }

      id = R.id.user_img;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      return new ItemMessagesWineListUserBinding((ConstraintLayout) rootView, imageLoadOk, imgUser,
          layoutLoad, layoutText, progressCircular, txtLoad, userImg);
    }
    // getResourceName turns the saved id into the full resource name for the exception text. Only
    // the first missing id is reported, so once that one is added a rerun may name another.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
