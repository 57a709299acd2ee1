/*
 * Gives callers typed, non-null references to the list, the button and the toolbar of the
 * fragment_gastronomy_filter layout. The inflate overloads build that layout and pass its root to
 * bind. bind resolves each id under the root, wraps the toolbar in its own ViewToolbarBinding and
 * fails with a NullPointerException naming the first missing id.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.ProgressButton;

public final class FragmentGastronomyFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ProgressButton select;

  /**
   * Holds a nested binding, so the toolbar's children are reached through this object's fields
   * rather than through a raw view.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  private FragmentGastronomyFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull ProgressButton select,
      @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.select = select;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGastronomyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGastronomyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root for bind rather than the parent;
    // when attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_gastronomy_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGastronomyFilterBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a forward jump: a failed lookup breaks out with id still holding the
    // absent view, checked in the order recycler, select, toolbar.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.select;
      ProgressButton select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view was already null-checked above; ViewToolbarBinding.bind then resolves the
      // toolbar's own views using it as their root.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentGastronomyFilterBinding((ConstraintLayout) rootView, recycler, select,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
