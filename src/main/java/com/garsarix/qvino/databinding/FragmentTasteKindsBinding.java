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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.ProgressButton;

/**
 * Holds the view bindings for fragment_taste_kinds.
 */
public final class FragmentTasteKindsBinding implements ViewBinding {

    /**
     * The inflated top-level layout. The same object is also exposed as the public root field, so
     * both always refer to one view.
     */
    private final ConstraintLayout rootView;

    /**
     * Contains the TextView with id {@code R.id.info}.
     */
    public final TextView info;

    /**
     * Contains the ProgressButton with id {@code R.id.next_button}.
     */
    public final ProgressButton nextButton;

    /**
     * Contains the CardView with id {@code R.id.photo_bg}.
     */
    public final CardView photoBg;

    /**
     * Contains the CardView with id {@code R.id.photo_container}.
     */
    public final CardView photoContainer;

    /**
     * The {@code androidx.constraintlayout.widget.ConstraintLayout} matched from the layout.
     */
    public final ConstraintLayout root;

    /**
     * Contains the TextView with id {@code R.id.score_stage}.
     */
    public final TextView scoreStage;

    /**
     * Contains the ConstraintLayout with id {@code R.id.score_stage_container}.
     */
    public final ConstraintLayout scoreStageContainer;

    /**
     * Contains the TextView with id {@code R.id.stages_total}.
     */
    public final TextView stagesTotal;

    /**
     * Contains the RecyclerView with id {@code R.id.taste_kinds_recycler}.
     */
    public final RecyclerView tasteKindsRecycler;

    /**
     * Contains the root with id {@code R.id.toolbar}, included by {@code R.layout.fragment_taste_kinds}.
     */
    public final ViewToolbarBinding toolbar;

    /**
     * Contains the AppCompatImageView with id {@code R.id.wine_photo}.
     */
    public final AppCompatImageView winePhoto;

    /**
     * Private, so instances come only from bind, which has already rejected every null view. Every
     * field is therefore non-null once an instance exists.
     */
    private FragmentTasteKindsBinding(ConstraintLayout rootView, TextView info,
                                      ProgressButton nextButton, CardView photoBg,
                                      CardView photoContainer, ConstraintLayout root,
                                      TextView scoreStage, ConstraintLayout scoreStageContainer,
                                      TextView stagesTotal, RecyclerView tasteKindsRecycler,
                                      ViewToolbarBinding toolbar,
                                      AppCompatImageView winePhoto) {
        this.rootView = rootView;
        this.info = info;
        this.nextButton = nextButton;
        this.photoBg = photoBg;
        this.photoContainer = photoContainer;
        this.root = root;
        this.scoreStage = scoreStage;
        this.scoreStageContainer = scoreStageContainer;
        this.stagesTotal = stagesTotal;
        this.tasteKindsRecycler = tasteKindsRecycler;
        this.toolbar = toolbar;
        this.winePhoto = winePhoto;
    }

    @Override
    public @NonNull
    ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of {@link com.garsarix.qvino.databinding.FragmentTasteKindsBinding}.
     *
     * @param inflater The LayoutInflater object that can be used to inflate
     *                 any views in the layout.
     * @return The newly created binding containing references to inflated views.
     */
    public static @NonNull
    FragmentTasteKindsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of {@link com.garsarix.qvino.databinding.FragmentTasteKindsBinding}.
     *
     * @param inflater  The LayoutInflater object that can be used to inflate
     *                  any views in the layout.
     * @param parent    Optional view to be the parent of the inflated hierarchy.
     * @param attachToParent Whether the inflated hierarchy should be attached to
     *                       the parent.
     * @return The newly created binding containing references to inflated views.
     */
    public static @NonNull
    FragmentTasteKindsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                      boolean attachToParent) {
        // Passing the parent with attach set to false still lets the inflater build layout params
        // from it. Attaching is left to the step below, so the hierarchy is never added twice.
        View root = inflater.inflate(R.layout.fragment_taste_kinds, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided {@code View} with a new instance of {@link com.garsarix.qvino.databinding.FragmentTasteKindsBinding}.
     *
     * @param rootView The root view of the inflated hierarchy. This view will
     *                 be bound to the return value.
     * @return The newly created binding containing references to inflated views.
     * @throws NullPointerException if {@code rootView} does not contain all required child views.
     */
    public static @NonNull
    FragmentTasteKindsBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. After a break it names the first view found
        // missing.
        int id;
        // Each failed lookup breaks out of this block to the throw below. Only a complete set of
        // views reaches the return.
        missingId:
        {
            id = R.id.info;
            TextView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.next_button;
            ProgressButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.photo_bg;
            CardView photoBg = ViewBindings.findChildViewById(rootView, id);
            if (photoBg == null) {
                break missingId;
            }

            id = R.id.photo_container;
            CardView photoContainer = ViewBindings.findChildViewById(rootView, id);
            if (photoContainer == null) {
                break missingId;
            }

            // This is a cast, not a lookup. A rootView that is not a ConstraintLayout fails here
            // with a ClassCastException rather than the missing-view error.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.score_stage;
            TextView scoreStage = ViewBindings.findChildViewById(rootView, id);
            if (scoreStage == null) {
                break missingId;
            }

            id = R.id.score_stage_container;
            ConstraintLayout scoreStageContainer = ViewBindings.findChildViewById(rootView, id);
            if (scoreStageContainer == null) {
                break missingId;
            }

            id = R.id.stages_total;
            TextView stagesTotal = ViewBindings.findChildViewById(rootView, id);
            if (stagesTotal == null) {
                break missingId;
            }

            id = R.id.taste_kinds_recycler;
            RecyclerView tasteKindsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (tasteKindsRecycler == null) {
                break missingId;
            }

            // The included toolbar is found as a plain View and then wrapped in its own binding.
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs before wine_photo is checked, so this nested binding is built even when a later
            // lookup fails.
            ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

            id = R.id.wine_photo;
            AppCompatImageView winePhoto = ViewBindings.findChildViewById(rootView, id);
            if (winePhoto == null) {
                break missingId;
            }

            return new FragmentTasteKindsBinding((ConstraintLayout) rootView, info, nextButton,
                    photoBg, photoContainer, root, scoreStage, scoreStageContainer, stagesTotal,
                    tasteKindsRecycler, binding_toolbar, winePhoto);
        }
        // Turns the id into its full resource name for the message. For example, a missing info
        // view reports that id's package:type/entry name after the prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
