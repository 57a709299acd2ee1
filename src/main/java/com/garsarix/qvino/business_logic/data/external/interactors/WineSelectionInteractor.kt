/*
 * Looks up the wine group for a string of wine properties using two JSON files bundled as raw
 * resources. A call first parses the property-combination table to find a group name, then parses
 * the group list and emits the matching entry. Both files are re-read and re-parsed on every call,
 * inside a Single that runs the work only when subscribed.
 */
package com.garsarix.qvino.business_logic.data.external.interactors

import android.content.Context

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.LangMap
import com.garsarix.qvino.business_logic.wine_selection.CombinationToGroup
import com.garsarix.qvino.business_logic.wine_selection.WineGroup
import com.google.gson.Gson

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import timber.log.Timber

class WineSelectionInteractor @Inject constructor(
    sharedPrefs: SharedPrefs,
    database: QvinoDatabase,
    val context: Context
) : BaseInteractor(sharedPrefs, database) {
    fun searchWineGroup(propertiesCombination: String): Single<WineGroup> {
        return Single.fromCallable {
            val combinations =
                context.resources.openRawResource(R.raw.wine_properties_combinations)
                    .bufferedReader()
                    .use {
                        Gson().fromJson<List<CombinationToGroup>>(
                            it,
                            CombinationToGroupListTypeToken().type
                        )
                    }

            // Only an exact string match counts; with no match the name becomes empty, which then
            // matches only a group whose own name is empty.
            val group = combinations.find { it.properties == propertiesCombination }?.group ?: ""
            Timber.d("WINE_GROUP_NAME: %s", group)

            val groups = context.resources.openRawResource(R.raw.wine_groups)
                .bufferedReader()
                .use {
                    // Null entries in the parsed list are allowed and are skipped by the null-safe
                    // comparison below.
                    Gson().fromJson<List<WineGroup?>>(it, WineGroupListTypeToken().type)
                }

            // When no group matches, a placeholder with an empty name and all-null translations is
            // emitted instead of an error.
            groups.find { it?.group == group }
                ?: WineGroup("", LangMap(null, null, null, null), LangMap(null, null, null, null))
        }
    }
}
