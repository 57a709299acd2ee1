/*
 * Gives typed access to the views of the fragment_certificate_detail layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up each required child by
 * id in a fixed order and hands the results to the private constructor, after which the object
 * only holds those references. The root must be a ConstraintLayout, and the child with id toolbar
 * is wrapped in a ViewToolbarBinding rather than kept as a raw view. A missing child stops binding
 * with an exception naming its resource.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.SearchProgressView;

public final class FragmentCertificateDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot; bind casts the view it receives to
   * this type, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchProgressView animatedProgress;

  @NonNull
  public final AppCompatTextView certificateDescription;

  @NonNull
  public final AppCompatTextView certificateName;

  @NonNull
  public final ConstraintLayout commonContainer;

  @NonNull
  public final ConstraintLayout containerImg;

  @NonNull
  public final ConstraintLayout godContainer;

  @NonNull
  public final AppCompatImageView medalImg;

  @NonNull
  public final TextView placeholder;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Nested binding built from the view with id toolbar, so callers reach that view's own children
   * through it rather than through a plain View.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final View toolbarBackground;

  @NonNull
  public final NestedScrollView verticalScroll;

  /**
   * Private, so every instance comes from bind, which passes a reference here only after checking
   * it is non-null.
   */
  private FragmentCertificateDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchProgressView animatedProgress,
      @NonNull AppCompatTextView certificateDescription,
      @NonNull AppCompatTextView certificateName, @NonNull ConstraintLayout commonContainer,
      @NonNull ConstraintLayout containerImg, @NonNull ConstraintLayout godContainer,
      @NonNull AppCompatImageView medalImg, @NonNull TextView placeholder,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ViewToolbarBinding toolbar, @NonNull View toolbarBackground,
      @NonNull NestedScrollView verticalScroll) {
    this.rootView = rootView;
    this.animatedProgress = animatedProgress;
    this.certificateDescription = certificateDescription;
    this.certificateName = certificateName;
    this.commonContainer = commonContainer;
    this.containerImg = containerImg;
    this.godContainer = godContainer;
    this.medalImg = medalImg;
    this.placeholder = placeholder;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.toolbarBackground = toolbarBackground;
    this.verticalScroll = verticalScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static FragmentCertificateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflate would otherwise return the parent instead
    // of the new root, and bind needs the new root. The parent only supplies layout params, and
    // attaching is done by addView below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_certificate_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertificateDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Each step sets id before searching, so on break the shared variable still holds the id that
    // was not found. Because views are checked in this order, if both recycler and toolbar were
    // missing, the exception would name recycler.
    missingId: {
      id = R.id.animated_progress;
      SearchProgressView animatedProgress = ViewBindings.findChildViewById(rootView, id);
      if (animatedProgress == null) {
        break missingId;
      }

      id = R.id.certificate_description;
      AppCompatTextView certificateDescription = ViewBindings.findChildViewById(rootView, id);
      if (certificateDescription == null) {
        break missingId;
      }

      id = R.id.certificate_name;
      AppCompatTextView certificateName = ViewBindings.findChildViewById(rootView, id);
      if (certificateName == null) {
        break missingId;
      }

      id = R.id.common_container;
      ConstraintLayout commonContainer = ViewBindings.findChildViewById(rootView, id);
      if (commonContainer == null) {
        break missingId;
      }

      id = R.id.container_img;
      ConstraintLayout containerImg = ViewBindings.findChildViewById(rootView, id);
      if (containerImg == null) {
        break missingId;
      }

      id = R.id.god_container;
      ConstraintLayout godContainer = ViewBindings.findChildViewById(rootView, id);
      if (godContainer == null) {
        break missingId;
      }

      id = R.id.medal_img;
      AppCompatImageView medalImg = ViewBindings.findChildViewById(rootView, id);
      if (medalImg == null) {
        break missingId;
      }

      id = R.id.placeholder;
      TextView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View, since only ViewToolbarBinding.bind needs it. The nested binding
      // is built only after the null check succeeds.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.toolbar_background;
      View toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = R.id.vertical_scroll;
      NestedScrollView verticalScroll = ViewBindings.findChildViewById(rootView, id);
      if (verticalScroll == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new FragmentCertificateDetailBinding((ConstraintLayout) rootView, animatedProgress,
          certificateDescription, certificateName, commonContainer, containerImg, godContainer,
          medalImg, placeholder, recycler, swipeRefresh, binding_toolbar, toolbarBackground,
          verticalScroll);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the layout entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
