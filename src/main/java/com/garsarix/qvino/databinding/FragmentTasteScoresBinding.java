package com.garsarix.qvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.qvino.R;
import com.garsarix.qvino.view.custom.BlurredSeekBar;
import com.garsarix.qvino.view.custom.ProgressButton;

/**
 * Holds the view bindings for fragment_taste_scores.
 */
public final class FragmentTasteScoresBinding implements ViewBinding {

    /**
     * The inflated top-level layout. The same object is also exposed as the public root field, so
     * both always refer to one view.
     */
    private final ConstraintLayout rootView;

    /**
     * Contains the ConstraintLayout with id {@code R.id.acidity_container}.
     */
    public final ConstraintLayout acidityContainer;

    /**
     * Contains the TextView with id {@code R.id.acidity_rating}.
     */
    public final TextView acidityRating;

    /**
     * Contains the ConstraintLayout with id {@code R.id.acidity_rating_root}.
     */
    public final ConstraintLayout acidityRatingRoot;

    /**
     * Contains the BlurredSeekBar with id {@code R.id.acidity_seek_bar}.
     */
    public final BlurredSeekBar aciditySeekBar;

    /**
     * Contains the TextView with id {@code R.id.acidity_title}.
     */
    public final TextView acidityTitle;

    /**
     * Contains the Space with id {@code R.id.button_extra_space}.
     */
    public final Space buttonExtraSpace;

    /**
     * Contains the ConstraintLayout with id {@code R.id.density_container}.
     */
    public final ConstraintLayout densityContainer;

    /**
     * Contains the TextView with id {@code R.id.density_rating}.
     */
    public final TextView densityRating;

    /**
     * Contains the ConstraintLayout with id {@code R.id.density_rating_root}.
     */
    public final ConstraintLayout densityRatingRoot;

    /**
     * Contains the BlurredSeekBar with id {@code R.id.density_seek_bar}.
     */
    public final BlurredSeekBar densitySeekBar;

    /**
     * Contains the TextView with id {@code R.id.density_title}.
     */
    public final TextView densityTitle;

    /**
     * Contains the TextView with id {@code R.id.info}.
     */
    public final TextView info;

    /**
     * Contains the TextView with id {@code R.id.max_acidity}.
     */
    public final TextView maxAcidity;

    /**
     * Contains the TextView with id {@code R.id.max_density}.
     */
    public final TextView maxDensity;

    /**
     * Contains the TextView with id {@code R.id.max_sweetness}.
     */
    public final TextView maxSweetness;

    /**
     * Contains the TextView with id {@code R.id.max_tartness}.
     */
    public final TextView maxTartness;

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
     * Contains the ScrollView with id {@code R.id.scroll_view}.
     */
    public final ScrollView scrollView;

    /**
     * Contains the ProgressButton with id {@code R.id.send_button}.
     */
    public final ProgressButton sendButton;

    /**
     * Contains the TextView with id {@code R.id.stages_total}.
     */
    public final TextView stagesTotal;

    /**
     * Contains the ConstraintLayout with id {@code R.id.sweetness_container}.
     */
    public final ConstraintLayout sweetnessContainer;

    /**
     * Contains the TextView with id {@code R.id.sweetness_rating}.
     */
    public final TextView sweetnessRating;

    /**
     * Contains the ConstraintLayout with id {@code R.id.sweetness_rating_root}.
     */
    public final ConstraintLayout sweetnessRatingRoot;

    /**
     * Contains the BlurredSeekBar with id {@code R.id.sweetness_seek_bar}.
     */
    public final BlurredSeekBar sweetnessSeekBar;

    /**
     * Contains the TextView with id {@code R.id.sweetness_title}.
     */
    public final TextView sweetnessTitle;

    /**
     * Contains the ConstraintLayout with id {@code R.id.tartness_container}.
     */
    public final ConstraintLayout tartnessContainer;

    /**
     * Contains the TextView with id {@code R.id.tartness_rating}.
     */
    public final TextView tartnessRating;

