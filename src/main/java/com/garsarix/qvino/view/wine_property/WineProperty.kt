/*
 * Describes one wine trait for an explanatory screen: a title, a longer description, and an
 * exercise shown as a picture plus text. Each companion factory builds one fixed trait from string
 * and drawable resources resolved through the given Context. The result is Serializable so it can
 * travel in a fragment's argument Bundle.
 */
package com.garsarix.qvino.view.wine_property

import android.content.Context
import android.graphics.drawable.Drawable
import com.garsarix.qvino.R
import java.io.Serializable

class WineProperty(
    val title: String,
    val description: String,
    @Transient val exerciseDrawable: Drawable,
    val exerciseText: String
) : Serializable {

    companion object {
        /**
         * Every factory follows this pattern: resolve three strings and one drawable, then assert
         * the drawable is non-null. getDrawable returns a nullable value, so a missing resource
         * throws NullPointerException here rather than later in the view.
         */
        fun getSweetness(context: Context): WineProperty {
            val title = context.getString(R.string.sweetness)
            val description = context.getString(R.string.sweetness_description)
            val exerciseDrawable = context.getDrawable(R.drawable.ic_cubes)
            val exerciseText = context.getString(R.string.sweetness_exercise)

            return WineProperty(title, description, exerciseDrawable!!, exerciseText)
        }

        fun getTartness(context: Context): WineProperty {
            val title = context.getString(R.string.tartness)
            val description = context.getString(R.string.tartness_description)
            val exerciseDrawable = context.getDrawable(R.drawable.ic_cup)
            val exerciseText = context.getString(R.string.tartness_exercise)

            return WineProperty(title, description, exerciseDrawable!!, exerciseText)
        }

        fun getStructure(context: Context): WineProperty {
            val title = context.getString(R.string.structure)
            val description = context.getString(R.string.density_description)
            val exerciseDrawable = context.getDrawable(R.drawable.ic_glass_of_wine)
            val exerciseText = context.getString(R.string.density_exercise)

            return WineProperty(title, description, exerciseDrawable!!, exerciseText)
        }

        fun getAcidity(context: Context): WineProperty {
            val title = context.getString(R.string.acidity)
            val description = context.getString(R.string.acidity_description)
            val exerciseDrawable = context.getDrawable(R.drawable.ic_apple)
            val exerciseText = context.getString(R.string.acidity_exercise)

            return WineProperty(title, description, exerciseDrawable!!, exerciseText)
        }

        /**
         * Its title reuses the expert_review_duration string, while its description and exercise
         * strings use the wine_property_ prefix.
         */
        fun getDuration(context: Context): WineProperty {
            val title = context.getString(R.string.expert_review_duration)
            val description = context.getString(R.string.wine_property_duration_description)
            val exerciseDrawable = context.getDrawable(R.drawable.ic_sandglass)
            val exerciseText = context.getString(R.string.wine_property_duration_exercise)

            return WineProperty(title, description, exerciseDrawable!!, exerciseText)
        }
    }
}
