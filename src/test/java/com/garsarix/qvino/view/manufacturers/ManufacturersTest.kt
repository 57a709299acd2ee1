package com.garsarix.qvino.view.manufacturers

import android.view.View
import android.widget.EditText
import com.garsarix.qvino.R
import com.garsarix.qvino.await
import com.garsarix.qvino.awaitFragment
import com.garsarix.qvino.startPastAgeCheck
import com.garsarix.qvino.view.home.HomeFragment
import com.garsarix.qvino.view.manufacturers.all.ManufacturersFragment
import com.garsarix.qvino.view.manufacturers.search.ManufacturerSearchFragment
import com.garsarix.qvino.visibleTexts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home → all wineries → search: a name no winery has shows "nothing found". */
@RunWith(RobolectricTestRunner::class)
class ManufacturersTest {
    @Test
    fun searchForAnUnknownWineryFindsNothing() {
        val activity = startPastAgeCheck()
        activity.awaitFragment<HomeFragment>().requireView().findViewById<View>(R.id.winery_clickable).performClick()
        activity.awaitFragment<ManufacturersFragment>().requireView().findViewById<View>(R.id.search_button).performClick()
        val search = activity.awaitFragment<ManufacturerSearchFragment>().requireView()
        search.findViewById<EditText>(R.id.input).setText("Zinfandelz")
        await { visibleTexts(search).any { it == activity.getString(R.string.nothing_found) } }
    }
}
