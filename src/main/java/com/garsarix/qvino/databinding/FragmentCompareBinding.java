/*
 * Keeps direct references to the views of the fragment_compare layout so that callers can reach
 * them without repeated id lookups. An instance comes either from inflate, which inflates the
 * layout and hands its root to bind, or from bind on a view tree that is already inflated. bind
 * finds each required id under the root in turn, wraps the two small-panel includes and the
 * toolbar include in their own binding classes, and passes everything to the private constructor.
 * If any id is absent, no instance is created and a NullPointerException naming that id is thrown.
 * Many content views come in Left and Right pairs so that two items can be shown side by side.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.SearchProgressView;
import com.google.android.material.tabs.TabLayout;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. Every reference
 * is final and is set once by the private constructor, and all of them point into the single tree
 * whose root is rootView. Binding a freshly inflated tree therefore means creating a new instance
 * rather than updating this one.
 */
public final class FragmentCompareBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is typed as ConstraintLayout because bind casts
   * the root to that type before building the instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View acidityClickableRoot;

  /**
   * Left-column ProgressBar of the acidity row. setProgress clamps its argument to the min..max
   * range configured on the bar, so a value above max shows as a full bar rather than failing.
   */
  @NonNull
  public final ProgressBar acidityProgressBarLeft;

  /**
   * Right-column twin of acidityProgressBarLeft. It is looked up separately in bind, so a layout
   * that has only the left bar still fails, naming this id.
   */
  @NonNull
  public final ProgressBar acidityProgressBarRight;

  /**
   * Left-column value text of the acidity row. It sits beside the progress bar of the same side
   * and is held separately, so the bar and the text can be given different values or formatting.
   */
  @NonNull
  public final TextView acidityRatingLeft;

  @NonNull
  public final TextView acidityRatingRight;

  /**
   * ConstraintLayout around the left acidity value. Because it is a ViewGroup, changing its
   * visibility or background affects that whole cell, including its children, in one call.
   */
  @NonNull
  public final ConstraintLayout acidityRatingRootLeft;

  @NonNull
  public final ConstraintLayout acidityRatingRootRight;

  /**
   * Row label for acidity. It has no Left or Right twin, because one label serves both columns.
   */
  @NonNull
  public final TextView acidityTitle;

  /**
   * Plays the same part for the aftertaste row that acidityClickableRoot plays for acidity, and it
   * is also typed as a plain View.
   */
  @NonNull
  public final View aftertasteClickableRoot;

  /**
   * The aftertaste row uses Duration TextViews rather than Rating ones. Unlike acidity, density,
   * sweetness and tartness, it has no RatingRoot containers and no max* labels.
   */
  @NonNull
  public final TextView aftertasteDurationLeft;

  @NonNull
  public final TextView aftertasteDurationRight;

  /**
   * Left-column bar of the aftertaste row. It follows the same clamping rule as the other
   * ProgressBars in this class.
   */
  @NonNull
  public final ProgressBar aftertasteProgressBarLeft;

  @NonNull
  public final ProgressBar aftertasteProgressBarRight;

  @NonNull
  public final TextView aftertasteTitle;

  /**
   * Alcohol, altitude, consumeYear, dishes, manufacturer, potential, region, sort, style and
   * volume each follow the same pattern: one Left, one Right and one Title TextView.
   */
  @NonNull
  public final TextView alcoholLeft;

  @NonNull
  public final TextView alcoholRight;

  @NonNull
  public final TextView alcoholTitle;

  @NonNull
  public final TextView altitudeLeft;

  @NonNull
  public final TextView altitudeRight;

  @NonNull
  public final TextView altitudeTitle;

  /**
   * An instance of the app's own SearchProgressView class. Here it is only found and stored; any
   * animation it performs lives in that class.
   */
  @NonNull
  public final SearchProgressView animatedProgress;

  /**
   * A plain View held apart from centerGuideLine. Both can be used as anchors, but only this one
   * is a normal view that takes part in measuring and drawing.
   */
  @NonNull
  public final View center;

  /**
   * A ConstraintLayout Guideline is never drawn; it marks a fixed offset or fraction inside its
   * parent for other views to constrain to. Moving it, for example with setGuidelinePercent,
   * shifts every view anchored to it.
   */
  @NonNull
  public final Guideline centerGuideLine;

  /**
   * Single free-text view with no Left or Right twin.
   */
  @NonNull
  public final TextView comment;

  /**
   * Container for one section of the comparison. Hiding it hides every child at once, whatever
   * their own visibility is set to.
   */
  @NonNull
  public final ConstraintLayout commonContainer;

  @NonNull
  public final TextView consumeYearLeft;

  @NonNull
  public final TextView consumeYearRight;

  @NonNull
  public final TextView consumeYearTitle;

  /**
   * Single TextView with no column twin.
   */
  @NonNull
  public final TextView counter;

  /**
   * A ConstraintLayout Group draws nothing of its own. Setting its visibility applies that
   * visibility to every view whose id it references, so one call can show or hide the whole set.
   */
  @NonNull
  public final Group deleteAllBlock;

  /**
   * AppCompatImageView with no click handling attached here. The caller sets any listener,
   * typically next to toggling deleteAllBlock.
   */
  @NonNull
  public final AppCompatImageView deleteAllButton;

  /**
   * The density row has the full set used by acidity: a clickable root, paired bars, paired
   * values, paired RatingRoot containers and a title.
   */
  @NonNull
  public final View densityClickableRoot;

  @NonNull
  public final ProgressBar densityProgressBarLeft;

  @NonNull
  public final ProgressBar densityProgressBarRight;

  @NonNull
  public final TextView densityRatingLeft;

  @NonNull
  public final TextView densityRatingRight;

  @NonNull
  public final ConstraintLayout densityRatingRootLeft;

  @NonNull
  public final ConstraintLayout densityRatingRootRight;

  @NonNull
  public final TextView densityTitle;

  /**
   * Container for the dishes section. Holding it as a ViewGroup lets a caller collapse that
   * section in one call.
   */
  @NonNull
  public final ConstraintLayout dishesContainer;

  @NonNull
  public final TextView dishesLeft;

  @NonNull
  public final TextView dishesRight;

  @NonNull
  public final TextView dishesTitle;

  /**
   * Single TextView with no column twin. Its visibility is independent of the containers that hold
   * the comparison rows.
   */
  @NonNull
  public final TextView emptyState;

  /**
   * Left-column TextView of the expert block. It and expertDashRight are separate views from
   * expertRatingLeft and expertRatingRight, so each can be shown or hidden on its own.
   */
  @NonNull
  public final TextView expertDashLeft;

  @NonNull
  public final TextView expertDashRight;

  /**
   * AppCompatImageView paired by name with expertRatingLeft. AppCompat's image view supports
   * background and image tinting through the compat APIs on older platform levels.
   */
  @NonNull
  public final AppCompatImageView expertRatingBgLeft;

  @NonNull
  public final AppCompatImageView expertRatingBgRight;

  /**
   * Left-column expert value. Its background view, expertRatingBgLeft, is a separate view and is
   * not updated automatically when this text changes.
   */
  @NonNull
  public final TextView expertRatingLeft;

  @NonNull
  public final TextView expertRatingRight;

  /**
   * One shared label for the expert block.
   */
  @NonNull
  public final TextView expertsTitle;

  /**
   * A Space takes up room in layout but draws nothing, which makes it a spacer whose size or
   * visibility can be changed from code. With GONE it gives up its room; with INVISIBLE it keeps
   * it.
   */
  @NonNull
  public final Space extraSpaceOrigin;

  /**
   * Spacer matched by name to propertiesBg. Like extraSpaceOrigin, it is held so that its size or
   * visibility can be adjusted at runtime.
   */
  @NonNull
  public final Space extraSpaceProperties;

  /**
   * Spacer matched by name to ratingBg.
   */
  @NonNull
  public final Space extraSpaceRating;

  /**
   * A Material TabLayout held under an indicator name. On its own it has no tabs tied to any pager
   * until a caller links them, for example through TabLayoutMediator.
   */
  @NonNull
  public final TabLayout galleryTabIndicator;

  /**
   * Title for the rosso* rating fields. Its prefix differs from theirs, and there is no rossoTitle
   * field.
   */
  @NonNull
  public final TextView gamberoRossoTitle;

  /**
   * Group for the right-hand column's common views. Hiding it hides every referenced view without
   * touching the left column.
   */
  @NonNull
  public final Group groupCommonRight;

  /**
   * Group for the right-hand column in the taste area. It works like groupCommonRight but
   * references a different set of views.
   */
  @NonNull
  public final Group groupTasteRight;

  /**
   * ConstraintLayout that can be hidden as one unit. GONE removes it and all its children from
   * layout, while INVISIBLE keeps the room they take.
   */
  @NonNull
  public final ConstraintLayout hideableRoot;

  /**
   * Page-dot indicator from the IndefinitePagerIndicator library. It shows nothing useful until a
   * caller attaches it to a pager, here presumably viewPagerLeft, since the two share the Left
   * suffix.
   */
  @NonNull
  public final IndefinitePagerIndicator indicatorLeft;

  /**
   * Right-column dot indicator. It must be attached separately from indicatorLeft, because the two
   * are independent instances.
   */
  @NonNull
  public final IndefinitePagerIndicator indicatorRight;

  @NonNull
  public final TextView manufacturerLeft;

  @NonNull
  public final TextView manufacturerRight;

  @NonNull
  public final TextView manufacturerTitle;

  /**
   * A ConstraintLayout Barrier sits at the farthest edge of the views it references. When the
   * longer of the manufacturer texts wraps or grows, anything constrained to the barrier moves
   * with it.
   */
  @NonNull
  public final Barrier manufacturersBarrier;

  /**
   * Left label for the acidity maximum. max* fields exist only for the four rows that also have
   * RatingRoot containers: acidity, density, sweetness and tartness.
   */
  @NonNull
  public final TextView maxAcidityLeft;

  @NonNull
  public final TextView maxAcidityRight;

  @NonNull
  public final TextView maxDensityLeft;

  @NonNull
  public final TextView maxDensityRight;

  @NonNull
  public final TextView maxSweetnessLeft;

  @NonNull
  public final TextView maxSweetnessRight;

  @NonNull
  public final TextView maxTartnessLeft;

  @NonNull
  public final TextView maxTartnessRight;

  /**
   * Plain background View. It is matched by name to extraSpaceOrigin and originTitle.
   */
  @NonNull
  public final View originBg;

  @NonNull
  public final TextView originTitle;

  /**
   * parker, rosso, spectator and suckling each have RatingLeft/Right and TotalRatingLeft/Right
   * TextViews. parker, spectator and suckling also have a Title field of their own; rosso uses
   * gamberoRossoTitle.
   */
  @NonNull
  public final TextView parkerRatingLeft;

  @NonNull
  public final TextView parkerRatingRight;

  @NonNull
  public final TextView parkerTitle;

  /**
   * Separate view from parkerRatingLeft, so the score and its total can be styled independently.
   */
  @NonNull
  public final TextView parkerTotalRatingLeft;

  @NonNull
  public final TextView parkerTotalRatingRight;

  @NonNull
  public final TextView potentialLeft;

  @NonNull
  public final TextView potentialRight;

  @NonNull
  public final TextView potentialTitle;

  /**
   * Background View for the properties section, matched by name to extraSpaceProperties.
   */
  @NonNull
  public final View propertiesBg;

  @NonNull
  public final TextView propertiesTitle;

  /**
   * Background View for the rating section, matched by name to extraSpaceRating.
   */
  @NonNull
  public final View ratingBg;

  @NonNull
  public final TextView regionLeft;

  @NonNull
  public final TextView regionRight;

  @NonNull
  public final TextView regionTitle;

  /**
   * Barrier over the region texts. It works like manufacturersBarrier and lets the next row start
   * below whichever region text is taller.
   */
  @NonNull
  public final Barrier regionsBarrier;

  /**
   * A Group of right-hand views. If one view id belongs to more than one Group, the Group applied
   * last decides its visibility, so the order in which groupCommonRight, groupTasteRight and this
   * one are updated can matter.
   */
  @NonNull
  public final Group rightBlock;

  @NonNull
  public final TextView rossoRatingLeft;

  @NonNull
  public final TextView rossoRatingRight;

  @NonNull
  public final TextView rossoTotalRatingLeft;

  @NonNull
  public final TextView rossoTotalRatingRight;

  /**
   * Count text of the shopper ratings. Its prefix is the singular shopper, while the rating fields
   * below use shoppers.
   */
  @NonNull
  public final TextView shopperRatingsCountLeft;

  @NonNull
  public final TextView shopperRatingsCountRight;

  /**
   * RatingBar for the left column. setRating takes a float and the bar snaps it to its configured
   * step size, so with a step of 0.5 a rating of 3.3 shows as 3.5.
   */
  @NonNull
  public final RatingBar shoppersRatingBarLeft;

  @NonNull
  public final RatingBar shoppersRatingBarRight;

  /**
   * Text form of the left shopper rating. It is kept apart from the RatingBar, so the two can
   * disagree if only one of them is updated.
   */
  @NonNull
  public final TextView shoppersRatingLeft;

  @NonNull
  public final TextView shoppersRatingRight;

  @NonNull
  public final TextView shoppersRatingTitle;

  /**
   * LinearLayout holding a row of content. Unlike the ConstraintLayout containers, it places its
   * children in sequence.
   */
  @NonNull
  public final LinearLayout smallContainer;

  /**
   * Binding for an included item_product_small layout, not a raw View. Its inner views are reached
   * through this object's own fields.
   */
  @NonNull
  public final ItemProductSmallBinding smallPanelLeft;

  /**
   * Second ItemProductSmallBinding. It comes from a separate include root, so it refers to a
   * different subtree than smallPanelLeft.
   */
  @NonNull
  public final ItemProductSmallBinding smallPanelRight;

  @NonNull
  public final TextView sortLeft;

  @NonNull
  public final TextView sortRight;

  @NonNull
  public final TextView sortTitle;

  /**
   * Barrier over the sort texts. It lets the following row clear whichever sort text is taller.
   */
  @NonNull
  public final Barrier sortsBarrier;

  @NonNull
  public final TextView spectatorRatingLeft;

  @NonNull
  public final TextView spectatorRatingRight;

  @NonNull
  public final TextView spectatorTitle;

  @NonNull
  public final TextView spectatorTotalRatingLeft;

  @NonNull
  public final TextView spectatorTotalRatingRight;

  @NonNull
  public final TextView styleLeft;

  @NonNull
  public final TextView styleRight;

  @NonNull
  public final TextView styleTitle;

  /**
   * Barrier over the style texts. It works like sortsBarrier but for the style row.
   */
  @NonNull
  public final Barrier stylesBarrier;

  /**
   * Left score in the suckling group. It follows the same Rating and TotalRating split as the
   * other rating groups.
   */
  @NonNull
  public final TextView sucklingRatingLeft;

  @NonNull
  public final TextView sucklingRatingRight;

  @NonNull
  public final TextView sucklingTitle;

  @NonNull
  public final TextView sucklingTotalRatingLeft;

  @NonNull
  public final TextView sucklingTotalRatingRight;

  /**
   * Clickable root of the sweetness row. This row has the full set of fields used by acidity and
   * density.
   */
  @NonNull
  public final View sweetnessClickableRoot;

  @NonNull
  public final ProgressBar sweetnessProgressBarLeft;

  @NonNull
  public final ProgressBar sweetnessProgressBarRight;

  @NonNull
  public final TextView sweetnessRatingLeft;

  @NonNull
  public final TextView sweetnessRatingRight;

  /**
   * Left sweetness cell container. Changing it affects the value text inside it along with any
   * other children.
   */
  @NonNull
  public final ConstraintLayout sweetnessRatingRootLeft;

  @NonNull
  public final ConstraintLayout sweetnessRatingRootRight;

  @NonNull
  public final TextView sweetnessTitle;

  /**
   * SwipeRefreshLayout reports a pull gesture through its OnRefreshListener and keeps showing its
   * spinner until setRefreshing(false) is called. A caller that starts a reload must clear that
   * flag when the reload ends.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * FrameLayout container. It stacks its children in the same area rather than arranging them.
   */
  @NonNull
  public final FrameLayout tabLayoutContainer;

  /**
   * Clickable root of the tartness row, the last of the four rows with the full field set.
   */
  @NonNull
  public final View tartnessClickableRoot;

  @NonNull
  public final ProgressBar tartnessProgressBarLeft;

  @NonNull
  public final ProgressBar tartnessProgressBarRight;

  @NonNull
  public final TextView tartnessRatingLeft;

  @NonNull
  public final TextView tartnessRatingRight;

  @NonNull
  public final ConstraintLayout tartnessRatingRootLeft;

  @NonNull
  public final ConstraintLayout tartnessRatingRootRight;

  @NonNull
  public final TextView tartnessTitle;

  /**
   * Counterpart of center for the taste area. It is a normal view, unlike tasteCenterGuideLine.
   */
  @NonNull
  public final View tasteCenter;

  /**
   * Guideline inside the taste area. It works like centerGuideLine but within its own container.
   */
  @NonNull
  public final Guideline tasteCenterGuideLine;

  /**
   * Container of the taste section. Hiding it hides its children even if they are set to VISIBLE.
   */
  @NonNull
  public final ConstraintLayout tasteContainer;

  /**
   * RecyclerView with no adapter or LayoutManager set here. Without a LayoutManager it lays out no
   * items, so the caller must supply both.
   */
  @NonNull
  public final RecyclerView tasteNotesRecycler;

  @NonNull
  public final TextView tasteNotesTitle;

  /**
   * Binding for the included toolbar layout. Its inner views are reached through this binding
   * rather than through fields here.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  /**
   * Plain View held apart from the toolbar binding. It can be changed without touching the
   * included layout.
   */
  @NonNull
  public final View toolbarBackground;

  @NonNull
  public final TextView usersTitle;

  /**
   * NestedScrollView accepts a single direct child. It cooperates with nested scrolling children,
   * such as RecyclerView, and with parents.
   */
  @NonNull
  public final NestedScrollView verticalScroll;

  /**
   * ViewPager2 shows nothing until a caller sets a RecyclerView.Adapter on it. Its current page is
   * tracked independently of viewPagerRight.
   */
  @NonNull
  public final ViewPager2 viewPagerLeft;

  /**
   * Right-column pager. It must receive its own adapter, because none is shared with
   * viewPagerLeft.
   */
  @NonNull
  public final ViewPager2 viewPagerRight;

  @NonNull
  public final TextView volumeLeft;

  @NonNull
  public final TextView volumeRight;

  @NonNull
  public final TextView volumeTitle;

  /**
   * Last field in declaration order. It is a plain background View.
   */
  @NonNull
  public final View whiteBg;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null. The constructor does no checking of its own.
   */
  private FragmentCompareBinding(@NonNull ConstraintLayout rootView,
      @NonNull View acidityClickableRoot, @NonNull ProgressBar acidityProgressBarLeft,
      @NonNull ProgressBar acidityProgressBarRight, @NonNull TextView acidityRatingLeft,
      @NonNull TextView acidityRatingRight, @NonNull ConstraintLayout acidityRatingRootLeft,
      @NonNull ConstraintLayout acidityRatingRootRight, @NonNull TextView acidityTitle,
      @NonNull View aftertasteClickableRoot, @NonNull TextView aftertasteDurationLeft,
      @NonNull TextView aftertasteDurationRight, @NonNull ProgressBar aftertasteProgressBarLeft,
      @NonNull ProgressBar aftertasteProgressBarRight, @NonNull TextView aftertasteTitle,
      @NonNull TextView alcoholLeft, @NonNull TextView alcoholRight, @NonNull TextView alcoholTitle,
      @NonNull TextView altitudeLeft, @NonNull TextView altitudeRight,
      @NonNull TextView altitudeTitle, @NonNull SearchProgressView animatedProgress,
      @NonNull View center, @NonNull Guideline centerGuideLine, @NonNull TextView comment,
      @NonNull ConstraintLayout commonContainer, @NonNull TextView consumeYearLeft,
      @NonNull TextView consumeYearRight, @NonNull TextView consumeYearTitle,
      @NonNull TextView counter, @NonNull Group deleteAllBlock,
      @NonNull AppCompatImageView deleteAllButton, @NonNull View densityClickableRoot,
      @NonNull ProgressBar densityProgressBarLeft, @NonNull ProgressBar densityProgressBarRight,
      @NonNull TextView densityRatingLeft, @NonNull TextView densityRatingRight,
      @NonNull ConstraintLayout densityRatingRootLeft,
      @NonNull ConstraintLayout densityRatingRootRight, @NonNull TextView densityTitle,
      @NonNull ConstraintLayout dishesContainer, @NonNull TextView dishesLeft,
      @NonNull TextView dishesRight, @NonNull TextView dishesTitle, @NonNull TextView emptyState,
      @NonNull TextView expertDashLeft, @NonNull TextView expertDashRight,
      @NonNull AppCompatImageView expertRatingBgLeft, @NonNull AppCompatImageView expertRatingBgRight,
      @NonNull TextView expertRatingLeft, @NonNull TextView expertRatingRight,
      @NonNull TextView expertsTitle, @NonNull Space extraSpaceOrigin,
      @NonNull Space extraSpaceProperties, @NonNull Space extraSpaceRating,
      @NonNull TabLayout galleryTabIndicator, @NonNull TextView gamberoRossoTitle,
      @NonNull Group groupCommonRight, @NonNull Group groupTasteRight,
      @NonNull ConstraintLayout hideableRoot, @NonNull IndefinitePagerIndicator indicatorLeft,
      @NonNull IndefinitePagerIndicator indicatorRight, @NonNull TextView manufacturerLeft,
      @NonNull TextView manufacturerRight, @NonNull TextView manufacturerTitle,
      @NonNull Barrier manufacturersBarrier, @NonNull TextView maxAcidityLeft,
      @NonNull TextView maxAcidityRight, @NonNull TextView maxDensityLeft,
      @NonNull TextView maxDensityRight, @NonNull TextView maxSweetnessLeft,
      @NonNull TextView maxSweetnessRight, @NonNull TextView maxTartnessLeft,
      @NonNull TextView maxTartnessRight, @NonNull View originBg, @NonNull TextView originTitle,
      @NonNull TextView parkerRatingLeft, @NonNull TextView parkerRatingRight,
      @NonNull TextView parkerTitle, @NonNull TextView parkerTotalRatingLeft,
      @NonNull TextView parkerTotalRatingRight, @NonNull TextView potentialLeft,
      @NonNull TextView potentialRight, @NonNull TextView potentialTitle,
      @NonNull View propertiesBg, @NonNull TextView propertiesTitle, @NonNull View ratingBg,
      @NonNull TextView regionLeft, @NonNull TextView regionRight, @NonNull TextView regionTitle,
      @NonNull Barrier regionsBarrier, @NonNull Group rightBlock, @NonNull TextView rossoRatingLeft,
      @NonNull TextView rossoRatingRight, @NonNull TextView rossoTotalRatingLeft,
      @NonNull TextView rossoTotalRatingRight, @NonNull TextView shopperRatingsCountLeft,
      @NonNull TextView shopperRatingsCountRight, @NonNull RatingBar shoppersRatingBarLeft,
      @NonNull RatingBar shoppersRatingBarRight, @NonNull TextView shoppersRatingLeft,
      @NonNull TextView shoppersRatingRight, @NonNull TextView shoppersRatingTitle,
      @NonNull LinearLayout smallContainer, @NonNull ItemProductSmallBinding smallPanelLeft,
      @NonNull ItemProductSmallBinding smallPanelRight, @NonNull TextView sortLeft,
      @NonNull TextView sortRight, @NonNull TextView sortTitle, @NonNull Barrier sortsBarrier,
      @NonNull TextView spectatorRatingLeft, @NonNull TextView spectatorRatingRight,
      @NonNull TextView spectatorTitle, @NonNull TextView spectatorTotalRatingLeft,
      @NonNull TextView spectatorTotalRatingRight, @NonNull TextView styleLeft,
      @NonNull TextView styleRight, @NonNull TextView styleTitle, @NonNull Barrier stylesBarrier,
      @NonNull TextView sucklingRatingLeft, @NonNull TextView sucklingRatingRight,
      @NonNull TextView sucklingTitle, @NonNull TextView sucklingTotalRatingLeft,
      @NonNull TextView sucklingTotalRatingRight, @NonNull View sweetnessClickableRoot,
      @NonNull ProgressBar sweetnessProgressBarLeft, @NonNull ProgressBar sweetnessProgressBarRight,
      @NonNull TextView sweetnessRatingLeft, @NonNull TextView sweetnessRatingRight,
      @NonNull ConstraintLayout sweetnessRatingRootLeft,
      @NonNull ConstraintLayout sweetnessRatingRootRight, @NonNull TextView sweetnessTitle,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull FrameLayout tabLayoutContainer,
      @NonNull View tartnessClickableRoot, @NonNull ProgressBar tartnessProgressBarLeft,
      @NonNull ProgressBar tartnessProgressBarRight, @NonNull TextView tartnessRatingLeft,
      @NonNull TextView tartnessRatingRight, @NonNull ConstraintLayout tartnessRatingRootLeft,
      @NonNull ConstraintLayout tartnessRatingRootRight, @NonNull TextView tartnessTitle,
      @NonNull View tasteCenter, @NonNull Guideline tasteCenterGuideLine,
      @NonNull ConstraintLayout tasteContainer, @NonNull RecyclerView tasteNotesRecycler,
      @NonNull TextView tasteNotesTitle, @NonNull ViewToolbarBinding toolbar,
      @NonNull View toolbarBackground, @NonNull TextView usersTitle,
      @NonNull NestedScrollView verticalScroll, @NonNull ViewPager2 viewPagerLeft,
      @NonNull ViewPager2 viewPagerRight, @NonNull TextView volumeLeft,
      @NonNull TextView volumeRight, @NonNull TextView volumeTitle, @NonNull View whiteBg) {
    // Each argument is copied into the field of the same name. Several parameters share a type, so
    // a mismatch between this parameter order and the call in bind would still compile but would
    // swap views, such as two TextViews, without any error.
    this.rootView = rootView;
    this.acidityClickableRoot = acidityClickableRoot;
    this.acidityProgressBarLeft = acidityProgressBarLeft;
    this.acidityProgressBarRight = acidityProgressBarRight;
    this.acidityRatingLeft = acidityRatingLeft;
    this.acidityRatingRight = acidityRatingRight;
    this.acidityRatingRootLeft = acidityRatingRootLeft;
    this.acidityRatingRootRight = acidityRatingRootRight;
    this.acidityTitle = acidityTitle;
    this.aftertasteClickableRoot = aftertasteClickableRoot;
    this.aftertasteDurationLeft = aftertasteDurationLeft;
    this.aftertasteDurationRight = aftertasteDurationRight;
    this.aftertasteProgressBarLeft = aftertasteProgressBarLeft;
    this.aftertasteProgressBarRight = aftertasteProgressBarRight;
    this.aftertasteTitle = aftertasteTitle;
    this.alcoholLeft = alcoholLeft;
    this.alcoholRight = alcoholRight;
    this.alcoholTitle = alcoholTitle;
    this.altitudeLeft = altitudeLeft;
    this.altitudeRight = altitudeRight;
    this.altitudeTitle = altitudeTitle;
    this.animatedProgress = animatedProgress;
    this.center = center;
    this.centerGuideLine = centerGuideLine;
    this.comment = comment;
    this.commonContainer = commonContainer;
    this.consumeYearLeft = consumeYearLeft;
    this.consumeYearRight = consumeYearRight;
    this.consumeYearTitle = consumeYearTitle;
    this.counter = counter;
    this.deleteAllBlock = deleteAllBlock;
    this.deleteAllButton = deleteAllButton;
    this.densityClickableRoot = densityClickableRoot;
    this.densityProgressBarLeft = densityProgressBarLeft;
    this.densityProgressBarRight = densityProgressBarRight;
    this.densityRatingLeft = densityRatingLeft;
    this.densityRatingRight = densityRatingRight;
    this.densityRatingRootLeft = densityRatingRootLeft;
    this.densityRatingRootRight = densityRatingRootRight;
    this.densityTitle = densityTitle;
    this.dishesContainer = dishesContainer;
    this.dishesLeft = dishesLeft;
    this.dishesRight = dishesRight;
    this.dishesTitle = dishesTitle;
    this.emptyState = emptyState;
    this.expertDashLeft = expertDashLeft;
    this.expertDashRight = expertDashRight;
    this.expertRatingBgLeft = expertRatingBgLeft;
    this.expertRatingBgRight = expertRatingBgRight;
    this.expertRatingLeft = expertRatingLeft;
    this.expertRatingRight = expertRatingRight;
    this.expertsTitle = expertsTitle;
    this.extraSpaceOrigin = extraSpaceOrigin;
    this.extraSpaceProperties = extraSpaceProperties;
    this.extraSpaceRating = extraSpaceRating;
    this.galleryTabIndicator = galleryTabIndicator;
    this.gamberoRossoTitle = gamberoRossoTitle;
    this.groupCommonRight = groupCommonRight;
    this.groupTasteRight = groupTasteRight;
    this.hideableRoot = hideableRoot;
    this.indicatorLeft = indicatorLeft;
    this.indicatorRight = indicatorRight;
    this.manufacturerLeft = manufacturerLeft;
    this.manufacturerRight = manufacturerRight;
    this.manufacturerTitle = manufacturerTitle;
    this.manufacturersBarrier = manufacturersBarrier;
    this.maxAcidityLeft = maxAcidityLeft;
    this.maxAcidityRight = maxAcidityRight;
    this.maxDensityLeft = maxDensityLeft;
    this.maxDensityRight = maxDensityRight;
    this.maxSweetnessLeft = maxSweetnessLeft;
    this.maxSweetnessRight = maxSweetnessRight;
    this.maxTartnessLeft = maxTartnessLeft;
    this.maxTartnessRight = maxTartnessRight;
    this.originBg = originBg;
    this.originTitle = originTitle;
    this.parkerRatingLeft = parkerRatingLeft;
    this.parkerRatingRight = parkerRatingRight;
    this.parkerTitle = parkerTitle;
    this.parkerTotalRatingLeft = parkerTotalRatingLeft;
    this.parkerTotalRatingRight = parkerTotalRatingRight;
    this.potentialLeft = potentialLeft;
    this.potentialRight = potentialRight;
    this.potentialTitle = potentialTitle;
    this.propertiesBg = propertiesBg;
    this.propertiesTitle = propertiesTitle;
    this.ratingBg = ratingBg;
    this.regionLeft = regionLeft;
    this.regionRight = regionRight;
    this.regionTitle = regionTitle;
    this.regionsBarrier = regionsBarrier;
    this.rightBlock = rightBlock;
    this.rossoRatingLeft = rossoRatingLeft;
    this.rossoRatingRight = rossoRatingRight;
    this.rossoTotalRatingLeft = rossoTotalRatingLeft;
    this.rossoTotalRatingRight = rossoTotalRatingRight;
    this.shopperRatingsCountLeft = shopperRatingsCountLeft;
    this.shopperRatingsCountRight = shopperRatingsCountRight;
    this.shoppersRatingBarLeft = shoppersRatingBarLeft;
    this.shoppersRatingBarRight = shoppersRatingBarRight;
    this.shoppersRatingLeft = shoppersRatingLeft;
    this.shoppersRatingRight = shoppersRatingRight;
    this.shoppersRatingTitle = shoppersRatingTitle;
    this.smallContainer = smallContainer;
    // Stores the binding built in bind, not the raw include root View.
    this.smallPanelLeft = smallPanelLeft;
    this.smallPanelRight = smallPanelRight;
    this.sortLeft = sortLeft;
    this.sortRight = sortRight;
    this.sortTitle = sortTitle;
    this.sortsBarrier = sortsBarrier;
    this.spectatorRatingLeft = spectatorRatingLeft;
    this.spectatorRatingRight = spectatorRatingRight;
    this.spectatorTitle = spectatorTitle;
    this.spectatorTotalRatingLeft = spectatorTotalRatingLeft;
    this.spectatorTotalRatingRight = spectatorTotalRatingRight;
    this.styleLeft = styleLeft;
    this.styleRight = styleRight;
    this.styleTitle = styleTitle;
    this.stylesBarrier = stylesBarrier;
    this.sucklingRatingLeft = sucklingRatingLeft;
    this.sucklingRatingRight = sucklingRatingRight;
    this.sucklingTitle = sucklingTitle;
    this.sucklingTotalRatingLeft = sucklingTotalRatingLeft;
    this.sucklingTotalRatingRight = sucklingTotalRatingRight;
    this.sweetnessClickableRoot = sweetnessClickableRoot;
    this.sweetnessProgressBarLeft = sweetnessProgressBarLeft;
    this.sweetnessProgressBarRight = sweetnessProgressBarRight;
    this.sweetnessRatingLeft = sweetnessRatingLeft;
    this.sweetnessRatingRight = sweetnessRatingRight;
    this.sweetnessRatingRootLeft = sweetnessRatingRootLeft;
    this.sweetnessRatingRootRight = sweetnessRatingRootRight;
    this.sweetnessTitle = sweetnessTitle;
    this.swipeRefresh = swipeRefresh;
    this.tabLayoutContainer = tabLayoutContainer;
    this.tartnessClickableRoot = tartnessClickableRoot;
    this.tartnessProgressBarLeft = tartnessProgressBarLeft;
    this.tartnessProgressBarRight = tartnessProgressBarRight;
    this.tartnessRatingLeft = tartnessRatingLeft;
    this.tartnessRatingRight = tartnessRatingRight;
    this.tartnessRatingRootLeft = tartnessRatingRootLeft;
    this.tartnessRatingRootRight = tartnessRatingRootRight;
    this.tartnessTitle = tartnessTitle;
    this.tasteCenter = tasteCenter;
    this.tasteCenterGuideLine = tasteCenterGuideLine;
    this.tasteContainer = tasteContainer;
    this.tasteNotesRecycler = tasteNotesRecycler;
    this.tasteNotesTitle = tasteNotesTitle;
    // Stores the ViewToolbarBinding rather than the found View, the same way the small panels are
    // handled.
    this.toolbar = toolbar;
    this.toolbarBackground = toolbarBackground;
    this.usersTitle = usersTitle;
    this.verticalScroll = verticalScroll;
    this.viewPagerLeft = viewPagerLeft;
    this.viewPagerRight = viewPagerRight;
    this.volumeLeft = volumeLeft;
    this.volumeRight = volumeRight;
    this.volumeTitle = volumeTitle;
    this.whiteBg = whiteBg;
  }

  /**
   * Narrows the return type from View to ConstraintLayout, which a covariant override of
   * ViewBinding's getRoot allows.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. With a null parent the inflater has no parent to build
   * LayoutParams from, so layout_* attributes on the root tag take no effect until the view is
   * added to a container with params of its own.
   */
  @NonNull
  public static FragmentCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only as the source of LayoutParams during inflation and attaches by hand when
   * asked. In both cases bind then runs on the newly inflated root.
   */
  @NonNull
  public static FragmentCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. With true, inflate would return
    // parent instead of the new layout root, and bind would then search the wrong tree and cast
    // the wrong view.
    View root = inflater.inflate(R.layout.fragment_compare, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. Attaching happens before binding, so a binding failure still leaves the view in
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after inflation, so a layout missing a required id fails here with the
    // NullPointerException from bind rather than returning a partial binding.
    return bind(root);
  }

  /**
   * Looks up every required id under rootView in alphabetical order of id name and stops at the
   * first one missing. For example, if a layout variant lacks center but has every id before it,
   * the acidity through animated_progress lookups succeed, the center lookup returns null, id is
   * left equal to R.id.center, and the exception names center.
   */
  @NonNull
  public static FragmentCompareBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the lines after it can still read the last id tried
    // once a break has left the block.
    int id;
    // A labeled block serves as the single exit for every failure. Success returns from inside it,
    // so the code after the block runs only when some lookup broke out.
    missingId: {
      // id is set before each lookup, so after a break it holds the id that was not found.
      id = R.id.acidity_clickable_root;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // returns null when no view carries the id.
      View acidityClickableRoot = ViewBindings.findChildViewById(rootView, id);
      if (acidityClickableRoot == null) {
        break missingId;
      }

      id = R.id.acidity_progress_bar_left;
      // The generic return type is inferred from the variable. A view under this id of another
      // class therefore fails with ClassCastException on this line instead of giving null.
      ProgressBar acidityProgressBarLeft = ViewBindings.findChildViewById(rootView, id);
      if (acidityProgressBarLeft == null) {
        break missingId;
      }

      id = R.id.acidity_progress_bar_right;
      ProgressBar acidityProgressBarRight = ViewBindings.findChildViewById(rootView, id);
      // The right-hand twin is checked on its own, so the message names whichever side is absent.
      if (acidityProgressBarRight == null) {
        break missingId;
      }

      id = R.id.acidity_rating_left;
      TextView acidityRatingLeft = ViewBindings.findChildViewById(rootView, id);
      if (acidityRatingLeft == null) {
        break missingId;
      }

      id = R.id.acidity_rating_right;
      TextView acidityRatingRight = ViewBindings.findChildViewById(rootView, id);
      if (acidityRatingRight == null) {
        break missingId;
      }

      id = R.id.acidity_rating_root_left;
      ConstraintLayout acidityRatingRootLeft = ViewBindings.findChildViewById(rootView, id);
      if (acidityRatingRootLeft == null) {
        break missingId;
      }

      id = R.id.acidity_rating_root_right;
      ConstraintLayout acidityRatingRootRight = ViewBindings.findChildViewById(rootView, id);
      if (acidityRatingRootRight == null) {
        break missingId;
      }

      id = R.id.acidity_title;
      TextView acidityTitle = ViewBindings.findChildViewById(rootView, id);
      if (acidityTitle == null) {
        break missingId;
      }

      // The aftertaste lookups start only after all eight acidity lookups have passed, so a
      // failure here means the acidity views were all present.
      id = R.id.aftertaste_clickable_root;
      View aftertasteClickableRoot = ViewBindings.findChildViewById(rootView, id);
      if (aftertasteClickableRoot == null) {
        break missingId;
      }

      id = R.id.aftertaste_duration_left;
      TextView aftertasteDurationLeft = ViewBindings.findChildViewById(rootView, id);
      if (aftertasteDurationLeft == null) {
        break missingId;
      }

      id = R.id.aftertaste_duration_right;
      TextView aftertasteDurationRight = ViewBindings.findChildViewById(rootView, id);
      if (aftertasteDurationRight == null) {
        break missingId;
      }

      id = R.id.aftertaste_progress_bar_left;
      ProgressBar aftertasteProgressBarLeft = ViewBindings.findChildViewById(rootView, id);
      if (aftertasteProgressBarLeft == null) {
        break missingId;
      }

      id = R.id.aftertaste_progress_bar_right;
      ProgressBar aftertasteProgressBarRight = ViewBindings.findChildViewById(rootView, id);
      if (aftertasteProgressBarRight == null) {
        break missingId;
      }

      id = R.id.aftertaste_title;
      TextView aftertasteTitle = ViewBindings.findChildViewById(rootView, id);
      if (aftertasteTitle == null) {
        break missingId;
      }

      id = R.id.alcohol_left;
      TextView alcoholLeft = ViewBindings.findChildViewById(rootView, id);
      if (alcoholLeft == null) {
        break missingId;
      }

      id = R.id.alcohol_right;
      TextView alcoholRight = ViewBindings.findChildViewById(rootView, id);
      if (alcoholRight == null) {
        break missingId;
      }

      id = R.id.alcohol_title;
      TextView alcoholTitle = ViewBindings.findChildViewById(rootView, id);
      if (alcoholTitle == null) {
        break missingId;
      }

      id = R.id.altitude_left;
      TextView altitudeLeft = ViewBindings.findChildViewById(rootView, id);
      if (altitudeLeft == null) {
        break missingId;
      }

      id = R.id.altitude_right;
      TextView altitudeRight = ViewBindings.findChildViewById(rootView, id);
      if (altitudeRight == null) {
        break missingId;
      }

      id = R.id.altitude_title;
      TextView altitudeTitle = ViewBindings.findChildViewById(rootView, id);
      if (altitudeTitle == null) {
        break missingId;
      }

      // An app-defined view class goes through the same generic lookup and the same type rule as
      // the platform widgets.
      id = R.id.animated_progress;
      SearchProgressView animatedProgress = ViewBindings.findChildViewById(rootView, id);
      if (animatedProgress == null) {
        break missingId;
      }

      id = R.id.center;
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      // A Guideline is a real child view of its ConstraintLayout even though it is never drawn, so
      // it is found like any other view.
      id = R.id.center_guide_line;
      Guideline centerGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideLine == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.common_container;
      ConstraintLayout commonContainer = ViewBindings.findChildViewById(rootView, id);
      if (commonContainer == null) {
        break missingId;
      }

      id = R.id.consume_year_left;
      TextView consumeYearLeft = ViewBindings.findChildViewById(rootView, id);
      if (consumeYearLeft == null) {
        break missingId;
      }

      id = R.id.consume_year_right;
      TextView consumeYearRight = ViewBindings.findChildViewById(rootView, id);
      if (consumeYearRight == null) {
        break missingId;
      }

      id = R.id.consume_year_title;
      TextView consumeYearTitle = ViewBindings.findChildViewById(rootView, id);
      if (consumeYearTitle == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      // A Group is also a view in the hierarchy with an id of its own, even though it draws
      // nothing. Finding it does not check the views it references.
      id = R.id.delete_all_block;
      Group deleteAllBlock = ViewBindings.findChildViewById(rootView, id);
      if (deleteAllBlock == null) {
        break missingId;
      }

      id = R.id.delete_all_button;
      AppCompatImageView deleteAllButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAllButton == null) {
        break missingId;
      }

      id = R.id.density_clickable_root;
      View densityClickableRoot = ViewBindings.findChildViewById(rootView, id);
      if (densityClickableRoot == null) {
        break missingId;
      }

      id = R.id.density_progress_bar_left;
      ProgressBar densityProgressBarLeft = ViewBindings.findChildViewById(rootView, id);
      if (densityProgressBarLeft == null) {
        break missingId;
      }

      id = R.id.density_progress_bar_right;
      ProgressBar densityProgressBarRight = ViewBindings.findChildViewById(rootView, id);
      if (densityProgressBarRight == null) {
        break missingId;
      }

      id = R.id.density_rating_left;
      TextView densityRatingLeft = ViewBindings.findChildViewById(rootView, id);
      if (densityRatingLeft == null) {
        break missingId;
      }

      id = R.id.density_rating_right;
      TextView densityRatingRight = ViewBindings.findChildViewById(rootView, id);
      if (densityRatingRight == null) {
        break missingId;
      }

      id = R.id.density_rating_root_left;
      ConstraintLayout densityRatingRootLeft = ViewBindings.findChildViewById(rootView, id);
      if (densityRatingRootLeft == null) {
        break missingId;
      }

      id = R.id.density_rating_root_right;
      ConstraintLayout densityRatingRootRight = ViewBindings.findChildViewById(rootView, id);
      if (densityRatingRootRight == null) {
        break missingId;
      }

      id = R.id.density_title;
      TextView densityTitle = ViewBindings.findChildViewById(rootView, id);
      if (densityTitle == null) {
        break missingId;
      }

      id = R.id.dishes_container;
      ConstraintLayout dishesContainer = ViewBindings.findChildViewById(rootView, id);
      if (dishesContainer == null) {
        break missingId;
      }

      id = R.id.dishes_left;
      TextView dishesLeft = ViewBindings.findChildViewById(rootView, id);
      if (dishesLeft == null) {
        break missingId;
      }

      id = R.id.dishes_right;
      TextView dishesRight = ViewBindings.findChildViewById(rootView, id);
      if (dishesRight == null) {
        break missingId;
      }

      id = R.id.dishes_title;
      TextView dishesTitle = ViewBindings.findChildViewById(rootView, id);
      if (dishesTitle == null) {
        break missingId;
      }

      id = R.id.empty_state;
      TextView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.expert_dash_left;
      TextView expertDashLeft = ViewBindings.findChildViewById(rootView, id);
      if (expertDashLeft == null) {
        break missingId;
      }

      id = R.id.expert_dash_right;
      TextView expertDashRight = ViewBindings.findChildViewById(rootView, id);
      if (expertDashRight == null) {
        break missingId;
      }

      id = R.id.expert_rating_bg_left;
      AppCompatImageView expertRatingBgLeft = ViewBindings.findChildViewById(rootView, id);
      if (expertRatingBgLeft == null) {
        break missingId;
      }

      id = R.id.expert_rating_bg_right;
      AppCompatImageView expertRatingBgRight = ViewBindings.findChildViewById(rootView, id);
      if (expertRatingBgRight == null) {
        break missingId;
      }

      id = R.id.expert_rating_left;
      TextView expertRatingLeft = ViewBindings.findChildViewById(rootView, id);
      if (expertRatingLeft == null) {
        break missingId;
      }

      id = R.id.expert_rating_right;
      TextView expertRatingRight = ViewBindings.findChildViewById(rootView, id);
      if (expertRatingRight == null) {
        break missingId;
      }

      id = R.id.experts_title;
      TextView expertsTitle = ViewBindings.findChildViewById(rootView, id);
      if (expertsTitle == null) {
        break missingId;
      }

      id = R.id.extra_space_origin;
      Space extraSpaceOrigin = ViewBindings.findChildViewById(rootView, id);
      if (extraSpaceOrigin == null) {
        break missingId;
      }

      id = R.id.extra_space_properties;
      Space extraSpaceProperties = ViewBindings.findChildViewById(rootView, id);
      if (extraSpaceProperties == null) {
        break missingId;
      }

      id = R.id.extra_space_rating;
      Space extraSpaceRating = ViewBindings.findChildViewById(rootView, id);
      if (extraSpaceRating == null) {
        break missingId;
      }

      // A Material TabLayout is matched by class on assignment, like the other typed lookups.
      id = R.id.gallery_tab_indicator;
      TabLayout galleryTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (galleryTabIndicator == null) {
        break missingId;
      }

      id = R.id.gambero_rosso_title;
      TextView gamberoRossoTitle = ViewBindings.findChildViewById(rootView, id);
      if (gamberoRossoTitle == null) {
        break missingId;
      }

      id = R.id.group_common_right;
      Group groupCommonRight = ViewBindings.findChildViewById(rootView, id);
      if (groupCommonRight == null) {
        break missingId;
      }

      id = R.id.group_taste_right;
      Group groupTasteRight = ViewBindings.findChildViewById(rootView, id);
      if (groupTasteRight == null) {
        break missingId;
      }

      id = R.id.hideable_root;
      ConstraintLayout hideableRoot = ViewBindings.findChildViewById(rootView, id);
      if (hideableRoot == null) {
        break missingId;
      }

      // The third-party indicator class is found and cast the same way. A layout that used a
      // different indicator class under this id would fail on assignment.
      id = R.id.indicator_left;
      IndefinitePagerIndicator indicatorLeft = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLeft == null) {
        break missingId;
      }

      id = R.id.indicator_right;
      IndefinitePagerIndicator indicatorRight = ViewBindings.findChildViewById(rootView, id);
      if (indicatorRight == null) {
        break missingId;
      }

      id = R.id.manufacturer_left;
      TextView manufacturerLeft = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerLeft == null) {
        break missingId;
      }

      id = R.id.manufacturer_right;
      TextView manufacturerRight = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerRight == null) {
        break missingId;
      }

      id = R.id.manufacturer_title;
      TextView manufacturerTitle = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerTitle == null) {
        break missingId;
      }

      // A Barrier is looked up like the Groups. Only its own presence is checked, not the views it
      // references.
      id = R.id.manufacturers_barrier;
      Barrier manufacturersBarrier = ViewBindings.findChildViewById(rootView, id);
      if (manufacturersBarrier == null) {
        break missingId;
      }

      id = R.id.max_acidity_left;
      TextView maxAcidityLeft = ViewBindings.findChildViewById(rootView, id);
      if (maxAcidityLeft == null) {
        break missingId;
      }

      id = R.id.max_acidity_right;
      TextView maxAcidityRight = ViewBindings.findChildViewById(rootView, id);
      if (maxAcidityRight == null) {
        break missingId;
      }

      id = R.id.max_density_left;
      TextView maxDensityLeft = ViewBindings.findChildViewById(rootView, id);
      if (maxDensityLeft == null) {
        break missingId;
      }

      id = R.id.max_density_right;
      TextView maxDensityRight = ViewBindings.findChildViewById(rootView, id);
      if (maxDensityRight == null) {
        break missingId;
      }

      id = R.id.max_sweetness_left;
      TextView maxSweetnessLeft = ViewBindings.findChildViewById(rootView, id);
      if (maxSweetnessLeft == null) {
        break missingId;
      }

      id = R.id.max_sweetness_right;
      TextView maxSweetnessRight = ViewBindings.findChildViewById(rootView, id);
      if (maxSweetnessRight == null) {
        break missingId;
      }

      id = R.id.max_tartness_left;
      TextView maxTartnessLeft = ViewBindings.findChildViewById(rootView, id);
      if (maxTartnessLeft == null) {
        break missingId;
      }

      id = R.id.max_tartness_right;
      TextView maxTartnessRight = ViewBindings.findChildViewById(rootView, id);
      if (maxTartnessRight == null) {
        break missingId;
      }

      id = R.id.origin_bg;
      View originBg = ViewBindings.findChildViewById(rootView, id);
      if (originBg == null) {
        break missingId;
      }

      id = R.id.origin_title;
      TextView originTitle = ViewBindings.findChildViewById(rootView, id);
      if (originTitle == null) {
        break missingId;
      }

      id = R.id.parker_rating_left;
      TextView parkerRatingLeft = ViewBindings.findChildViewById(rootView, id);
      if (parkerRatingLeft == null) {
        break missingId;
      }

      id = R.id.parker_rating_right;
      TextView parkerRatingRight = ViewBindings.findChildViewById(rootView, id);
      if (parkerRatingRight == null) {
        break missingId;
      }

      id = R.id.parker_title;
      TextView parkerTitle = ViewBindings.findChildViewById(rootView, id);
      if (parkerTitle == null) {
        break missingId;
      }

      id = R.id.parker_total_rating_left;
      TextView parkerTotalRatingLeft = ViewBindings.findChildViewById(rootView, id);
      if (parkerTotalRatingLeft == null) {
        break missingId;
      }

      id = R.id.parker_total_rating_right;
      TextView parkerTotalRatingRight = ViewBindings.findChildViewById(rootView, id);
      if (parkerTotalRatingRight == null) {
        break missingId;
      }

      id = R.id.potential_left;
      TextView potentialLeft = ViewBindings.findChildViewById(rootView, id);
      if (potentialLeft == null) {
        break missingId;
      }

      id = R.id.potential_right;
      TextView potentialRight = ViewBindings.findChildViewById(rootView, id);
      if (potentialRight == null) {
        break missingId;
      }

      id = R.id.potential_title;
      TextView potentialTitle = ViewBindings.findChildViewById(rootView, id);
      if (potentialTitle == null) {
        break missingId;
      }

      id = R.id.properties_bg;
      View propertiesBg = ViewBindings.findChildViewById(rootView, id);
      if (propertiesBg == null) {
        break missingId;
      }

      id = R.id.properties_title;
      TextView propertiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (propertiesTitle == null) {
        break missingId;
      }

      id = R.id.rating_bg;
      View ratingBg = ViewBindings.findChildViewById(rootView, id);
      if (ratingBg == null) {
        break missingId;
      }

      id = R.id.region_left;
      TextView regionLeft = ViewBindings.findChildViewById(rootView, id);
      if (regionLeft == null) {
        break missingId;
      }

      id = R.id.region_right;
      TextView regionRight = ViewBindings.findChildViewById(rootView, id);
      if (regionRight == null) {
        break missingId;
      }

      id = R.id.region_title;
      TextView regionTitle = ViewBindings.findChildViewById(rootView, id);
      if (regionTitle == null) {
        break missingId;
      }

      id = R.id.regions_barrier;
      Barrier regionsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (regionsBarrier == null) {
        break missingId;
      }

      // A third Group, found and checked like deleteAllBlock and the other two.
      id = R.id.right_block;
      Group rightBlock = ViewBindings.findChildViewById(rootView, id);
      if (rightBlock == null) {
        break missingId;
      }

      id = R.id.rosso_rating_left;
      TextView rossoRatingLeft = ViewBindings.findChildViewById(rootView, id);
      if (rossoRatingLeft == null) {
        break missingId;
      }

      id = R.id.rosso_rating_right;
      TextView rossoRatingRight = ViewBindings.findChildViewById(rootView, id);
      if (rossoRatingRight == null) {
        break missingId;
      }

      id = R.id.rosso_total_rating_left;
      TextView rossoTotalRatingLeft = ViewBindings.findChildViewById(rootView, id);
      if (rossoTotalRatingLeft == null) {
        break missingId;
      }

      id = R.id.rosso_total_rating_right;
      TextView rossoTotalRatingRight = ViewBindings.findChildViewById(rootView, id);
      if (rossoTotalRatingRight == null) {
        break missingId;
      }

      id = R.id.shopper_ratings_count_left;
      TextView shopperRatingsCountLeft = ViewBindings.findChildViewById(rootView, id);
      if (shopperRatingsCountLeft == null) {
        break missingId;
      }

      id = R.id.shopper_ratings_count_right;
      TextView shopperRatingsCountRight = ViewBindings.findChildViewById(rootView, id);
      if (shopperRatingsCountRight == null) {
        break missingId;
      }

      // RatingBar lookups follow the same rule, so a plain TextView under this id would throw on
      // assignment rather than break.
      id = R.id.shoppers_rating_bar_left;
      RatingBar shoppersRatingBarLeft = ViewBindings.findChildViewById(rootView, id);
      if (shoppersRatingBarLeft == null) {
        break missingId;
      }

      id = R.id.shoppers_rating_bar_right;
      RatingBar shoppersRatingBarRight = ViewBindings.findChildViewById(rootView, id);
      if (shoppersRatingBarRight == null) {
        break missingId;
      }

      id = R.id.shoppers_rating_left;
      TextView shoppersRatingLeft = ViewBindings.findChildViewById(rootView, id);
      if (shoppersRatingLeft == null) {
        break missingId;
      }

      id = R.id.shoppers_rating_right;
      TextView shoppersRatingRight = ViewBindings.findChildViewById(rootView, id);
      if (shoppersRatingRight == null) {
        break missingId;
      }

      id = R.id.shoppers_rating_title;
      TextView shoppersRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (shoppersRatingTitle == null) {
        break missingId;
      }

      id = R.id.small_container;
      LinearLayout smallContainer = ViewBindings.findChildViewById(rootView, id);
      if (smallContainer == null) {
        break missingId;
      }

      // The include root is found as a plain View. Its class does not matter here, because
      // ItemProductSmallBinding.bind inspects it next.
      id = R.id.small_panel_left;
      View smallPanelLeft = ViewBindings.findChildViewById(rootView, id);
      if (smallPanelLeft == null) {
        break missingId;
      }
      // Wrapped straight away, before the remaining lookups, so the nested bind's own work runs
      // part-way through this one and the field receives the binding rather than the View.
      ItemProductSmallBinding bindingSmallPanelLeft = ItemProductSmallBinding.bind(smallPanelLeft);

      // Both panels use the same binding class. The left and right instances differ only in the
      // include root passed to bind.
      id = R.id.small_panel_right;
      View smallPanelRight = ViewBindings.findChildViewById(rootView, id);
      if (smallPanelRight == null) {
        break missingId;
      }
      ItemProductSmallBinding bindingSmallPanelRight = ItemProductSmallBinding.bind(smallPanelRight);

      id = R.id.sort_left;
      TextView sortLeft = ViewBindings.findChildViewById(rootView, id);
      if (sortLeft == null) {
        break missingId;
      }

      id = R.id.sort_right;
      TextView sortRight = ViewBindings.findChildViewById(rootView, id);
      if (sortRight == null) {
        break missingId;
      }

      id = R.id.sort_title;
      TextView sortTitle = ViewBindings.findChildViewById(rootView, id);
      if (sortTitle == null) {
        break missingId;
      }

      id = R.id.sorts_barrier;
      Barrier sortsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (sortsBarrier == null) {
        break missingId;
      }

      id = R.id.spectator_rating_left;
      TextView spectatorRatingLeft = ViewBindings.findChildViewById(rootView, id);
      if (spectatorRatingLeft == null) {
        break missingId;
      }

      id = R.id.spectator_rating_right;
      TextView spectatorRatingRight = ViewBindings.findChildViewById(rootView, id);
      if (spectatorRatingRight == null) {
        break missingId;
      }

      id = R.id.spectator_title;
      TextView spectatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (spectatorTitle == null) {
        break missingId;
      }

      id = R.id.spectator_total_rating_left;
      TextView spectatorTotalRatingLeft = ViewBindings.findChildViewById(rootView, id);
      if (spectatorTotalRatingLeft == null) {
        break missingId;
      }

      id = R.id.spectator_total_rating_right;
      TextView spectatorTotalRatingRight = ViewBindings.findChildViewById(rootView, id);
      if (spectatorTotalRatingRight == null) {
        break missingId;
      }

      id = R.id.style_left;
      TextView styleLeft = ViewBindings.findChildViewById(rootView, id);
      if (styleLeft == null) {
        break missingId;
      }

      id = R.id.style_right;
      TextView styleRight = ViewBindings.findChildViewById(rootView, id);
      if (styleRight == null) {
        break missingId;
      }

      id = R.id.style_title;
      TextView styleTitle = ViewBindings.findChildViewById(rootView, id);
      if (styleTitle == null) {
        break missingId;
      }

      id = R.id.styles_barrier;
      Barrier stylesBarrier = ViewBindings.findChildViewById(rootView, id);
      if (stylesBarrier == null) {
        break missingId;
      }

      id = R.id.suckling_rating_left;
      TextView sucklingRatingLeft = ViewBindings.findChildViewById(rootView, id);
      if (sucklingRatingLeft == null) {
        break missingId;
      }

      id = R.id.suckling_rating_right;
      TextView sucklingRatingRight = ViewBindings.findChildViewById(rootView, id);
      if (sucklingRatingRight == null) {
        break missingId;
      }

      id = R.id.suckling_title;
      TextView sucklingTitle = ViewBindings.findChildViewById(rootView, id);
      if (sucklingTitle == null) {
        break missingId;
      }

      id = R.id.suckling_total_rating_left;
      TextView sucklingTotalRatingLeft = ViewBindings.findChildViewById(rootView, id);
      if (sucklingTotalRatingLeft == null) {
        break missingId;
      }

      id = R.id.suckling_total_rating_right;
      TextView sucklingTotalRatingRight = ViewBindings.findChildViewById(rootView, id);
      if (sucklingTotalRatingRight == null) {
        break missingId;
      }

      id = R.id.sweetness_clickable_root;
      View sweetnessClickableRoot = ViewBindings.findChildViewById(rootView, id);
      if (sweetnessClickableRoot == null) {
        break missingId;
      }

      id = R.id.sweetness_progress_bar_left;
      ProgressBar sweetnessProgressBarLeft = ViewBindings.findChildViewById(rootView, id);
      if (sweetnessProgressBarLeft == null) {
        break missingId;
      }

      id = R.id.sweetness_progress_bar_right;
      ProgressBar sweetnessProgressBarRight = ViewBindings.findChildViewById(rootView, id);
      if (sweetnessProgressBarRight == null) {
        break missingId;
      }

      id = R.id.sweetness_rating_left;
      TextView sweetnessRatingLeft = ViewBindings.findChildViewById(rootView, id);
      if (sweetnessRatingLeft == null) {
        break missingId;
      }

      id = R.id.sweetness_rating_right;
      TextView sweetnessRatingRight = ViewBindings.findChildViewById(rootView, id);
      if (sweetnessRatingRight == null) {
        break missingId;
      }

      id = R.id.sweetness_rating_root_left;
      ConstraintLayout sweetnessRatingRootLeft = ViewBindings.findChildViewById(rootView, id);
      if (sweetnessRatingRootLeft == null) {
        break missingId;
      }

      id = R.id.sweetness_rating_root_right;
      ConstraintLayout sweetnessRatingRootRight = ViewBindings.findChildViewById(rootView, id);
      if (sweetnessRatingRootRight == null) {
        break missingId;
      }

      id = R.id.sweetness_title;
      TextView sweetnessTitle = ViewBindings.findChildViewById(rootView, id);
      if (sweetnessTitle == null) {
        break missingId;
      }

      // SwipeRefreshLayout is found like any other descendant, even if it wraps most of the other
      // views in the tree.
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tab_layout_container;
      FrameLayout tabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutContainer == null) {
        break missingId;
      }

      id = R.id.tartness_clickable_root;
      View tartnessClickableRoot = ViewBindings.findChildViewById(rootView, id);
      if (tartnessClickableRoot == null) {
        break missingId;
      }

      id = R.id.tartness_progress_bar_left;
      ProgressBar tartnessProgressBarLeft = ViewBindings.findChildViewById(rootView, id);
      if (tartnessProgressBarLeft == null) {
        break missingId;
      }

      id = R.id.tartness_progress_bar_right;
      ProgressBar tartnessProgressBarRight = ViewBindings.findChildViewById(rootView, id);
      if (tartnessProgressBarRight == null) {
        break missingId;
      }

      id = R.id.tartness_rating_left;
      TextView tartnessRatingLeft = ViewBindings.findChildViewById(rootView, id);
      if (tartnessRatingLeft == null) {
        break missingId;
      }

      id = R.id.tartness_rating_right;
      TextView tartnessRatingRight = ViewBindings.findChildViewById(rootView, id);
      if (tartnessRatingRight == null) {
        break missingId;
      }

      id = R.id.tartness_rating_root_left;
      ConstraintLayout tartnessRatingRootLeft = ViewBindings.findChildViewById(rootView, id);
      if (tartnessRatingRootLeft == null) {
        break missingId;
      }

      id = R.id.tartness_rating_root_right;
      ConstraintLayout tartnessRatingRootRight = ViewBindings.findChildViewById(rootView, id);
      if (tartnessRatingRootRight == null) {
        break missingId;
      }

      id = R.id.tartness_title;
      TextView tartnessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tartnessTitle == null) {
        break missingId;
      }

      id = R.id.taste_center;
      View tasteCenter = ViewBindings.findChildViewById(rootView, id);
      if (tasteCenter == null) {
        break missingId;
      }

      id = R.id.taste_center_guide_line;
      Guideline tasteCenterGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (tasteCenterGuideLine == null) {
        break missingId;
      }

      id = R.id.taste_container;
      ConstraintLayout tasteContainer = ViewBindings.findChildViewById(rootView, id);
      if (tasteContainer == null) {
        break missingId;
      }

      // Finding the RecyclerView does not configure it; the adapter and LayoutManager stay unset.
      id = R.id.taste_notes_recycler;
      RecyclerView tasteNotesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tasteNotesRecycler == null) {
        break missingId;
      }

      id = R.id.taste_notes_title;
      TextView tasteNotesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tasteNotesTitle == null) {
        break missingId;
      }

      // Same include pattern as the small panels, here with ViewToolbarBinding.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding happens before toolbar_background and the later ids are checked. Those later ids
      // only run after the nested bind has returned.
      ViewToolbarBinding bindingToolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.toolbar_background;
      View toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = R.id.users_title;
      TextView usersTitle = ViewBindings.findChildViewById(rootView, id);
      if (usersTitle == null) {
        break missingId;
      }

      // NestedScrollView lookup. It is searched among descendants like every other id, whether or
      // not it directly wraps the other content.
      id = R.id.vertical_scroll;
      NestedScrollView verticalScroll = ViewBindings.findChildViewById(rootView, id);
      if (verticalScroll == null) {
        break missingId;
      }

      // The two pagers are checked separately. Their order in the lookup sequence only affects
      // which id the message names when both are missing.
      id = R.id.view_pager_left;
      ViewPager2 viewPagerLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerLeft == null) {
        break missingId;
      }

      id = R.id.view_pager_right;
      ViewPager2 viewPagerRight = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerRight == null) {
        break missingId;
      }

      id = R.id.volume_left;
      TextView volumeLeft = ViewBindings.findChildViewById(rootView, id);
      if (volumeLeft == null) {
        break missingId;
      }

      id = R.id.volume_right;
      TextView volumeRight = ViewBindings.findChildViewById(rootView, id);
      if (volumeRight == null) {
        break missingId;
      }

      id = R.id.volume_title;
      TextView volumeTitle = ViewBindings.findChildViewById(rootView, id);
      if (volumeTitle == null) {
        break missingId;
      }

      // Last lookup in the sequence. Reaching the return below means every id in the list was
      // found with a matching class.
      id = R.id.white_bg;
      View whiteBg = ViewBindings.findChildViewById(rootView, id);
      if (whiteBg == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. The cast of rootView is checked only at runtime, so
      // a root that is not a ConstraintLayout throws ClassCastException here after all the lookups
      // have already run. The argument order must match the constructor's parameter order.
      return new FragmentCompareBinding((ConstraintLayout) rootView, acidityClickableRoot,
          acidityProgressBarLeft, acidityProgressBarRight, acidityRatingLeft, acidityRatingRight,
          acidityRatingRootLeft, acidityRatingRootRight, acidityTitle, aftertasteClickableRoot,
          aftertasteDurationLeft, aftertasteDurationRight, aftertasteProgressBarLeft,
          aftertasteProgressBarRight, aftertasteTitle, alcoholLeft, alcoholRight, alcoholTitle,
          altitudeLeft, altitudeRight, altitudeTitle, animatedProgress, center, centerGuideLine,
          comment, commonContainer, consumeYearLeft, consumeYearRight, consumeYearTitle, counter,
          deleteAllBlock, deleteAllButton, densityClickableRoot, densityProgressBarLeft,
          densityProgressBarRight, densityRatingLeft, densityRatingRight, densityRatingRootLeft,
          densityRatingRootRight, densityTitle, dishesContainer, dishesLeft, dishesRight,
          dishesTitle, emptyState, expertDashLeft, expertDashRight, expertRatingBgLeft,
          expertRatingBgRight, expertRatingLeft, expertRatingRight, expertsTitle, extraSpaceOrigin,
          extraSpaceProperties, extraSpaceRating, galleryTabIndicator, gamberoRossoTitle,
          groupCommonRight, groupTasteRight, hideableRoot, indicatorLeft, indicatorRight,
          manufacturerLeft, manufacturerRight, manufacturerTitle, manufacturersBarrier,
          maxAcidityLeft, maxAcidityRight, maxDensityLeft, maxDensityRight, maxSweetnessLeft,
          maxSweetnessRight, maxTartnessLeft, maxTartnessRight, originBg, originTitle,
          parkerRatingLeft, parkerRatingRight, parkerTitle, parkerTotalRatingLeft,
          parkerTotalRatingRight, potentialLeft, potentialRight, potentialTitle, propertiesBg,
          propertiesTitle, ratingBg, regionLeft, regionRight, regionTitle, regionsBarrier,
          rightBlock, rossoRatingLeft, rossoRatingRight, rossoTotalRatingLeft, rossoTotalRatingRight,
          shopperRatingsCountLeft, shopperRatingsCountRight, shoppersRatingBarLeft,
          shoppersRatingBarRight, shoppersRatingLeft, shoppersRatingRight, shoppersRatingTitle,
          smallContainer, bindingSmallPanelLeft, bindingSmallPanelRight, sortLeft, sortRight,
          sortTitle, sortsBarrier, spectatorRatingLeft, spectatorRatingRight, spectatorTitle,
          spectatorTotalRatingLeft, spectatorTotalRatingRight, styleLeft, styleRight, styleTitle,
          stylesBarrier, sucklingRatingLeft, sucklingRatingRight, sucklingTitle,
          sucklingTotalRatingLeft, sucklingTotalRatingRight, sweetnessClickableRoot,
          sweetnessProgressBarLeft, sweetnessProgressBarRight, sweetnessRatingLeft,
          sweetnessRatingRight, sweetnessRatingRootLeft, sweetnessRatingRootRight, sweetnessTitle,
          swipeRefresh, tabLayoutContainer, tartnessClickableRoot, tartnessProgressBarLeft,
          tartnessProgressBarRight, tartnessRatingLeft, tartnessRatingRight, tartnessRatingRootLeft,
          tartnessRatingRootRight, tartnessTitle, tasteCenter, tasteCenterGuideLine, tasteContainer,
          tasteNotesRecycler, tasteNotesTitle, bindingToolbar, toolbarBackground, usersTitle,
          verticalScroll, viewPagerLeft, viewPagerRight, volumeLeft, volumeRight, volumeTitle,
          whiteBg);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example ending in id/center in the case traced above. It throws Resources.NotFoundException
    // if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as an exception carrying the id name, not as a null return. Callers of
    // bind and inflate therefore get either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
