/*
 * Inflates or wraps the fragment_new_version_available layout, whose root is a RelativeLayout, and
 * exposes that root with three required children. inflate delegates to bind, which uses the root
 * itself as the bg view. bind then looks up continue_button, icon and new_version_available_tv in
 * that order and throws a NullPointerException naming the first one missing.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;

public final class FragmentNewVersionAvailableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind fills both from the single root view.
   */
  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView newVersionAvailableTv;

  private FragmentNewVersionAvailableBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bg, @NonNull AppCompatButton continueButton, @NonNull ImageView icon,
      @NonNull TextView newVersionAvailableTv) {
    this.rootView = rootView;
    this.bg = bg;
    this.continueButton = continueButton;
    this.icon = icon;
    this.newVersionAvailableTv = newVersionAvailableTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewVersionAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewVersionAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only provides layout parameters; addView then attaches, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_version_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewVersionAvailableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any id is assigned; no break comes before the first id assignment, so id is
      // always set on the error path. A root that is not a RelativeLayout throws
      // ClassCastException here instead of the missing-view error.
      RelativeLayout bg = (RelativeLayout) rootView;

      id = R.id.continue_button;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.new_version_available_tv;
      TextView newVersionAvailableTv = ViewBindings.findChildViewById(rootView, id);
      if (newVersionAvailableTv == null) {
        break missingId;
      }

      return new FragmentNewVersionAvailableBinding((RelativeLayout) rootView, bg, continueButton,
          icon, newVersionAvailableTv);
    }
    // Names the id that failed; for example, icon is reported when both icon and
    // new_version_available_tv are absent, because icon is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
