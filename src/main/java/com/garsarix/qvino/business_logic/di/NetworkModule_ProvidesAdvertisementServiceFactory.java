/*
 * Builds the AdvertisementService by passing the Retrofit from retrofitProvider to
 * NetworkModule.providesAdvertisementService. Retrofit is resolved before the module method runs
 * on every get(), and this class holds no result of its own.
 */
package com.garsarix.qvino.business_logic.di;

import com.garsarix.qvino.business_logic.data.external.services.AdvertisementService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesAdvertisementServiceFactory implements Factory<AdvertisementService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesAdvertisementServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdvertisementService get() {
    // Any failure while Retrofit or its inputs are built surfaces here, before the module is
    // reached.
    return providesAdvertisementService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesAdvertisementServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesAdvertisementServiceFactory(module, retrofitProvider);
  }

  public static AdvertisementService providesAdvertisementService(NetworkModule instance,
      Retrofit retrofit) {
    // Throws on a null service from the module.
    return Preconditions.checkNotNullFromProvides(instance.providesAdvertisementService(retrofit));
  }
}
