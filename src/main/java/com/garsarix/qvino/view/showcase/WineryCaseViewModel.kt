/*
 * Gives the winery case screen a nullable boolean LiveData and passes the shared preferences to
 * the base view model.
 */
package com.garsarix.qvino.view.showcase

import androidx.lifecycle.MutableLiveData

import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.view.base.BaseViewModel

import javax.inject.Inject

class WineryCaseViewModel @Inject constructor(
    sharedPrefs: SharedPrefs
) : BaseViewModel(sharedPrefs) {

    var wineryData: MutableLiveData<Boolean> = MutableLiveData()
}
