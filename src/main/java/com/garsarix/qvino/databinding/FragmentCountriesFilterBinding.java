/*
 * Holds typed references to the countries filter screen's views: the search input, clear icon,
 * list, refresh container, progress view, select button, the searchGrapeSortBlock layout and the
 * toolbar. Either inflate overload loads R.layout.fragment_countries_filter and hands the root to
 * bind. Bind finds each child by id and builds the instance through the private constructor, and
 * the first child not found aborts with a NullPointerException naming its id. The toolbar view is
 * wrapped in its own ViewToolbarBinding.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.ProgressButton;
import com.garsarix.qvino.view.custom.SearchProgressView;

public final class FragmentCountriesFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the very view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout searchGrapeSortBlock;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final SearchProgressView searchProgressView;

  @NonNull
  public final ProgressButton select;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Holds the nested binding built from the toolbar view, not the view itself.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private FragmentCountriesFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearSearch, @NonNull RecyclerView recycler,
      @NonNull LinearLayout searchGrapeSortBlock, @NonNull EditText searchInput,
      @NonNull SearchProgressView searchProgressView, @NonNull ProgressButton select,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.clearSearch = clearSearch;
    this.recycler = recycler;
    this.searchGrapeSortBlock = searchGrapeSortBlock;
    this.searchInput = searchInput;
    this.searchProgressView = searchProgressView;
    this.select = select;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountriesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout params declared on the layout's root are not applied, since
    // LayoutInflater needs a parent to create them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountriesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built. Attaching is done by hand below so
    // that the inflated root, not the parent, is what gets bound; with attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_countries_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountriesFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the id before searching, so a break leaves id holding the lookup that
    // failed. Ids are tried in declaration order, so if both recycler and select are absent,
    // recycler is reported.
    missingId: {
      id = R.id.clear_search;
      ImageView clearSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search_grape_sort_block;
      LinearLayout searchGrapeSortBlock = ViewBindings.findChildViewById(rootView, id);
      if (searchGrapeSortBlock == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_progress_view;
      SearchProgressView searchProgressView = ViewBindings.findChildViewById(rootView, id);
      if (searchProgressView == null) {
        break missingId;
      }

      id = R.id.select;
      ProgressButton select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because only the nested binding's bind uses it; anything that bind
      // throws escapes from here uncaught.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      return new FragmentCountriesFilterBinding((ConstraintLayout) rootView, clearSearch,
          recycler, searchGrapeSortBlock, searchInput, searchProgressView, select,
          swipeRefresh, binding_toolbar);
    }
    // Reached only by a break; getResourceName turns the failing id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
