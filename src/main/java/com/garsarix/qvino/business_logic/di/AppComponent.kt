/*
 * Singleton Dagger graph built from six modules; it exposes no getters and only fills the @Inject
 * members of a BaseActivity or BaseFragment passed to inject.
 */
package com.garsarix.qvino.business_logic.di

import com.garsarix.qvino.view.base.BaseActivity
import com.garsarix.qvino.view.base.BaseFragment
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [AppModule::class, StorageModule::class, NavigationModule::class, NetworkModule::class, ViewModelModule::class, TelemetryModule::class])
interface AppComponent {

    fun inject(baseActivity: BaseActivity)
    fun inject(baseFragment: BaseFragment)

}
