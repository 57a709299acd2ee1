/*
 * Binds the fragment_article layout to fourteen typed child views: text fields, images, a card, a
 * nested ConstraintLayout, a NestedScrollView, a RecyclerView, a SwipeRefreshLayout, a
 * ProgressButton and a progress view. Both inflate overloads produce the root and pass it to bind.
 * bind walks the ids in a fixed order and aborts at the first missing one with a
 * NullPointerException naming it. When every lookup succeeds, the views go into final public
 * fields and the root into a private field returned by getRoot. Because each field is required,
 * the layout must contain every one of these ids below its root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.ProgressButton;
import com.garsarix.qvino.view.custom.SearchProgressView;

public final class FragmentArticleBinding implements ViewBinding {
  /**
   * This is the view that was passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchProgressView animatedProgress;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final CardView bonusesInfoContainer;

  @NonNull
  public final TextView country;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout hidingRoot;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressButton playQuizButton;

  @NonNull
  public final TextView pointsInfo;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatImageView roundedBg;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchProgressView animatedProgress, @NonNull AppCompatImageView back,
      @NonNull CardView bonusesInfoContainer, @NonNull TextView country,
      @NonNull AppCompatImageView cover, @NonNull TextView description,
      @NonNull ConstraintLayout hidingRoot, @NonNull TextView name,
      @NonNull ProgressButton playQuizButton, @NonNull TextView pointsInfo,
      @NonNull RecyclerView recycler, @NonNull AppCompatImageView roundedBg,
      @NonNull NestedScrollView scrollView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.animatedProgress = animatedProgress;
    this.back = back;
    this.bonusesInfoContainer = bonusesInfoContainer;
    this.country = country;
    this.cover = cover;
    this.description = description;
    this.hidingRoot = hidingRoot;
    this.name = name;
    this.playQuizButton = playQuizButton;
    this.pointsInfo = pointsInfo;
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
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the return value as the layout root; attaching is a separate
    // addView, and it requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a break it holds the id that returned null, so later views in
    // the order are never checked.
    int id;
    missingId: {
      id = R.id.animated_progress;
      // findChildViewById searches below rootView, so only descendants can satisfy each id.
      SearchProgressView animatedProgress = ViewBindings.findChildViewById(rootView, R.id.animated_progress);
      if (animatedProgress == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.bonuses_info_container;
      CardView bonusesInfoContainer = ViewBindings.findChildViewById(rootView, R.id.bonuses_info_container);
      if (bonusesInfoContainer == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, R.id.country);
      if (country == null) {
        break missingId;
      }

      id = R.id.cover;
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, R.id.cover);
      if (cover == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.hiding_root;
      // This second ConstraintLayout is a descendant of the root and is bound separately from
      // rootView.
      ConstraintLayout hidingRoot = ViewBindings.findChildViewById(rootView, R.id.hiding_root);
      if (hidingRoot == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.play_quiz_button;
      ProgressButton playQuizButton = ViewBindings.findChildViewById(rootView, R.id.play_quiz_button);
      if (playQuizButton == null) {
        break missingId;
      }

      id = R.id.points_info;
      TextView pointsInfo = ViewBindings.findChildViewById(rootView, R.id.points_info);
      if (pointsInfo == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rounded_bg;
      AppCompatImageView roundedBg = ViewBindings.findChildViewById(rootView, R.id.rounded_bg);
      if (roundedBg == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // This id is spelled in camelCase, and the field uses the same name.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, R.id.swipe_refresh);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The fourteen views are passed positionally in the constructor's parameter order, so
      // reordering either side swaps fields of the same type without a compile error, for example
      // country and description. The root must be a ConstraintLayout for this cast.
      return new FragmentArticleBinding((ConstraintLayout) rootView, animatedProgress, back,
          bonusesInfoContainer, country, cover, description, hidingRoot, name, playQuizButton,
          pointsInfo, recycler, roundedBg, scrollView, swipeRefresh);
    }
    // Only a break reaches this point; getResourceName turns the recorded int into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
