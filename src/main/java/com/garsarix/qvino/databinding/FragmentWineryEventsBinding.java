/*
 * Holds typed references to the fragment_winery_events layout's root, two RecyclerViews and a
 * nested toolbar binding. inflate inflates the layout and passes its root to bind. bind looks up
 * each id in turn and throws a NullPointerException naming the first id it cannot find.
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

public final class FragmentWineryEventsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView eventsRecycler;

  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final RecyclerView wineryRecycler;

  /**
   * Private, so only bind creates instances, after each lookup has succeeded.
   */
  private FragmentWineryEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView eventsRecycler, @NonNull ViewToolbarBinding toolbar,
      @NonNull RecyclerView wineryRecycler) {
    this.rootView = rootView;
    this.eventsRecycler = eventsRecycler;
    this.toolbar = toolbar;
    this.wineryRecycler = wineryRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWineryEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWineryEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes layout parameters; a true attachToParent
    // then calls addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_winery_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWineryEventsBinding bind(@NonNull View rootView) {
    // Breaking out of this block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.events_recycler;
      // A null result means no descendant carries this id, which breaks out to the error below.
      RecyclerView eventsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (eventsRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and wrapped by ViewToolbarBinding.bind, so the toolbar field is that
      // binding.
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

      // The root is cast, so the layout root must be a ConstraintLayout.
      return new FragmentWineryEventsBinding((ConstraintLayout) rootView, eventsRecycler,
          binding_toolbar, wineryRecycler);
    }
    // With events_recycler present but toolbar absent, id is R.id.toolbar here and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
