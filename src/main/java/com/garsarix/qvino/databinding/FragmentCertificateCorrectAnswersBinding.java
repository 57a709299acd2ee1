/*
 * Binds the fragment_certificate_correct_answers layout to typed fields. inflate builds the tree
 * and passes its top view to bind, which finds the button, result text, stages container, included
 * toolbar and wrong-result text in that order. The toolbar gets its own nested ViewToolbarBinding.
 * bind throws a NullPointerException at the first missing id, so a binding only exists when all
 * five are present.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;

/**
 * Typed handles to every view with an id in the fragment_certificate_correct_answers layout.
 */
public final class FragmentCertificateCorrectAnswersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final TextView result;

  /**
   * A ConstraintLayout nested inside the root ConstraintLayout under its own id.
   */
  @NonNull
  public final ConstraintLayout stagesContainer;

  /**
   * A nested binding for the included toolbar layout rather than a single view.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final TextView wrongResultInfo;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private FragmentCertificateCorrectAnswersBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton button, @NonNull TextView result, @NonNull ConstraintLayout stagesContainer, @NonNull ViewToolbarBinding toolbar, @NonNull TextView wrongResultInfo) {
    this.rootView = rootView;
    this.button = button;
    this.result = result;
    this.stagesContainer = stagesContainer;
    this.toolbar = toolbar;
    this.wrongResultInfo = wrongResultInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCertificateCorrectAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificateCorrectAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is this layout's own top view.
    View root = inflater.inflate(R.layout.fragment_certificate_correct_answers, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertificateCorrectAnswersBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here, with id still holding the id that was missing.
    missingId: {
      // Example: if button is found but result is not, id becomes R.id.result before the break and
      // stages_container, toolbar and wrong_result_info are never checked.
      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.stages_container;
      ConstraintLayout stagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (stagesContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the toolbar here, before wrong_result_info is checked, means an error inside the
      // toolbar layout is raised first.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.wrong_result_info;
      TextView wrongResultInfo = ViewBindings.findChildViewById(rootView, id);
      if (wrongResultInfo == null) {
        break missingId;
      }

      // Reached only once all five lookups succeed; the cast needs the top element to be a
      // ConstraintLayout.
      return new FragmentCertificateCorrectAnswersBinding((ConstraintLayout) rootView, button, result, stagesContainer, binding_toolbar, wrongResultInfo);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
