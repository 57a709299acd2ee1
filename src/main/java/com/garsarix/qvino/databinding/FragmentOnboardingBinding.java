/*
 * Inflates or wraps the fragment_onboarding layout and holds its six required children, among them
 * a ViewPager2, a DotsIndicator and a ProgressButton. Both inflate overloads end in bind, which
 * checks the ids in a fixed order. bind either builds the binding or throws a NullPointerException
 * naming the first missing id. No child field refers to the root; it is reachable only through
 * getRoot.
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
import com.garsarix.qvino.view.custom.ProgressButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ProgressButton enter;

  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final TextView skip;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView withoutRegistration;

  /**
   * Only bind calls this, after confirming that every view is present.
   */
  private FragmentOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotsIndicator dotsIndicator, @NonNull ProgressButton enter,
      @NonNull ImageView nextBtn, @NonNull TextView skip, @NonNull ViewPager2 viewPager,
      @NonNull TextView withoutRegistration) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.enter = enter;
    this.nextBtn = nextBtn;
    this.skip = skip;
    this.viewPager = viewPager;
    this.withoutRegistration = withoutRegistration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters; attaching happens through addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the id that was just searched for.
    missingId: {
      // dots_indicator is checked first, so a layout lacking both it and view_pager reports
      // dots_indicator.
      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.enter;
      ProgressButton enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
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

      id = R.id.without_registration;
      TextView withoutRegistration = ViewBindings.findChildViewById(rootView, id);
      if (withoutRegistration == null) {
        break missingId;
      }

      // The root is not cast until here, so a root that is not a ConstraintLayout passes every
      // lookup and then fails with ClassCastException.
      return new FragmentOnboardingBinding((ConstraintLayout) rootView, dotsIndicator, enter,
          nextBtn, skip, viewPager, withoutRegistration);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
