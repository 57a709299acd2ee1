/*
 * Gives typed access to the view_advertisements_header layout: a FrameLayout root holding a
 * TextView, a LinearLayout and a ViewPager2. inflate creates the tree and delegates to bind. bind
 * resolves all_stock, content and view_pager in that order, and builds the binding only when all
 * three exist. The first failed lookup ends bind with an exception naming its id. The binding
 * holds the views but sets up nothing on them, such as an adapter for viewPager.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garsarix.qvino.R;

/**
 * Typed handles to every view with an id in the view_advertisements_header layout.
 */
public final class ViewAdvertisementsHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView allStock;

  @NonNull
  public final LinearLayout content;

  /**
   * A ViewPager2 shows no pages until an adapter is set on it by the code that uses this binding.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private: only bind builds instances, after all three lookups succeed.
   */
  private ViewAdvertisementsHeaderBinding(@NonNull FrameLayout rootView, @NonNull TextView allStock, @NonNull LinearLayout content, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.allStock = allStock;
    this.content = content;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdvertisementsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot() and gives it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdvertisementsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.view_advertisements_header, parent, false);
    // true is meaningful only with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdvertisementsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // With content and view_pager both missing, the error names content, because lookups stop at
    // the first null.
    missingId: {
      id = R.id.all_stock;
      TextView allStock = ViewBindings.findChildViewById(rootView, id);
      if (allStock == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout, or this cast throws.
      return new ViewAdvertisementsHeaderBinding((FrameLayout) rootView, allStock, content, viewPager);
    }
    // getResourceName turns the stored id into its "package:id/name" form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
