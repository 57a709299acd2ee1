/*
 * Binds the views of the fragment_home layout to typed fields, so callers can reach each view
 * without looking it up again. The inflate methods build the layout from R.layout.fragment_home
 * and pass its root to bind. bind finds each required child by id, wraps four included sections in
 * their own binding classes, and passes everything to the private constructor. Every field is
 * final and set once. A missing id stops binding with a NullPointerException that names that id,
 * so a returned instance holds all 88 views and nested bindings.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.ProgressButton;
import com.garsarix.qvino.view.custom.SearchProgressView;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Implements ViewBinding so that generic code can get the layout's root through getRoot. Instances
 * come only from the static inflate and bind methods, because the constructor is private.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and returned by getRoot. bind casts the view it is given
   * to ConstraintLayout, so the layout's root must be a ConstraintLayout or a subclass of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView achievementsCount;

  /**
   * Custom view class from this app's view.custom package. The layout entry with id
   * animated_progress must be of this class, or the assignment in bind fails.
   */
  @NonNull
  public final SearchProgressView animatedProgress;

  /**
   * The five numbered arrows are separate fields, and each is found by its own id, black_arrow_1
   * through black_arrow_5, not as a list. Adding a sixth means adding a field, a constructor
   * parameter, an assignment and a lookup.
   */
  @NonNull
  public final AppCompatImageView blackArrow1;

  @NonNull
  public final AppCompatImageView blackArrow2;

  @NonNull
  public final AppCompatImageView blackArrow3;

  @NonNull
  public final AppCompatImageView blackArrow4;

  @NonNull
  public final AppCompatImageView blackArrow5;

  /**
   * Declared as plain View, so only View methods are available without a cast, and any view class
   * with this id satisfies bind.
   */
  @NonNull
  public final View bottomBg;

  @NonNull
  public final View bottomExtraSpace;

  @NonNull
  public final TextView cashbackStatus;

  /**
   * Holds a nested binding, not a view. It is built by ItemCatalogTabBinding.bind from the view
   * with id catalog_tab, and that section's views are reached through this object.
   */
  @NonNull
  public final ItemCatalogTabBinding catalogTab;

  @NonNull
  public final AppCompatImageView certificateImage;

  @NonNull
  public final TextView certificateInfo;

  @NonNull
  public final TextView certificateTitle;

  @NonNull
  public final CardView certificatesContainer;

  @NonNull
  public final AppCompatImageView chatImage;

  @NonNull
  public final TextView chatInfo;

  @NonNull
  public final TextView chatTitle;

  /**
   * A Group is a ConstraintLayout helper that applies its visibility and elevation to the views it
   * references. Toggling it shows or hides those views as a unit. Which views it covers comes from
   * the layout resource.
   */
  @NonNull
  public final Group collectionsGroup;

  @NonNull
  public final RecyclerView collectionsRecycler;

  @NonNull
  public final TextView collectionsTitle;

  @NonNull
  public final View compareBg;

  @NonNull
  public final TextView compareCount;

  @NonNull
  public final Group compareGroup;

  @NonNull
  public final ConstraintLayout comparePhotosContainer;

  @NonNull
  public final CardView containerChat;

  /**
   * A ConstraintLayout found beneath the root. It is a separate object from rootView, because
   * findChildViewById searches only the views below the one it is given.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final CardView currentLessonBg;

  @NonNull
  public final Group currentLessonGroup;

  @NonNull
  public final TextView currentLessonInfo;

  @NonNull
  public final TextView currentLessonName;

  @NonNull
  public final AppCompatImageView currentLessonPlay;

  @NonNull
  public final TextView currentLvlName;

  @NonNull
  public final TextView currentLvlTitle;

  /**
   * Nested binding built from the view with id experts_tab. Its inner views are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final ItemExpertsTabBinding expertsTab;

  @NonNull
  public final AppCompatImageView leftProductBg;

  @NonNull
  public final CardView leftProductContainer;

  @NonNull
  public final AppCompatImageView leftProductPhoto;

  /**
   * FlexboxLayout from the Google flexbox library, which wraps its children into rows or columns
   * as space allows.
   */
  @NonNull
  public final FlexboxLayout levelsFlexbox;

  /**
   * Declared as plain View, unlike nextLevelBarrier, registrationBarrier and topTabsBarrier, which
   * are typed as Barrier. Calling Barrier methods on it needs a cast.
   */
  @NonNull
  public final View levelsFlexboxBarrier;

  @NonNull
  public final Group levelsGroup;

  /**
   * Nested binding built from the view with id levels_tab.
   */
  @NonNull
  public final ItemLevelsTabBinding levelsTab;

  @NonNull
  public final View loyaltyProgramClickable;

  @NonNull
  public final TextView loyaltyProgramTitle;

  @NonNull
  public final HorizontalScrollView loyaltyScrollView;

  /**
   * Nested binding built from the view with id manufacturers_tab.
   */
  @NonNull
  public final ItemManufacturersTabBinding manufacturersTab;

  @NonNull
  public final ConstraintLayout myOrders;

  @NonNull
  public final ConstraintLayout myWines;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * A Barrier is a ConstraintLayout helper that sits at the outermost edge of the views it
   * references, so other views can be constrained against whichever of them is largest.
   */
  @NonNull
  public final Barrier nextLevelBarrier;

  /**
   * Space is a view that draws nothing and only takes up room in the layout.
   */
  @NonNull
  public final Space overlapTopSpace;

  @NonNull
  public final Space photoOverlapSpace;

  @NonNull
  public final TextView points;

  @NonNull
  public final ConstraintLayout presents;

  @NonNull
  public final AppCompatImageView purpleArrow;

  @NonNull
  public final Group recommendationsGroup;

  @NonNull
  public final RecyclerView recommendationsRecycler;

  @NonNull
  public final TextView recommendationsTitle;

  @NonNull
  public final ConstraintLayout regalsContainer;

  @NonNull
  public final Barrier registrationBarrier;

  /**
   * Custom button class from this app's view.custom package. The layout entry with id
   * registration_button must be of this class.
   */
  @NonNull
  public final ProgressButton registrationButton;

  @NonNull
  public final AppCompatImageView rightProductBg;

  @NonNull
  public final CardView rightProductContainer;

  @NonNull
  public final AppCompatImageView rightProductPhoto;

  @NonNull
  public final Group salesGroup;

  @NonNull
  public final RecyclerView salesRecycler;

  @NonNull
  public final TextView salesTitle;

  @NonNull
  public final AppCompatButton selectWineButton;

  @NonNull
  public final AppCompatImageView selectionBg;

  @NonNull
  public final TextView selectionSubtitle;

  @NonNull
  public final TextView selectionTitle;

  @NonNull
  public final AppCompatImageView settings;

  @NonNull
  public final Group storiesGroup;

  /**
   * Declared as plain View, so bind accepts any view class with this id.
   */
  @NonNull
  public final View storiesLayoutHeightKeeper;

  @NonNull
  public final RecyclerView storiesRecycler;

  /**
   * SwipeRefreshLayout found as a child beneath the root, not the root itself.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView titleRegals;

  @NonNull
  public final TextView titleWallet;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final Barrier topTabsBarrier;

  @NonNull
  public final AppCompatImageView userPhoto;

  @NonNull
  public final CardView userPhotoContainer;

  @NonNull
  public final TextView username;

  @NonNull
  public final ConstraintLayout walletContainer;

  @NonNull
  public final RecyclerView wineriesRecycler;

  @NonNull
  public final TextView wineryArticleTitle;

  /**
   * Declared as plain View, so only View methods such as click listeners are available without a
   * cast.
   */
  @NonNull
  public final View wineryClickable;

  @NonNull
  public final Group wineryGroup;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView achievementsCount, @NonNull SearchProgressView animatedProgress,
      @NonNull AppCompatImageView blackArrow1, @NonNull AppCompatImageView blackArrow2,
      @NonNull AppCompatImageView blackArrow3, @NonNull AppCompatImageView blackArrow4,
      @NonNull AppCompatImageView blackArrow5, @NonNull View bottomBg,
      @NonNull View bottomExtraSpace, @NonNull TextView cashbackStatus,
      @NonNull ItemCatalogTabBinding catalogTab, @NonNull AppCompatImageView certificateImage,
      @NonNull TextView certificateInfo, @NonNull TextView certificateTitle,
      @NonNull CardView certificatesContainer, @NonNull AppCompatImageView chatImage,
      @NonNull TextView chatInfo, @NonNull TextView chatTitle, @NonNull Group collectionsGroup,
      @NonNull RecyclerView collectionsRecycler, @NonNull TextView collectionsTitle,
      @NonNull View compareBg, @NonNull TextView compareCount, @NonNull Group compareGroup,
      @NonNull ConstraintLayout comparePhotosContainer, @NonNull CardView containerChat,
      @NonNull ConstraintLayout content, @NonNull CardView currentLessonBg,
      @NonNull Group currentLessonGroup, @NonNull TextView currentLessonInfo,
      @NonNull TextView currentLessonName, @NonNull AppCompatImageView currentLessonPlay,
      @NonNull TextView currentLvlName, @NonNull TextView currentLvlTitle,
      @NonNull ItemExpertsTabBinding expertsTab, @NonNull AppCompatImageView leftProductBg,
      @NonNull CardView leftProductContainer, @NonNull AppCompatImageView leftProductPhoto,
      @NonNull FlexboxLayout levelsFlexbox, @NonNull View levelsFlexboxBarrier,
      @NonNull Group levelsGroup, @NonNull ItemLevelsTabBinding levelsTab,
      @NonNull View loyaltyProgramClickable, @NonNull TextView loyaltyProgramTitle,
      @NonNull HorizontalScrollView loyaltyScrollView,
      @NonNull ItemManufacturersTabBinding manufacturersTab,
      @NonNull ConstraintLayout myOrders, @NonNull ConstraintLayout myWines,
      @NonNull NestedScrollView nestedScrollView, @NonNull Barrier nextLevelBarrier,
      @NonNull Space overlapTopSpace, @NonNull Space photoOverlapSpace, @NonNull TextView points,
      @NonNull ConstraintLayout presents, @NonNull AppCompatImageView purpleArrow,
      @NonNull Group recommendationsGroup, @NonNull RecyclerView recommendationsRecycler,
      @NonNull TextView recommendationsTitle, @NonNull ConstraintLayout regalsContainer,
      @NonNull Barrier registrationBarrier, @NonNull ProgressButton registrationButton,
      @NonNull AppCompatImageView rightProductBg, @NonNull CardView rightProductContainer,
      @NonNull AppCompatImageView rightProductPhoto, @NonNull Group salesGroup,
      @NonNull RecyclerView salesRecycler, @NonNull TextView salesTitle,
      @NonNull AppCompatButton selectWineButton, @NonNull AppCompatImageView selectionBg,
      @NonNull TextView selectionSubtitle, @NonNull TextView selectionTitle,
      @NonNull AppCompatImageView settings, @NonNull Group storiesGroup,
      @NonNull View storiesLayoutHeightKeeper, @NonNull RecyclerView storiesRecycler,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView titleRegals,
      @NonNull TextView titleWallet, @NonNull Space topSpace, @NonNull Barrier topTabsBarrier,
      @NonNull AppCompatImageView userPhoto, @NonNull CardView userPhotoContainer,
      @NonNull TextView username, @NonNull ConstraintLayout walletContainer,
      @NonNull RecyclerView wineriesRecycler, @NonNull TextView wineryArticleTitle,
      @NonNull View wineryClickable, @NonNull Group wineryGroup) {
    // The root goes into the private field, and getRoot is the only way to read it back.
    this.rootView = rootView;
    this.achievementsCount = achievementsCount;
    this.animatedProgress = animatedProgress;
    this.blackArrow1 = blackArrow1;
    this.blackArrow2 = blackArrow2;
    this.blackArrow3 = blackArrow3;
    this.blackArrow4 = blackArrow4;
    this.blackArrow5 = blackArrow5;
    this.bottomBg = bottomBg;
    this.bottomExtraSpace = bottomExtraSpace;
    this.cashbackStatus = cashbackStatus;
    // Stores the nested binding object itself. Code that needs a view inside the catalog section
    // goes through this object.
    this.catalogTab = catalogTab;
    this.certificateImage = certificateImage;
    this.certificateInfo = certificateInfo;
    this.certificateTitle = certificateTitle;
    this.certificatesContainer = certificatesContainer;
    this.chatImage = chatImage;
    this.chatInfo = chatInfo;
    this.chatTitle = chatTitle;
    this.collectionsGroup = collectionsGroup;
    this.collectionsRecycler = collectionsRecycler;
    this.collectionsTitle = collectionsTitle;
    this.compareBg = compareBg;
    this.compareCount = compareCount;
    this.compareGroup = compareGroup;
    this.comparePhotosContainer = comparePhotosContainer;
    this.containerChat = containerChat;
    this.content = content;
    this.currentLessonBg = currentLessonBg;
    this.currentLessonGroup = currentLessonGroup;
    this.currentLessonInfo = currentLessonInfo;
    this.currentLessonName = currentLessonName;
    this.currentLessonPlay = currentLessonPlay;
    this.currentLvlName = currentLvlName;
    this.currentLvlTitle = currentLvlTitle;
    this.expertsTab = expertsTab;
    this.leftProductBg = leftProductBg;
    this.leftProductContainer = leftProductContainer;
    this.leftProductPhoto = leftProductPhoto;
    this.levelsFlexbox = levelsFlexbox;
    this.levelsFlexboxBarrier = levelsFlexboxBarrier;
    this.levelsGroup = levelsGroup;
    this.levelsTab = levelsTab;
    this.loyaltyProgramClickable = loyaltyProgramClickable;
    this.loyaltyProgramTitle = loyaltyProgramTitle;
    this.loyaltyScrollView = loyaltyScrollView;
    this.manufacturersTab = manufacturersTab;
    this.myOrders = myOrders;
    this.myWines = myWines;
    this.nestedScrollView = nestedScrollView;
    this.nextLevelBarrier = nextLevelBarrier;
    this.overlapTopSpace = overlapTopSpace;
    this.photoOverlapSpace = photoOverlapSpace;
    this.points = points;
    this.presents = presents;
    this.purpleArrow = purpleArrow;
    this.recommendationsGroup = recommendationsGroup;
    this.recommendationsRecycler = recommendationsRecycler;
    this.recommendationsTitle = recommendationsTitle;
    this.regalsContainer = regalsContainer;
    this.registrationBarrier = registrationBarrier;
    this.registrationButton = registrationButton;
    this.rightProductBg = rightProductBg;
    this.rightProductContainer = rightProductContainer;
    this.rightProductPhoto = rightProductPhoto;
    this.salesGroup = salesGroup;
    this.salesRecycler = salesRecycler;
    this.salesTitle = salesTitle;
    this.selectWineButton = selectWineButton;
    this.selectionBg = selectionBg;
    this.selectionSubtitle = selectionSubtitle;
    this.selectionTitle = selectionTitle;
    this.settings = settings;
    this.storiesGroup = storiesGroup;
    this.storiesLayoutHeightKeeper = storiesLayoutHeightKeeper;
    this.storiesRecycler = storiesRecycler;
    this.swipeRefresh = swipeRefresh;
    this.titleRegals = titleRegals;
    this.titleWallet = titleWallet;
    this.topSpace = topSpace;
    this.topTabsBarrier = topTabsBarrier;
    this.userPhoto = userPhoto;
    this.userPhotoContainer = userPhotoContainer;
    this.username = username;
    this.walletContainer = walletContainer;
    this.wineriesRecycler = wineriesRecycler;
    this.wineryArticleTitle = wineryArticleTitle;
    this.wineryClickable = wineryClickable;
    this.wineryGroup = wineryGroup;
  }

  /**
   * Returns the same ConstraintLayout that bind received. The return type is narrowed from View,
   * so callers get ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates as inflate(inflater, null, false). With no parent, LayoutInflater drops the root's
   * layout_ attributes, and the returned root is detached, so the caller must add it to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, parent.addView is called on null and throws NullPointerException.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching but still passes parent. LayoutInflater then builds
    // LayoutParams for the root that suit the parent's type, while leaving the root detached until
    // the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, so the root joins the parent before bind runs.
      parent.addView(root);
    }
    // bind runs whether or not the root was attached. If bind throws, a root already added to
    // parent stays there.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every id below, for example one inflated elsewhere, and
   * does no inflating of its own. The view is cast to ConstraintLayout only after every lookup
   * succeeds.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. Each step sets it before searching, so after a break it
    // holds the id of the view that was not found.
    int id;
    // A labeled block used as a jump target. Each failed lookup breaks out to the throw after the
    // block and skips the constructor call, so only a full pass reaches the return. Lookups run in
    // the listed order, which is alphabetical by id name. If several ids are absent, the one
    // reported is the first in that order, for example bottom_bg ahead of settings.
    missingId: {
      id = R.id.achievements_count;
      // findChildViewById searches the views under rootView and returns null when none has the id.
      // Its generic result is cast to the declared local's type, so a view of another class with
      // this id throws ClassCastException instead of failing the null check.
      TextView achievementsCount = ViewBindings.findChildViewById(rootView, id);
      if (achievementsCount == null) {
        break missingId;
      }

      id = R.id.animated_progress;
      // Succeeds only if the view with this id is a SearchProgressView or a subclass of it.
      SearchProgressView animatedProgress = ViewBindings.findChildViewById(rootView, id);
      if (animatedProgress == null) {
        break missingId;
      }

      // Each numbered arrow is looked up and null-checked on its own, and all five are required.
      id = R.id.black_arrow_1;
      AppCompatImageView blackArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (blackArrow1 == null) {
        break missingId;
      }

      id = R.id.black_arrow_2;
      AppCompatImageView blackArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (blackArrow2 == null) {
        break missingId;
      }

      id = R.id.black_arrow_3;
      AppCompatImageView blackArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (blackArrow3 == null) {
        break missingId;
      }

      id = R.id.black_arrow_4;
      AppCompatImageView blackArrow4 = ViewBindings.findChildViewById(rootView, id);
      if (blackArrow4 == null) {
        break missingId;
      }

      id = R.id.black_arrow_5;
      AppCompatImageView blackArrow5 = ViewBindings.findChildViewById(rootView, id);
      if (blackArrow5 == null) {
        break missingId;
      }

      id = R.id.bottom_bg;
      // Declared as plain View, so any view class with this id passes.
      View bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.bottom_extra_space;
      View bottomExtraSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomExtraSpace == null) {
        break missingId;
      }

      id = R.id.cashback_status;
      TextView cashbackStatus = ViewBindings.findChildViewById(rootView, id);
      if (cashbackStatus == null) {
        break missingId;
      }

      id = R.id.catalog_tab;
      // The included section's root is first found as a plain View and null-checked here, before
      // it is handed to the nested binding.
      View catalogTab = ViewBindings.findChildViewById(rootView, id);
      if (catalogTab == null) {
        break missingId;
      }
      // ItemCatalogTabBinding.bind does its own lookups inside that view. Nothing here catches
      // what it throws, so an error there ends this bind call before the remaining ids are
      // checked.
      ItemCatalogTabBinding binding_catalogTab = ItemCatalogTabBinding.bind(catalogTab);

      id = R.id.certificate_image;
      AppCompatImageView certificateImage = ViewBindings.findChildViewById(rootView, id);
      if (certificateImage == null) {
        break missingId;
      }

      id = R.id.certificate_info;
      TextView certificateInfo = ViewBindings.findChildViewById(rootView, id);
      if (certificateInfo == null) {
        break missingId;
      }

      id = R.id.certificate_title;
      TextView certificateTitle = ViewBindings.findChildViewById(rootView, id);
      if (certificateTitle == null) {
        break missingId;
      }

      id = R.id.certificates_container;
      CardView certificatesContainer = ViewBindings.findChildViewById(rootView, id);
      if (certificatesContainer == null) {
        break missingId;
      }

      id = R.id.chat_image;
      AppCompatImageView chatImage = ViewBindings.findChildViewById(rootView, id);
      if (chatImage == null) {
        break missingId;
      }

      id = R.id.chat_info;
      TextView chatInfo = ViewBindings.findChildViewById(rootView, id);
      if (chatInfo == null) {
        break missingId;
      }

      id = R.id.chat_title;
      TextView chatTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatTitle == null) {
        break missingId;
      }

      id = R.id.collections_group;
      // Groups and Barriers are views too, so they are found by id and null-checked like any other
      // child.
      Group collectionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (collectionsGroup == null) {
        break missingId;
      }

      id = R.id.collections_recycler;
      RecyclerView collectionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (collectionsRecycler == null) {
        break missingId;
      }

      id = R.id.collections_title;
      TextView collectionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (collectionsTitle == null) {
        break missingId;
      }

      id = R.id.compare_bg;
      View compareBg = ViewBindings.findChildViewById(rootView, id);
      if (compareBg == null) {
        break missingId;
      }

      id = R.id.compare_count;
      TextView compareCount = ViewBindings.findChildViewById(rootView, id);
      if (compareCount == null) {
        break missingId;
      }

      id = R.id.compare_group;
      Group compareGroup = ViewBindings.findChildViewById(rootView, id);
      if (compareGroup == null) {
        break missingId;
      }

      id = R.id.compare_photos_container;
      ConstraintLayout comparePhotosContainer = ViewBindings.findChildViewById(rootView, id);
      if (comparePhotosContainer == null) {
        break missingId;
      }

      id = R.id.container_chat;
      CardView containerChat = ViewBindings.findChildViewById(rootView, id);
      if (containerChat == null) {
        break missingId;
      }

      id = R.id.content;
      // Finds the inner content layout. The root passed in is never matched here, since only the
      // views beneath it are searched.
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.current_lesson_bg;
      CardView currentLessonBg = ViewBindings.findChildViewById(rootView, id);
      if (currentLessonBg == null) {
        break missingId;
      }

      id = R.id.current_lesson_group;
      Group currentLessonGroup = ViewBindings.findChildViewById(rootView, id);
      if (currentLessonGroup == null) {
        break missingId;
      }

      id = R.id.current_lesson_info;
      TextView currentLessonInfo = ViewBindings.findChildViewById(rootView, id);
      if (currentLessonInfo == null) {
        break missingId;
      }

      id = R.id.current_lesson_name;
      TextView currentLessonName = ViewBindings.findChildViewById(rootView, id);
      if (currentLessonName == null) {
        break missingId;
      }

      id = R.id.current_lesson_play;
      AppCompatImageView currentLessonPlay = ViewBindings.findChildViewById(rootView, id);
      if (currentLessonPlay == null) {
        break missingId;
      }

      id = R.id.current_lvl_name;
      TextView currentLvlName = ViewBindings.findChildViewById(rootView, id);
      if (currentLvlName == null) {
        break missingId;
      }

      id = R.id.current_lvl_title;
      TextView currentLvlTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentLvlTitle == null) {
        break missingId;
      }

      id = R.id.experts_tab;
      View expertsTab = ViewBindings.findChildViewById(rootView, id);
      if (expertsTab == null) {
        break missingId;
      }
      // Wraps the included experts section. Anything ItemExpertsTabBinding.bind throws is not
      // caught here and propagates out of this method.
      ItemExpertsTabBinding binding_expertsTab = ItemExpertsTabBinding.bind(expertsTab);

      id = R.id.left_product_bg;
      AppCompatImageView leftProductBg = ViewBindings.findChildViewById(rootView, id);
      if (leftProductBg == null) {
        break missingId;
      }

      id = R.id.left_product_container;
      CardView leftProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftProductContainer == null) {
        break missingId;
      }

      id = R.id.left_product_photo;
      AppCompatImageView leftProductPhoto = ViewBindings.findChildViewById(rootView, id);
      if (leftProductPhoto == null) {
        break missingId;
      }

      id = R.id.levels_flexbox;
      FlexboxLayout levelsFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (levelsFlexbox == null) {
        break missingId;
      }

      id = R.id.levels_flexbox_barrier;
      // Found as plain View, so any view class under this id passes, even though the name mentions
      // a barrier.
      View levelsFlexboxBarrier = ViewBindings.findChildViewById(rootView, id);
      if (levelsFlexboxBarrier == null) {
        break missingId;
      }

      id = R.id.levels_group;
      Group levelsGroup = ViewBindings.findChildViewById(rootView, id);
      if (levelsGroup == null) {
        break missingId;
      }

      id = R.id.levels_tab;
      View levelsTab = ViewBindings.findChildViewById(rootView, id);
      if (levelsTab == null) {
        break missingId;
      }
      // Wraps the included levels section in its own binding before the loyalty lookups continue.
      ItemLevelsTabBinding binding_levelsTab = ItemLevelsTabBinding.bind(levelsTab);

      id = R.id.loyalty_program_clickable;
      View loyaltyProgramClickable = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyProgramClickable == null) {
        break missingId;
      }

      id = R.id.loyalty_program_title;
      TextView loyaltyProgramTitle = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyProgramTitle == null) {
        break missingId;
      }

      id = R.id.loyalty_scroll_view;
      HorizontalScrollView loyaltyScrollView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyScrollView == null) {
        break missingId;
      }

      id = R.id.manufacturers_tab;
      View manufacturersTab = ViewBindings.findChildViewById(rootView, id);
      if (manufacturersTab == null) {
        break missingId;
      }
      // Last of the four nested bindings. The remaining lookups are all plain views or
      // ConstraintLayout helpers.
      ItemManufacturersTabBinding binding_manufacturersTab = ItemManufacturersTabBinding.bind(manufacturersTab);

      id = R.id.my_orders;
      ConstraintLayout myOrders = ViewBindings.findChildViewById(rootView, id);
      if (myOrders == null) {
        break missingId;
      }

      id = R.id.my_wines;
      ConstraintLayout myWines = ViewBindings.findChildViewById(rootView, id);
      if (myWines == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.next_level_barrier;
      // Found as a Barrier. A view of another class with this id throws ClassCastException at the
      // assignment.
      Barrier nextLevelBarrier = ViewBindings.findChildViewById(rootView, id);
      if (nextLevelBarrier == null) {
        break missingId;
      }

      id = R.id.overlap_top_space;
      Space overlapTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (overlapTopSpace == null) {
        break missingId;
      }

      id = R.id.photo_overlap_space;
      Space photoOverlapSpace = ViewBindings.findChildViewById(rootView, id);
      if (photoOverlapSpace == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.presents;
      ConstraintLayout presents = ViewBindings.findChildViewById(rootView, id);
      if (presents == null) {
        break missingId;
      }

      id = R.id.purple_arrow;
      AppCompatImageView purpleArrow = ViewBindings.findChildViewById(rootView, id);
      if (purpleArrow == null) {
        break missingId;
      }

      id = R.id.recommendations_group;
      Group recommendationsGroup = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsGroup == null) {
        break missingId;
      }

      id = R.id.recommendations_recycler;
      RecyclerView recommendationsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsRecycler == null) {
        break missingId;
      }

      id = R.id.recommendations_title;
      TextView recommendationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsTitle == null) {
        break missingId;
      }

      id = R.id.regals_container;
      ConstraintLayout regalsContainer = ViewBindings.findChildViewById(rootView, id);
      if (regalsContainer == null) {
        break missingId;
      }

      id = R.id.registration_barrier;
      Barrier registrationBarrier = ViewBindings.findChildViewById(rootView, id);
      if (registrationBarrier == null) {
        break missingId;
      }

      id = R.id.registration_button;
      // Succeeds only if the view with this id is a ProgressButton or a subclass of it.
      ProgressButton registrationButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationButton == null) {
        break missingId;
      }

      id = R.id.right_product_bg;
      AppCompatImageView rightProductBg = ViewBindings.findChildViewById(rootView, id);
      if (rightProductBg == null) {
        break missingId;
      }

      id = R.id.right_product_container;
      CardView rightProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightProductContainer == null) {
        break missingId;
      }

      id = R.id.right_product_photo;
      AppCompatImageView rightProductPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rightProductPhoto == null) {
        break missingId;
      }

      id = R.id.sales_group;
      Group salesGroup = ViewBindings.findChildViewById(rootView, id);
      if (salesGroup == null) {
        break missingId;
      }

      id = R.id.sales_recycler;
      RecyclerView salesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (salesRecycler == null) {
        break missingId;
      }

      id = R.id.sales_title;
      TextView salesTitle = ViewBindings.findChildViewById(rootView, id);
      if (salesTitle == null) {
        break missingId;
      }

      id = R.id.select_wine_button;
      AppCompatButton selectWineButton = ViewBindings.findChildViewById(rootView, id);
      if (selectWineButton == null) {
        break missingId;
      }

      id = R.id.selection_bg;
      AppCompatImageView selectionBg = ViewBindings.findChildViewById(rootView, id);
      if (selectionBg == null) {
        break missingId;
      }

      id = R.id.selection_subtitle;
      TextView selectionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (selectionSubtitle == null) {
        break missingId;
      }

      id = R.id.selection_title;
      TextView selectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectionTitle == null) {
        break missingId;
      }

      id = R.id.settings;
      AppCompatImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.stories_group;
      Group storiesGroup = ViewBindings.findChildViewById(rootView, id);
      if (storiesGroup == null) {
        break missingId;
      }

      id = R.id.stories_layout_height_keeper;
      View storiesLayoutHeightKeeper = ViewBindings.findChildViewById(rootView, id);
      if (storiesLayoutHeightKeeper == null) {
        break missingId;
      }

      id = R.id.stories_recycler;
      RecyclerView storiesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (storiesRecycler == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      // Found beneath the root like the other children, so the refresh layout is inside the
      // ConstraintLayout root, not above it.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.title_regals;
      TextView titleRegals = ViewBindings.findChildViewById(rootView, id);
      if (titleRegals == null) {
        break missingId;
      }

      id = R.id.title_wallet;
      TextView titleWallet = ViewBindings.findChildViewById(rootView, id);
      if (titleWallet == null) {
        break missingId;
      }

      id = R.id.top_space;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.top_tabs_barrier;
      Barrier topTabsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topTabsBarrier == null) {
        break missingId;
      }

      id = R.id.user_photo;
      AppCompatImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      id = R.id.user_photo_container;
      CardView userPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (userPhotoContainer == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.wallet_container;
      ConstraintLayout walletContainer = ViewBindings.findChildViewById(rootView, id);
      if (walletContainer == null) {
        break missingId;
      }

      id = R.id.wineries_recycler;
      RecyclerView wineriesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (wineriesRecycler == null) {
        break missingId;
      }

      id = R.id.winery_article_title;
      TextView wineryArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (wineryArticleTitle == null) {
        break missingId;
      }

      id = R.id.winery_clickable;
      View wineryClickable = ViewBindings.findChildViewById(rootView, id);
      if (wineryClickable == null) {
        break missingId;
      }

      id = R.id.winery_group;
      // Final required lookup. Passing this check means all 88 lookups succeeded, four of them
      // wrapped in nested bindings.
      Group wineryGroup = ViewBindings.findChildViewById(rootView, id);
      if (wineryGroup == null) {
        break missingId;
      }

      // Casts the root only now, after every child was found. A root of another class throws
      // ClassCastException here even though all lookups passed. The arguments must follow the
      // constructor's parameter order, with the four binding_ objects in the places of the
      // included sections.
      return new FragmentHomeBinding((ConstraintLayout) rootView, achievementsCount,
          animatedProgress, blackArrow1, blackArrow2, blackArrow3, blackArrow4, blackArrow5,
          bottomBg, bottomExtraSpace, cashbackStatus, binding_catalogTab, certificateImage,
          certificateInfo, certificateTitle, certificatesContainer, chatImage, chatInfo, chatTitle,
          collectionsGroup, collectionsRecycler, collectionsTitle, compareBg, compareCount,
          compareGroup, comparePhotosContainer, containerChat, content, currentLessonBg,
          currentLessonGroup, currentLessonInfo, currentLessonName, currentLessonPlay,
          currentLvlName, currentLvlTitle, binding_expertsTab, leftProductBg, leftProductContainer,
          leftProductPhoto, levelsFlexbox, levelsFlexboxBarrier, levelsGroup, binding_levelsTab,
          loyaltyProgramClickable, loyaltyProgramTitle, loyaltyScrollView,
          binding_manufacturersTab, myOrders, myWines, nestedScrollView, nextLevelBarrier,
          overlapTopSpace, photoOverlapSpace, points, presents, purpleArrow, recommendationsGroup,
          recommendationsRecycler, recommendationsTitle, regalsContainer, registrationBarrier,
          registrationButton, rightProductBg, rightProductContainer, rightProductPhoto, salesGroup,
          salesRecycler, salesTitle, selectWineButton, selectionBg, selectionSubtitle,
          selectionTitle, settings, storiesGroup, storiesLayoutHeightKeeper, storiesRecycler,
          swipeRefresh, titleRegals, titleWallet, topSpace, topTabsBarrier, userPhoto,
          userPhotoContainer, username, walletContainer, wineriesRecycler, wineryArticleTitle,
          wineryClickable, wineryGroup);
    }
    // Reached only through a break. getResourceName turns the int id into its full name in
    // package:type/entry form, so a missing animated_progress view gives a message ending in
    // id/animated_progress instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate and other callers need no throws clause. The
    // message is the fixed prefix joined with the resource name by concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
