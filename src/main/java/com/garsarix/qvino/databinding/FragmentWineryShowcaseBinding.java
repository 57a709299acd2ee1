/*
 * Builds a typed holder of view references for the fragment_winery_showcase layout so callers can
 * reach its widgets without repeated id lookups. The inflate overloads create the view tree and
 * hand its root to bind. bind finds each required child, stops at the first one that is absent and
 * throws with that resource's name, and otherwise passes all references to the private
 * constructor. The root must be a SwipeRefreshLayout, and that one object is exposed both through
 * getRoot and through the swipeRefreshLayout field.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.SearchProgressView;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances come only from bind, since the constructor is private, so every public field has
 * passed a null check before the object exists.
 */
public final class FragmentWineryShowcaseBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as swipeRefreshLayout because bind casts the root
   * rather than looking it up as a child.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final AppCompatImageView back;

  /**
   * Typed as plain View, so only the base View API is available through this reference without a
   * cast.
   */
  @NonNull
  public final View bottomBg;

  @NonNull
  public final RelativeLayout chatButton;

  @NonNull
  public final ViewPager2 coverGallery;

  /**
   * Plain View as well; callers needing a subclass API must cast it themselves.
   */
  @NonNull
  public final View curtain;

  @NonNull
  public final LinearLayout eventsLayout;

  @NonNull
  public final LinearLayout eventsMore;

  @NonNull
  public final RecyclerView eventsRecycler;

  @NonNull
  public final TabLayout eventsTabIndicator;

  @NonNull
  public final AppCompatImageView expandMap;

  @NonNull
  public final TabLayout galleryTabIndicator;

  /**
   * App-specific view type from the custom package; its behaviour is defined there, not in this
   * class.
   */
  @NonNull
  public final SearchProgressView globalAnimatedProgress;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final CardView logo;

  /**
   * Refers to the container view only; the fragment hosted inside it is not reachable through this
   * field.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final LinearLayout mapLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView pointTextAi;

  @NonNull
  public final RecyclerView productsRecycler;

  @NonNull
  public final AppCompatButton readHistory;

  @NonNull
  public final AppCompatImageView share;

  /**
   * Not a separate child: bind fills it by casting the root, so it is the same instance as
   * rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtResponderName;

  @NonNull
  public final LinearLayout videosLayout;

  @NonNull
  public final LinearLayout videosMore;

  @NonNull
  public final RecyclerView videosRecycler;

  @NonNull
  public final TabLayout videosTabIndicator;

  @NonNull
  public final TextView videosTitle;

  @NonNull
  public final TextView wineryArticleTitle;

  @NonNull
  public final AppCompatImageView wineryAvatar;

  @NonNull
  public final TextView wineryDescription;

  @NonNull
  public final TextView wineryDescriptionText;

  @NonNull
  public final TextView wineryEventsTitle;

  /**
   * A CardView with its own id, distinct from the map container above; the two are bound
   * independently.
   */
  @NonNull
  public final CardView wineryMap;

  @NonNull
  public final TextView wineryMapDescription;

  @NonNull
  public final TextView wineryMapDescriptionContacts;

  @NonNull
  public final TextView wineryMapTitle;

  @NonNull
  public final TextView wineryMapTitleContacts;

  @NonNull
  public final RecyclerView wineryRecycler;

  @NonNull
  public final LinearLayout winesLayout;

  @NonNull
  public final LinearLayout winesMore;

  @NonNull
  public final TabLayout winesTabIndicator;

  @NonNull
  public final TextView winesTitle;

  /**
   * Parameters follow field order, and bind passes arguments in the same order. Adding a view
   * means adding a field, a parameter, an assignment and a lookup in bind, or the call in bind
   * will not compile.
   */
  private FragmentWineryShowcaseBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView arrow, @NonNull AppCompatImageView back, @NonNull View bottomBg,
      @NonNull RelativeLayout chatButton, @NonNull ViewPager2 coverGallery, @NonNull View curtain,
      @NonNull LinearLayout eventsLayout, @NonNull LinearLayout eventsMore,
      @NonNull RecyclerView eventsRecycler, @NonNull TabLayout eventsTabIndicator,
      @NonNull AppCompatImageView expandMap, @NonNull TabLayout galleryTabIndicator,
      @NonNull SearchProgressView globalAnimatedProgress, @NonNull ImageView imgLogo,
      @NonNull CardView logo, @NonNull FragmentContainerView map, @NonNull LinearLayout mapLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView pointTextAi,
      @NonNull RecyclerView productsRecycler, @NonNull AppCompatButton readHistory,
      @NonNull AppCompatImageView share, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView txtResponderName, @NonNull LinearLayout videosLayout,
      @NonNull LinearLayout videosMore, @NonNull RecyclerView videosRecycler,
      @NonNull TabLayout videosTabIndicator, @NonNull TextView videosTitle,
      @NonNull TextView wineryArticleTitle, @NonNull AppCompatImageView wineryAvatar,
      @NonNull TextView wineryDescription, @NonNull TextView wineryDescriptionText,
      @NonNull TextView wineryEventsTitle, @NonNull CardView wineryMap,
      @NonNull TextView wineryMapDescription, @NonNull TextView wineryMapDescriptionContacts,
      @NonNull TextView wineryMapTitle, @NonNull TextView wineryMapTitleContacts,
      @NonNull RecyclerView wineryRecycler, @NonNull LinearLayout winesLayout,
      @NonNull LinearLayout winesMore, @NonNull TabLayout winesTabIndicator,
      @NonNull TextView winesTitle) {
    // Kept separately from the public fields so that getRoot can satisfy the ViewBinding contract.
    this.rootView = rootView;
    this.arrow = arrow;
    this.back = back;
    this.bottomBg = bottomBg;
    this.chatButton = chatButton;
    this.coverGallery = coverGallery;
    this.curtain = curtain;
    this.eventsLayout = eventsLayout;
    this.eventsMore = eventsMore;
    this.eventsRecycler = eventsRecycler;
    this.eventsTabIndicator = eventsTabIndicator;
    this.expandMap = expandMap;
    this.galleryTabIndicator = galleryTabIndicator;
    this.globalAnimatedProgress = globalAnimatedProgress;
    this.imgLogo = imgLogo;
    this.logo = logo;
    this.map = map;
    this.mapLayout = mapLayout;
    this.nestedScrollView = nestedScrollView;
    this.pointTextAi = pointTextAi;
    this.productsRecycler = productsRecycler;
    this.readHistory = readHistory;
    this.share = share;
    // Receives the same reference passed as rootView, as bind hands over the cast root in both
    // positions.
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtResponderName = txtResponderName;
    this.videosLayout = videosLayout;
    this.videosMore = videosMore;
    this.videosRecycler = videosRecycler;
    this.videosTabIndicator = videosTabIndicator;
    this.videosTitle = videosTitle;
    this.wineryArticleTitle = wineryArticleTitle;
    this.wineryAvatar = wineryAvatar;
    this.wineryDescription = wineryDescription;
    this.wineryDescriptionText = wineryDescriptionText;
    this.wineryEventsTitle = wineryEventsTitle;
    this.wineryMap = wineryMap;
    this.wineryMapDescription = wineryMapDescription;
    this.wineryMapDescriptionContacts = wineryMapDescriptionContacts;
    this.wineryMapTitle = wineryMapTitle;
    this.wineryMapTitleContacts = wineryMapTitleContacts;
    this.wineryRecycler = wineryRecycler;
    this.winesLayout = winesLayout;
    this.winesMore = winesMore;
    this.winesTabIndicator = winesTabIndicator;
    this.winesTitle = winesTitle;
  }

  /**
   * Narrows ViewBinding's View return type to SwipeRefreshLayout, so callers can use the refresh
   * API on the root without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the root element's layout_ attributes into
   * LayoutParams, so the root has none until it is added somewhere.
   */
  @NonNull
  public static FragmentWineryShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly.
   */
  @NonNull
  public static FragmentWineryShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root instead of the
    // parent. The parent is still passed so that LayoutParams are built from the root's layout_
    // attributes.
    View root = inflater.inflate(R.layout.fragment_winery_showcase, parent, false);
    // The root is attached by hand so that the value given to bind is always the layout root,
    // whatever the flag is.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a required child is missing, the exception is
    // thrown while the root is already inside parent.
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree from this layout. The root is cast to SwipeRefreshLayout
   * only after the first twenty-one child lookups have succeeded. For example, a root of another
   * type with all of those children present fails with ClassCastException at the cast, not with
   * the missing-view exception.
   */
  @NonNull
  public static FragmentWineryShowcaseBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one not found is reported by its id.
    int id;
    // A break from this labeled block skips the return and reaches the code after the block. At
    // that point id still holds the last id tried, which is the one that failed.
    missingId: {
      // id is assigned before each lookup so that a break always reports the right view. For
      // example, if arrow is found but back is not, id equals R.id.back when the break runs, and
      // the message names that resource.
      id = R.id.arrow;
      // findChildViewById is generic, so the result is cast to the declared variable type. A view
      // with this id but of an incompatible class throws ClassCastException here rather than
      // returning null.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_bg;
      View bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.chat_button;
      RelativeLayout chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.cover_gallery;
      ViewPager2 coverGallery = ViewBindings.findChildViewById(rootView, id);
      if (coverGallery == null) {
        break missingId;
      }

      id = R.id.curtain;
      View curtain = ViewBindings.findChildViewById(rootView, id);
      if (curtain == null) {
        break missingId;
      }

      id = R.id.events_layout;
      LinearLayout eventsLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventsLayout == null) {
        break missingId;
      }

      id = R.id.events_more;
      LinearLayout eventsMore = ViewBindings.findChildViewById(rootView, id);
      if (eventsMore == null) {
        break missingId;
      }

      id = R.id.events_recycler;
      RecyclerView eventsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (eventsRecycler == null) {
        break missingId;
      }

      id = R.id.events_tab_indicator;
      TabLayout eventsTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (eventsTabIndicator == null) {
        break missingId;
      }

      id = R.id.expand_map;
      AppCompatImageView expandMap = ViewBindings.findChildViewById(rootView, id);
      if (expandMap == null) {
        break missingId;
      }

      id = R.id.gallery_tab_indicator;
      TabLayout galleryTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (galleryTabIndicator == null) {
        break missingId;
      }

      id = R.id.global_animated_progress;
      SearchProgressView globalAnimatedProgress = ViewBindings.findChildViewById(rootView, id);
      if (globalAnimatedProgress == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.logo;
      CardView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // Looked up by id like any other child; a null here means the container view is absent,
      // which says nothing about whether a fragment was ever attached to it.
      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_layout;
      LinearLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.point_text_ai;
      TextView pointTextAi = ViewBindings.findChildViewById(rootView, id);
      if (pointTextAi == null) {
        break missingId;
      }

      id = R.id.products_recycler;
      RecyclerView productsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productsRecycler == null) {
        break missingId;
      }

      id = R.id.read_history;
      AppCompatButton readHistory = ViewBindings.findChildViewById(rootView, id);
      if (readHistory == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The root itself is the swipe layout, so no lookup or null check is done. id is not updated
      // here, so a wrong root type surfaces as ClassCastException rather than through the
      // missing-view message.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // Lookups continue after the cast, so a root of the right type can still fail on any of the
      // remaining children.
      id = R.id.txt_responder_name;
      TextView txtResponderName = ViewBindings.findChildViewById(rootView, id);
      if (txtResponderName == null) {
        break missingId;
      }

      id = R.id.videos_layout;
      LinearLayout videosLayout = ViewBindings.findChildViewById(rootView, id);
      if (videosLayout == null) {
        break missingId;
      }

      id = R.id.videos_more;
      LinearLayout videosMore = ViewBindings.findChildViewById(rootView, id);
      if (videosMore == null) {
        break missingId;
      }

      id = R.id.videos_recycler;
      RecyclerView videosRecycler = ViewBindings.findChildViewById(rootView, id);
      if (videosRecycler == null) {
        break missingId;
      }

      id = R.id.videos_tab_indicator;
      TabLayout videosTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (videosTabIndicator == null) {
        break missingId;
      }

      id = R.id.videos_title;
      TextView videosTitle = ViewBindings.findChildViewById(rootView, id);
      if (videosTitle == null) {
        break missingId;
      }

      id = R.id.winery_article_title;
      TextView wineryArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (wineryArticleTitle == null) {
        break missingId;
      }

      id = R.id.winery_avatar;
      AppCompatImageView wineryAvatar = ViewBindings.findChildViewById(rootView, id);
      if (wineryAvatar == null) {
        break missingId;
      }

      id = R.id.winery_description;
      TextView wineryDescription = ViewBindings.findChildViewById(rootView, id);
      if (wineryDescription == null) {
        break missingId;
      }

      id = R.id.winery_description_text;
      TextView wineryDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (wineryDescriptionText == null) {
        break missingId;
      }

      id = R.id.winery_events_title;
      TextView wineryEventsTitle = ViewBindings.findChildViewById(rootView, id);
      if (wineryEventsTitle == null) {
        break missingId;
      }

      id = R.id.winery_map;
      CardView wineryMap = ViewBindings.findChildViewById(rootView, id);
      if (wineryMap == null) {
        break missingId;
      }

      id = R.id.winery_map_description;
      TextView wineryMapDescription = ViewBindings.findChildViewById(rootView, id);
      if (wineryMapDescription == null) {
        break missingId;
      }

      id = R.id.winery_map_description_contacts;
      TextView wineryMapDescriptionContacts = ViewBindings.findChildViewById(rootView, id);
      if (wineryMapDescriptionContacts == null) {
        break missingId;
      }

      id = R.id.winery_map_title;
      TextView wineryMapTitle = ViewBindings.findChildViewById(rootView, id);
      if (wineryMapTitle == null) {
        break missingId;
      }

      id = R.id.winery_map_title_contacts;
      TextView wineryMapTitleContacts = ViewBindings.findChildViewById(rootView, id);
      if (wineryMapTitleContacts == null) {
        break missingId;
      }

      // Same pattern as the other lists: a missing view of this id ends binding, even though later
      // ids are never checked.
      id = R.id.winery_recycler;
      RecyclerView wineryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (wineryRecycler == null) {
        break missingId;
      }

      id = R.id.wines_layout;
      LinearLayout winesLayout = ViewBindings.findChildViewById(rootView, id);
      if (winesLayout == null) {
        break missingId;
      }

      id = R.id.wines_more;
      LinearLayout winesMore = ViewBindings.findChildViewById(rootView, id);
      if (winesMore == null) {
        break missingId;
      }

      id = R.id.wines_tab_indicator;
      TabLayout winesTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (winesTabIndicator == null) {
        break missingId;
      }

      // Last required child. Reaching the return means every lookup returned a non-null view of a
      // compatible type.
      id = R.id.wines_title;
      TextView winesTitle = ViewBindings.findChildViewById(rootView, id);
      if (winesTitle == null) {
        break missingId;
      }

      // The root is cast again for the first argument, and swipeRefreshLayout repeats the same
      // object, so both fields end up sharing one reference.
      return new FragmentWineryShowcaseBinding((SwipeRefreshLayout) rootView, arrow, back,
          bottomBg, chatButton, coverGallery, curtain, eventsLayout, eventsMore, eventsRecycler,
          eventsTabIndicator, expandMap, galleryTabIndicator, globalAnimatedProgress, imgLogo, logo,
          map, mapLayout, nestedScrollView, pointTextAi, productsRecycler, readHistory, share,
          swipeRefreshLayout, txtResponderName, videosLayout, videosMore, videosRecycler,
          videosTabIndicator, videosTitle, wineryArticleTitle, wineryAvatar, wineryDescription,
          wineryDescriptionText, wineryEventsTitle, wineryMap, wineryMapDescription,
          wineryMapDescriptionContacts, wineryMapTitle, wineryMapTitleContacts, wineryRecycler,
          winesLayout, winesMore, winesTabIndicator, winesTitle);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // form, so the message shows a readable resource name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException because the failure is a required reference that came back
    // null. Binding is all or nothing, so no partial holder is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
