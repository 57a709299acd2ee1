/*
 * Binds the views of the fragment_achievement_detail layout to final typed fields, including a
 * ProgressButton, a RecyclerView, a NestedScrollView and a toolbar wrapped in a nested
 * ViewToolbarBinding. Callers get an instance from either inflate method, which inflates the
 * layout and passes it on, or by calling bind on an existing tree. bind resolves all sixteen
 * children by id, in source order, then passes them to the private constructor. Either every field
 * is set, or bind throws an exception naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.ProgressButton;

public final class FragmentAchievementDetailBinding implements ViewBinding {
  /**
   * The root of the inflated tree, cast to ConstraintLayout by bind. Unlike the child fields, it
   * is not searched for by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the ProgressButton class, so the view found under R.id.button must be that class
   * or bind fails with a ClassCastException.
   */
  @NonNull
  public final ProgressButton button;

  @NonNull
  public final ConstraintLayout commonContainer;

  @NonNull
  public final ConstraintLayout containerImg;

  @NonNull
  public final TextView currentValue;

  @NonNull
  public final TextView goalValue;

  @NonNull
  public final ConstraintLayout godContainer;

  @NonNull
  public final View markerScroll;

  @NonNull
  public final TextView placeholder;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView slash;

  @NonNull
  public final ConstraintLayout status;

  /**
   * Holds the nested binding made from the toolbar view, not the view itself.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView typeDescription;

  @NonNull
  public final AppCompatImageView typeImg;

  @NonNull
  public final AppCompatTextView typeName;

  @NonNull
  public final NestedScrollView verticalScroll;

  /**
   * Argument order mirrors the call at the end of bind, so the two must change together when a
   * view is added or removed.
   */
  private FragmentAchievementDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton button, @NonNull ConstraintLayout commonContainer,
      @NonNull ConstraintLayout containerImg, @NonNull TextView currentValue,
      @NonNull TextView goalValue, @NonNull ConstraintLayout godContainer,
      @NonNull View markerScroll, @NonNull TextView placeholder, @NonNull RecyclerView recycler,
      @NonNull TextView slash, @NonNull ConstraintLayout status, @NonNull ViewToolbarBinding toolbar,
      @NonNull AppCompatTextView typeDescription, @NonNull AppCompatImageView typeImg,
      @NonNull AppCompatTextView typeName, @NonNull NestedScrollView verticalScroll) {
    this.rootView = rootView;
    this.button = button;
    this.commonContainer = commonContainer;
    this.containerImg = containerImg;
    this.currentValue = currentValue;
    this.goalValue = goalValue;
    this.godContainer = godContainer;
    this.markerScroll = markerScroll;
    this.placeholder = placeholder;
    this.recycler = recycler;
    this.slash = slash;
    this.status = status;
    this.toolbar = toolbar;
    this.typeDescription = typeDescription;
    this.typeImg = typeImg;
    this.typeName = typeName;
    this.verticalScroll = verticalScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAchievementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, which leaves placing the
    // root to the caller.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then attaches manually, so the view handed to bind is always
   * the layout's own root. parent must not be null when attachToParent is true.
   */
  @NonNull
  public static FragmentAchievementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_achievement_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws instead of returning null. Lookups run in source order, so when several views are
   * absent only the first is reported; for example, button is reported before recycler.
   */
  @NonNull
  public static FragmentAchievementDetailBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.button;
      ProgressButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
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

      id = R.id.current_value;
      TextView currentValue = ViewBindings.findChildViewById(rootView, id);
      if (currentValue == null) {
        break missingId;
      }

      id = R.id.goal_value;
      TextView goalValue = ViewBindings.findChildViewById(rootView, id);
      if (goalValue == null) {
        break missingId;
      }

      id = R.id.god_container;
      ConstraintLayout godContainer = ViewBindings.findChildViewById(rootView, id);
      if (godContainer == null) {
        break missingId;
      }

      id = R.id.marker_scroll;
      View markerScroll = ViewBindings.findChildViewById(rootView, id);
      if (markerScroll == null) {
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

      id = R.id.slash;
      TextView slash = ViewBindings.findChildViewById(rootView, id);
      if (slash == null) {
        break missingId;
      }

      id = R.id.status;
      ConstraintLayout status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is turned into its nested binding as soon as it is found, before
      // type_description and the later views are looked up.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.type_description;
      AppCompatTextView typeDescription = ViewBindings.findChildViewById(rootView, id);
      if (typeDescription == null) {
        break missingId;
      }

      id = R.id.type_img;
      AppCompatImageView typeImg = ViewBindings.findChildViewById(rootView, id);
      if (typeImg == null) {
        break missingId;
      }

      id = R.id.type_name;
      AppCompatTextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      id = R.id.vertical_scroll;
      NestedScrollView verticalScroll = ViewBindings.findChildViewById(rootView, id);
      if (verticalScroll == null) {
        break missingId;
      }

      // Reached only once all sixteen lookups returned non-null. The cast of rootView here throws
      // ClassCastException if bind was handed a view that is not a ConstraintLayout.
      return new FragmentAchievementDetailBinding((ConstraintLayout) rootView, button,
          commonContainer, containerImg, currentValue, goalValue, godContainer, markerScroll,
          placeholder, recycler, slash, status, binding_toolbar, typeDescription, typeImg, typeName,
          verticalScroll);
    }
    // id still holds the value set just before the failing lookup. getResourceName turns that
    // value into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
