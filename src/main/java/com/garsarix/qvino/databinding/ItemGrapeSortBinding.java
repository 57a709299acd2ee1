/*
 * Binds the item_grape_sort layout, whose ConstraintLayout root holds a single required TextView
 * with ID grape_sort. Callers use inflate to create the view or bind to wrap one already inflated.
 * Either way the holder is built only if that text view is found.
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

public final class ItemGrapeSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView grapeSort;

  private ItemGrapeSortBinding(@NonNull ConstraintLayout rootView, @NonNull TextView grapeSort) {
    this.rootView = rootView;
    this.grapeSort = grapeSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrapeSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrapeSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grape_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrapeSortBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the block still serves as the shared path to the missing-ID exception below.
    missingId: {
      id = R.id.grape_sort;
      TextView grapeSort = ViewBindings.findChildViewById(rootView, id);
      if (grapeSort == null) {
        break missingId;
      }

      return new ItemGrapeSortBinding((ConstraintLayout) rootView, grapeSort);
    }
    // Resolves the ID to its full resource name for the message, which then ends in id/grape_sort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