    /**
     * Contains the ConstraintLayout with id {@code R.id.tartness_rating_root}.
     */
    public final ConstraintLayout tartnessRatingRoot;

    /**
     * Contains the BlurredSeekBar with id {@code R.id.tartness_seek_bar}.
     */
    public final BlurredSeekBar tartnessSeekBar;

    /**
     * Contains the TextView with id {@code R.id.tartness_title}.
     */
    public final TextView tartnessTitle;

    /**
     * Contains the root with id {@code R.id.toolbar}, included by {@code R.layout.fragment_taste_scores}.
     */
    public final ViewToolbarBinding toolbar;

    /**
     * Contains the AppCompatImageView with id {@code R.id.wine_photo}.
     */
    public final AppCompatImageView winePhoto;

    /**
     * Private, so instances come only from bind, which has already rejected every null view. Every
     * field is therefore non-null once an instance exists. Argument order must match bind's call
     * exactly, and many neighbouring parameters share a type. Swapping two TextView or
     * ConstraintLayout arguments would still compile but bind the wrong views.
     */
    private FragmentTasteScoresBinding(ConstraintLayout rootView,
                                       ConstraintLayout acidityContainer, TextView acidityRating,
                                       ConstraintLayout acidityRatingRoot,
                                       BlurredSeekBar aciditySeekBar, TextView acidityTitle,
                                       Space buttonExtraSpace,
                                       ConstraintLayout densityContainer, TextView densityRating,
                                       ConstraintLayout densityRatingRoot,
                                       BlurredSeekBar densitySeekBar, TextView densityTitle,
                                       TextView info, TextView maxAcidity, TextView maxDensity,
                                       TextView maxSweetness, TextView maxTartness,
                                       CardView photoBg, CardView photoContainer,
                                       ConstraintLayout root, TextView scoreStage,
                                       ConstraintLayout scoreStageContainer, ScrollView scrollView,
                                       ProgressButton sendButton, TextView stagesTotal,
                                       ConstraintLayout sweetnessContainer, TextView sweetnessRating,
                                       ConstraintLayout sweetnessRatingRoot,
                                       BlurredSeekBar sweetnessSeekBar, TextView sweetnessTitle,
                                       ConstraintLayout tartnessContainer, TextView tartnessRating,
                                       ConstraintLayout tartnessRatingRoot,
                                       BlurredSeekBar tartnessSeekBar, TextView tartnessTitle,
                                       ViewToolbarBinding toolbar, AppCompatImageView winePhoto) {
        this.rootView = rootView;
        this.acidityContainer = acidityContainer;
        this.acidityRating = acidityRating;
        this.acidityRatingRoot = acidityRatingRoot;
        this.aciditySeekBar = aciditySeekBar;
        this.acidityTitle = acidityTitle;
        this.buttonExtraSpace = buttonExtraSpace;
        this.densityContainer = densityContainer;
        this.densityRating = densityRating;
        this.densityRatingRoot = densityRatingRoot;
        this.densitySeekBar = densitySeekBar;
        this.densityTitle = densityTitle;
        this.info = info;
        this.maxAcidity = maxAcidity;
        this.maxDensity = maxDensity;
        this.maxSweetness = maxSweetness;
        this.maxTartness = maxTartness;
        this.photoBg = photoBg;
        this.photoContainer = photoContainer;
        this.root = root;
        this.scoreStage = scoreStage;
        this.scoreStageContainer = scoreStageContainer;
        this.scrollView = scrollView;
        this.sendButton = sendButton;
        this.stagesTotal = stagesTotal;
        this.sweetnessContainer = sweetnessContainer;
        this.sweetnessRating = sweetnessRating;
        this.sweetnessRatingRoot = sweetnessRatingRoot;
        this.sweetnessSeekBar = sweetnessSeekBar;
        this.sweetnessTitle = sweetnessTitle;
        this.tartnessContainer = tartnessContainer;
        this.tartnessRating = tartnessRating;
        this.tartnessRatingRoot = tartnessRatingRoot;
        this.tartnessSeekBar = tartnessSeekBar;
        this.tartnessTitle = tartnessTitle;
        this.toolbar = toolbar;
        this.winePhoto = winePhoto;
    }

