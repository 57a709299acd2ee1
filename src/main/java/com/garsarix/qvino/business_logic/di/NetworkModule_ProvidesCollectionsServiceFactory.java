/*
 * Builds the CollectionsService by passing the Retrofit from retrofitProvider to
 * NetworkModule.providesCollectionsService. Every get() repeats both steps, fetching Retrofit and
 * then calling the module, because this factory keeps no copy.
 */
package com.garsarix.qvino.business_logic.di;

import com.garsarix.qvino.business_logic.data.external.services.CollectionsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesCollectionsServiceFactory implements Factory<CollectionsService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesCollectionsServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CollectionsService get() {
    // Whether the same Retrofit is reused across calls is up to retrofitProvider.
    return providesCollectionsService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesCollectionsServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesCollectionsServiceFactory(module, retrofitProvider);
  }

  public static CollectionsService providesCollectionsService(NetworkModule instance,
      Retrofit retrofit) {
    // Throws if providesCollectionsService returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesCollectionsService(retrofit));
  }
}
