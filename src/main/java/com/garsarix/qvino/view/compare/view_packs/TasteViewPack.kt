/*
 * Holds the five taste text views, from density to aftertaste duration, fixed at construction and
 * with no logic.
 */
package com.garsarix.qvino.view.compare.view_packs

import android.widget.TextView

class TasteViewPack (
        val densityRating: TextView,
        val tartnessRating: TextView,
        val sweetnessRating: TextView,
        val acidityRating: TextView,
        val aftertasteDuration: TextView
)
