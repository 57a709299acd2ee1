/*
 * Binds the item_taste_note layout to a holder of its root ConstraintLayout, an icon and a
 * noteName TextView. inflate creates the view tree and bind resolves both children by id, throwing
 * if either is missing, so both fields are always set.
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

public final class ItemTasteNoteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final TextView noteName;

    private ItemTasteNoteBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView icon, @NonNull TextView noteName) {
        this.rootView = rootView;
        this.icon = icon;
        this.noteName = noteName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTasteNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation; attachToParent true requires it to
     * be non-null, since the root is then added with addView.
     */
    @NonNull
    public static ItemTasteNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_taste_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Makes only two lookups, icon then note_name. The type of each assignment fixes the expected
     * view class, and a mismatch throws ClassCastException.
     */
    @NonNull
    public static ItemTasteNoteBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.note_name;
            TextView noteName = ViewBindings.findChildViewById(rootView, id);
            if (noteName == null) {
                break missingId;
            }

            // Both children were found; the item_taste_note root must be a ConstraintLayout for
            // this cast.
            return new ItemTasteNoteBinding((ConstraintLayout) rootView, icon, noteName);
        }
        // With icon present but note_name absent, id is R.id.note_name and the message ends in
        // ':id/note_name'.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
