/*
 * Builds the RegionsService by passing the Retrofit from retrofitProvider to
 * NetworkModule.providesRegionsService. On every get(), Retrofit is resolved first and the module
 * then creates the service, and nothing is held.
 */
package com.garsarix.qvino.business_logic.di;

import com.garsarix.qvino.business_logic.data.external.services.RegionsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesRegionsServiceFactory implements Factory<RegionsService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesRegionsServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegionsService get() {
    // Retrofit has to be available before the module can be asked for the service.
    return providesRegionsService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesRegionsServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesRegionsServiceFactory(module, retrofitProvider);
  }

  public static RegionsService providesRegionsService(NetworkModule instance, Retrofit retrofit) {
    // Throws if providesRegionsService returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesRegionsService(retrofit));
  }
}
