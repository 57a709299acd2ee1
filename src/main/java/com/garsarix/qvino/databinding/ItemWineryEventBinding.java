/*
 * Binds the item_winery_event layout, whose LinearLayout root holds an image, a title, a
 * description, a price, a read-more button and two nested rows for location and start time.
 * inflate builds the tree detached, optionally attaches it to parent, then hands it to bind. bind
 * casts the root to serve as the content field and resolves the other nine children by ID in
 * alphabetical order, throwing on the first that is missing. All fields are final and set once by
 * the private constructor.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemWineryEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for a child.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView description;

  @NonNull
  public final ShapeableImageView image;

  /**
   * location and locationLayout are separate lookups, so the layout must contain both IDs for bind
   * to succeed.
   */
  @NonNull
  public final AppCompatTextView location;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatButton readMore;

  @NonNull
  public final AppCompatTextView startTime;

  @NonNull
  public final LinearLayout startTimeLayout;

  @NonNull
  public final AppCompatTextView title;

  private ItemWineryEventBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull TextView description, @NonNull ShapeableImageView image,
      @NonNull AppCompatTextView location, @NonNull LinearLayout locationLayout,
      @NonNull AppCompatTextView price, @NonNull AppCompatButton readMore,
      @NonNull AppCompatTextView startTime, @NonNull LinearLayout startTimeLayout,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.description = description;
    this.image = image;
    this.location = location;
    this.locationLayout = locationLayout;
    this.price = price;
    this.readMore = readMore;
    this.startTime = startTime;
    this.startTimeLayout = startTimeLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWineryEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWineryEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the code below, so root is the layout root rather than
    // parent.
    View root = inflater.inflate(R.layout.item_winery_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWineryEventBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID left in id to report it.
    int id;
    missingId: {
      // No ID lookup here, so content can never trigger the missing-view error. A root that is not
      // a LinearLayout throws ClassCastException before any child is checked.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.location;
      AppCompatTextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_layout;
      LinearLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.price;
      AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.read_more;
      AppCompatButton readMore = ViewBindings.findChildViewById(rootView, id);
      if (readMore == null) {
        break missingId;
      }

      // Example: if start_time and title are both absent, id is set to start_time first and the
      // block breaks there, so the message names start_time only.
      id = R.id.start_time;
      AppCompatTextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.start_time_layout;
      LinearLayout startTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (startTimeLayout == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and content receive the same reference, so getRoot() and content return one view.
      return new ItemWineryEventBinding((LinearLayout) rootView, content, description, image,
          location, locationLayout, price, readMore, startTime, startTimeLayout, title);
    }
    // Reached only through a break, with id still holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
