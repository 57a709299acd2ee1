/*
 * Holds typed references to the fragment_winery_products layout's root, two RecyclerViews and a
 * nested toolbar binding. inflate inflates the layout and passes its root to bind. bind looks up
 * the products list, the toolbar and the winery list in that order, building the object only when
 * all three are found.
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

public final class FragmentWineryProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView productsRecycler;

  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final RecyclerView wineryRecycler;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private FragmentWineryProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView productsRecycler, @NonNull ViewToolbarBinding toolbar,
      @NonNull RecyclerView wineryRecycler) {
    this.rootView = rootView;
    this.productsRecycler = productsRecycler;
    this.toolbar = toolbar;
    this.wineryRecycler = wineryRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWineryProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWineryProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching; a true attachToParent then calls addView, so it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_winery_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWineryProductsBinding bind(@NonNull View rootView) {
    // Breaking out of this block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.products_recycler;
      // A null result means no descendant has this id and leads to the error below.
      RecyclerView productsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productsRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View and wrapped by ViewToolbarBinding.bind, so callers use the
      // toolbar's binding, not the view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.winery_recycler;
      RecyclerView wineryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (wineryRecycler == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentWineryProductsBinding((ConstraintLayout) rootView, productsRecycler,
          binding_toolbar, wineryRecycler);
    }
    // id holds the id that failed; if products_recycler is missing, nothing after it is looked up
    // and the message ends with the resource name ending in id/products_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
