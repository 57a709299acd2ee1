/*
 * Binds the present-detail fragment's layout: progress view, description texts, order button,
 * name, photo with its card container, price, scroll view, scrollable content root,
 * pull-to-refresh container and the included toolbar. The inflate overloads build the view tree
 * and pass it to bind, or a caller passes an existing root straight to bind. bind resolves each
 * child in a fixed order and turns the toolbar into its own ViewToolbarBinding. Any absent id ends
 * in a NullPointerException naming the first one missed, so an instance exists only when every
 * view was found.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.ProgressButton;
import com.garsarix.qvino.view.custom.SearchProgressView;

/**
 * Built only inside bind, through the private constructor, so callers cannot create an instance
 * with missing views.
 */
public final class FragmentPresentDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchProgressView animatedProgress;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionPresentTitle;

  @NonNull
  public final ProgressButton orderButton;

  @NonNull
  public final TextView presentName;

  @NonNull
  public final AppCompatImageView presentPhoto;

  @NonNull
  public final CardView presentPhotoContainer;

  @NonNull
  public final TextView presentPrice;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout scrollableRoot;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Holds the nested toolbar binding, so the toolbar's inner views are reached through toolbar's
   * fields rather than looked up again.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  /**
   * Reached only after all lookups in bind succeed, which is why every argument is non-null.
   */
  private FragmentPresentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchProgressView animatedProgress, @NonNull TextView description,
      @NonNull TextView descriptionPresentTitle, @NonNull ProgressButton orderButton,
      @NonNull TextView presentName, @NonNull AppCompatImageView presentPhoto,
      @NonNull CardView presentPhotoContainer, @NonNull TextView presentPrice,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout scrollableRoot,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.animatedProgress = animatedProgress;
    this.description = description;
    this.descriptionPresentTitle = descriptionPresentTitle;
    this.orderButton = orderButton;
    this.presentName = presentName;
    this.presentPhoto = presentPhoto;
    this.presentPhotoContainer = presentPhotoContainer;
    this.presentPrice = presentPrice;
    this.scrollView = scrollView;
    this.scrollableRoot = scrollableRoot;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPresentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPresentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this layout's own root comes back rather than the parent. parent
    // supplies layout params only, and must be non-null when attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_present_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPresentDetailBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to the error below with its id.
    int id;
    // For example, with present_price and swipe_refresh both absent, the walk stops at
    // present_price, and that id is the one reported.
    missingId: {
      id = R.id.animated_progress;
      // The generic lookup casts to the declared type, so a view of the wrong class under this id
      // throws ClassCastException rather than reaching the missing-view message.
      SearchProgressView animatedProgress = ViewBindings.findChildViewById(rootView, id);
      if (animatedProgress == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_present_title;
      TextView descriptionPresentTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionPresentTitle == null) {
        break missingId;
      }

      id = R.id.order_button;
      ProgressButton orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.present_name;
      TextView presentName = ViewBindings.findChildViewById(rootView, id);
      if (presentName == null) {
        break missingId;
      }

      id = R.id.present_photo;
      AppCompatImageView presentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (presentPhoto == null) {
        break missingId;
      }

      id = R.id.present_photo_container;
      CardView presentPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (presentPhotoContainer == null) {
        break missingId;
      }

      id = R.id.present_price;
      TextView presentPrice = ViewBindings.findChildViewById(rootView, id);
      if (presentPrice == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollable_root;
      ConstraintLayout scrollableRoot = ViewBindings.findChildViewById(rootView, id);
      if (scrollableRoot == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is the root of an included layout, and only its
      // presence is checked at this level.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ViewToolbarBinding.bind resolves the toolbar's own children from this view.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentPresentDetailBinding((ConstraintLayout) rootView, animatedProgress,
          description, descriptionPresentTitle, orderButton, presentName, presentPhoto,
          presentPhotoContainer, presentPrice, scrollView, scrollableRoot, swipeRefresh,
          binding_toolbar);
    }
    // id is set before every break, so it holds the failing id here. getResourceName expands it
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
