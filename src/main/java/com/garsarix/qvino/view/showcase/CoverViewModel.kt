/*
 * An injectable view model that adds nothing to `BaseViewModel` and only passes the injected
 * `SharedPrefs` on to it.
 */
package com.garsarix.qvino.view.showcase

import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.view.base.BaseViewModel

import javax.inject.Inject

class CoverViewModel @Inject constructor(
    sharedPrefs: SharedPrefs
) : BaseViewModel(sharedPrefs)
