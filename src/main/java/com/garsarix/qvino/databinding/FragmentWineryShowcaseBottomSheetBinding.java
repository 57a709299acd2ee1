/*
 * Binds the showcase bottom-sheet layout to typed references for twenty-two of its child views, so
 * callers reach them without their own id lookups. A caller either uses an inflate overload, which
 * builds the tree and hands its root to bind, or calls bind directly on a tree inflated elsewhere.
 * bind checks the ids one at a time in a fixed order and stops at the first one that is absent. If
 * all are found, it passes every view, with the root, to the private constructor. The resulting
 * instance is immutable and every reference it holds is non-null.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.ProgressButton;

public final class FragmentWineryShowcaseBottomSheetBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout; it is not looked up by id, so it is
   * never one of the twenty-two children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomBg;

  @NonNull
  public final View eventCoverCard;

  /**
   * itemBottom0 to itemBottom3, wineryAvatar0 to wineryAvatar3 and wineryDescription0 to
   * wineryDescription3 each have their own id, such as R.id.item_bottom2 for itemBottom2. The
   * unnumbered wineryAvatar and wineryDescription are separate ids again.
   */
  @NonNull
  public final ConstraintLayout itemBottom0;

  @NonNull
  public final ConstraintLayout itemBottom1;

  @NonNull
  public final ConstraintLayout itemBottom2;

  @NonNull
  public final ConstraintLayout itemBottom3;

  /**
   * Typed as the app's ProgressButton, so the layout must hold that class at
   * R.id.read_article_button. Any other class there makes the assignment in bind throw
   * ClassCastException instead of returning.
   */
  @NonNull
  public final ProgressButton readArticleButton;

  @NonNull
  public final TextView wineryArticleTitle;

  @NonNull
  public final ImageView wineryAvatar;

  @NonNull
  public final ImageView wineryAvatar0;

  @NonNull
  public final ImageView wineryAvatar1;

  @NonNull
  public final ImageView wineryAvatar2;

  @NonNull
  public final ImageView wineryAvatar3;

  @NonNull
  public final TextView wineryDescription;

  @NonNull
  public final TextView wineryDescription0;

  @NonNull
  public final TextView wineryDescription1;

  @NonNull
  public final TextView wineryDescription2;

  @NonNull
  public final TextView wineryDescription3;

  @NonNull
  public final TextView wineryEventsTitle;

  /**
   * Typed as HorizontalScrollView, so a different class at R.id.winery_list makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final HorizontalScrollView wineryList;

  /**
   * wineryMap, like bottomBg and eventCoverCard, is typed as plain View, so any view class at its
   * id is accepted.
   */
  @NonNull
  public final View wineryMap;

  @NonNull
  public final TextView wineryMapDescription;

  /**
   * Private, so every instance comes through bind, which has already rejected any null view before
   * calling this.
   */
  private FragmentWineryShowcaseBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomBg, @NonNull View eventCoverCard, @NonNull ConstraintLayout itemBottom0,
      @NonNull ConstraintLayout itemBottom1, @NonNull ConstraintLayout itemBottom2,
      @NonNull ConstraintLayout itemBottom3, @NonNull ProgressButton readArticleButton,
      @NonNull TextView wineryArticleTitle, @NonNull ImageView wineryAvatar,
      @NonNull ImageView wineryAvatar0, @NonNull ImageView wineryAvatar1,
      @NonNull ImageView wineryAvatar2, @NonNull ImageView wineryAvatar3,
      @NonNull TextView wineryDescription, @NonNull TextView wineryDescription0,
      @NonNull TextView wineryDescription1, @NonNull TextView wineryDescription2,
      @NonNull TextView wineryDescription3, @NonNull TextView wineryEventsTitle,
      @NonNull HorizontalScrollView wineryList, @NonNull View wineryMap,
      @NonNull TextView wineryMapDescription) {
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.eventCoverCard = eventCoverCard;
    this.itemBottom0 = itemBottom0;
    this.itemBottom1 = itemBottom1;
    this.itemBottom2 = itemBottom2;
    this.itemBottom3 = itemBottom3;
    this.readArticleButton = readArticleButton;
    this.wineryArticleTitle = wineryArticleTitle;
    this.wineryAvatar = wineryAvatar;
    this.wineryAvatar0 = wineryAvatar0;
    this.wineryAvatar1 = wineryAvatar1;
    this.wineryAvatar2 = wineryAvatar2;
    this.wineryAvatar3 = wineryAvatar3;
    this.wineryDescription = wineryDescription;
    this.wineryDescription0 = wineryDescription0;
    this.wineryDescription1 = wineryDescription1;
    this.wineryDescription2 = wineryDescription2;
    this.wineryDescription3 = wineryDescription3;
    this.wineryEventsTitle = wineryEventsTitle;
    this.wineryList = wineryList;
    this.wineryMap = wineryMap;
    this.wineryMapDescription = wineryMapDescription;
  }

  /**
   * Returns the same root object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container against which to resolve the root's layout_
   * attributes, and nothing is attached.
   */
  @NonNull
  public static FragmentWineryShowcaseBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWineryShowcaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is hard-coded false. A non-null parent is still used to build the root's layout
    // params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_winery_showcase_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout with all twenty-two ids somewhere below it.
   * The lookups search only under rootView, so a root that is not a ViewGroup fails at the first
   * id, bottom_bg.
   */
  @NonNull
  public static FragmentWineryShowcaseBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // Only the return at the end of this block leaves it normally, so reaching the code after it
    // means a lookup returned null. For example, if both winery_avatar2 and winery_map are absent,
    // the search stops at winery_avatar2 and only that id is reported.
    missingId: {
      id = R.id.bottom_bg;
      View bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.event_cover_card;
      View eventCoverCard = ViewBindings.findChildViewById(rootView, id);
      if (eventCoverCard == null) {
        break missingId;
      }

      id = R.id.item_bottom0;
      ConstraintLayout itemBottom0 = ViewBindings.findChildViewById(rootView, id);
      if (itemBottom0 == null) {
        break missingId;
      }

      id = R.id.item_bottom1;
      ConstraintLayout itemBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (itemBottom1 == null) {
        break missingId;
      }

      id = R.id.item_bottom2;
      ConstraintLayout itemBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (itemBottom2 == null) {
        break missingId;
      }

      id = R.id.item_bottom3;
      ConstraintLayout itemBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (itemBottom3 == null) {
        break missingId;
      }

      id = R.id.read_article_button;
      ProgressButton readArticleButton = ViewBindings.findChildViewById(rootView, id);
      if (readArticleButton == null) {
        break missingId;
      }

      id = R.id.winery_article_title;
      TextView wineryArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (wineryArticleTitle == null) {
        break missingId;
      }

      id = R.id.winery_avatar;
      ImageView wineryAvatar = ViewBindings.findChildViewById(rootView, id);
      if (wineryAvatar == null) {
        break missingId;
      }

      id = R.id.winery_avatar0;
      ImageView wineryAvatar0 = ViewBindings.findChildViewById(rootView, id);
      if (wineryAvatar0 == null) {
        break missingId;
      }

      id = R.id.winery_avatar1;
      ImageView wineryAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (wineryAvatar1 == null) {
        break missingId;
      }

      id = R.id.winery_avatar2;
      ImageView wineryAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (wineryAvatar2 == null) {
        break missingId;
      }

      id = R.id.winery_avatar3;
      ImageView wineryAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (wineryAvatar3 == null) {
        break missingId;
      }

      id = R.id.winery_description;
      TextView wineryDescription = ViewBindings.findChildViewById(rootView, id);
      if (wineryDescription == null) {
        break missingId;
      }

      id = R.id.winery_description0;
      TextView wineryDescription0 = ViewBindings.findChildViewById(rootView, id);
      if (wineryDescription0 == null) {
        break missingId;
      }

      id = R.id.winery_description1;
      TextView wineryDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (wineryDescription1 == null) {
        break missingId;
      }

      id = R.id.winery_description2;
      TextView wineryDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (wineryDescription2 == null) {
        break missingId;
      }

      id = R.id.winery_description3;
      TextView wineryDescription3 = ViewBindings.findChildViewById(rootView, id);
      if (wineryDescription3 == null) {
        break missingId;
      }

      id = R.id.winery_events_title;
      TextView wineryEventsTitle = ViewBindings.findChildViewById(rootView, id);
      if (wineryEventsTitle == null) {
        break missingId;
      }

      id = R.id.winery_list;
      HorizontalScrollView wineryList = ViewBindings.findChildViewById(rootView, id);
      if (wineryList == null) {
        break missingId;
      }

      id = R.id.winery_map;
      View wineryMap = ViewBindings.findChildViewById(rootView, id);
      if (wineryMap == null) {
        break missingId;
      }

      id = R.id.winery_map_description;
      TextView wineryMapDescription = ViewBindings.findChildViewById(rootView, id);
      if (wineryMapDescription == null) {
        break missingId;
      }

      // The root is cast only here, after every child has been found. A root of another class
      // therefore throws ClassCastException even when all lookups succeeded.
      return new FragmentWineryShowcaseBottomSheetBinding((ConstraintLayout) rootView, bottomBg,
          eventCoverCard, itemBottom0, itemBottom1, itemBottom2, itemBottom3, readArticleButton,
          wineryArticleTitle, wineryAvatar, wineryAvatar0, wineryAvatar1, wineryAvatar2,
          wineryAvatar3, wineryDescription, wineryDescription0, wineryDescription1,
          wineryDescription2, wineryDescription3, wineryEventsTitle, wineryList, wineryMap,
          wineryMapDescription);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into its "package:id/entry" form, for example ending in id/winery_map.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null means a caller never receives a partly
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
