/*
 * Gives typed, non-null access to the views that have ids in the settings screen layout, so
 * callers use fields instead of repeated id lookups. Instances come only from bind, either called
 * directly on an already inflated tree or through one of the two inflate methods, which inflate
 * R.layout.fragment_settings and then hand the result to bind. bind looks up each view by its R.id
 * in a fixed order, stops at the first one that is absent and throws a NullPointerException naming
 * that id's resource. Three entries are nested bindings built from their container views rather
 * than views, and the root ConstraintLayout is exposed both through getRoot and through the public
 * root field.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.ProgressButton;
import com.garsarix.qvino.view.custom.SearchProgressView;

/**
 * Implements ViewBinding so generic code can reach the inflated tree through getRoot. Every field
 * is final and set once by the private constructor, so a binding never changes which views it
 * points at after bind returns.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The top-level view passed to bind, returned by getRoot. It is the same object as the public
   * root field, because bind fills both from the same cast of rootView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addEmailContainer;

  @NonNull
  public final AppCompatImageView addressArrow;

  @NonNull
  public final ConstraintLayout addressContainer;

  /**
   * Divider fields are typed as plain View, so bind accepts any view class under their ids; only
   * fields with a narrower type make bind cast to that class.
   */
  @NonNull
  public final View addressDivider;

  @NonNull
  public final TextView addressTitle;

  /**
   * Typed as the project's SearchProgressView, so the lookup in bind casts the found view to that
   * class. A view of another class under this id fails with ClassCastException, not with the
   * missing-view error.
   */
  @NonNull
  public final SearchProgressView animatedProgress;

  @NonNull
  public final Space bottomExtraSpace;

  @NonNull
  public final AppCompatImageView cardArrow;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final View cardDivider;

  @NonNull
  public final AppCompatImageView cardIcon;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final LinearLayout connectUsContainer;

  @NonNull
  public final CardView containerPhoto;

  @NonNull
  public final Space containersTopSpace;

  @NonNull
  public final TextView country;

  @NonNull
  public final AppCompatImageView countryArrow;

  @NonNull
  public final ConstraintLayout countryContainer;

  @NonNull
  public final View countryDivider;

  /**
   * Holds the nested binding for the flag view, not the view itself. bind builds it from the view
   * found under R.id.country_flag_container, and callers reach that view's children through this
   * object.
   */
  @NonNull
  public final ViewFlagOutlinedBinding countryFlagContainer;

  @NonNull
  public final TextView countryTitle;

  @NonNull
  public final AppCompatButton deleteButton;

  @NonNull
  public final AppCompatImageView editPhotoMaskBg;

  @NonNull
  public final AppCompatImageView editPhotoMaskIcon;

  @NonNull
  public final TextView emailPointsInfo;

  @NonNull
  public final AppCompatButton enterButton;

  /**
   * A ConstraintLayout found by R.id.hiding_root. It is a child looked up by id and is not the
   * same object as root or getRoot().
   */
  @NonNull
  public final ConstraintLayout hidingRoot;

  /**
   * Declared as plain View, so bind accepts any view class under R.id.items_top_space, whereas the
   * Space-typed fields require a Space.
   */
  @NonNull
  public final View itemsTopSpace;

  @NonNull
  public final TextView language;

  @NonNull
  public final AppCompatImageView languageArrow;

  @NonNull
  public final ConstraintLayout languageContainer;

  @NonNull
  public final View languageDivider;

  /**
   * The same kind of nested binding as countryFlagContainer, but bind builds it from the view with
   * R.id.language_flag_container.
   */
  @NonNull
  public final ViewFlagOutlinedBinding languageFlagContainer;

  @NonNull
  public final TextView languageTitle;

  @NonNull
  public final AppCompatButton logoutButton;

  @NonNull
  public final View markerScroll;

  @NonNull
  public final AppCompatImageView myEmailArrow;

  @NonNull
  public final ConstraintLayout myEmailContainer;

  @NonNull
  public final View myEmailDivider;

  @NonNull
  public final AppCompatImageView myEmailIcon;

  @NonNull
  public final TextView myEmailTitle;

  @NonNull
  public final AppCompatEditText nameEditText;

  @NonNull
  public final TextView phone;

  @NonNull
  public final AppCompatImageView placeIcon;

  @NonNull
  public final LinearLayout rateAppContainer;

  @NonNull
  public final AppCompatImageView ratingsArrow;

  @NonNull
  public final ConstraintLayout ratingsContainer;

  @NonNull
  public final View ratingsDivider;

  @NonNull
  public final AppCompatImageView ratingsIcon;

  @NonNull
  public final TextView ratingsTitle;

  /**
   * Typed as the project's ProgressButton, so the view under R.id.registration_button must be that
   * class or a subclass of it.
   */
  @NonNull
  public final ProgressButton registrationButton;

  /**
   * Not looked up by id. bind assigns the root view itself here, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout toAboutContainer;

  /**
   * A nested binding built from the view with R.id.toolbar. Views inside the toolbar are reached
   * through it, not through fields of this class.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final View toolbarBackground;

  @NonNull
  public final AppCompatImageView userPhoto;

  @NonNull
  public final View whiteBg;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only values it has
   * already checked for null. The constructor stores the references without checking them again.
   * Parameters follow the fields' alphabetical order, which matches the argument list in bind.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addEmailContainer, @NonNull AppCompatImageView addressArrow,
      @NonNull ConstraintLayout addressContainer, @NonNull View addressDivider,
      @NonNull TextView addressTitle, @NonNull SearchProgressView animatedProgress,
      @NonNull Space bottomExtraSpace, @NonNull AppCompatImageView cardArrow,
      @NonNull ConstraintLayout cardContainer, @NonNull View cardDivider,
      @NonNull AppCompatImageView cardIcon, @NonNull TextView cardTitle,
      @NonNull LinearLayout connectUsContainer, @NonNull CardView containerPhoto,
      @NonNull Space containersTopSpace, @NonNull TextView country,
      @NonNull AppCompatImageView countryArrow, @NonNull ConstraintLayout countryContainer,
      @NonNull View countryDivider, @NonNull ViewFlagOutlinedBinding countryFlagContainer,
      @NonNull TextView countryTitle, @NonNull AppCompatButton deleteButton,
      @NonNull AppCompatImageView editPhotoMaskBg, @NonNull AppCompatImageView editPhotoMaskIcon,
      @NonNull TextView emailPointsInfo, @NonNull AppCompatButton enterButton,
      @NonNull ConstraintLayout hidingRoot, @NonNull View itemsTopSpace, @NonNull TextView language,
      @NonNull AppCompatImageView languageArrow, @NonNull ConstraintLayout languageContainer,
      @NonNull View languageDivider, @NonNull ViewFlagOutlinedBinding languageFlagContainer,
      @NonNull TextView languageTitle, @NonNull AppCompatButton logoutButton,
      @NonNull View markerScroll, @NonNull AppCompatImageView myEmailArrow,
      @NonNull ConstraintLayout myEmailContainer, @NonNull View myEmailDivider,
      @NonNull AppCompatImageView myEmailIcon, @NonNull TextView myEmailTitle,
      @NonNull AppCompatEditText nameEditText, @NonNull TextView phone,
      @NonNull AppCompatImageView placeIcon, @NonNull LinearLayout rateAppContainer,
      @NonNull AppCompatImageView ratingsArrow, @NonNull ConstraintLayout ratingsContainer,
      @NonNull View ratingsDivider, @NonNull AppCompatImageView ratingsIcon,
      @NonNull TextView ratingsTitle, @NonNull ProgressButton registrationButton,
      @NonNull ConstraintLayout root, @NonNull NestedScrollView scrollView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull LinearLayout toAboutContainer,
      @NonNull ViewToolbarBinding toolbar, @NonNull View toolbarBackground,
      @NonNull AppCompatImageView userPhoto, @NonNull View whiteBg) {
    this.rootView = rootView;
    this.addEmailContainer = addEmailContainer;
    this.addressArrow = addressArrow;
    this.addressContainer = addressContainer;
    this.addressDivider = addressDivider;
    this.addressTitle = addressTitle;
    this.animatedProgress = animatedProgress;
    this.bottomExtraSpace = bottomExtraSpace;
    this.cardArrow = cardArrow;
    this.cardContainer = cardContainer;
    this.cardDivider = cardDivider;
    this.cardIcon = cardIcon;
    this.cardTitle = cardTitle;
    this.connectUsContainer = connectUsContainer;
    this.containerPhoto = containerPhoto;
    this.containersTopSpace = containersTopSpace;
    this.country = country;
    this.countryArrow = countryArrow;
    this.countryContainer = countryContainer;
    this.countryDivider = countryDivider;
    // Stores the nested binding object passed in, not a raw View. The same holds for
    // languageFlagContainer and toolbar.
    this.countryFlagContainer = countryFlagContainer;
    this.countryTitle = countryTitle;
    this.deleteButton = deleteButton;
    this.editPhotoMaskBg = editPhotoMaskBg;
    this.editPhotoMaskIcon = editPhotoMaskIcon;
    this.emailPointsInfo = emailPointsInfo;
    this.enterButton = enterButton;
    this.hidingRoot = hidingRoot;
    this.itemsTopSpace = itemsTopSpace;
    this.language = language;
    this.languageArrow = languageArrow;
    this.languageContainer = languageContainer;
    this.languageDivider = languageDivider;
    this.languageFlagContainer = languageFlagContainer;
    this.languageTitle = languageTitle;
    this.logoutButton = logoutButton;
    this.markerScroll = markerScroll;
    this.myEmailArrow = myEmailArrow;
    this.myEmailContainer = myEmailContainer;
    this.myEmailDivider = myEmailDivider;
    this.myEmailIcon = myEmailIcon;
    this.myEmailTitle = myEmailTitle;
    this.nameEditText = nameEditText;
    this.phone = phone;
    this.placeIcon = placeIcon;
    this.rateAppContainer = rateAppContainer;
    this.ratingsArrow = ratingsArrow;
    this.ratingsContainer = ratingsContainer;
    this.ratingsDivider = ratingsDivider;
    this.ratingsIcon = ratingsIcon;
    this.ratingsTitle = ratingsTitle;
    this.registrationButton = registrationButton;
    this.root = root;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
    this.toAboutContainer = toAboutContainer;
    this.toolbar = toolbar;
    this.toolbarBackground = toolbarBackground;
    this.userPhoto = userPhoto;
    this.whiteBg = whiteBg;
  }

  /**
   * Meets ViewBinding.getRoot with a narrower return type. The narrowing is valid because bind
   * casts the root to ConstraintLayout before it builds the instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so there is nothing from which to generate LayoutParams for the
   * root's layout attributes, and the tree is returned detached.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it directly. With
   * false, parent may be null.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, so inflate returns the inflated root rather than the
    // parent. A non-null parent still lets the inflater build LayoutParams for the root. The
    // attach itself is done by hand in the next step.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces here as bind's NullPointerException. When attachToParent was true,
    // the root has already been added to parent by the time that exception is thrown.
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated and whose root is a ConstraintLayout holding all
   * the ids below; it does not inflate anything itself. Views are looked up one at a time, each
   * view found becomes a constructor argument, and the first absent id ends the search.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // The labeled block acts as an early exit. Each failed lookup breaks out of it with id still
    // holding the id that failed, while full success returns from inside the block, so the code
    // after the block runs only on failure.
    missingId: {
      id = R.id.add_email_container;
      // findChildViewById searches below rootView for the id and returns null when nothing
      // matches. The generic result is cast to the declared local type at this assignment.
      LinearLayout addEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (addEmailContainer == null) {
        break missingId;
      }

      // Example: if add_email_container is found but address_arrow is not, id now holds
      // R.id.address_arrow, the break skips every later lookup, and the exception names
      // address_arrow. Later views are never checked, so adding one missing id can reveal the
      // next.
      id = R.id.address_arrow;
      AppCompatImageView addressArrow = ViewBindings.findChildViewById(rootView, id);
      if (addressArrow == null) {
        break missingId;
      }

      id = R.id.address_container;
      ConstraintLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.address_divider;
      View addressDivider = ViewBindings.findChildViewById(rootView, id);
      if (addressDivider == null) {
        break missingId;
      }

      id = R.id.address_title;
      TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.animated_progress;
      SearchProgressView animatedProgress = ViewBindings.findChildViewById(rootView, id);
      if (animatedProgress == null) {
        break missingId;
      }

      id = R.id.bottom_extra_space;
      Space bottomExtraSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomExtraSpace == null) {
        break missingId;
      }

      id = R.id.card_arrow;
      AppCompatImageView cardArrow = ViewBindings.findChildViewById(rootView, id);
      if (cardArrow == null) {
        break missingId;
      }

      id = R.id.card_container;
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.card_divider;
      View cardDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardDivider == null) {
        break missingId;
      }

      id = R.id.card_icon;
      AppCompatImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.connect_us_container;
      LinearLayout connectUsContainer = ViewBindings.findChildViewById(rootView, id);
      if (connectUsContainer == null) {
        break missingId;
      }

      id = R.id.container_photo;
      CardView containerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (containerPhoto == null) {
        break missingId;
      }

      id = R.id.containers_top_space;
      Space containersTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (containersTopSpace == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.country_arrow;
      AppCompatImageView countryArrow = ViewBindings.findChildViewById(rootView, id);
      if (countryArrow == null) {
        break missingId;
      }

      id = R.id.country_container;
      ConstraintLayout countryContainer = ViewBindings.findChildViewById(rootView, id);
      if (countryContainer == null) {
        break missingId;
      }

      id = R.id.country_divider;
      View countryDivider = ViewBindings.findChildViewById(rootView, id);
      if (countryDivider == null) {
        break missingId;
      }

      id = R.id.country_flag_container;
      // Looked up as a plain View because it only serves as the root for the nested binding, so
      // its concrete class is not checked here.
      View countryFlagContainer = ViewBindings.findChildViewById(rootView, id);
      if (countryFlagContainer == null) {
        break missingId;
      }
      // Runs only after the null check passes, so the nested bind always receives a view. Any
      // checks that binding makes on its own children happen inside this call, before the
      // remaining lookups.
      ViewFlagOutlinedBinding binding_countryFlagContainer = ViewFlagOutlinedBinding.bind(countryFlagContainer);

      id = R.id.country_title;
      TextView countryTitle = ViewBindings.findChildViewById(rootView, id);
      if (countryTitle == null) {
        break missingId;
      }

      id = R.id.delete_button;
      AppCompatButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.edit_photo_mask_bg;
      AppCompatImageView editPhotoMaskBg = ViewBindings.findChildViewById(rootView, id);
      if (editPhotoMaskBg == null) {
        break missingId;
      }

      id = R.id.edit_photo_mask_icon;
      AppCompatImageView editPhotoMaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (editPhotoMaskIcon == null) {
        break missingId;
      }

      id = R.id.email_points_info;
      TextView emailPointsInfo = ViewBindings.findChildViewById(rootView, id);
      if (emailPointsInfo == null) {
        break missingId;
      }

      id = R.id.enter_button;
      AppCompatButton enterButton = ViewBindings.findChildViewById(rootView, id);
      if (enterButton == null) {
        break missingId;
      }

      id = R.id.hiding_root;
      ConstraintLayout hidingRoot = ViewBindings.findChildViewById(rootView, id);
      if (hidingRoot == null) {
        break missingId;
      }

      id = R.id.items_top_space;
      View itemsTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (itemsTopSpace == null) {
        break missingId;
      }

      id = R.id.language;
      TextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.language_arrow;
      AppCompatImageView languageArrow = ViewBindings.findChildViewById(rootView, id);
      if (languageArrow == null) {
        break missingId;
      }

      id = R.id.language_container;
      ConstraintLayout languageContainer = ViewBindings.findChildViewById(rootView, id);
      if (languageContainer == null) {
        break missingId;
      }

      id = R.id.language_divider;
      View languageDivider = ViewBindings.findChildViewById(rootView, id);
      if (languageDivider == null) {
        break missingId;
      }

      id = R.id.language_flag_container;
      View languageFlagContainer = ViewBindings.findChildViewById(rootView, id);
      if (languageFlagContainer == null) {
        break missingId;
      }
      // Built the same way as the country flag binding, from a different view found by a different
      // id.
      ViewFlagOutlinedBinding binding_languageFlagContainer = ViewFlagOutlinedBinding.bind(languageFlagContainer);

      id = R.id.language_title;
      TextView languageTitle = ViewBindings.findChildViewById(rootView, id);
      if (languageTitle == null) {
        break missingId;
      }

      id = R.id.logout_button;
      AppCompatButton logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.marker_scroll;
      View markerScroll = ViewBindings.findChildViewById(rootView, id);
      if (markerScroll == null) {
        break missingId;
      }

      id = R.id.my_email_arrow;
      AppCompatImageView myEmailArrow = ViewBindings.findChildViewById(rootView, id);
      if (myEmailArrow == null) {
        break missingId;
      }

      id = R.id.my_email_container;
      ConstraintLayout myEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (myEmailContainer == null) {
        break missingId;
      }

      id = R.id.my_email_divider;
      View myEmailDivider = ViewBindings.findChildViewById(rootView, id);
      if (myEmailDivider == null) {
        break missingId;
      }

      id = R.id.my_email_icon;
      AppCompatImageView myEmailIcon = ViewBindings.findChildViewById(rootView, id);
      if (myEmailIcon == null) {
        break missingId;
      }

      id = R.id.my_email_title;
      TextView myEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (myEmailTitle == null) {
        break missingId;
      }

      id = R.id.name_edit_text;
      AppCompatEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.place_icon;
      AppCompatImageView placeIcon = ViewBindings.findChildViewById(rootView, id);
      if (placeIcon == null) {
        break missingId;
      }

      id = R.id.rate_app_container;
      LinearLayout rateAppContainer = ViewBindings.findChildViewById(rootView, id);
      if (rateAppContainer == null) {
        break missingId;
      }

      id = R.id.ratings_arrow;
      AppCompatImageView ratingsArrow = ViewBindings.findChildViewById(rootView, id);
      if (ratingsArrow == null) {
        break missingId;
      }

      id = R.id.ratings_container;
      ConstraintLayout ratingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingsContainer == null) {
        break missingId;
      }

      id = R.id.ratings_divider;
      View ratingsDivider = ViewBindings.findChildViewById(rootView, id);
      if (ratingsDivider == null) {
        break missingId;
      }

      id = R.id.ratings_icon;
      AppCompatImageView ratingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ratingsIcon == null) {
        break missingId;
      }

      id = R.id.ratings_title;
      TextView ratingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingsTitle == null) {
        break missingId;
      }

      id = R.id.registration_button;
      ProgressButton registrationButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationButton == null) {
        break missingId;
      }

      // The root is not looked up; the top view is cast directly, and it sits at this point only
      // because the fields are in alphabetical order. If rootView is not a ConstraintLayout, this
      // throws ClassCastException instead of the missing-view error, and the lookups after it
      // never run.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // The scroll view, like every other lookup, is searched for below rootView, so its id must
      // belong to a descendant and not to the root itself.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.to_about_container;
      LinearLayout toAboutContainer = ViewBindings.findChildViewById(rootView, id);
      if (toAboutContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and, as with the flag containers, passed straight to a nested
      // binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.toolbar_background;
      View toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = R.id.user_photo;
      AppCompatImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      // The last lookup. If it succeeds, every required view and the three nested bindings are
      // present.
      id = R.id.white_bg;
      View whiteBg = ViewBindings.findChildViewById(rootView, id);
      if (whiteBg == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The three nested bindings are passed in
      // place of their container views, and rootView is cast again for the private field, so
      // rootView and root hold the same object.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, addEmailContainer,
          addressArrow, addressContainer, addressDivider, addressTitle, animatedProgress,
          bottomExtraSpace, cardArrow, cardContainer, cardDivider, cardIcon, cardTitle,
          connectUsContainer, containerPhoto, containersTopSpace, country, countryArrow,
          countryContainer, countryDivider, binding_countryFlagContainer, countryTitle,
          deleteButton, editPhotoMaskBg, editPhotoMaskIcon, emailPointsInfo, enterButton, hidingRoot,
          itemsTopSpace, language, languageArrow, languageContainer, languageDivider,
          binding_languageFlagContainer, languageTitle, logoutButton, markerScroll, myEmailArrow,
          myEmailContainer, myEmailDivider, myEmailIcon, myEmailTitle, nameEditText, phone,
          placeIcon, rateAppContainer, ratingsArrow, ratingsContainer, ratingsDivider, ratingsIcon,
          ratingsTitle, registrationButton, root, scrollView, swipeRefresh, toAboutContainer,
          binding_toolbar, toolbarBackground, userPhoto, whiteBg);
    }
    // Reached only through a break, with id holding the one lookup that failed. getResourceName
    // turns it into the full package:type/entry name, so R.id.white_bg gives a string ending in
    // id/white_bg, which identifies the view in a crash log better than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for the first missing id only. It is unchecked, so neither bind nor inflate declares
    // it, and it propagates to whatever code inflated or bound the screen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
