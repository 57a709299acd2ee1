/*
 * Wraps the item_load layout, whose root is a LinearLayout; no child views are referenced, so
 * binding only checks and casts the root.
 */
package velrivio.ai.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import velrivio.ai.chat.R;

public final class ItemLoadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemLoadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching happens through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check and the cast below are the only failure points
    // in bind.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException.
    return new ItemLoadBinding((LinearLayout) rootView);
  }
}
