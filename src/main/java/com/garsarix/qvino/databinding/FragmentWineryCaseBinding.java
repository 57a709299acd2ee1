/*
 * Holds typed references to the fragment_winery_case layout's root, a nested toolbar binding and
 * two RecyclerViews. inflate inflates the layout and passes its root to bind. bind resolves the
 * toolbar first, then both lists, and throws on the first id it cannot find.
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

public final class FragmentWineryCaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final RecyclerView wineryCaseList;

  @NonNull
  public final RecyclerView wineryList;

  /**
   * Private, so only bind creates instances, after all three lookups succeed.
   */
  private FragmentWineryCaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewToolbarBinding toolbar, @NonNull RecyclerView wineryCaseList,
      @NonNull RecyclerView wineryList) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.wineryCaseList = wineryCaseList;
    this.wineryList = wineryList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWineryCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWineryCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only provides layout parameters; attaching
    // is a separate addView step guarded by attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_winery_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWineryCaseBinding bind(@NonNull View rootView) {
    // Breaking out of this block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.toolbar;
      // Looked up as a plain View and wrapped by ViewToolbarBinding.bind, so the toolbar field
      // exposes that binding rather than the view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.winery_case_list;
      // A null result means no descendant has this id; a view of another class fails the typed
      // assignment instead.
      RecyclerView wineryCaseList = ViewBindings.findChildViewById(rootView, id);
      if (wineryCaseList == null) {
        break missingId;
      }

      id = R.id.winery_list;
      RecyclerView wineryList = ViewBindings.findChildViewById(rootView, id);
      if (wineryList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentWineryCaseBinding((ConstraintLayout) rootView, binding_toolbar,
          wineryCaseList, wineryList);
    }
    // id is the last id tried; if winery_list is absent, the message names it, because both
    // earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
