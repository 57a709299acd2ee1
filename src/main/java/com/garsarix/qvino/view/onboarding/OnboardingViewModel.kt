/*
 * A view model with no members of its own, passing injected shared preferences to BaseViewModel.
 */
package com.garsarix.qvino.view.onboarding

import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.view.base.BaseViewModel
import javax.inject.Inject

class OnboardingViewModel @Inject constructor(sharedPrefs: SharedPrefs) : BaseViewModel(sharedPrefs)
