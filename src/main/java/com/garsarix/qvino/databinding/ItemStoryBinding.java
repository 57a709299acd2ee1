/*
 * Maps the item_story layout to a holder of its root ConstraintLayout plus four child views:
 * image, imageContainer, shadow and title. inflate creates the tree and passes it to bind. bind
 * resolves each id in a fixed order and throws on the first one it does not find, so a returned
 * instance never holds a null field.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;

public final class ItemStoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final CardView imageContainer;

    @NonNull
    public final AppCompatImageView shadow;

    @NonNull
    public final TextView title;

    private ItemStoryBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView image,
            @NonNull CardView imageContainer, @NonNull AppCompatImageView shadow,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.imageContainer = imageContainer;
        this.shadow = shadow;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, leaving attachment and layout params to the caller.
     */
    @NonNull
    public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since the root is added to it with
     * addView after inflation.
     */
    @NonNull
    public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_story, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run image, image_container, shadow, then title. Each result is cast by its
     * assignment, so a view with a matching id but another class throws ClassCastException rather
     * than being reported missing.
     */
    @NonNull
    public static ItemStoryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.image_container;
            CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
            if (imageContainer == null) {
                break missingId;
            }

            id = R.id.shadow;
            AppCompatImageView shadow = ViewBindings.findChildViewById(rootView, id);
            if (shadow == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // All four views were found; the root view must be a ConstraintLayout for this cast.
            return new ItemStoryBinding((ConstraintLayout) rootView, image, imageContainer, shadow,
                    title);
        }
        // If only shadow is absent, the first two lookups pass and id becomes R.id.shadow, so the
        // thrown message ends with ':id/shadow'.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
