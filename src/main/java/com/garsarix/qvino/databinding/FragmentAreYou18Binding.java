/*
 * Binds the fragment_are_you_18 layout to one ProgressButton and two TextViews. Inflating passes
 * the new root to bind, which checks the three ids in order and fails on the first one absent. The
 * root is returned by getRoot, and the three views are public final fields.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.ProgressButton;

public final class FragmentAreYou18Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton correctBtn;

  @NonNull
  public final TextView incorrect;

  @NonNull
  public final TextView title;

  private FragmentAreYou18Binding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton correctBtn, @NonNull TextView incorrect, @NonNull TextView title) {
    this.rootView = rootView;
    this.correctBtn = correctBtn;
    this.incorrect = incorrect;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAreYou18Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAreYou18Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so the returned view is the layout
    // root; it is attached only by the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_are_you_18, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAreYou18Binding bind(@NonNull View rootView) {
    // Records the id currently being resolved so that a failure reports that exact view.
    int id;
    missingId: {
      id = R.id.correct_btn;
      ProgressButton correctBtn = ViewBindings.findChildViewById(rootView, R.id.correct_btn);
      if (correctBtn == null) {
        break missingId;
      }

      id = R.id.incorrect;
      TextView incorrect = ViewBindings.findChildViewById(rootView, R.id.incorrect);
      if (incorrect == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a ConstraintLayout for this
      // cast to succeed.
      return new FragmentAreYou18Binding((ConstraintLayout) rootView, correctBtn, incorrect,
          title);
    }
    // Converts the last attempted id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
