/*
 * Binds the fragment_scan_tutorial layout: a dots indicator, a next button, skip text and a
 * ViewPager2. inflate produces the tree, and bind fills the four fields after confirming each view
 * exists, or throws with the resource name of the first absent one. Nothing here links the pager
 * to the indicator or sets listeners; that is left to the code holding this binding.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garsarix.qvino.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Typed handles to every view with an id in the fragment_scan_tutorial layout.
 */
public final class FragmentScanTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup is generic, so a view with this id but another class fails with ClassCastException
   * at the assignment in bind.
   */
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final TextView skip;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentScanTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull DotsIndicator dotsIndicator, @NonNull ImageView nextBtn, @NonNull TextView skip, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.nextBtn = nextBtn;
    this.skip = skip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; the returned view is the layout root,
    // never the parent.
    View root = inflater.inflate(R.layout.fragment_scan_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanTutorialBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the message after the block always matches the view
    // that failed.
    missingId: {
      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.next_btn;
      ImageView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All four views were found; the root is cast to ConstraintLayout, the type getRoot
      // promises.
      return new FragmentScanTutorialBinding((ConstraintLayout) rootView, dotsIndicator, nextBtn, skip, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
