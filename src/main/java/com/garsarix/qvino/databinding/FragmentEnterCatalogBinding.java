/*
 * Holds typed references to the views of the fragment_enter_catalog layout: two ImageViews, a
 * counter text, a TabLayout inside a FrameLayout, a ViewPager2 and a nested toolbar binding.
 * inflate creates the view tree and passes its root to bind. bind resolves each view by ID in
 * order, turns the toolbar view into a ViewToolbarBinding, and throws on the first missing ID.
 * This class only stores the references and does not connect the TabLayout to the ViewPager2.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garsarix.qvino.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentEnterCatalogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView compareButton;

  @NonNull
  public final TextView compareCounter;

  @NonNull
  public final TabLayout galleryTabIndicator;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final FrameLayout tabLayoutContainer;

  /**
   * Nested binding built in bind from the view with ID toolbar, not the toolbar view itself.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentEnterCatalogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView compareButton, @NonNull TextView compareCounter,
      @NonNull TabLayout galleryTabIndicator, @NonNull ImageView searchButton,
      @NonNull FrameLayout tabLayoutContainer, @NonNull ViewToolbarBinding toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.compareButton = compareButton;
    this.compareCounter = compareCounter;
    this.galleryTabIndicator = galleryTabIndicator;
    this.searchButton = searchButton;
    this.tabLayoutContainer = tabLayoutContainer;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToRoot stays false so that the returned View is
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_enter_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterCatalogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order; the first null breaks out with id still set to the failed ID.
    missingId: {
      id = R.id.compare_button;
      ImageView compareButton = ViewBindings.findChildViewById(rootView, id);
      if (compareButton == null) {
        break missingId;
      }

      id = R.id.compare_counter;
      TextView compareCounter = ViewBindings.findChildViewById(rootView, id);
      if (compareCounter == null) {
        break missingId;
      }

      id = R.id.gallery_tab_indicator;
      // The generic lookup casts the result to TabLayout on assignment; another view class under
      // this ID throws ClassCastException rather than breaking.
      TabLayout galleryTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (galleryTabIndicator == null) {
        break missingId;
      }

      id = R.id.search_button;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.tab_layout_container;
      FrameLayout tabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only once the toolbar view is known to be non-null; its own child lookups happen
      // inside ViewToolbarBinding.bind.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, which is what allows every public field to be
      // declared @NonNull.
      return new FragmentEnterCatalogBinding((ConstraintLayout) rootView, compareButton,
          compareCounter, galleryTabIndicator, searchButton, tabLayoutContainer, binding_toolbar,
          viewPager);
    }
    // Only a break gets here; the resource name of the ID that failed is put into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
