/*
 * Holds typed references to the fragment_winery_map layout's root, a plain View, a ProgressButton
 * and a FragmentContainerView. inflate inflates the layout and passes its root to bind. bind looks
 * up the three ids in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.ProgressButton;

public final class FragmentWineryMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View backCircle;

  @NonNull
  public final ProgressButton bookNowButton;

  /**
   * Only the container view is referenced; any fragment placed in it is not held by this binding.
   */
  @NonNull
  public final FragmentContainerView map;

  /**
   * Private, so only bind creates instances, once all three views are non-null.
   */
  private FragmentWineryMapBinding(@NonNull ConstraintLayout rootView, @NonNull View backCircle,
      @NonNull ProgressButton bookNowButton, @NonNull FragmentContainerView map) {
    this.rootView = rootView;
    this.backCircle = backCircle;
    this.bookNowButton = bookNowButton;
    this.map = map;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWineryMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWineryMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout parameters; attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_winery_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWineryMapBinding bind(@NonNull View rootView) {
    // Breaking out of this block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_circle;
      View backCircle = ViewBindings.findChildViewById(rootView, id);
      if (backCircle == null) {
        break missingId;
      }

      id = R.id.book_now_button;
      // The layout must use the project's ProgressButton class for this id; another class fails
      // the typed assignment.
      ProgressButton bookNowButton = ViewBindings.findChildViewById(rootView, id);
      if (bookNowButton == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentWineryMapBinding((ConstraintLayout) rootView, backCircle, bookNowButton,
          map);
    }
    // id is the first failing id; with back_circle present but book_now_button absent, the message
    // ends with the resource name ending in id/book_now_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
