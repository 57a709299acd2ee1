/*
 * Wraps the item_stock layout in a holder of its root ConstraintLayout and six child views: three
 * AppCompatImageViews, two CardViews and one TextView. Inflation goes through bind, which looks up
 * each id in turn and returns an instance only when all six are present. Otherwise it throws a
 * NullPointerException naming the first missing id. The fields are final and are set once by the
 * private constructor.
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

public final class ItemStockBinding implements ViewBinding {
    /**
     * Returned by getRoot, which narrows the ViewBinding return type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView bg;

    @NonNull
    public final AppCompatImageView logo;

    @NonNull
    public final CardView stockContainer;

    @NonNull
    public final AppCompatImageView stockImage;

    @NonNull
    public final CardView stockImageContainer;

    @NonNull
    public final TextView stockTitle;

    private ItemStockBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView bg,
            @NonNull AppCompatImageView logo, @NonNull CardView stockContainer,
            @NonNull AppCompatImageView stockImage, @NonNull CardView stockImageContainer,
            @NonNull TextView stockTitle) {
        this.rootView = rootView;
        this.bg = bg;
        this.logo = logo;
        this.stockContainer = stockContainer;
        this.stockImage = stockImage;
        this.stockImageContainer = stockImageContainer;
        this.stockTitle = stockTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given and nothing is attached, so the caller places getRoot() in the hierarchy
     * itself.
     */
    @NonNull
    public static ItemStockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout params during inflation, and is then used with addView
     * only when attachToParent is true; that case needs a non-null parent.
     */
    @NonNull
    public static ItemStockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_stock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The checks run in this order: bg, logo, stock_container, stock_image, stock_image_container,
     * stock_title. Only the first absent view is reported, so with both logo and stock_title
     * missing the message names logo.
     */
    @NonNull
    public static ItemStockBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.bg;
            AppCompatImageView bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.logo;
            AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.stock_container;
            CardView stockContainer = ViewBindings.findChildViewById(rootView, id);
            if (stockContainer == null) {
                break missingId;
            }

            id = R.id.stock_image;
            AppCompatImageView stockImage = ViewBindings.findChildViewById(rootView, id);
            if (stockImage == null) {
                break missingId;
            }

            id = R.id.stock_image_container;
            CardView stockImageContainer = ViewBindings.findChildViewById(rootView, id);
            if (stockImageContainer == null) {
                break missingId;
            }

            id = R.id.stock_title;
            TextView stockTitle = ViewBindings.findChildViewById(rootView, id);
            if (stockTitle == null) {
                break missingId;
            }

            // All six lookups succeeded; the root cast throws ClassCastException if the layout's
            // root is any other class.
            return new ItemStockBinding((ConstraintLayout) rootView, bg, logo, stockContainer,
                    stockImage, stockImageContainer, stockTitle);
        }
        // id still holds the failing resource id here. For example, when stock_image alone is
        // absent, the message ends in ':id/stock_image'.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
