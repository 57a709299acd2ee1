/*
 * Holds the event for WineryEventFragment. setArgs pulls the serialized Event out of the arguments
 * and publishes it through a StateFlow that starts out null.
 */
package com.garsarix.qvino.view.showcase

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.Event
import com.garsarix.qvino.view.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class WineryEventViewModel @Inject constructor(sharedPrefs: SharedPrefs) : BaseViewModel(sharedPrefs) {

    private val _event: MutableStateFlow<Event?> = MutableStateFlow(null)
    val event = _event

    fun setArgs(arguments: Bundle?) {
        viewModelScope.launch {
            // From API 33 the typed getSerializable is used. Older versions use the untyped call
            // with a safe cast, so a value of the wrong type becomes null instead of throwing.
            val event = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable("EVENT", Event::class.java)
            } else {
                arguments?.getSerializable("EVENT") as? Event
            }
            // A missing key or null arguments emit null, which the fragment ignores.
            _event.emit(event)
        }
    }
}
