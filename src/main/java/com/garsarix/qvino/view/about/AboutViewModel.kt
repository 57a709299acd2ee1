/*
 * View model for the about screen; it only passes the injected shared preferences to
 * BaseViewModel.
 */
package com.garsarix.qvino.view.about

import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.view.base.BaseViewModel
import javax.inject.Inject

class AboutViewModel @Inject constructor(
    sharedPrefs: SharedPrefs
) : BaseViewModel(sharedPrefs)
