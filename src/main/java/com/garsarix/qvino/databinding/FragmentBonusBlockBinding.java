/*
 * Wraps the bonus-block layout so callers reach its nine required child views through typed fields
 * instead of repeated id lookups. Callers either use one of the two inflate methods, which both
 * end in bind, or pass an already inflated view straight to bind. bind looks up each view by id in
 * a fixed order and stops at the first one it cannot find, throwing with that id's resource name.
 * Only when all nine are present does it call the private constructor. The object keeps no other
 * state, and getRoot returns the same root view that was bound.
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

public final class FragmentBonusBlockBinding implements ViewBinding {
  /**
   * Top-level layout view; bind casts whatever view it receives to ConstraintLayout, so a root of
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchProgressView animatedProgress;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final TextView bonusName;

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
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * bind's null check; the constructor stores the references without further checks.
   */
  private FragmentBonusBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchProgressView animatedProgress, @NonNull AppCompatImageView back,
      @NonNull TextView bonusName, @NonNull AppCompatImageView cover,
      @NonNull ConstraintLayout hidingRoot, @NonNull RecyclerView recycler,
      @NonNull AppCompatImageView roundedBg, @NonNull NestedScrollView scrollView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.animatedProgress = animatedProgress;
    this.back = back;
    this.bonusName = bonusName;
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
  public static FragmentBonusBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the parent only supplies layout params; attaching separately
    // below keeps bind receiving the inflated layout root rather than the parent. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bonus_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusBlockBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so after a break it names the first view that
    // was missing.
    int id;
    // Each break leaves this labeled block and skips the return, falling through to the exception
    // below. For example, if animated_progress and back are found but bonus_name is not, id is
    // R.id.bonus_name at that break, the exception names it, and the later views are never looked
    // up.
    missingId: {
      id = R.id.animated_progress;
      // findChildViewById is generic, so this assignment casts the found view; a view with this id
      // but another class throws ClassCastException instead of taking the missing-id path.
      SearchProgressView animatedProgress = ViewBindings.findChildViewById(rootView, id);
      if (animatedProgress == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bonus_name;
      TextView bonusName = ViewBindings.findChildViewById(rootView, id);
      if (bonusName == null) {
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

      // rootView is cast only here, after every child was found, so a missing child is reported
      // before a wrong root type would be.
      return new FragmentBonusBlockBinding((ConstraintLayout) rootView, animatedProgress, back,
          bonusName, cover, hidingRoot, recycler, roundedBg, scrollView, swipeRefresh);
    }
    // getResourceName returns the qualified name, for example "com.garsarix.qvino:id/back", so the
    // message names the exact view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never yields a binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
