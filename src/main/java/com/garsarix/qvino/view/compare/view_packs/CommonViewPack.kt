/*
 * Groups read-only references to text views, a rating bar and an image view, arranged by the
 * comment headings into rates, winery details and other info. It holds no logic, so whatever code
 * fills these views decides their content.
 */
package com.garsarix.qvino.view.compare.view_packs

import android.widget.RatingBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

/**
 * Every property is a val set once at construction, so a pack keeps pointing at the same 24 views,
 * passed in this fixed order.
 */
class CommonViewPack(
        // rates
        val shoppersRating: TextView,
        val shoppersRatingBar: RatingBar,
        val shoppersRatingsCount: TextView,
        val expertRatingBg: AppCompatImageView,
        val expertRating: TextView,
        val rossoRating: TextView,
        val rossoTotalRating: TextView,
        val sucklingRating: TextView,
        val sucklingTotalRating: TextView,
        val spectatorRating: TextView,
        val spectatorTotalRating: TextView,
        val parkerRating: TextView,
        val parkerTotalRating: TextView,

        // about winery
        val manufacturer: TextView,
        val region: TextView,
        val sort: TextView,
        val style: TextView,
        val altitude: TextView,

        // other info
        val dishes: TextView,
        val consumeYear: TextView,
        val potential: TextView,
        val alcohol: TextView,
        val volume: TextView,

        val expertDash: TextView
        )
