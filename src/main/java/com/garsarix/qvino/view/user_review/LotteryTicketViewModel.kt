/*
 * Adds nothing to BaseViewModel; it gives the lottery ticket screen its own injected instance and
 * inherited progress.
 */
package com.garsarix.qvino.view.user_review

import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.view.base.BaseViewModel

import javax.inject.Inject

class LotteryTicketViewModel @Inject constructor(
    sharedPrefs: SharedPrefs
) :
    BaseViewModel(sharedPrefs)
