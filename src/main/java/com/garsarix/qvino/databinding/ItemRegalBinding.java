/*
 * Binds the item_regal layout: a FrameLayout root holding one ImageView found by the regal_icon
 * id. inflate creates the tree and passes it to bind, which either returns both views in a new
 * instance or throws if that id is absent.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;

public final class ItemRegalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView regalIcon;

  private ItemRegalBinding(@NonNull FrameLayout rootView, @NonNull ImageView regalIcon) {
    this.rootView = rootView;
    this.regalIcon = regalIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_regal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegalBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // With a single lookup, the error path can only ever report regal_icon.
    missingId: {
      id = R.id.regal_icon;
      ImageView regalIcon = ViewBindings.findChildViewById(rootView, id);
      if (regalIcon == null) {
        break missingId;
      }

      // The root must be a FrameLayout, and this cast runs only after regal_icon was found, so a
      // wrong root type throws ClassCastException rather than the missing-view error.
      return new ItemRegalBinding((FrameLayout) rootView, regalIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
