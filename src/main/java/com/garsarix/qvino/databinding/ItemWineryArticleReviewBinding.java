/*
 * Wraps the root ConstraintLayout of the item_winery_article_review layout. No child views are
 * looked up, so binding only checks and casts the root, and inflate routes through bind like the
 * other bindings.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garsarix.qvino.R;

public final class ItemWineryArticleReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemWineryArticleReviewBinding(@NonNull ConstraintLayout rootView
      ) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWineryArticleReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWineryArticleReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, not parent;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_winery_article_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWineryArticleReviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ConstraintLayout throws ClassCastException here.
    return new ItemWineryArticleReviewBinding((ConstraintLayout) rootView
        );
  }
}
