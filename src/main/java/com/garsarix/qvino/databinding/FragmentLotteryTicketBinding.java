/*
 * Binds the fragment_lottery_ticket layout: a progress button, an image, a text view and an
 * included toolbar. inflate creates the tree and passes its root to bind. bind looks up button,
 * instagram_icon, lottery_ticket and toolbar in that order and throws at the first one absent. The
 * constructed object exposes each view as a final field and the ConstraintLayout root via getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.ProgressButton;

/**
 * Typed handles to every view with an id in the fragment_lottery_ticket layout.
 */
public final class FragmentLotteryTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Custom ProgressButton from the app's view package; the view with id button must be of that
   * type.
   */
  @NonNull
  public final ProgressButton button;

  /**
   * Typed as AppCompatImageView, so the view with id instagram_icon must be that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatImageView instagramIcon;

  @NonNull
  public final TextView lotteryTicket;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private FragmentLotteryTicketBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressButton button, @NonNull AppCompatImageView instagramIcon, @NonNull TextView lotteryTicket, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.instagramIcon = instagramIcon;
    this.lotteryTicket = lotteryTicket;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLotteryTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLotteryTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only sets layout parameters; the inflater never attaches here, and
    // addView below does it when asked.
    View root = inflater.inflate(R.layout.fragment_lottery_ticket, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLotteryTicketBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, control breaks out with id still holding the absent view's id. For
    // example, if button and instagram_icon exist but lottery_ticket does not, the message names
    // lottery_ticket.
    missingId: {
      id = R.id.button;
      ProgressButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.instagram_icon;
      AppCompatImageView instagramIcon = ViewBindings.findChildViewById(rootView, id);
      if (instagramIcon == null) {
        break missingId;
      }

      id = R.id.lottery_ticket;
      TextView lotteryTicket = ViewBindings.findChildViewById(rootView, id);
      if (lotteryTicket == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's binding is created only after the toolbar view passes its null check.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // Argument order follows the constructor's parameters; rootView must be a ConstraintLayout
      // for the cast.
      return new FragmentLotteryTicketBinding((ConstraintLayout) rootView, button, instagramIcon, lotteryTicket, binding_toolbar);
    }
    // Only reached by a break, so id always refers to a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
