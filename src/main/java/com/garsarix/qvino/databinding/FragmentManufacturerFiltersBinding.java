/*
 * Wraps the view tree of the fragment_manufacturer_filters layout in one object that has a final,
 * typed field for each required child view. inflate builds the views from that resource and passes
 * the root to bind. bind looks up each child by id in a fixed order and either builds the instance
 * through the private constructor or throws a NullPointerException naming the first id it could
 * not find. Beyond those references the object keeps no state, so callers read the grids, clear
 * icons, switch and show button straight from its fields.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.ProgressButton;
import com.kyleduo.switchbutton.SwitchButton;

public final class FragmentManufacturerFiltersBinding implements ViewBinding {
  /**
   * The top-level view of the layout; bind casts the view it was given to ConstraintLayout, so the
   * layout root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout articleOnlyBlock;

  @NonNull
  public final SwitchButton articleOnlySwitcher;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ImageView clearCountry;

  @NonNull
  public final ImageView clearGrapeSort;

  @NonNull
  public final ImageView clearTypes;

  @NonNull
  public final TextView counter;

  @NonNull
  public final LinearLayout countryContainer;

  @NonNull
  public final GridLayout countryGrid;

  @NonNull
  public final LinearLayout grapeSortContainer;

  @NonNull
  public final GridLayout grapeSortGrid;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ProgressButton show;

  /**
   * Holds the binding that ViewToolbarBinding.bind returned for the view with id toolbar, not that
   * raw view.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final LinearLayout wineTypeContainer;

  @NonNull
  public final GridLayout wineTypeGrid;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each field is
   * assigned once and is never null.
   */
  private FragmentManufacturerFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout articleOnlyBlock, @NonNull SwitchButton articleOnlySwitcher,
      @NonNull ImageView clearButton, @NonNull ImageView clearCountry,
      @NonNull ImageView clearGrapeSort, @NonNull ImageView clearTypes, @NonNull TextView counter,
      @NonNull LinearLayout countryContainer, @NonNull GridLayout countryGrid,
      @NonNull LinearLayout grapeSortContainer, @NonNull GridLayout grapeSortGrid,
      @NonNull ScrollView scrollView, @NonNull ProgressButton show,
      @NonNull ViewToolbarBinding toolbar, @NonNull LinearLayout wineTypeContainer,
      @NonNull GridLayout wineTypeGrid) {
    this.rootView = rootView;
    this.articleOnlyBlock = articleOnlyBlock;
    this.articleOnlySwitcher = articleOnlySwitcher;
    this.clearButton = clearButton;
    this.clearCountry = clearCountry;
    this.clearGrapeSort = clearGrapeSort;
    this.clearTypes = clearTypes;
    this.counter = counter;
    this.countryContainer = countryContainer;
    this.countryGrid = countryGrid;
    this.grapeSortContainer = grapeSortContainer;
    this.grapeSortGrid = grapeSortGrid;
    this.scrollView = scrollView;
    this.show = show;
    this.toolbar = toolbar;
    this.wineTypeContainer = wineTypeContainer;
    this.wineTypeGrid = wineTypeGrid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static FragmentManufacturerFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManufacturerFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent is still passed so the inflater can give the root
    // layout params of the parent's type, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_manufacturer_filters, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere, as long as it holds every child listed below.
   */
  @NonNull
  public static FragmentManufacturerFiltersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being checked, so breaking out of this labelled block leaves it at
    // the first id that failed; ViewBindings.findChildViewById returns null when no view below
    // rootView has that id.
    missingId: {
      id = R.id.article_only_block;
      LinearLayout articleOnlyBlock = ViewBindings.findChildViewById(rootView, id);
      if (articleOnlyBlock == null) {
        break missingId;
      }

      id = R.id.article_only_switcher;
      SwitchButton articleOnlySwitcher = ViewBindings.findChildViewById(rootView, id);
      if (articleOnlySwitcher == null) {
        break missingId;
      }

      id = R.id.clear_button;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.clear_country;
      ImageView clearCountry = ViewBindings.findChildViewById(rootView, id);
      if (clearCountry == null) {
        break missingId;
      }

      id = R.id.clear_grape_sort;
      ImageView clearGrapeSort = ViewBindings.findChildViewById(rootView, id);
      if (clearGrapeSort == null) {
        break missingId;
      }

      id = R.id.clear_types;
      ImageView clearTypes = ViewBindings.findChildViewById(rootView, id);
      if (clearTypes == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.country_container;
      LinearLayout countryContainer = ViewBindings.findChildViewById(rootView, id);
      if (countryContainer == null) {
        break missingId;
      }

      id = R.id.country_grid;
      GridLayout countryGrid = ViewBindings.findChildViewById(rootView, id);
      if (countryGrid == null) {
        break missingId;
      }

      id = R.id.grape_sort_container;
      LinearLayout grapeSortContainer = ViewBindings.findChildViewById(rootView, id);
      if (grapeSortContainer == null) {
        break missingId;
      }

      id = R.id.grape_sort_grid;
      GridLayout grapeSortGrid = ViewBindings.findChildViewById(rootView, id);
      if (grapeSortGrid == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.show;
      ProgressButton show = ViewBindings.findChildViewById(rootView, id);
      if (show == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Anything thrown by the toolbar's own bind propagates from here, before wine_type_container
      // and wine_type_grid are checked.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.wine_type_container;
      LinearLayout wineTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (wineTypeContainer == null) {
        break missingId;
      }

      id = R.id.wine_type_grid;
      GridLayout wineTypeGrid = ViewBindings.findChildViewById(rootView, id);
      if (wineTypeGrid == null) {
        break missingId;
      }

      // The cast runs only after all sixteen lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-id error.
      return new FragmentManufacturerFiltersBinding((ConstraintLayout) rootView, articleOnlyBlock,
          articleOnlySwitcher, clearButton, clearCountry, clearGrapeSort, clearTypes, counter,
          countryContainer, countryGrid, grapeSortContainer, grapeSortGrid, scrollView, show,
          binding_toolbar, wineTypeContainer, wineTypeGrid);
    }
    // Reached only through a break. Example: if article_only_block, article_only_switcher and
    // clear_button are found but clear_country is not, id is left at clear_country and
    // getResourceName returns a name in the form package:id/clear_country.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first missing view, so the message names only that one even when later
    // views are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
