/*
 * Holds the views of the item_taste_kind layout: its root ConstraintLayout, an icon image and two
 * TextViews, info and noteName. Both inflate overloads end in bind, which requires all three
 * children and throws a NullPointerException naming the first absent id, so no field of a returned
 * instance is null.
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

public final class ItemTasteKindBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final TextView info;

    @NonNull
    public final TextView noteName;

    private ItemTasteKindBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView icon, @NonNull TextView info, @NonNull TextView noteName) {
        this.rootView = rootView;
        this.icon = icon;
        this.info = info;
        this.noteName = noteName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attach, so the caller adds getRoot() to a container itself.
     */
    @NonNull
    public static ItemTasteKindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params to the inflater; it must be non-null when
     * attachToParent is true, because addView is then called on it.
     */
    @NonNull
    public static ItemTasteKindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_taste_kind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks icon, then info, then note_name. A missing icon stops the search at once, so later
     * gaps are not reported in the same message.
     */
    @NonNull
    public static ItemTasteKindBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.info;
            TextView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.note_name;
            TextView noteName = ViewBindings.findChildViewById(rootView, id);
            if (noteName == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemTasteKindBinding((ConstraintLayout) rootView, icon, info, noteName);
        }
        // For a missing info view the message ends in ':id/info', taken from getResourceName's
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
