/*
 * Binds the fragment_language layout: a group of language choices and an included toolbar under a
 * ConstraintLayout root. inflate produces the tree and defers to bind, which finds both children
 * or throws naming the first one absent. The resulting object is immutable and exposes the root
 * through getRoot.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;

/**
 * Typed view references for R.layout.fragment_language: the list of languages and the toolbar.
 */
public final class FragmentLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RadioGroup, so at most one of its radio buttons is checked at a time; the selection lives in
   * the view itself.
   */
  @NonNull
  public final RadioGroup languages;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private FragmentLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup languages, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.languages = languages;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root's layout parameters are left unresolved and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; attaching is a separate addView call so that bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View rootView) {
    int id;
    // languages is checked before toolbar, so when both are absent, the reported id is languages.
    missingId: {
      id = R.id.languages;
      RadioGroup languages = ViewBindings.findChildViewById(rootView, id);
      if (languages == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built only after its view is known to exist.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      return new FragmentLanguageBinding((ConstraintLayout) rootView, languages, binding_toolbar);
    }
    // The id left by the last failed lookup is turned into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