    @Override
    public @NonNull
    ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of {@link com.garsarix.qvino.databinding.FragmentTasteScoresBinding}.
     *
     * @param inflater The LayoutInflater object that can be used to inflate
     *                 any views in the layout.
     * @return The newly created binding containing references to inflated views.
     */
    public static @NonNull
    FragmentTasteScoresBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of {@link com.garsarix.qvino.databinding.FragmentTasteScoresBinding}.
     *
     * @param inflater  The LayoutInflater object that can be used to inflate
     *                  any views in the layout.
     * @param parent    Optional view to be the parent of the inflated hierarchy.
     * @param attachToParent Whether the inflated hierarchy should be attached to
     *                       the parent.
     * @return The newly created binding containing references to inflated views.
     */
    public static @NonNull
    FragmentTasteScoresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                       boolean attachToParent) {
        // Passing the parent with attach set to false still lets the inflater build layout params
        // from it. Attaching is left to the step below, so the hierarchy is never added twice.
        View root = inflater.inflate(R.layout.fragment_taste_scores, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided {@code View} with a new instance of {@link com.garsarix.qvino.databinding.FragmentTasteScoresBinding}.
     *
     * @param rootView The root view of the inflated hierarchy. This view will
     *                 be bound to the return value.
     * @return The newly created binding containing references to inflated views.
     * @throws NullPointerException if {@code rootView} does not contain all required child views.
     */
    public static @NonNull
    FragmentTasteScoresBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. After a break it names the first view found
        // missing. Lookups run in field-name order, so when several views are absent, the one
        // earliest in that order is reported. For example, if both density_title and
        // tartness_title are missing, only density_title appears in the message.
        int id;
        // Each failed lookup breaks out of this block to the throw below. Only a complete set of
        // all thirty-five views reaches the return.
        missingId:
        {
            // The acidity, density, sweetness and tartness groups each need five views: a
            // container, a rating text, a rating root, a seek bar and a title. A layout that drops
            // any one of them, even for a single group, makes bind throw.
            id = R.id.acidity_container;
            ConstraintLayout acidityContainer = ViewBindings.findChildViewById(rootView, id);
            if (acidityContainer == null) {
                break missingId;
            }

            id = R.id.acidity_rating;
            TextView acidityRating = ViewBindings.findChildViewById(rootView, id);
            if (acidityRating == null) {
                break missingId;
            }

            id = R.id.acidity_rating_root;
            ConstraintLayout acidityRatingRoot = ViewBindings.findChildViewById(rootView, id);
            if (acidityRatingRoot == null) {
                break missingId;
            }

            id = R.id.acidity_seek_bar;
            BlurredSeekBar aciditySeekBar = ViewBindings.findChildViewById(rootView, id);
            if (aciditySeekBar == null) {
                break missingId;
            }

            id = R.id.acidity_title;
            TextView acidityTitle = ViewBindings.findChildViewById(rootView, id);
            if (acidityTitle == null) {
                break missingId;
            }

            // Even this spacer is required. Removing it from the layout breaks binding like any
            // other missing view.
            id = R.id.button_extra_space;
            Space buttonExtraSpace = ViewBindings.findChildViewById(rootView, id);
            if (buttonExtraSpace == null) {
                break missingId;
            }

            id = R.id.density_container;
            ConstraintLayout densityContainer = ViewBindings.findChildViewById(rootView, id);
            if (densityContainer == null) {
                break missingId;
            }

            id = R.id.density_rating;
            TextView densityRating = ViewBindings.findChildViewById(rootView, id);
            if (densityRating == null) {
                break missingId;
            }

            id = R.id.density_rating_root;
            ConstraintLayout densityRatingRoot = ViewBindings.findChildViewById(rootView, id);
            if (densityRatingRoot == null) {
                break missingId;
            }

            id = R.id.density_seek_bar;
            BlurredSeekBar densitySeekBar = ViewBindings.findChildViewById(rootView, id);
            if (densitySeekBar == null) {
                break missingId;
            }

            id = R.id.density_title;
            TextView densityTitle = ViewBindings.findChildViewById(rootView, id);
            if (densityTitle == null) {
                break missingId;
            }

            id = R.id.info;
            TextView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            // One max label per scale, checked separately from the groups above. All four must
            // exist.
            id = R.id.max_acidity;
            TextView maxAcidity = ViewBindings.findChildViewById(rootView, id);
            if (maxAcidity == null) {
                break missingId;
            }

            id = R.id.max_density;
            TextView maxDensity = ViewBindings.findChildViewById(rootView, id);
            if (maxDensity == null) {
                break missingId;
            }

            id = R.id.max_sweetness;
            TextView maxSweetness = ViewBindings.findChildViewById(rootView, id);
            if (maxSweetness == null) {
                break missingId;
            }

            id = R.id.max_tartness;
            TextView maxTartness = ViewBindings.findChildViewById(rootView, id);
            if (maxTartness == null) {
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
            // with a ClassCastException after the earlier lookups have already run, rather than
            // with the missing-view error.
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

            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.send_button;
            ProgressButton sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            id = R.id.stages_total;
            TextView stagesTotal = ViewBindings.findChildViewById(rootView, id);
            if (stagesTotal == null) {
                break missingId;
            }

            id = R.id.sweetness_container;
            ConstraintLayout sweetnessContainer = ViewBindings.findChildViewById(rootView, id);
            if (sweetnessContainer == null) {
                break missingId;
            }

            id = R.id.sweetness_rating;
            TextView sweetnessRating = ViewBindings.findChildViewById(rootView, id);
            if (sweetnessRating == null) {
                break missingId;
            }

            id = R.id.sweetness_rating_root;
            ConstraintLayout sweetnessRatingRoot = ViewBindings.findChildViewById(rootView, id);
            if (sweetnessRatingRoot == null) {
                break missingId;
            }

            id = R.id.sweetness_seek_bar;
            BlurredSeekBar sweetnessSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (sweetnessSeekBar == null) {
                break missingId;
            }

            id = R.id.sweetness_title;
            TextView sweetnessTitle = ViewBindings.findChildViewById(rootView, id);
            if (sweetnessTitle == null) {
                break missingId;
            }

            id = R.id.tartness_container;
            ConstraintLayout tartnessContainer = ViewBindings.findChildViewById(rootView, id);
            if (tartnessContainer == null) {
                break missingId;
            }

            id = R.id.tartness_rating;
            TextView tartnessRating = ViewBindings.findChildViewById(rootView, id);
            if (tartnessRating == null) {
                break missingId;
            }

            id = R.id.tartness_rating_root;
            ConstraintLayout tartnessRatingRoot = ViewBindings.findChildViewById(rootView, id);
            if (tartnessRatingRoot == null) {
                break missingId;
            }

            id = R.id.tartness_seek_bar;
            BlurredSeekBar tartnessSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (tartnessSeekBar == null) {
                break missingId;
            }

            id = R.id.tartness_title;
            TextView tartnessTitle = ViewBindings.findChildViewById(rootView, id);
            if (tartnessTitle == null) {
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

            return new FragmentTasteScoresBinding((ConstraintLayout) rootView, acidityContainer,
                    acidityRating, acidityRatingRoot, aciditySeekBar, acidityTitle, buttonExtraSpace,
                    densityContainer, densityRating, densityRatingRoot, densitySeekBar, densityTitle,
                    info, maxAcidity, maxDensity, maxSweetness, maxTartness, photoBg, photoContainer,
                    root, scoreStage, scoreStageContainer, scrollView, sendButton, stagesTotal,
                    sweetnessContainer, sweetnessRating, sweetnessRatingRoot, sweetnessSeekBar,
                    sweetnessTitle, tartnessContainer, tartnessRating, tartnessRatingRoot,
                    tartnessSeekBar, tartnessTitle, binding_toolbar, winePhoto);
        }
        // Turns the id into its full resource name for the message, so a failure names the exact
        // view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
