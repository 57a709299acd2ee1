/*
 * Builds the ExpertsService by handing the Retrofit from retrofitProvider to
 * NetworkModule.providesExpertsService. Each get() fetches Retrofit first and then calls the
 * module, and this class stores neither value.
 */
package com.garsarix.qvino.business_logic.di;

import com.garsarix.qvino.business_logic.data.external.services.ExpertsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesExpertsServiceFactory implements Factory<ExpertsService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesExpertsServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExpertsService get() {
    // The provider is queried on each call, so reuse of one Retrofit is decided by the provider.
    return providesExpertsService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesExpertsServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesExpertsServiceFactory(module, retrofitProvider);
  }

  public static ExpertsService providesExpertsService(NetworkModule instance, Retrofit retrofit) {
    // A null service from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.providesExpertsService(retrofit));
  }
}
