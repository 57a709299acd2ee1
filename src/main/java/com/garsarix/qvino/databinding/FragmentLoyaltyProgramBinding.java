/*
 * Binds the fragment_loyalty_program layout: an email container, a points text, four included tab
 * layouts and a toolbar. inflate builds the tree and calls bind. bind checks the seven ids in
 * alphabetical order of their fields. It wraps each included view in its own binding as soon as it
 * is found, and throws at the first absent id. getRoot returns the ConstraintLayout root, and
 * every field is set once in the constructor.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;

/**
 * Typed handles to every view with an id in the fragment_loyalty_program layout.
 */
public final class FragmentLoyaltyProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain LinearLayout container; this binding exposes only the container, not its children.
   */
  @NonNull
  public final LinearLayout addEmailContainer;

  /**
   * Each tab field holds the binding of an included layout, so the tab's inner views are reached
   * through it rather than through this class.
   */
  @NonNull
  public final ItemCatalogTabBinding catalogTab;

  @NonNull
  public final TextView emailPointsInfo;

  @NonNull
  public final ItemExpertsTabBinding expertsTab;

  @NonNull
  public final ItemLevelsTabBinding levelsTab;

  @NonNull
  public final ItemManufacturersTabBinding manufacturersTab;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private FragmentLoyaltyProgramBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout addEmailContainer, @NonNull ItemCatalogTabBinding catalogTab, @NonNull TextView emailPointsInfo, @NonNull ItemExpertsTabBinding expertsTab, @NonNull ItemLevelsTabBinding levelsTab, @NonNull ItemManufacturersTabBinding manufacturersTab, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.addEmailContainer = addEmailContainer;
    this.catalogTab = catalogTab;
    this.emailPointsInfo = emailPointsInfo;
    this.expertsTab = expertsTab;
    this.levelsTab = levelsTab;
    this.manufacturersTab = manufacturersTab;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout's own root; addView attaches it only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_loyalty_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyProgramBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked as add_email_container, catalog_tab, email_points_info, experts_tab,
    // levels_tab, manufacturers_tab, toolbar. If both levels_tab and toolbar are absent, the
    // exception names levels_tab.
    missingId: {
      id = R.id.add_email_container;
      LinearLayout addEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (addEmailContainer == null) {
        break missingId;
      }

      id = R.id.catalog_tab;
      View catalogTab = ViewBindings.findChildViewById(rootView, id);
      if (catalogTab == null) {
        break missingId;
      }
      // Built before the later checks run, so a nested binding can be created and then discarded
      // if a later id is missing.
      ItemCatalogTabBinding binding_catalogTab = ItemCatalogTabBinding.bind(catalogTab);

      id = R.id.email_points_info;
      TextView emailPointsInfo = ViewBindings.findChildViewById(rootView, id);
      if (emailPointsInfo == null) {
        break missingId;
      }

      id = R.id.experts_tab;
      View expertsTab = ViewBindings.findChildViewById(rootView, id);
      if (expertsTab == null) {
        break missingId;
      }
      ItemExpertsTabBinding binding_expertsTab = ItemExpertsTabBinding.bind(expertsTab);

      id = R.id.levels_tab;
      View levelsTab = ViewBindings.findChildViewById(rootView, id);
      if (levelsTab == null) {
        break missingId;
      }
      ItemLevelsTabBinding binding_levelsTab = ItemLevelsTabBinding.bind(levelsTab);

      id = R.id.manufacturers_tab;
      View manufacturersTab = ViewBindings.findChildViewById(rootView, id);
      if (manufacturersTab == null) {
        break missingId;
      }
      ItemManufacturersTabBinding binding_manufacturersTab = ItemManufacturersTabBinding.bind(manufacturersTab);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // Passes the nested bindings, not the raw tab views; the cast needs rootView to be a
      // ConstraintLayout.
      return new FragmentLoyaltyProgramBinding((ConstraintLayout) rootView, addEmailContainer, binding_catalogTab, emailPointsInfo, binding_expertsTab, binding_levelsTab, binding_manufacturersTab, binding_toolbar);
    }
    // id still holds the first id whose lookup returned null; its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
