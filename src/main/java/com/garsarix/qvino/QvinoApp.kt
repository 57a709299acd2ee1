/*
 * Application class that runs once per process: it stores itself in the companion's instance,
 * plants a log tree in debug builds only, builds the Dagger graph and sets up remote logging and
 * payment configuration.
 */
package com.garsarix.qvino

import android.app.Application
import com.garsarix.qvino.business_logic.di.AppComponent
import com.garsarix.qvino.business_logic.di.AppModule
import com.garsarix.qvino.business_logic.di.DaggerAppComponent
import com.garsarix.qvino.business_logic.logging.RemoteLoggingTree
import com.mikhaellopez.androidwebserver.RemoteLogger
import com.stripe.android.PaymentConfiguration
import timber.log.Timber

/**
 * Builds the Dagger graph once for the whole process; activities and fragments inject from it.
 */
class QvinoApp : Application() {

    /**
     * Null until onCreate builds the graph, so callers that reach it earlier get null.
     */
    var appComponent: AppComponent? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        if (BuildConfig.DEBUG) Timber.plant(RemoteLoggingTree())
        appComponent = DaggerAppComponent.builder().appModule(AppModule(this, this)).build()
        RemoteLogger.init(this, BuildConfig.DEBUG)
        PaymentConfiguration.init(this, "YOUR_STRIPE_PUBLISHABLE_KEY")
    }

    companion object {
        var instance: QvinoApp? = null
            private set
    }
}
