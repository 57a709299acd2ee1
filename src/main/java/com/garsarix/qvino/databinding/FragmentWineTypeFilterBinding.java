/*
 * Holds typed references to the views of the fragment_wine_type_filter layout: six checkboxes, a
 * ProgressButton and a nested toolbar binding. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks up each required child by id in a fixed order and builds the object
 * only when every one is found, so a binding never holds a null view.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.ProgressButton;

public final class FragmentWineTypeFilterBinding implements ViewBinding {
  /**
   * The view that inflate or bind received, returned by getRoot; bind casts it, so the layout root
   * must be a ConstraintLayout or a ClassCastException follows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox desert;

  @NonNull
  public final CheckBox port;

  @NonNull
  public final CheckBox red;

  @NonNull
  public final CheckBox rose;

  @NonNull
  public final ProgressButton select;

  @NonNull
  public final CheckBox sparkling;

  /**
   * This is the toolbar's own binding, not a view, so callers reach the toolbar's children through
   * its fields.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final CheckBox white;

  /**
   * Private, so instances come only from bind, after every field has been checked non-null.
   */
  private FragmentWineTypeFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox desert, @NonNull CheckBox port, @NonNull CheckBox red,
      @NonNull CheckBox rose, @NonNull ProgressButton select, @NonNull CheckBox sparkling,
      @NonNull ViewToolbarBinding toolbar, @NonNull CheckBox white) {
    this.rootView = rootView;
    this.desert = desert;
    this.port = port;
    this.red = red;
    this.rose = rose;
    this.select = select;
    this.sparkling = sparkling;
    this.toolbar = toolbar;
    this.white = white;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWineTypeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWineTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout parameters
    // during inflation; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_wine_type_filter, parent, false);
    // A true attachToParent needs a non-null parent because addView is called on it; the
    // one-argument inflate passes false and leaves the root detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWineTypeFilterBinding bind(@NonNull View rootView) {
    // Breaking out of this block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.desert;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // id; a view of another class would fail this typed assignment with a ClassCastException.
      CheckBox desert = ViewBindings.findChildViewById(rootView, id);
      if (desert == null) {
        break missingId;
      }

      id = R.id.port;
      CheckBox port = ViewBindings.findChildViewById(rootView, id);
      if (port == null) {
        break missingId;
      }

      id = R.id.red;
      CheckBox red = ViewBindings.findChildViewById(rootView, id);
      if (red == null) {
        break missingId;
      }

      id = R.id.rose;
      CheckBox rose = ViewBindings.findChildViewById(rootView, id);
      if (rose == null) {
        break missingId;
      }

      id = R.id.select;
      ProgressButton select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.sparkling;
      CheckBox sparkling = ViewBindings.findChildViewById(rootView, id);
      if (sparkling == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View and then wrapped by ViewToolbarBinding.bind, which
      // looks up its children within the toolbar.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.white;
      CheckBox white = ViewBindings.findChildViewById(rootView, id);
      if (white == null) {
        break missingId;
      }

      return new FragmentWineTypeFilterBinding((ConstraintLayout) rootView, desert, port, red, rose,
          select, sparkling, binding_toolbar, white);
    }
    // id still holds the id that failed; a layout without the desert checkbox arrives here with
    // R.id.desert, and the message ends with its full resource name, ending in id/desert.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
