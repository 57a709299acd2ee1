/*
 * Wraps an Amplitude client that is built once per instance. The constructor configures it and
 * tags the user with the device name, and the two track overloads forward an event name with or
 * without a property map.
 */
package com.garsarix.qvino.business_logic.logging

import android.content.Context
import android.os.Build

import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import com.amplitude.core.events.Identify

class AmplitudeTracking(val context: Context) {

    private val amplitude: Amplitude

    init {
        val configuration = Configuration(
            "YOUR_AMPLITUDE_API_KEY",
            context
        )

        amplitude = Amplitude(configuration)
        // Appends the Build.DEVICE value under idDevice to the user identity, so later tracked
        // events carry it.
        amplitude.identify(Identify().append("idDevice", Build.DEVICE))
    }

    fun trackAmplitude(eventType: String) {
        amplitude.track(eventType)
    }

    fun trackAmplitude(eventType: String, data: Map<String, Any>) {
        amplitude.track(eventType, data)
    }

    companion object {
        const val INSTALL_EVENT = "install"
    }

}
