/*
 * Holds the id of the winery the videos screen currently shows; it starts empty until the
 * fragment's onStart sets it.
 */
package com.garsarix.qvino.view.showcase

import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.view.base.BaseViewModel
import javax.inject.Inject

class WineryVideosViewModel
@Inject constructor(sharedPrefs: SharedPrefs) :
	BaseViewModel(sharedPrefs) {

	/*
	Params
	 */

	var manufacturerId = ""

}
