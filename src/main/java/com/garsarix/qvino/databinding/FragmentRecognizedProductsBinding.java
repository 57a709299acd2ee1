/*
 * Binds the views of fragment_recognized_products to typed fields through the same path: inflate
 * creates the view tree, then bind looks up each required child under the root before building the
 * object. The toolbar id refers to an included layout, so its view is passed to
 * ViewToolbarBinding.bind and the field holds that nested binding rather than a plain view. If any
 * required id cannot be found, binding stops with a NullPointerException that names it. A returned
 * object therefore always has all eight fields set.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.SearchProgressView;

public final class FragmentRecognizedProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchProgressView animatedProgress;

  @NonNull
  public final CardView buttonTextForeground;

  @NonNull
  public final ProgressBar markPhotoProgress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatButton retryButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Holds the binding of the included toolbar layout, not the toolbar view itself. Reach the
   * toolbar's child views through this binding.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final View transparentBg;

  private FragmentRecognizedProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchProgressView animatedProgress, @NonNull CardView buttonTextForeground,
      @NonNull ProgressBar markPhotoProgress, @NonNull RecyclerView recycler,
      @NonNull AppCompatButton retryButton, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ViewToolbarBinding toolbar, @NonNull View transparentBg) {
    this.rootView = rootView;
    this.animatedProgress = animatedProgress;
    this.buttonTextForeground = buttonTextForeground;
    this.markPhotoProgress = markPhotoProgress;
    this.recycler = recycler;
    this.retryButton = retryButton;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.transparentBg = transparentBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecognizedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecognizedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout's own root rather than the parent. The
    // parent only supplies layout params to the root.
    View root = inflater.inflate(R.layout.fragment_recognized_products, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecognizedProductsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block report which view was
      // missing.
      id = R.id.animated_progress;
      SearchProgressView animatedProgress = ViewBindings.findChildViewById(rootView, id);
      if (animatedProgress == null) {
        break missingId;
      }

      id = R.id.button_text_foreground;
      CardView buttonTextForeground = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextForeground == null) {
        break missingId;
      }

      id = R.id.mark_photo_progress;
      ProgressBar markPhotoProgress = ViewBindings.findChildViewById(rootView, id);
      if (markPhotoProgress == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.retry_button;
      AppCompatButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // A missing toolbar view is caught by the null check above, with id still set to
      // R.id.toolbar. This nested bind runs before transparent_bg is checked, so it is built even
      // if that later lookup then fails.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.transparent_bg;
      View transparentBg = ViewBindings.findChildViewById(rootView, id);
      if (transparentBg == null) {
        break missingId;
      }

      // This is reached only after all eight lookups succeed. The cast requires the layout's root
      // to be a ConstraintLayout.
      return new FragmentRecognizedProductsBinding((ConstraintLayout) rootView, animatedProgress,
          buttonTextForeground, markPhotoProgress, recycler, retryButton, swipeRefresh,
          binding_toolbar, transparentBg);
    }
    // id holds the first id whose lookup returned null, and getResourceName gives its full name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the earliest missing view in lookup order is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
