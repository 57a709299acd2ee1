/*
 * Turns the item_shopper_review layout into a typed holder of its root ConstraintLayout and seven
 * child views, so callers reach each view through a final field instead of looking it up again.
 * Both inflate overloads build the view tree and hand it to bind. bind finds every required child
 * by id and either returns a fully filled instance or throws naming the first id it could not
 * find. The private constructor is reached only from bind, so every instance has all fields set
 * and never changes them.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;

public final class ItemShopperReviewBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is typed as ConstraintLayout because bind
     * casts the inflated root to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView description;

    @NonNull
    public final LinearLayout ratingContainer;

    @NonNull
    public final TextView ratingValue;

    @NonNull
    public final TextView shopperName;

    @NonNull
    public final AppCompatImageView shopperPhoto;

    @NonNull
    public final CardView shopperPhotoContainer;

    private ItemShopperReviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView date, @NonNull TextView description,
            @NonNull LinearLayout ratingContainer, @NonNull TextView ratingValue,
            @NonNull TextView shopperName, @NonNull AppCompatImageView shopperPhoto,
            @NonNull CardView shopperPhotoContainer) {
        this.rootView = rootView;
        this.date = date;
        this.description = description;
        this.ratingContainer = ratingContainer;
        this.ratingValue = ratingValue;
        this.shopperName = shopperName;
        this.shopperPhoto = shopperPhoto;
        this.shopperPhotoContainer = shopperPhotoContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so the root gets no layout params from a parent, and
     * the caller must add getRoot() to the hierarchy itself.
     */
    @NonNull
    public static ItemShopperReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, is passed to the inflater only so it can build matching layout
     * params. The view is always inflated unattached and then added with addView if attachToParent
     * is true, which needs a non-null parent.
     */
    @NonNull
    public static ItemShopperReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_shopper_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the ids in a fixed order: date, description, rating_container, rating_value,
     * shopper_name, shopper_photo, shopper_photo_container. Each result is cast by its assignment,
     * so a view of another class with a matching id throws ClassCastException instead of being
     * reported missing.
     */
    @NonNull
    public static ItemShopperReviewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.rating_container;
            LinearLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
            if (ratingContainer == null) {
                break missingId;
            }

            id = R.id.rating_value;
            TextView ratingValue = ViewBindings.findChildViewById(rootView, id);
            if (ratingValue == null) {
                break missingId;
            }

            id = R.id.shopper_name;
            TextView shopperName = ViewBindings.findChildViewById(rootView, id);
            if (shopperName == null) {
                break missingId;
            }

            id = R.id.shopper_photo;
            AppCompatImageView shopperPhoto = ViewBindings.findChildViewById(rootView, id);
            if (shopperPhoto == null) {
                break missingId;
            }

            id = R.id.shopper_photo_container;
            CardView shopperPhotoContainer = ViewBindings.findChildViewById(rootView, id);
            if (shopperPhotoContainer == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; rootView must itself be a
            // ConstraintLayout or this cast throws.
            return new ItemShopperReviewBinding((ConstraintLayout) rootView, date, description,
                    ratingContainer, ratingValue, shopperName, shopperPhoto, shopperPhotoContainer);
        }
        // Only reached through a break, with id left at the failing lookup. For example, a missing
        // shopper_name gives a message ending in ':id/shopper_name', because getResourceName
        // returns the package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
