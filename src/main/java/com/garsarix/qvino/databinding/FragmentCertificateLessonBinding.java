/*
 * Gives typed access to the views of the fragment_certificate_lesson layout. The inflate overloads
 * create the tree and delegate to bind, which finds ten required descendants of the root by id. If
 * all of them are found, bind passes them with the root to the private constructor. If one is
 * absent, bind throws a NullPointerException naming the first absent id. This layout has no nested
 * toolbar binding, so every field is a direct view reference.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.SearchProgressView;

public final class FragmentCertificateLessonBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, because bind casts the view it receives to this type without
   * checking it first.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchProgressView animatedProgress;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final TextView blockDescription;

  @NonNull
  public final TextView blockName;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final ConstraintLayout hidingRoot;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatImageView roundedBg;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Only bind calls this, and it does so after every lookup has returned a non-null view.
   */
  private FragmentCertificateLessonBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchProgressView animatedProgress, @NonNull AppCompatImageView back,
      @NonNull TextView blockDescription, @NonNull TextView blockName,
      @NonNull AppCompatImageView cover, @NonNull ConstraintLayout hidingRoot,
      @NonNull RecyclerView recycler, @NonNull AppCompatImageView roundedBg,
      @NonNull NestedScrollView scrollView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.animatedProgress = animatedProgress;
    this.back = back;
    this.blockDescription = blockDescription;
    this.blockName = blockName;
    this.cover = cover;
    this.hidingRoot = hidingRoot;
    this.recycler = recycler;
    this.roundedBg = roundedBg;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCertificateLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificateLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater size the root for that
    // parent. Attaching happens only through addView, which fails if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_certificate_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertificateLessonBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // The labeled block turns any failed lookup into a jump past the return statement. The id left
    // in the variable at that point is the one reported.
    missingId: {
      id = R.id.animated_progress;
      SearchProgressView animatedProgress = ViewBindings.findChildViewById(rootView, id);
      if (animatedProgress == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.block_description;
      TextView blockDescription = ViewBindings.findChildViewById(rootView, id);
      if (blockDescription == null) {
        break missingId;
      }

      id = R.id.block_name;
      TextView blockName = ViewBindings.findChildViewById(rootView, id);
      if (blockName == null) {
        break missingId;
      }

      id = R.id.cover;
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.hiding_root;
      ConstraintLayout hidingRoot = ViewBindings.findChildViewById(rootView, id);
      if (hidingRoot == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rounded_bg;
      AppCompatImageView roundedBg = ViewBindings.findChildViewById(rootView, id);
      if (roundedBg == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // All ten lookups succeeded, so the constructor receives only non-null references.
      return new FragmentCertificateLessonBinding((ConstraintLayout) rootView, animatedProgress,
          back, blockDescription, blockName, cover, hidingRoot, recycler, roundedBg, scrollView,
          swipeRefresh);
    }
    // Reached only by a break. For example, if hiding_root alone were absent, id would hold
    // R.id.hiding_root and the message would name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
