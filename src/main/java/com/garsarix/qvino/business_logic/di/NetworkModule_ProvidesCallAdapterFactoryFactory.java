/*
 * Supplies the Retrofit CallAdapter.Factory from NetworkModule. It takes no inputs and is one of
 * the three values that NetworkModule_ProvidesRetrofitFactory combines into Retrofit.
 */
package com.garsarix.qvino.business_logic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.CallAdapter;

public final class NetworkModule_ProvidesCallAdapterFactoryFactory implements Factory<CallAdapter.Factory> {
  private final NetworkModule module;

  public NetworkModule_ProvidesCallAdapterFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CallAdapter.Factory get() {
    return providesCallAdapterFactory(module);
  }

  public static NetworkModule_ProvidesCallAdapterFactoryFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesCallAdapterFactoryFactory(module);
  }

  /**
   * Throws if the module returns null, so Retrofit never receives a null call adapter factory from
   * here.
   */
  public static CallAdapter.Factory providesCallAdapterFactory(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesCallAdapterFactory());
  }
}
