/*
 * View model for the docs viewer that only passes the injected SharedPrefs to BaseViewModel.
 */
package com.garsarix.qvino.view.docsview

import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.view.base.BaseViewModel
import javax.inject.Inject

class DocsViewerViewModel @Inject constructor(
    sharedPrefs: SharedPrefs,
) : BaseViewModel(sharedPrefs)
