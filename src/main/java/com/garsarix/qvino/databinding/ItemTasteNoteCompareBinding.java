/*
 * Wraps the item_taste_note_compare layout in a holder of its root ConstraintLayout, one CardView
 * and four TextViews: divider, noteName, quantityLeft and quantityRight. Every instance is created
 * through bind, which checks the five ids in declaration order and builds the instance only when
 * all are found. The first missing id is reported in a NullPointerException. divider is looked up
 * as a TextView, so the layout must declare it as one or as a subclass.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;

public final class ItemTasteNoteCompareBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Its id is R.id.cardView, written in camel case unlike the other ids here, so the layout must
     * use that exact spelling.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView divider;

    @NonNull
    public final TextView noteName;

    @NonNull
    public final TextView quantityLeft;

    @NonNull
    public final TextView quantityRight;

    private ItemTasteNoteCompareBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardView, @NonNull TextView divider, @NonNull TextView noteName,
            @NonNull TextView quantityLeft, @NonNull TextView quantityRight) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.divider = divider;
        this.noteName = noteName;
        this.quantityLeft = quantityLeft;
        this.quantityRight = quantityRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTasteNoteCompareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because the root is added to it after
     * inflating; otherwise the parent only shapes layout params.
     */
    @NonNull
    public static ItemTasteNoteCompareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_taste_note_compare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order of checks is cardView, divider, note_name, quantity_left, quantity_right. If both
     * quantity views are missing, only quantity_left is named.
     */
    @NonNull
    public static ItemTasteNoteCompareBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.divider;
            TextView divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.note_name;
            TextView noteName = ViewBindings.findChildViewById(rootView, id);
            if (noteName == null) {
                break missingId;
            }

            id = R.id.quantity_left;
            TextView quantityLeft = ViewBindings.findChildViewById(rootView, id);
            if (quantityLeft == null) {
                break missingId;
            }

            id = R.id.quantity_right;
            TextView quantityRight = ViewBindings.findChildViewById(rootView, id);
            if (quantityRight == null) {
                break missingId;
            }

            // All five views resolved; the root cast requires a ConstraintLayout and throws
            // ClassCastException otherwise.
            return new ItemTasteNoteCompareBinding((ConstraintLayout) rootView, cardView, divider,
                    noteName, quantityLeft, quantityRight);
        }
        // For example, when only quantity_right is absent, four lookups pass and the message ends
        // in ':id/quantity_right'.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
