/*
 * Binds the view_search_progress layout: a ConstraintLayout with a progress bar, an image, main
 * and second message labels and an empty_block Group. bind resolves each child by id and builds
 * the binding only when all five exist. Otherwise it throws a NullPointerException that names the
 * first missing id. The root ConstraintLayout is reachable both through getRoot and through the
 * root field.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;

public final class ViewSearchProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group emptyBlock;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView mainMessage;

  @NonNull
  public final ProgressBar progress;

  /**
   * Holds the same object as rootView, set from the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView secondMessage;

  private ViewSearchProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group emptyBlock, @NonNull ImageView image, @NonNull TextView mainMessage,
      @NonNull ProgressBar progress, @NonNull ConstraintLayout root,
      @NonNull TextView secondMessage) {
    this.rootView = rootView;
    this.emptyBlock = emptyBlock;
    this.image = image;
    this.mainMessage = mainMessage;
    this.progress = progress;
    this.root = root;
    this.secondMessage = secondMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached first; an attachToParent of true requires a non-null parent,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_search_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchProgressBinding bind(@NonNull View rootView) {
    int id;
    // Checks run empty_block, image, main_message, progress, then second_message. If image is the
    // first one absent, id is left at R.id.image and the message reports its resource name.
    missingId: {
      id = R.id.empty_block;
      Group emptyBlock = ViewBindings.findChildViewById(rootView, id);
      if (emptyBlock == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.main_message;
      TextView mainMessage = ViewBindings.findChildViewById(rootView, id);
      if (mainMessage == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root cast happens between the progress and second_message lookups. A root that is not
      // a ConstraintLayout therefore throws ClassCastException before second_message is ever
      // checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.second_message;
      TextView secondMessage = ViewBindings.findChildViewById(rootView, id);
      if (secondMessage == null) {
        break missingId;
      }

      return new ViewSearchProgressBinding((ConstraintLayout) rootView, emptyBlock, image,
          mainMessage, progress, root, secondMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
