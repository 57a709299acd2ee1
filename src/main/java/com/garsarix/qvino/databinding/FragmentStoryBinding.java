/*
 * Holds typed references to the 14 required views of the fragment_story layout, all bound directly
 * with no nested bindings. Both inflate overloads reduce to bind, which checks each id in a fixed
 * order. It either returns a fully populated instance or throws a NullPointerException naming the
 * first absent id. Because the constructor is private and only bind calls it, every public field
 * is non-null once an instance exists.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;

public final class FragmentStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final AppCompatButton detailsButton;

  /**
   * Guideline views are not drawn; they only serve as anchors that other views in the
   * ConstraintLayout are constrained to.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline halfHeight;

  @NonNull
  public final ConstraintLayout hidingRoot;

  /**
   * Declared as plain View, so any view class carrying id left_clickable passes the lookup with no
   * narrower type check.
   */
  @NonNull
  public final View leftClickable;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View rightClickable;

  /**
   * NestedScrollView, not the ScrollView that the stock detail layout binds under the same id
   * name.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatImageView shadow;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView title;

  /**
   * Receives 15 references; private so bind is the sole caller.
   */
  private FragmentStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull AppCompatImageView cover,
      @NonNull AppCompatButton detailsButton, @NonNull Guideline guidelineCenter,
      @NonNull Guideline halfHeight, @NonNull ConstraintLayout hidingRoot,
      @NonNull View leftClickable, @NonNull TextView mainText, @NonNull ProgressBar progressBar,
      @NonNull View rightClickable, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatImageView shadow, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.cover = cover;
    this.detailsButton = detailsButton;
    this.guidelineCenter = guidelineCenter;
    this.halfHeight = halfHeight;
    this.hidingRoot = hidingRoot;
    this.leftClickable = leftClickable;
    this.mainText = mainText;
    this.progressBar = progressBar;
    this.rightClickable = rightClickable;
    this.scrollView = scrollView;
    this.shadow = shadow;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent-built LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root that bind expects; parent
    // only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_story, parent, false);
    // Requires a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, on break, id tells which view was not found.
      id = R.id.close_button;
      // The lookup searches below rootView and its generic result is cast to AppCompatImageView
      // here, so a view with this id but another class throws ClassCastException.
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.cover;
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.details_button;
      AppCompatButton detailsButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.half_height;
      Guideline halfHeight = ViewBindings.findChildViewById(rootView, id);
      if (halfHeight == null) {
        break missingId;
      }

      id = R.id.hiding_root;
      ConstraintLayout hidingRoot = ViewBindings.findChildViewById(rootView, id);
      if (hidingRoot == null) {
        break missingId;
      }

      id = R.id.left_clickable;
      View leftClickable = ViewBindings.findChildViewById(rootView, id);
      if (leftClickable == null) {
        break missingId;
      }

      id = R.id.main_text;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.right_clickable;
      View rightClickable = ViewBindings.findChildViewById(rootView, id);
      if (rightClickable == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shadow;
      AppCompatImageView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Several arguments share types, such as three AppCompatImageViews, two Guidelines, two
      // Views and two TextViews, so a misordered argument compiles and silently swaps fields; it
      // must track the constructor's parameter order.
      return new FragmentStoryBinding((ConstraintLayout) rootView, closeButton, cover, detailsButton,
          guidelineCenter, halfHeight, hidingRoot, leftClickable, mainText, progressBar,
          rightClickable, scrollView, shadow, swipeRefresh, title);
    }
    // Example: if hiding_root and title are both absent, the message names hiding_root, in
    // package:id/hiding_root form, since lookups stop at the first failure in id-name order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
