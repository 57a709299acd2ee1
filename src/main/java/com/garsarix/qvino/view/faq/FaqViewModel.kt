/*
 * Gives the FAQ screen a view model with no logic beyond BaseViewModel, built with injected
 * SharedPrefs.
 */
package com.garsarix.qvino.view.faq

import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.view.base.BaseViewModel

import javax.inject.Inject

class FaqViewModel @Inject constructor(
    sharedPrefs: SharedPrefs
) : BaseViewModel(sharedPrefs)
