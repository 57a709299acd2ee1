/*
 * Gives typed references to the views of the fragment_expert_review layout that it looks up by id,
 * so callers can reach them without their own findViewById calls. A caller gets an instance from
 * inflate, which inflates the layout and passes the new tree to bind, or calls bind directly on a
 * tree it already has. bind looks up each required view under the root in a fixed order, wraps the
 * two included layouts in their own binding classes, and passes everything to the private
 * constructor, which only stores the references. If any lookup fails, bind throws instead of
 * returning a partial binding, so no field of a built instance is null. The binding holds no state
 * beyond these final references.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.SearchProgressView;

/**
 * Instances cannot change: every field is final and set once in the constructor, so a binding
 * stays tied to the one view tree it was built from, and a new tree needs a new inflate or bind
 * call.
 */
public final class FragmentExpertReviewBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. bind casts the passed view to ConstraintLayout, so
   * a root of any other type makes bind throw ClassCastException instead of the missing-view
   * message, but only if every lookup before the cast has already passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutWineTitle;

  /**
   * The fields from acidityArrow to acidityTitle form one group of seven views: arrow, clickable
   * header, container, progress bar, rating text, rating root and title. density, sweetness and
   * tartness repeat the same seven view types, and each of the four also has a max TextView
   * (maxAcidity and so on) further down, because fields are listed by name.
   */
  @NonNull
  public final AppCompatImageView acidityArrow;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast. The same holds
   * for the other clickable headers, markerScroll and whiteBg.
   */
  @NonNull
  public final View acidityClickableHeader;

  @NonNull
  public final ConstraintLayout acidityContainer;

  @NonNull
  public final ProgressBar acidityProgressBar;

  @NonNull
  public final TextView acidityRating;

  @NonNull
  public final ConstraintLayout acidityRatingRoot;

  @NonNull
  public final TextView acidityTitle;

  /**
   * The aftertaste group differs from the four rating groups: it has a duration text and its own
   * max-value text in place of a rating text and rating root, and its outer layout is
   * aftertasteRoot. infoAftertaste and titleAftertaste sit apart from it because of name order.
   */
  @NonNull
  public final AppCompatImageView aftertasteArrow;

  @NonNull
  public final View aftertasteClickableHeader;

  @NonNull
  public final ConstraintLayout aftertasteContainer;

  @NonNull
  public final TextView aftertasteDuration;

  @NonNull
  public final TextView aftertasteMaxValue;

  @NonNull
  public final ProgressBar aftertasteProgressBar;

  @NonNull
  public final ConstraintLayout aftertasteRoot;

  @NonNull
  public final TextView aftertasteTitle;

  /**
   * The only view of an app-defined class. bind accepts the view found under animated_progress
   * only if it is a SearchProgressView or a subclass of it.
   */
  @NonNull
  public final SearchProgressView animatedProgress;

  @NonNull
  public final Space bottomExtraSpace;

  @NonNull
  public final AppCompatImageView densityArrow;

  @NonNull
  public final View densityClickableHeader;

  @NonNull
  public final ConstraintLayout densityContainer;

  @NonNull
  public final ProgressBar densityProgressBar;

  @NonNull
  public final TextView densityRating;

  @NonNull
  public final ConstraintLayout densityRatingRoot;

  @NonNull
  public final TextView densityTitle;

  /**
   * Typed as a TextView, so callers use the TextView API on it whatever its name suggests.
   */
  @NonNull
  public final TextView descriptionHeightBtn;

  @NonNull
  public final TextView detailedDescription;

  /**
   * This field is a binding, not a view. bind finds the included layout's root by the expert_card
   * id and hands it to ItemQvinoExpertBinding.bind, so the card's inner views are reached through
   * the fields of that nested binding.
   */
  @NonNull
  public final ItemQvinoExpertBinding expertCard;

  @NonNull
  public final TextView expertRating;

  @NonNull
  public final AppCompatImageView expertRatingBg;

  @NonNull
  public final TextView infoAftertaste;

  @NonNull
  public final View markerScroll;

  /**
   * One of four max TextViews named after the rating groups. Each is looked up on its own id like
   * any other field and is not tied to its group by any code here.
   */
  @NonNull
  public final TextView maxAcidity;

  @NonNull
  public final TextView maxDensity;

  @NonNull
  public final TextView maxSweetness;

  @NonNull
  public final TextView maxTartness;

  @NonNull
  public final TextView productName;

  /**
   * The same object as rootView. bind fills it by casting rootView itself instead of looking up an
   * id, so root and getRoot() give the one layout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout scrollableRoot;

  @NonNull
  public final TextView shortDescription;

  @NonNull
  public final AppCompatImageView sweetnessArrow;

  @NonNull
  public final View sweetnessClickableHeader;

  @NonNull
  public final ConstraintLayout sweetnessContainer;

  @NonNull
  public final ProgressBar sweetnessProgressBar;

  @NonNull
  public final TextView sweetnessRating;

  @NonNull
  public final ConstraintLayout sweetnessRatingRoot;

  @NonNull
  public final TextView sweetnessTitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatImageView tartnessArrow;

  @NonNull
  public final View tartnessClickableHeader;

  @NonNull
  public final ConstraintLayout tartnessContainer;

  @NonNull
  public final ProgressBar tartnessProgressBar;

  @NonNull
  public final TextView tartnessRating;

  @NonNull
  public final ConstraintLayout tartnessRatingRoot;

  @NonNull
  public final TextView tartnessTitle;

  /**
   * bind only finds this view. Nothing here sets an adapter on it, so that stays the caller's job.
   */
  @NonNull
  public final RecyclerView tasteNotesRecycler;

  @NonNull
  public final TextView tasteNotesTitle;

  @NonNull
  public final TextView titleAftertaste;

  /**
   * Like expertCard, this is the binding of an included layout, built by ViewToolbarBinding.bind
   * from the view found under the toolbar id.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final View whiteBg;

  @NonNull
  public final AppCompatImageView winePhoto;

  @NonNull
  public final CardView winePhotoContainer;

  /**
   * Private, so instances come only from bind, either directly or through inflate. It stores each
   * argument as given and checks nothing, relying on bind to have rejected nulls already. The
   * parameter order must match the argument list in bind exactly. Many neighbouring parameters
   * share a type (TextView, ConstraintLayout), so a swapped pair would still compile but would
   * wire the wrong views to the fields.
   */
  private FragmentExpertReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutWineTitle, @NonNull AppCompatImageView acidityArrow,
      @NonNull View acidityClickableHeader, @NonNull ConstraintLayout acidityContainer,
      @NonNull ProgressBar acidityProgressBar, @NonNull TextView acidityRating,
      @NonNull ConstraintLayout acidityRatingRoot, @NonNull TextView acidityTitle,
      @NonNull AppCompatImageView aftertasteArrow, @NonNull View aftertasteClickableHeader,
      @NonNull ConstraintLayout aftertasteContainer, @NonNull TextView aftertasteDuration,
      @NonNull TextView aftertasteMaxValue, @NonNull ProgressBar aftertasteProgressBar,
      @NonNull ConstraintLayout aftertasteRoot, @NonNull TextView aftertasteTitle,
      @NonNull SearchProgressView animatedProgress, @NonNull Space bottomExtraSpace,
      @NonNull AppCompatImageView densityArrow, @NonNull View densityClickableHeader,
      @NonNull ConstraintLayout densityContainer, @NonNull ProgressBar densityProgressBar,
      @NonNull TextView densityRating, @NonNull ConstraintLayout densityRatingRoot,
      @NonNull TextView densityTitle, @NonNull TextView descriptionHeightBtn,
      @NonNull TextView detailedDescription, @NonNull ItemQvinoExpertBinding expertCard,
      @NonNull TextView expertRating, @NonNull AppCompatImageView expertRatingBg,
      @NonNull TextView infoAftertaste, @NonNull View markerScroll, @NonNull TextView maxAcidity,
      @NonNull TextView maxDensity, @NonNull TextView maxSweetness, @NonNull TextView maxTartness,
      @NonNull TextView productName, @NonNull ConstraintLayout root,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout scrollableRoot,
      @NonNull TextView shortDescription, @NonNull AppCompatImageView sweetnessArrow,
      @NonNull View sweetnessClickableHeader, @NonNull ConstraintLayout sweetnessContainer,
      @NonNull ProgressBar sweetnessProgressBar, @NonNull TextView sweetnessRating,
      @NonNull ConstraintLayout sweetnessRatingRoot, @NonNull TextView sweetnessTitle,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull AppCompatImageView tartnessArrow,
      @NonNull View tartnessClickableHeader, @NonNull ConstraintLayout tartnessContainer,
      @NonNull ProgressBar tartnessProgressBar, @NonNull TextView tartnessRating,
      @NonNull ConstraintLayout tartnessRatingRoot, @NonNull TextView tartnessTitle,
      @NonNull RecyclerView tasteNotesRecycler, @NonNull TextView tasteNotesTitle,
      @NonNull TextView titleAftertaste, @NonNull ViewToolbarBinding toolbar,
      @NonNull View whiteBg, @NonNull AppCompatImageView winePhoto,
      @NonNull CardView winePhotoContainer) {
    this.rootView = rootView;
    this.aboutWineTitle = aboutWineTitle;
    this.acidityArrow = acidityArrow;
    this.acidityClickableHeader = acidityClickableHeader;
    this.acidityContainer = acidityContainer;
    this.acidityProgressBar = acidityProgressBar;
    this.acidityRating = acidityRating;
    this.acidityRatingRoot = acidityRatingRoot;
    this.acidityTitle = acidityTitle;
    this.aftertasteArrow = aftertasteArrow;
    this.aftertasteClickableHeader = aftertasteClickableHeader;
    this.aftertasteContainer = aftertasteContainer;
    this.aftertasteDuration = aftertasteDuration;
    this.aftertasteMaxValue = aftertasteMaxValue;
    this.aftertasteProgressBar = aftertasteProgressBar;
    this.aftertasteRoot = aftertasteRoot;
    this.aftertasteTitle = aftertasteTitle;
    this.animatedProgress = animatedProgress;
    this.bottomExtraSpace = bottomExtraSpace;
    this.densityArrow = densityArrow;
    this.densityClickableHeader = densityClickableHeader;
    this.densityContainer = densityContainer;
    this.densityProgressBar = densityProgressBar;
    this.densityRating = densityRating;
    this.densityRatingRoot = densityRatingRoot;
    this.densityTitle = densityTitle;
    this.descriptionHeightBtn = descriptionHeightBtn;
    this.detailedDescription = detailedDescription;
    this.expertCard = expertCard;
    this.expertRating = expertRating;
    this.expertRatingBg = expertRatingBg;
    this.infoAftertaste = infoAftertaste;
    this.markerScroll = markerScroll;
    this.maxAcidity = maxAcidity;
    this.maxDensity = maxDensity;
    this.maxSweetness = maxSweetness;
    this.maxTartness = maxTartness;
    this.productName = productName;
    this.root = root;
    this.scrollView = scrollView;
    this.scrollableRoot = scrollableRoot;
    this.shortDescription = shortDescription;
    this.sweetnessArrow = sweetnessArrow;
    this.sweetnessClickableHeader = sweetnessClickableHeader;
    this.sweetnessContainer = sweetnessContainer;
    this.sweetnessProgressBar = sweetnessProgressBar;
    this.sweetnessRating = sweetnessRating;
    this.sweetnessRatingRoot = sweetnessRatingRoot;
    this.sweetnessTitle = sweetnessTitle;
    this.swipeRefresh = swipeRefresh;
    this.tartnessArrow = tartnessArrow;
    this.tartnessClickableHeader = tartnessClickableHeader;
    this.tartnessContainer = tartnessContainer;
    this.tartnessProgressBar = tartnessProgressBar;
    this.tartnessRating = tartnessRating;
    this.tartnessRatingRoot = tartnessRatingRoot;
    this.tartnessTitle = tartnessTitle;
    this.tasteNotesRecycler = tasteNotesRecycler;
    this.tasteNotesTitle = tasteNotesTitle;
    this.titleAftertaste = titleAftertaste;
    this.toolbar = toolbar;
    this.whiteBg = whiteBg;
    this.winePhoto = winePhoto;
    this.winePhotoContainer = winePhotoContainer;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout type. It returns the layout passed to
   * bind, which is also the object held in root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the inflater has nothing to
   * build layout params from, so the root's layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static FragmentExpertReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpertReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so the inflater
    // returns the layout's own root and not the parent. A non-null parent still supplies the
    // layout params; the attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_expert_review, parent, false);
    // Precondition: attachToParent set to true needs a non-null parent, otherwise addView throws
    // NullPointerException. For example, inflate(inflater, container, true) adds the tree as the
    // last child of container before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated tree, so a layout without a required id fails at inflate
    // time and not later when a field is first used.
    return bind(root);
  }

  /**
   * Needs rootView to be the root of a tree that holds every id below with a compatible view
   * class. Each lookup searches the descendants of rootView, and the result is cast to the
   * declared type of its local. A view with the right id but an incompatible class therefore
   * throws ClassCastException, not the missing-view exception.
   */
  @NonNull
  public static FragmentExpertReviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one shared failure exit: each null check breaks out of it, and only
    // full success reaches the return inside. id is assigned just before each lookup, so after a
    // break it still holds the id whose lookup failed.
    missingId: {
      id = R.id.about_wine_title;
      // Lookups run in the same name order as the fields. When several views are missing, only the
      // first of them in this order is reported.
      TextView aboutWineTitle = ViewBindings.findChildViewById(rootView, id);
      if (aboutWineTitle == null) {
        break missingId;
      }

      id = R.id.acidity_arrow;
      AppCompatImageView acidityArrow = ViewBindings.findChildViewById(rootView, id);
      if (acidityArrow == null) {
        break missingId;
      }

      id = R.id.acidity_clickable_header;
      View acidityClickableHeader = ViewBindings.findChildViewById(rootView, id);
      if (acidityClickableHeader == null) {
        break missingId;
      }

      id = R.id.acidity_container;
      ConstraintLayout acidityContainer = ViewBindings.findChildViewById(rootView, id);
      if (acidityContainer == null) {
        break missingId;
      }

      id = R.id.acidity_progress_bar;
      ProgressBar acidityProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (acidityProgressBar == null) {
        break missingId;
      }

      id = R.id.acidity_rating;
      TextView acidityRating = ViewBindings.findChildViewById(rootView, id);
      if (acidityRating == null) {
        break missingId;
      }

      id = R.id.acidity_rating_root;
      ConstraintLayout acidityRatingRoot = ViewBindings.findChildViewById(rootView, id);
      if (acidityRatingRoot == null) {
        break missingId;
      }

      id = R.id.acidity_title;
      TextView acidityTitle = ViewBindings.findChildViewById(rootView, id);
      if (acidityTitle == null) {
        break missingId;
      }

      id = R.id.aftertaste_arrow;
      AppCompatImageView aftertasteArrow = ViewBindings.findChildViewById(rootView, id);
      if (aftertasteArrow == null) {
        break missingId;
      }

      id = R.id.aftertaste_clickable_header;
      View aftertasteClickableHeader = ViewBindings.findChildViewById(rootView, id);
      if (aftertasteClickableHeader == null) {
        break missingId;
      }

      id = R.id.aftertaste_container;
      ConstraintLayout aftertasteContainer = ViewBindings.findChildViewById(rootView, id);
      if (aftertasteContainer == null) {
        break missingId;
      }

      id = R.id.aftertaste_duration;
      TextView aftertasteDuration = ViewBindings.findChildViewById(rootView, id);
      if (aftertasteDuration == null) {
        break missingId;
      }

      id = R.id.aftertaste_max_value;
      TextView aftertasteMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (aftertasteMaxValue == null) {
        break missingId;
      }

      id = R.id.aftertaste_progress_bar;
      ProgressBar aftertasteProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (aftertasteProgressBar == null) {
        break missingId;
      }

      id = R.id.aftertaste_root;
      ConstraintLayout aftertasteRoot = ViewBindings.findChildViewById(rootView, id);
      if (aftertasteRoot == null) {
        break missingId;
      }

      id = R.id.aftertaste_title;
      TextView aftertasteTitle = ViewBindings.findChildViewById(rootView, id);
      if (aftertasteTitle == null) {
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

      id = R.id.density_arrow;
      AppCompatImageView densityArrow = ViewBindings.findChildViewById(rootView, id);
      if (densityArrow == null) {
        break missingId;
      }

      id = R.id.density_clickable_header;
      View densityClickableHeader = ViewBindings.findChildViewById(rootView, id);
      if (densityClickableHeader == null) {
        break missingId;
      }

      id = R.id.density_container;
      ConstraintLayout densityContainer = ViewBindings.findChildViewById(rootView, id);
      if (densityContainer == null) {
        break missingId;
      }

      id = R.id.density_progress_bar;
      ProgressBar densityProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (densityProgressBar == null) {
        break missingId;
      }

      id = R.id.density_rating;
      TextView densityRating = ViewBindings.findChildViewById(rootView, id);
      if (densityRating == null) {
        break missingId;
      }

      id = R.id.density_rating_root;
      ConstraintLayout densityRatingRoot = ViewBindings.findChildViewById(rootView, id);
      if (densityRatingRoot == null) {
        break missingId;
      }

      id = R.id.density_title;
      TextView densityTitle = ViewBindings.findChildViewById(rootView, id);
      if (densityTitle == null) {
        break missingId;
      }

      id = R.id.description_height_btn;
      TextView descriptionHeightBtn = ViewBindings.findChildViewById(rootView, id);
      if (descriptionHeightBtn == null) {
        break missingId;
      }

      id = R.id.detailed_description;
      TextView detailedDescription = ViewBindings.findChildViewById(rootView, id);
      if (detailedDescription == null) {
        break missingId;
      }

      id = R.id.expert_card;
      // The include is found as a plain View, and only the nested bind call below gives it a type.
      View expertCard = ViewBindings.findChildViewById(rootView, id);
      if (expertCard == null) {
        break missingId;
      }
      // The nested bind checks the included subtree in its own way. If it throws, that exception
      // leaves this method directly and skips the missing-id message built at the end.
      ItemQvinoExpertBinding bindingExpertCard = ItemQvinoExpertBinding.bind(expertCard);

      id = R.id.expert_rating;
      TextView expertRating = ViewBindings.findChildViewById(rootView, id);
      if (expertRating == null) {
        break missingId;
      }

      id = R.id.expert_rating_bg;
      AppCompatImageView expertRatingBg = ViewBindings.findChildViewById(rootView, id);
      if (expertRatingBg == null) {
        break missingId;
      }

      id = R.id.info_aftertaste;
      TextView infoAftertaste = ViewBindings.findChildViewById(rootView, id);
      if (infoAftertaste == null) {
        break missingId;
      }

      id = R.id.marker_scroll;
      View markerScroll = ViewBindings.findChildViewById(rootView, id);
      if (markerScroll == null) {
        break missingId;
      }

      id = R.id.max_acidity;
      TextView maxAcidity = ViewBindings.findChildViewById(rootView, id);
      if (maxAcidity == null) {
        break missingId;
      }

      id = R.id.max_density;
      TextView maxDensity = ViewBindings.findChildViewById(rootView, id);
      if (maxDensity == null) {
        break missingId;
      }

      id = R.id.max_sweetness;
      TextView maxSweetness = ViewBindings.findChildViewById(rootView, id);
      if (maxSweetness == null) {
        break missingId;
      }

      id = R.id.max_tartness;
      TextView maxTartness = ViewBindings.findChildViewById(rootView, id);
      if (maxTartness == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      // The root needs no id lookup because it is rootView itself. A root that is not a
      // ConstraintLayout throws ClassCastException here, after all the lookups above have passed.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // The resource id keeps the camel-case name scrollView, unlike the snake_case ids around it,
      // so the R.id reference must be spelled that way.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollable_root;
      ConstraintLayout scrollableRoot = ViewBindings.findChildViewById(rootView, id);
      if (scrollableRoot == null) {
        break missingId;
      }

      id = R.id.short_description;
      TextView shortDescription = ViewBindings.findChildViewById(rootView, id);
      if (shortDescription == null) {
        break missingId;
      }

      id = R.id.sweetness_arrow;
      AppCompatImageView sweetnessArrow = ViewBindings.findChildViewById(rootView, id);
      if (sweetnessArrow == null) {
        break missingId;
      }

      id = R.id.sweetness_clickable_header;
      View sweetnessClickableHeader = ViewBindings.findChildViewById(rootView, id);
      if (sweetnessClickableHeader == null) {
        break missingId;
      }

      id = R.id.sweetness_container;
      ConstraintLayout sweetnessContainer = ViewBindings.findChildViewById(rootView, id);
      if (sweetnessContainer == null) {
        break missingId;
      }

      id = R.id.sweetness_progress_bar;
      ProgressBar sweetnessProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (sweetnessProgressBar == null) {
        break missingId;
      }

      id = R.id.sweetness_rating;
      TextView sweetnessRating = ViewBindings.findChildViewById(rootView, id);
      if (sweetnessRating == null) {
        break missingId;
      }

      id = R.id.sweetness_rating_root;
      ConstraintLayout sweetnessRatingRoot = ViewBindings.findChildViewById(rootView, id);
      if (sweetnessRatingRoot == null) {
        break missingId;
      }

      id = R.id.sweetness_title;
      TextView sweetnessTitle = ViewBindings.findChildViewById(rootView, id);
      if (sweetnessTitle == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tartness_arrow;
      AppCompatImageView tartnessArrow = ViewBindings.findChildViewById(rootView, id);
      if (tartnessArrow == null) {
        break missingId;
      }

      id = R.id.tartness_clickable_header;
      View tartnessClickableHeader = ViewBindings.findChildViewById(rootView, id);
      if (tartnessClickableHeader == null) {
        break missingId;
      }

      id = R.id.tartness_container;
      ConstraintLayout tartnessContainer = ViewBindings.findChildViewById(rootView, id);
      if (tartnessContainer == null) {
        break missingId;
      }

      id = R.id.tartness_progress_bar;
      ProgressBar tartnessProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tartnessProgressBar == null) {
        break missingId;
      }

      id = R.id.tartness_rating;
      TextView tartnessRating = ViewBindings.findChildViewById(rootView, id);
      if (tartnessRating == null) {
        break missingId;
      }

      id = R.id.tartness_rating_root;
      ConstraintLayout tartnessRatingRoot = ViewBindings.findChildViewById(rootView, id);
      if (tartnessRatingRoot == null) {
        break missingId;
      }

      id = R.id.tartness_title;
      TextView tartnessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tartnessTitle == null) {
        break missingId;
      }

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

      id = R.id.title_aftertaste;
      TextView titleAftertaste = ViewBindings.findChildViewById(rootView, id);
      if (titleAftertaste == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same pattern as expertCard. A failure inside ViewToolbarBinding.bind escapes from here
      // without the missingId handling below.
      ViewToolbarBinding bindingToolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.white_bg;
      View whiteBg = ViewBindings.findChildViewById(rootView, id);
      if (whiteBg == null) {
        break missingId;
      }

      id = R.id.wine_photo;
      AppCompatImageView winePhoto = ViewBindings.findChildViewById(rootView, id);
      if (winePhoto == null) {
        break missingId;
      }

      id = R.id.wine_photo_container;
      CardView winePhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (winePhotoContainer == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. rootView is cast again for the rootView
      // field, so it and root end up as the same object. The arguments must keep the constructor's
      // parameter order exactly.
      return new FragmentExpertReviewBinding((ConstraintLayout) rootView, aboutWineTitle,
          acidityArrow, acidityClickableHeader, acidityContainer, acidityProgressBar, acidityRating,
          acidityRatingRoot, acidityTitle, aftertasteArrow, aftertasteClickableHeader,
          aftertasteContainer, aftertasteDuration, aftertasteMaxValue, aftertasteProgressBar,
          aftertasteRoot, aftertasteTitle, animatedProgress, bottomExtraSpace, densityArrow,
          densityClickableHeader, densityContainer, densityProgressBar, densityRating,
          densityRatingRoot, densityTitle, descriptionHeightBtn, detailedDescription,
          bindingExpertCard, expertRating, expertRatingBg, infoAftertaste, markerScroll, maxAcidity,
          maxDensity, maxSweetness, maxTartness, productName, root, scrollView, scrollableRoot,
          shortDescription, sweetnessArrow, sweetnessClickableHeader, sweetnessContainer,
          sweetnessProgressBar, sweetnessRating, sweetnessRatingRoot, sweetnessTitle, swipeRefresh,
          tartnessArrow, tartnessClickableHeader, tartnessContainer, tartnessProgressBar,
          tartnessRating, tartnessRatingRoot, tartnessTitle, tasteNotesRecycler, tasteNotesTitle,
          titleAftertaste, bindingToolbar, whiteBg, winePhoto, winePhotoContainer);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name. For example, if acidity_rating is absent, the checks for about_wine_title through
    // acidity_progress_bar pass, id is left at R.id.acidity_rating, and the message reads Missing
    // required view with ID: followed by a name of the form package:id/acidity_rating.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure comes out as an unchecked NullPointerException, so nothing forces callers to
    // handle it, and no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
