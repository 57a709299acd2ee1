/*
 * Binds the views of a layout with a property name, a detailed description, a scroll view, a
 * toolbar, and an exercise block that has its own ConstraintLayout, image, title and description.
 * The inflate overloads build the tree from R.layout.fragment_wine_property and pass it to bind.
 * bind looks up eight child ids, wraps the toolbar in ViewToolbarBinding, and exposes the root
 * twice: through getRoot() and through the root field.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;

public final class FragmentWinePropertyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detailedDescription;

  @NonNull
  public final TextView exerciseDescription;

  @NonNull
  public final AppCompatImageView exerciseImage;

  @NonNull
  public final ConstraintLayout exerciseRoot;

  @NonNull
  public final TextView exerciseTitle;

  @NonNull
  public final TextView propertyName;

  /**
   * The same object as rootView: bind assigns it by casting the root, not by an id lookup, so it
   * can never be absent.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private FragmentWinePropertyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detailedDescription, @NonNull TextView exerciseDescription,
      @NonNull AppCompatImageView exerciseImage, @NonNull ConstraintLayout exerciseRoot,
      @NonNull TextView exerciseTitle, @NonNull TextView propertyName,
      @NonNull ConstraintLayout root, @NonNull ScrollView scrollView,
      @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.detailedDescription = detailedDescription;
    this.exerciseDescription = exerciseDescription;
    this.exerciseImage = exerciseImage;
    this.exerciseRoot = exerciseRoot;
    this.exerciseTitle = exerciseTitle;
    this.propertyName = propertyName;
    this.root = root;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWinePropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWinePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater only takes layout params from the parent. The
    // conditional addView does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wine_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWinePropertyBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that a break leaves it on the absent view. The checks
    // stop at the first absent id in the order below.
    missingId: {
      id = R.id.detailed_description;
      TextView detailedDescription = ViewBindings.findChildViewById(rootView, id);
      if (detailedDescription == null) {
        break missingId;
      }

      id = R.id.exercise_description;
      TextView exerciseDescription = ViewBindings.findChildViewById(rootView, id);
      if (exerciseDescription == null) {
        break missingId;
      }

      id = R.id.exercise_image;
      AppCompatImageView exerciseImage = ViewBindings.findChildViewById(rootView, id);
      if (exerciseImage == null) {
        break missingId;
      }

      id = R.id.exercise_root;
      ConstraintLayout exerciseRoot = ViewBindings.findChildViewById(rootView, id);
      if (exerciseRoot == null) {
        break missingId;
      }

      id = R.id.exercise_title;
      TextView exerciseTitle = ViewBindings.findChildViewById(rootView, id);
      if (exerciseTitle == null) {
        break missingId;
      }

      id = R.id.property_name;
      TextView propertyName = ViewBindings.findChildViewById(rootView, id);
      if (propertyName == null) {
        break missingId;
      }

      // No lookup or null check here, so id still holds property_name's id. If scrollView is then
      // absent, id is overwritten before the break and the message names scrollView.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Created only after the toolbar lookup succeeds; it is the last step before construction.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // The first argument and root carry the same cast root view; a root that is not a
      // ConstraintLayout would already have failed at the earlier cast.
      return new FragmentWinePropertyBinding((ConstraintLayout) rootView, detailedDescription,
          exerciseDescription, exerciseImage, exerciseRoot, exerciseTitle, propertyName, root,
          scrollView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
