/*
 * Gives typed access to the item_messages_food_menu_ai layout: a card, two images, a
 * RelativeLayout and a text view under a RelativeLayout root. inflate builds the tree and passes
 * it to bind. bind resolves the five children by ID in a fixed order and throws a
 * NullPointerException naming the first absent one; otherwise it builds the binding through the
 * private constructor.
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

public final class ItemMessagesFoodMenuAiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same cvSendPhoto ID and CardView type appear in ItemMessagesOpenCameraAiBinding. Each
   * binding searches only its own root.
   */
  @NonNull
  public final CardView cvSendPhoto;

  @NonNull
  public final ImageView imgAi;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final RelativeLayout layoutText;

  @NonNull
  public final TextView txtBtn;

  private ItemMessagesFoodMenuAiBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvSendPhoto, @NonNull ImageView imgAi, @NonNull ImageView imgMenu,
      @NonNull RelativeLayout layoutText, @NonNull TextView txtBtn) {
    this.rootView = rootView;
    this.cvSendPhoto = cvSendPhoto;
    this.imgAi = imgAi;
    this.imgMenu = imgMenu;
    this.layoutText = layoutText;
    this.txtBtn = txtBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessagesFoodMenuAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessagesFoodMenuAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, parent must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_messages_food_menu_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessagesFoodMenuAiBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      // cvSendPhoto is checked first, so it is reported even if later children are also missing.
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

      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.layout_text;
      RelativeLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      // Last of the five lookups. Its failure means every earlier child was found.
      id = R.id.txt_btn;
      TextView txtBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtBtn == null) {
        break missingId;
      }

      // The root is cast only once every child has resolved. If the root is not a RelativeLayout,
      // this throws ClassCastException.
      return new ItemMessagesFoodMenuAiBinding((RelativeLayout) rootView, cvSendPhoto, imgAi,
          imgMenu, layoutText, txtBtn);
    }
    // For example, if cvSendPhoto and img_ai resolve but img_menu does not, id equals
    // R.id.img_menu and the message ends with package:id/img_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
