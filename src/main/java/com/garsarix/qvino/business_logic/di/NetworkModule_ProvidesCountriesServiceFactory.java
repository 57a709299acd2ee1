/*
 * Builds the CountriesService by handing the Retrofit from retrofitProvider to
 * NetworkModule.providesCountriesService. On each get(), Retrofit is resolved first and then the
 * module creates the service, and nothing is held between calls.
 */
package com.garsarix.qvino.business_logic.di;

import com.garsarix.qvino.business_logic.data.external.services.CountriesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesCountriesServiceFactory implements Factory<CountriesService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesCountriesServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CountriesService get() {
    // Retrofit comes from the provider anew on each call. Any sharing is decided there.
    return providesCountriesService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesCountriesServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesCountriesServiceFactory(module, retrofitProvider);
  }

  public static CountriesService providesCountriesService(NetworkModule instance,
      Retrofit retrofit) {
    // A null service from the module makes this throw.
    return Preconditions.checkNotNullFromProvides(instance.providesCountriesService(retrofit));
  }
}
