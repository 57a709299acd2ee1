/*
 * Supplies one AmplitudeTracking and one AppsFlyerTracking per component, each built with the
 * Context bound by AppModule.
 */
package com.garsarix.qvino.business_logic.di

import android.content.Context
import com.garsarix.qvino.business_logic.logging.AmplitudeTracking
import com.garsarix.qvino.business_logic.logging.AppsFlyerTracking
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class TelemetryModule {

    @Provides
    @Singleton
    fun providesAmplitude(context: Context): AmplitudeTracking {
        return AmplitudeTracking(context)
    }

    @Provides
    @Singleton
    fun providesAppsFlyer(context: Context): AppsFlyerTracking {
        return AppsFlyerTracking(context)
    }

}
