/*
 * Turns the item_wine layout into a holder of its root ConstraintLayout and sixteen child views.
 * Both inflate overloads create the tree and pass it to bind, which looks up the sixteen ids in
 * alphabetical order of their names. bind returns an instance only when every id resolves;
 * otherwise it throws a NullPointerException naming the first missing id. The private constructor
 * copies each found view into a final field, so a returned instance has no null fields.
 */
package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;

public final class ItemWineBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView actualPrice;

    @NonNull
    public final AppCompatImageView awardIcon;

    /**
     * Typed as a plain ImageView, unlike the other image fields, so the layout may use any
     * ImageView subclass for this id.
     */
    @NonNull
    public final ImageView clock;

    @NonNull
    public final TextView count;

    /**
     * Typed as View, so any view class with this id is accepted, and callers get only View methods
     * without a cast.
     */
    @NonNull
    public final View counterBlock;

    @NonNull
    public final TextView crossedPrice;

    @NonNull
    public final AppCompatImageView decrementButton;

    @NonNull
    public final AppCompatImageView doublePointsIcon;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final CardView imageContainer;

    @NonNull
    public final AppCompatImageView incrementButton;

    @NonNull
    public final TextView name;

    /**
     * A ConstraintLayout Group: it draws nothing itself, and changing its visibility changes the
     * visibility of the views it references.
     */
    @NonNull
    public final Group quantityGroup;

    /**
     * Looked up as a TextView despite its name, so the layout must declare a TextView or a
     * subclass for rating_icon.
     */
    @NonNull
    public final TextView ratingIcon;

    @NonNull
    public final TextView tillDiscountEnd;

    @NonNull
    public final TextView typeAndCountry;

    /**
     * Parameter order must match the call at the end of bind. Many parameters share a type, so a
     * swapped argument would still compile but would bind the wrong view to a field.
     */
    private ItemWineBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actualPrice,
            @NonNull AppCompatImageView awardIcon, @NonNull ImageView clock, @NonNull TextView count,
            @NonNull View counterBlock, @NonNull TextView crossedPrice,
            @NonNull AppCompatImageView decrementButton,
            @NonNull AppCompatImageView doublePointsIcon, @NonNull AppCompatImageView image,
            @NonNull CardView imageContainer, @NonNull AppCompatImageView incrementButton,
            @NonNull TextView name, @NonNull Group quantityGroup, @NonNull TextView ratingIcon,
            @NonNull TextView tillDiscountEnd, @NonNull TextView typeAndCountry) {
        this.rootView = rootView;
        this.actualPrice = actualPrice;
        this.awardIcon = awardIcon;
        this.clock = clock;
        this.count = count;
        this.counterBlock = counterBlock;
        this.crossedPrice = crossedPrice;
        this.decrementButton = decrementButton;
        this.doublePointsIcon = doublePointsIcon;
        this.image = image;
        this.imageContainer = imageContainer;
        this.incrementButton = incrementButton;
        this.name = name;
        this.quantityGroup = quantityGroup;
        this.ratingIcon = ratingIcon;
        this.tillDiscountEnd = tillDiscountEnd;
        this.typeAndCountry = typeAndCountry;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root gets no parent-derived layout params, and the caller must
     * attach getRoot() itself.
     */
    @NonNull
    public static ItemWineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, if any, only helps the inflater build layout params; the root is added with
     * addView only when attachToParent is true, which then needs a non-null parent.
     */
    @NonNull
    public static ItemWineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_wine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Any one of the sixteen ids being absent aborts the whole binding. For example, a layout
     * lacking till_discount_end passes the first fourteen checks, fails on the fifteenth, and
     * type_and_country is never checked.
     */
    @NonNull
    public static ItemWineBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.actual_price;
            TextView actualPrice = ViewBindings.findChildViewById(rootView, id);
            if (actualPrice == null) {
                break missingId;
            }

            id = R.id.award_icon;
            AppCompatImageView awardIcon = ViewBindings.findChildViewById(rootView, id);
            if (awardIcon == null) {
                break missingId;
            }

            id = R.id.clock;
            ImageView clock = ViewBindings.findChildViewById(rootView, id);
            if (clock == null) {
                break missingId;
            }

            id = R.id.count;
            TextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            id = R.id.counter_block;
            View counterBlock = ViewBindings.findChildViewById(rootView, id);
            if (counterBlock == null) {
                break missingId;
            }

            id = R.id.crossed_price;
            TextView crossedPrice = ViewBindings.findChildViewById(rootView, id);
            if (crossedPrice == null) {
                break missingId;
            }

            id = R.id.decrement_button;
            AppCompatImageView decrementButton = ViewBindings.findChildViewById(rootView, id);
            if (decrementButton == null) {
                break missingId;
            }

            id = R.id.double_points_icon;
            AppCompatImageView doublePointsIcon = ViewBindings.findChildViewById(rootView, id);
            if (doublePointsIcon == null) {
                break missingId;
            }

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

            id = R.id.increment_button;
            AppCompatImageView incrementButton = ViewBindings.findChildViewById(rootView, id);
            if (incrementButton == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.quantity_group;
            // Group extends View, so it is found by id like any other child, even though it draws
            // nothing.
            Group quantityGroup = ViewBindings.findChildViewById(rootView, id);
            if (quantityGroup == null) {
                break missingId;
            }

            id = R.id.rating_icon;
            TextView ratingIcon = ViewBindings.findChildViewById(rootView, id);
            if (ratingIcon == null) {
                break missingId;
            }

            id = R.id.till_discount_end;
            TextView tillDiscountEnd = ViewBindings.findChildViewById(rootView, id);
            if (tillDiscountEnd == null) {
                break missingId;
            }

            id = R.id.type_and_country;
            TextView typeAndCountry = ViewBindings.findChildViewById(rootView, id);
            if (typeAndCountry == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; the cast needs the item_wine
            // root to be a ConstraintLayout.
            return new ItemWineBinding((ConstraintLayout) rootView, actualPrice, awardIcon, clock,
                    count, counterBlock, crossedPrice, decrementButton, doublePointsIcon, image,
                    imageContainer, incrementButton, name, quantityGroup, ratingIcon,
                    tillDiscountEnd, typeAndCountry);
        }
        // id holds the failing lookup. For example, a missing counter_block gives a message ending
        // in ':id/counter_block', from getResourceName's package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
