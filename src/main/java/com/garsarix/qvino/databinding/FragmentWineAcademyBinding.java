/*
 * Binds the views of a scrolling layout: a swipe-to-refresh wrapper, a RecyclerView, an
 * empty-state text, a video card with a play button and texts, a constraint Group and a nested
 * toolbar binding. The inflate overloads build the tree from R.layout.fragment_wine_academy and
 * pass it to bind. bind checks thirteen child ids in a fixed order, wraps the toolbar view in
 * ViewToolbarBinding, and only then constructs the instance. Any absent view stops binding with a
 * NullPointerException that names that view.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.SearchProgressView;

public final class FragmentWineAcademyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchProgressView animatedProgress;

  @NonNull
  public final TextView emptyState;

  /**
   * A ConstraintLayout Group, so a visibility change on it applies to all the views it references
   * together rather than to one view.
   */
  @NonNull
  public final Group headerGroup;

  @NonNull
  public final AppCompatImageView playBtn;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Found by its own id, unlike rootView, which is the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout scrollableRoot;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Typed as ViewToolbarBinding, not as a view: bind wraps the toolbar view it finds before
   * storing it here.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final CardView videoBg;

  @NonNull
  public final TextView videoText;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final TextView wineAcademyTitle;

  private FragmentWineAcademyBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchProgressView animatedProgress, @NonNull TextView emptyState,
      @NonNull Group headerGroup, @NonNull AppCompatImageView playBtn,
      @NonNull RecyclerView recycler, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout scrollableRoot, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ViewToolbarBinding toolbar, @NonNull CardView videoBg, @NonNull TextView videoText,
      @NonNull TextView videoTitle, @NonNull TextView wineAcademyTitle) {
    this.rootView = rootView;
    this.animatedProgress = animatedProgress;
    this.emptyState = emptyState;
    this.headerGroup = headerGroup;
    this.playBtn = playBtn;
    this.recycler = recycler;
    this.scrollView = scrollView;
    this.scrollableRoot = scrollableRoot;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.videoBg = videoBg;
    this.videoText = videoText;
    this.videoTitle = videoTitle;
    this.wineAcademyTitle = wineAcademyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWineAcademyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving attachment and layout params to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWineAcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false. The addView below attaches only
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wine_academy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWineAcademyBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id first, so the break leaves id on the absent view. Only the first
    // absent id in this order is reported.
    missingId: {
      id = R.id.animated_progress;
      SearchProgressView animatedProgress = ViewBindings.findChildViewById(rootView, id);
      if (animatedProgress == null) {
        break missingId;
      }

      id = R.id.empty_state;
      TextView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.header_group;
      Group headerGroup = ViewBindings.findChildViewById(rootView, id);
      if (headerGroup == null) {
        break missingId;
      }

      id = R.id.play_btn;
      AppCompatImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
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
      // Looked up as a plain View because its contents are reached through the toolbar's own
      // binding class.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything ViewToolbarBinding.bind throws surfaces
      // before video_bg and the later ids are checked.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.video_bg;
      CardView videoBg = ViewBindings.findChildViewById(rootView, id);
      if (videoBg == null) {
        break missingId;
      }

      id = R.id.video_text;
      TextView videoText = ViewBindings.findChildViewById(rootView, id);
      if (videoText == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.wine_academy_title;
      TextView wineAcademyTitle = ViewBindings.findChildViewById(rootView, id);
      if (wineAcademyTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen views were found; the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FragmentWineAcademyBinding((ConstraintLayout) rootView, animatedProgress,
          emptyState, headerGroup, playBtn, recycler, scrollView, scrollableRoot, swipeRefresh,
          binding_toolbar, videoBg, videoText, videoTitle, wineAcademyTitle);
    }
    // getResourceName converts the numeric id left by the failed step into its resource name, so
    // an absent video_title, for example, is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
