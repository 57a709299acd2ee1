/*
 * Binds the three required children of fragment_return_if_you_are_18 to typed fields. inflate
 * creates the view tree and hands its root to bind, which looks up each child in turn. If one is
 * absent, bind throws a NullPointerException naming the first missing id. Otherwise it returns a
 * binding with every field set.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.ProgressButton;

public final class FragmentReturnIfYouAre18Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView good;

  @NonNull
  public final ProgressButton im18Btn;

  @NonNull
  public final TextView title;

  private FragmentReturnIfYouAre18Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView good, @NonNull ProgressButton im18Btn, @NonNull TextView title) {
    this.rootView = rootView;
    this.good = good;
    this.im18Btn = im18Btn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnIfYouAre18Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnIfYouAre18Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's root as the returned view. Attaching,
    // when asked for, is done separately below.
    View root = inflater.inflate(R.layout.fragment_return_if_you_are_18, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnIfYouAre18Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, the code after the block knows which
      // view was missing.
      id = R.id.good;
      TextView good = ViewBindings.findChildViewById(rootView, id);
      if (good == null) {
        break missingId;
      }

      id = R.id.im_18_btn;
      ProgressButton im18Btn = ViewBindings.findChildViewById(rootView, id);
      if (im18Btn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when good, im_18_btn and title were all found. rootView must be a
      // ConstraintLayout for the cast.
      return new FragmentReturnIfYouAre18Binding((ConstraintLayout) rootView, good, im18Btn, title);
    }
    // Turns the missing id into its full resource name, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
