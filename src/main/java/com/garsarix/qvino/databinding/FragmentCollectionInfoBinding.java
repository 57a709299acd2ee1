/*
 * Gives typed, final references to the views of the fragment_collection_info layout, so calling
 * code can reach each child without doing its own lookups. Both inflate methods build the view
 * tree and pass it to bind. bind looks up nineteen child ids in a fixed order and wraps the
 * expert_card view in its own ItemQvinoExpertBinding before it calls the private constructor. A
 * binding object therefore exists only when every one of those views was found; otherwise bind
 * throws and no partly filled object is returned. getRoot returns the top ConstraintLayout for the
 * host to display.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.SearchProgressView;

public final class FragmentCollectionInfoBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, kept private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutCollectionTitle;

  @NonNull
  public final SearchProgressView animatedProgress;

  @NonNull
  public final AppCompatImageView back;

  /**
   * Declared as a plain View, so a view of any class with the bottom_extra_space id passes the
   * lookup.
   */
  @NonNull
  public final View bottomExtraSpace;

  @NonNull
  public final AppCompatImageView collectionPhoto;

  @NonNull
  public final AppCompatImageView collectionsArrow;

  /**
   * A ConstraintLayout Group: setting its visibility applies that visibility to every view the
   * Group references, so several views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group collectionsGroup;

  @NonNull
  public final RecyclerView collectionsRecycler;

  @NonNull
  public final TextView collectionsTitle;

  /**
   * A second ConstraintLayout inside the tree, separate from rootView, found by id like the other
   * children.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final TextView descriptionHeightBtn;

  @NonNull
  public final TextView detailedDescription;

  /**
   * Holds a nested binding rather than a view, so the included layout's own views are reached
   * through this object.
   */
  @NonNull
  public final ItemQvinoExpertBinding expertCard;

  /**
   * A Guideline is an invisible ConstraintLayout helper that other views are constrained to, so
   * moving it at runtime shifts those views.
   */
  @NonNull
  public final Guideline leftEdge;

  @NonNull
  public final RecyclerView productsRecycler;

  @NonNull
  public final Guideline rightEdge;

  @NonNull
  public final AppCompatImageView roundedBg;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private, so bind is the only way to get an instance, and it reaches this constructor only
   * after every lookup returned a non-null view.
   */
  private FragmentCollectionInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutCollectionTitle, @NonNull SearchProgressView animatedProgress,
      @NonNull AppCompatImageView back, @NonNull View bottomExtraSpace,
      @NonNull AppCompatImageView collectionPhoto, @NonNull AppCompatImageView collectionsArrow,
      @NonNull Group collectionsGroup, @NonNull RecyclerView collectionsRecycler,
      @NonNull TextView collectionsTitle, @NonNull ConstraintLayout contentRoot,
      @NonNull TextView descriptionHeightBtn, @NonNull TextView detailedDescription,
      @NonNull ItemQvinoExpertBinding expertCard, @NonNull Guideline leftEdge,
      @NonNull RecyclerView productsRecycler, @NonNull Guideline rightEdge,
      @NonNull AppCompatImageView roundedBg, @NonNull NestedScrollView scrollView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.aboutCollectionTitle = aboutCollectionTitle;
    this.animatedProgress = animatedProgress;
    this.back = back;
    this.bottomExtraSpace = bottomExtraSpace;
    this.collectionPhoto = collectionPhoto;
    this.collectionsArrow = collectionsArrow;
    this.collectionsGroup = collectionsGroup;
    this.collectionsRecycler = collectionsRecycler;
    this.collectionsTitle = collectionsTitle;
    this.contentRoot = contentRoot;
    this.descriptionHeightBtn = descriptionHeightBtn;
    this.detailedDescription = detailedDescription;
    this.expertCard = expertCard;
    this.leftEdge = leftEdge;
    this.productsRecycler = productsRecycler;
    this.rightEdge = rightEdge;
    this.roundedBg = roundedBg;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here, and attaching is left to the
    // explicit addView below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_collection_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionInfoBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so that when a lookup fails and breaks out, id still holds
    // the resource id of the missing view.
    int id;
    // Labeled block: any break jumps to the error path after it, while full success returns from
    // inside, so the throw is reached only when a view is missing.
    missingId: {
      id = R.id.about_collection_title;
      // findChildViewById searches the views below rootView and returns null when none has the id;
      // its type is inferred from the variable, so a view with this id but a different class fails
      // here with ClassCastException.
      TextView aboutCollectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (aboutCollectionTitle == null) {
        break missingId;
      }

      id = R.id.animated_progress;
      SearchProgressView animatedProgress = ViewBindings.findChildViewById(rootView, id);
      if (animatedProgress == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_extra_space;
      View bottomExtraSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomExtraSpace == null) {
        break missingId;
      }

      id = R.id.collection_photo;
      AppCompatImageView collectionPhoto = ViewBindings.findChildViewById(rootView, id);
      if (collectionPhoto == null) {
        break missingId;
      }

      id = R.id.collections_arrow;
      AppCompatImageView collectionsArrow = ViewBindings.findChildViewById(rootView, id);
      if (collectionsArrow == null) {
        break missingId;
      }

      id = R.id.collections_group;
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

      id = R.id.content_root;
      ConstraintLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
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
      // Looked up as a plain View because only the binding built from it on the next line is
      // stored.
      View expertCard = ViewBindings.findChildViewById(rootView, id);
      if (expertCard == null) {
        break missingId;
      }
      // Whatever checks ItemQvinoExpertBinding.bind makes on its own views run here, before the
      // remaining lookups in this method.
      ItemQvinoExpertBinding binding_expertCard = ItemQvinoExpertBinding.bind(expertCard);

      id = R.id.left_edge;
      Guideline leftEdge = ViewBindings.findChildViewById(rootView, id);
      if (leftEdge == null) {
        break missingId;
      }

      id = R.id.products_recycler;
      RecyclerView productsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productsRecycler == null) {
        break missingId;
      }

      id = R.id.right_edge;
      Guideline rightEdge = ViewBindings.findChildViewById(rootView, id);
      if (rightEdge == null) {
        break missingId;
      }

      id = R.id.rounded_bg;
      AppCompatImageView roundedBg = ViewBindings.findChildViewById(rootView, id);
      if (roundedBg == null) {
        break missingId;
      }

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

      // The cast requires the passed view to be a ConstraintLayout; any other top view throws
      // ClassCastException instead of building a binding.
      return new FragmentCollectionInfoBinding((ConstraintLayout) rootView, aboutCollectionTitle,
          animatedProgress, back, bottomExtraSpace, collectionPhoto, collectionsArrow,
          collectionsGroup, collectionsRecycler, collectionsTitle, contentRoot,
          descriptionHeightBtn, detailedDescription, binding_expertCard, leftEdge, productsRecycler,
          rightEdge, roundedBg, scrollView, swipeRefresh);
    }
    // Example: if collections_title is absent, the first eight lookups succeed and the ninth
    // breaks out with id equal to R.id.collections_title; getResourceName then turns that id into
    // its package:id/collections_title form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never hold a binding with a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
