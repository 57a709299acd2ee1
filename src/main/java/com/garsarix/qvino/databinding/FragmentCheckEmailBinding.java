/*
 * Gives typed access to the views of the fragment_check_email layout: a button, a text view, an
 * icon and a nested toolbar binding. The inflate overloads build the tree and call bind. bind
 * requires each of these views in turn and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;

public final class FragmentCheckEmailBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so the layout's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final TextView checkInbox;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private FragmentCheckEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton button, @NonNull TextView checkInbox,
      @NonNull AppCompatImageView icon, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.checkInbox = checkInbox;
    this.icon = icon;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the new root. When
    // attachToParent is true, addView attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_check_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckEmailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // A failed lookup breaks out with id still set to the absent view's resource.
    missingId: {
      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.check_inbox;
      TextView checkInbox = ViewBindings.findChildViewById(rootView, id);
      if (checkInbox == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped only after its null check passes.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      return new FragmentCheckEmailBinding((ConstraintLayout) rootView, button, checkInbox, icon,
          binding_toolbar);
    }
    // Converts the numeric id to its resource name so that the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
