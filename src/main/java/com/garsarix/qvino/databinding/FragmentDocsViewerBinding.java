/*
 * Binds the document viewer layout: a WebView, the toolbar's nested binding, a toolbar background
 * view and the root itself. Inflate loads R.layout.fragment_docs_viewer and passes its root to
 * bind, which resolves the children by id and throws a NullPointerException naming the first one
 * missing.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;

public final class FragmentDocsViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView documentViewer;

  /**
   * The same object as rootView, so root and getRoot() return one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final View toolbarBackground;

  private FragmentDocsViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView documentViewer, @NonNull ConstraintLayout root,
      @NonNull ViewToolbarBinding toolbar, @NonNull View toolbarBackground) {
    this.rootView = rootView;
    this.documentViewer = documentViewer;
    this.root = root;
    this.toolbar = toolbar;
    this.toolbarBackground = toolbarBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocsViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocsViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_docs_viewer, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocsViewerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.document_viewer;
      WebView documentViewer = ViewBindings.findChildViewById(rootView, id);
      if (documentViewer == null) {
        break missingId;
      }

      // This cast needs no id and runs between lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException before the toolbar is even searched for.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before toolbar_background is checked, so a missing toolbar_background discards this
      // nested binding when the error is thrown.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.toolbar_background;
      View toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      return new FragmentDocsViewerBinding((ConstraintLayout) rootView, documentViewer, root,
          binding_toolbar, toolbarBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
