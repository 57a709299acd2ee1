/*
 * Binds the fragment_areas layout to a progress view, a search block with its EditText and clear
 * ImageView, a RecyclerView and a nested toolbar binding. Each inflate overload creates the tree
 * and hands it to bind. bind resolves the six ids one after another and throws a
 * NullPointerException naming the first one it cannot find. The bound views are kept in final
 * public fields and the root in a private field behind getRoot, so the object reflects only the
 * tree it was created from.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.SearchProgressView;

public final class FragmentAreasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchProgressView animatedProgress;

  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout searchBlock;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private FragmentAreasBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchProgressView animatedProgress, @NonNull ImageView clearSearch,
      @NonNull RecyclerView recycler, @NonNull LinearLayout searchBlock,
      @NonNull EditText searchInput, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.animatedProgress = animatedProgress;
    this.clearSearch = clearSearch;
    this.recycler = recycler;
    this.searchBlock = searchBlock;
    this.searchInput = searchInput;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAreasBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the layout root as the return value; the optional
    // addView afterwards attaches it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_areas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAreasBinding bind(@NonNull View rootView) {
    // The labelled block below exits early on the first null lookup, leaving id set to the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.animated_progress;
      SearchProgressView animatedProgress = ViewBindings.findChildViewById(rootView, R.id.animated_progress);
      if (animatedProgress == null) {
        break missingId;
      }

      id = R.id.clear_search;
      // Each lookup searches only beneath rootView; a view with this id elsewhere in the window is
      // not found.
      ImageView clearSearch = ViewBindings.findChildViewById(rootView, R.id.clear_search);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search_block;
      LinearLayout searchBlock = ViewBindings.findChildViewById(rootView, R.id.search_block);
      if (searchBlock == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, R.id.search_input);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped by ViewToolbarBinding.bind, which runs its own binding over
      // that view.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // Runs only once every lookup has succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentAreasBinding((ConstraintLayout) rootView, animatedProgress, clearSearch,
          recycler, searchBlock, searchInput, binding_toolbar);
    }
    // Turns the int id into its full resource name so that the message is readable, for example
    // package:id/search_input when the input is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
