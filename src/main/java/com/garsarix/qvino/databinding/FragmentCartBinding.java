/*
 * Binds the fragment_cart layout to typed fields. inflate builds the tree and passes its top view
 * to bind, which finds each required child in a fixed order. The toolbar is an included layout
 * that gets its own nested ViewToolbarBinding; the other children are plain widgets or custom
 * views. If any lookup fails, bind stops there and throws a NullPointerException naming that id,
 * so a binding only exists when all seventeen children are present.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.ProgressButton;
import com.garsarix.qvino.view.custom.SearchProgressView;

/**
 * Typed handles to every view with an id in the fragment_cart layout.
 */
public final class FragmentCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * blackBg is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View blackBg;

  @NonNull
  public final TextView clearCartButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView discountSum;

  /**
   * emptyState and searchProgressView are both SearchProgressView instances but under separate
   * ids, so they are distinct views.
   */
  @NonNull
  public final SearchProgressView emptyState;

  /**
   * getWine and orderFloatingButton are both ProgressButton instances under different ids.
   */
  @NonNull
  public final ProgressButton getWine;

  @NonNull
  public final ProgressButton orderFloatingButton;

  @NonNull
  public final TextView orderSum;

  @NonNull
  public final RecyclerView recycler;

  /**
   * scrollView and scrollableRoot are separate views under separate ids.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout scrollableRoot;

  @NonNull
  public final SearchProgressView searchProgressView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView titleDiscount;

  /**
   * Holds a nested binding for the included toolbar layout rather than a single view, so its own
   * children are reached through this object.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final TextView totalSum;

  @NonNull
  public final TextView yourOrderTitle;

  /**
   * Private, so bind is the only way a binding is made, which keeps every field non-null.
   */
  private FragmentCartBinding(@NonNull ConstraintLayout rootView, @NonNull View blackBg, @NonNull TextView clearCartButton, @NonNull ImageView closeIcon, @NonNull TextView discountSum, @NonNull SearchProgressView emptyState, @NonNull ProgressButton getWine, @NonNull ProgressButton orderFloatingButton, @NonNull TextView orderSum, @NonNull RecyclerView recycler, @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout scrollableRoot, @NonNull SearchProgressView searchProgressView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView titleDiscount, @NonNull ViewToolbarBinding toolbar, @NonNull TextView totalSum, @NonNull TextView yourOrderTitle) {
    this.rootView = rootView;
    this.blackBg = blackBg;
    this.clearCartButton = clearCartButton;
    this.closeIcon = closeIcon;
    this.discountSum = discountSum;
    this.emptyState = emptyState;
    this.getWine = getWine;
    this.orderFloatingButton = orderFloatingButton;
    this.orderSum = orderSum;
    this.recycler = recycler;
    this.scrollView = scrollView;
    this.scrollableRoot = scrollableRoot;
    this.searchProgressView = searchProgressView;
    this.swipeRefresh = swipeRefresh;
    this.titleDiscount = titleDiscount;
    this.toolbar = toolbar;
    this.totalSum = totalSum;
    this.yourOrderTitle = yourOrderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so root is the fragment's own ConstraintLayout and can be handed
    // to bind directly.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. Example: if black_bg and
      // clear_cart_button are found but close_icon is not, id holds R.id.close_icon when the block
      // is left and the remaining fourteen ids are never checked.
      id = R.id.black_bg;
      View blackBg = ViewBindings.findChildViewById(rootView, id);
      if (blackBg == null) {
        break missingId;
      }

      id = R.id.clear_cart_button;
      TextView clearCartButton = ViewBindings.findChildViewById(rootView, id);
      if (clearCartButton == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.discount_sum;
      TextView discountSum = ViewBindings.findChildViewById(rootView, id);
      if (discountSum == null) {
        break missingId;
      }

      // findChildViewById searches below rootView, not rootView itself, so each of these ids must
      // belong to a descendant of the top view.
      id = R.id.empty_state;
      SearchProgressView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.get_wine;
      ProgressButton getWine = ViewBindings.findChildViewById(rootView, id);
      if (getWine == null) {
        break missingId;
      }

      id = R.id.order_floating_button;
      ProgressButton orderFloatingButton = ViewBindings.findChildViewById(rootView, id);
      if (orderFloatingButton == null) {
        break missingId;
      }

      id = R.id.order_sum;
      TextView orderSum = ViewBindings.findChildViewById(rootView, id);
      if (orderSum == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollable_root;
      ConstraintLayout scrollableRoot = ViewBindings.findChildViewById(rootView, id);
      if (scrollableRoot == null) {
        break missingId;
      }

      id = R.id.search_progress_view;
      SearchProgressView searchProgressView = ViewBindings.findChildViewById(rootView, id);
      if (searchProgressView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.title_discount;
      TextView titleDiscount = ViewBindings.findChildViewById(rootView, id);
      if (titleDiscount == null) {
        break missingId;
      }

      // The toolbar is first found as a plain View, because it is the top of an included layout
      // that is bound separately below.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ViewToolbarBinding.bind runs at this point, so a fault inside the toolbar layout surfaces
      // from that call before total_sum and your_order_title are checked.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.total_sum;
      TextView totalSum = ViewBindings.findChildViewById(rootView, id);
      if (totalSum == null) {
        break missingId;
      }

      id = R.id.your_order_title;
      TextView yourOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (yourOrderTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast needs the top element of the
      // layout to be a ConstraintLayout.
      return new FragmentCartBinding((ConstraintLayout) rootView, blackBg, clearCartButton, closeIcon, discountSum, emptyState, getWine, orderFloatingButton, orderSum, recycler, scrollView, scrollableRoot, searchProgressView, swipeRefresh, titleDiscount, binding_toolbar, totalSum, yourOrderTitle);
    }
    // getResourceName turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
