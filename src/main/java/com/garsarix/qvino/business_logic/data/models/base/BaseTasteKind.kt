/*
 * Models a taste kind as a note name plus a mention count, and maps note names to the Note enum,
 * which carries the matching string and icon resources.
 */
package com.garsarix.qvino.business_logic.data.models.base

import com.garsarix.qvino.R
import java.io.Serializable

/**
 * The no-argument constructor leaves both fields null.
 */
open class BaseTasteKind() : Serializable {

    var nameValue: String? = null
    var mentionsCount: Int? = null

    /**
     * The -1 default applies only when mentionsCount is omitted; passing null explicitly stores
     * null.
     */
    constructor(
            nameValue: String?,
            mentionsCount: Int? = -1
    ) : this() {
        this.nameValue = nameValue
        this.mentionsCount = mentionsCount
    }

    companion object {
        /**
         * Linear search over Note by exact, case-sensitive value; null or an unmatched name such
         * as "citrus" falls back to OTHERS, so the result is never null.
         */
        fun getNoteByValue(value: String?) = Note.values().find { it.value == value } ?: Note.OTHERS
    }

    enum class Note(val value: String, val textRes: Int, val iconRes: Int) {
        FLORAL("floral", R.string.floral, R.drawable.ic_floral),
        FRUITY("fruity", R.string.fruity, R.drawable.ic_fruity),
        SPICE("spice", R.string.spice, R.drawable.ic_spiced),
        VEGETAL("vegetal", R.string.vegetal, R.drawable.ic_vegetal),
        TOASTY("toasty", R.string.toasty, R.drawable.ic_toasty),
        BALSAMIC("balsamic", R.string.balsamic, R.drawable.ic_balsamic),
        MINERAL("mineral", R.string.mineral, R.drawable.ic_mineral),
        /**
         * The value is camelCase "driedFruit", so lookups must use that exact spelling.
         */
        DRIED_FRUIT("driedFruit", R.string.driedFruit, R.drawable.ic_dried_fruit),
        ANIMAL("animal", R.string.animal, R.drawable.ic_animal),
        UNDERGROWTH("undergrowth", R.string.undergrowth, R.drawable.ic_undergrowth),
        WOODY("woody", R.string.woody, R.drawable.ic_woody),
        OTHERS("others", R.string.others, R.drawable.ic_others)
    }

}
