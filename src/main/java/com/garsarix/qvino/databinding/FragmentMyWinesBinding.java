/*
 * Inflates or wraps the fragment_my_wines layout and keeps direct references to its views, so
 * callers can reach them without repeated findViewById calls. Both inflate overloads lead into
 * bind. bind looks up each required child by id in a fixed order, takes the root as a
 * ConstraintLayout, wraps the toolbar view in its own ViewToolbarBinding and passes everything to
 * the private constructor. If any lookup returns null, bind throws instead of returning a partial
 * binding, so every public view field of an instance is non-null. Instances hold only final fields
 * and do no further work after construction.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.SearchProgressView;

public final class FragmentMyWinesBinding implements ViewBinding {
  /**
   * Root of the view tree, returned by getRoot; the public root field refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appliedFiltersDot;

  @NonNull
  public final SearchProgressView cellarAnimatedProgress;

  @NonNull
  public final RecyclerView cellarRecycler;

  @NonNull
  public final ConstraintLayout cellarRoot;

  @NonNull
  public final SwipeRefreshLayout cellarSwipeRefresh;

  @NonNull
  public final ConstraintLayout cellarTab;

  @NonNull
  public final ConstraintLayout favoriteTab;

  @NonNull
  public final SearchProgressView favoritesAnimatedProgress;

  @NonNull
  public final RecyclerView favoritesRecycler;

  @NonNull
  public final ConstraintLayout favoritesRoot;

  @NonNull
  public final SwipeRefreshLayout favoritesSwipeRefresh;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final AppCompatImageView iconCellar;

  @NonNull
  public final AppCompatImageView iconFavorites;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final HorizontalScrollView tabsScrollView;

  @NonNull
  public final TextView titleCellar;

  @NonNull
  public final TextView titleFavorites;

  /**
   * Holds a nested binding for the view with id toolbar, not the view itself, so the toolbar's
   * children are reached through that object.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private FragmentMyWinesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appliedFiltersDot,
      @NonNull SearchProgressView cellarAnimatedProgress, @NonNull RecyclerView cellarRecycler,
      @NonNull ConstraintLayout cellarRoot, @NonNull SwipeRefreshLayout cellarSwipeRefresh,
      @NonNull ConstraintLayout cellarTab, @NonNull ConstraintLayout favoriteTab,
      @NonNull SearchProgressView favoritesAnimatedProgress,
      @NonNull RecyclerView favoritesRecycler, @NonNull ConstraintLayout favoritesRoot,
      @NonNull SwipeRefreshLayout favoritesSwipeRefresh, @NonNull ImageView filter,
      @NonNull AppCompatImageView iconCellar, @NonNull AppCompatImageView iconFavorites,
      @NonNull ConstraintLayout root, @NonNull HorizontalScrollView tabsScrollView,
      @NonNull TextView titleCellar, @NonNull TextView titleFavorites,
      @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.appliedFiltersDot = appliedFiltersDot;
    this.cellarAnimatedProgress = cellarAnimatedProgress;
    this.cellarRecycler = cellarRecycler;
    this.cellarRoot = cellarRoot;
    this.cellarSwipeRefresh = cellarSwipeRefresh;
    this.cellarTab = cellarTab;
    this.favoriteTab = favoriteTab;
    this.favoritesAnimatedProgress = favoritesAnimatedProgress;
    this.favoritesRecycler = favoritesRecycler;
    this.favoritesRoot = favoritesRoot;
    this.favoritesSwipeRefresh = favoritesSwipeRefresh;
    this.filter = filter;
    this.iconCellar = iconCellar;
    this.iconFavorites = iconFavorites;
    this.root = root;
    this.tabsScrollView = tabsScrollView;
    this.titleCellar = titleCellar;
    this.titleFavorites = titleFavorites;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, whether it was inflated here or supplied by the caller.
    return rootView;
  }

  @NonNull
  public static FragmentMyWinesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is inflated with no parent and is not attached;
    // the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so parent only supplies layout parameters and
    // attaching is done by addView below. parent must be non-null whenever attachToParent is true,
    // otherwise addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_wines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if binding fails the view stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMyWinesBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup fails and control breaks out of the labeled
    // block, id still holds the missing resource id and the error message can name it.
    int id;
    // Labeled block used as a forward jump: any break skips the constructor call and lands on the
    // error path after the block, while normal completion returns from inside.
    missingId: {
      // Checks run in this order and stop at the first miss; for a layout lacking both cellar_tab
      // and filter, the break happens at cellar_tab and the exception names only that id.
      id = R.id.applied_filters_dot;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when the id is absent.
      AppCompatImageView appliedFiltersDot = ViewBindings.findChildViewById(rootView, id);
      if (appliedFiltersDot == null) {
        break missingId;
      }

      id = R.id.cellar_animated_progress;
      SearchProgressView cellarAnimatedProgress = ViewBindings.findChildViewById(rootView, id);
      if (cellarAnimatedProgress == null) {
        break missingId;
      }

      id = R.id.cellar_recycler;
      RecyclerView cellarRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cellarRecycler == null) {
        break missingId;
      }

      id = R.id.cellar_root;
      ConstraintLayout cellarRoot = ViewBindings.findChildViewById(rootView, id);
      if (cellarRoot == null) {
        break missingId;
      }

      id = R.id.cellar_swipe_refresh;
      SwipeRefreshLayout cellarSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (cellarSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.cellar_tab;
      ConstraintLayout cellarTab = ViewBindings.findChildViewById(rootView, id);
      if (cellarTab == null) {
        break missingId;
      }

      id = R.id.favorite_tab;
      ConstraintLayout favoriteTab = ViewBindings.findChildViewById(rootView, id);
      if (favoriteTab == null) {
        break missingId;
      }

      id = R.id.favorites_animated_progress;
      SearchProgressView favoritesAnimatedProgress = ViewBindings.findChildViewById(rootView, id);
      if (favoritesAnimatedProgress == null) {
        break missingId;
      }

      id = R.id.favorites_recycler;
      RecyclerView favoritesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (favoritesRecycler == null) {
        break missingId;
      }

      id = R.id.favorites_root;
      ConstraintLayout favoritesRoot = ViewBindings.findChildViewById(rootView, id);
      if (favoritesRoot == null) {
        break missingId;
      }

      id = R.id.favorites_swipe_refresh;
      SwipeRefreshLayout favoritesSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (favoritesSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.icon_cellar;
      AppCompatImageView iconCellar = ViewBindings.findChildViewById(rootView, id);
      if (iconCellar == null) {
        break missingId;
      }

      id = R.id.icon_favorites;
      AppCompatImageView iconFavorites = ViewBindings.findChildViewById(rootView, id);
      if (iconFavorites == null) {
        break missingId;
      }

      // The root field is the root view itself, not a looked-up child, because the child search
      // never matches rootView; the cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tabs_scroll_view;
      HorizontalScrollView tabsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (tabsScrollView == null) {
        break missingId;
      }

      id = R.id.title_cellar;
      TextView titleCellar = ViewBindings.findChildViewById(rootView, id);
      if (titleCellar == null) {
        break missingId;
      }

      id = R.id.title_favorites;
      TextView titleFavorites = ViewBindings.findChildViewById(rootView, id);
      if (titleFavorites == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is only passed on to ViewToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown while binding the toolbar's contents propagates out of this method
      // unchanged.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // The same rootView is passed twice, once as the private rootView and once as the public
      // root.
      return new FragmentMyWinesBinding((ConstraintLayout) rootView, appliedFiltersDot,
          cellarAnimatedProgress, cellarRecycler, cellarRoot, cellarSwipeRefresh, cellarTab,
          favoriteTab, favoritesAnimatedProgress, favoritesRecycler, favoritesRoot,
          favoritesSwipeRefresh, filter, iconCellar, iconFavorites, root, tabsScrollView,
          titleCellar, titleFavorites, binding_toolbar);
    }
    // Converts the numeric id into its full resource name for the message; for example, a missing
    // cellar_recycler yields a name ending in id/cellar_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported by exception rather than by returning null, which keeps the @NonNull
    // return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
