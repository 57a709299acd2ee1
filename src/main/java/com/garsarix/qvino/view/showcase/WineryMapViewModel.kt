/*
 * Holds the winery coordinates for the map screen in a StateFlow that starts as null. setArgs
 * reads the serialized Coordinates from the fragment arguments and emits them from viewModelScope.
 * The fragment collects this flow and ignores null values.
 */
package com.garsarix.qvino.view.showcase

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.Coordinates
import com.garsarix.qvino.view.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class WineryMapViewModel @Inject constructor(sharedPrefs: SharedPrefs) :
    BaseViewModel(sharedPrefs) {
    /**
     * @property coordinates координаты винодельни из аргументов
     */
    val coordinates = MutableStateFlow<Coordinates?>(null)

    fun setArgs(arguments: Bundle?) {
        viewModelScope.launch {
            coordinates.emit(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments?.getSerializable(
                        "COORDINATES",
                        Coordinates::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    arguments?.getSerializable("COORDINATES") as? Coordinates
                }
            )
        }
    }
}
