/*
 * Gives typed access to the item_network_state layout: its ConstraintLayout root, exposed a second
 * time as the public linearLayout field, and one progress bar. The inflate overloads inflate the
 * layout and pass it to bind, which can also be used on an existing view. Only the progress bar is
 * looked up by id; if it is absent, bind throws with its resource name.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;

public final class ItemNetworkStateBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as the private root, not a separate child; it is typed ConstraintLayout
   * despite its name.
   */
  public final ConstraintLayout linearLayout;

  public final ProgressBar progressBar;

  private ItemNetworkStateBinding(ConstraintLayout rootView, ConstraintLayout linearLayout,
      ProgressBar progressBar) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemNetworkStateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent needs a non-null parent, as addView is called on it; the returned binding is
   * rooted at the inflated view either way.
   */
  public static ItemNetworkStateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_network_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNetworkStateBinding bind(View rootView) {
    // Each lookup stores its id so the error can name the missing view.
    int id;
    missingId: {
      // The cast runs before the lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before the progress bar is searched for.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ItemNetworkStateBinding((ConstraintLayout) rootView, linearLayout, progressBar);
    }
    // Only the progress_bar lookup can break out of the block, so this message always names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
