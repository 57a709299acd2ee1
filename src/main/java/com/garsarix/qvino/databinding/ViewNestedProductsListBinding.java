/*
 * Wraps a view tree inflated from view_nested_products_list, whose root is a LinearLayout, and
 * keeps direct references to its three spacer views and its nested RecyclerView. Inflation always
 * builds the tree detached and adds it to the parent only when asked. Then bind looks up each
 * required child by id and fails at once if any is absent.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;

public final class ViewNestedProductsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final View headerExtraTopSpace;

  @NonNull
  public final RecyclerView productsNestedRecycler;

  @NonNull
  public final View topSpace;

  private ViewNestedProductsListBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomSpace, @NonNull View headerExtraTopSpace,
      @NonNull RecyclerView productsNestedRecycler, @NonNull View topSpace) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.headerExtraTopSpace = headerExtraTopSpace;
    this.productsNestedRecycler = productsNestedRecycler;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNestedProductsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNestedProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, so bind
    // receives the LinearLayout. An attachToParent of true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_nested_products_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNestedProductsListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on a miss the break leaves id naming the
    // first absent child. For example, if bottom_space is found but header_extra_top_space is not,
    // the exception names header_extra_top_space and the later lookups never run.
    missingId: {
      id = R.id.bottom_space;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.header_extra_top_space;
      View headerExtraTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (headerExtraTopSpace == null) {
        break missingId;
      }

      id = R.id.products_nested_recycler;
      RecyclerView productsNestedRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productsNestedRecycler == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewNestedProductsListBinding((LinearLayout) rootView, bottomSpace,
          headerExtraTopSpace, productsNestedRecycler, topSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
