/*
 * Builds the ManufacturersService by handing the Retrofit from retrofitProvider to
 * NetworkModule.providesManufacturersService. Each get() resolves Retrofit and then calls the
 * module, and this class keeps no result.
 */
package com.garsarix.qvino.business_logic.di;

import com.garsarix.qvino.business_logic.data.external.services.ManufacturersService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesManufacturersServiceFactory implements Factory<ManufacturersService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesManufacturersServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ManufacturersService get() {
    // Retrofit is requested anew on each call. Whether one instance is reused is up to the
    // provider.
    return providesManufacturersService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesManufacturersServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesManufacturersServiceFactory(module, retrofitProvider);
  }

  public static ManufacturersService providesManufacturersService(NetworkModule instance,
      Retrofit retrofit) {
    // If providesManufacturersService returns null, this throws.
    return Preconditions.checkNotNullFromProvides(instance.providesManufacturersService(retrofit));
  }
}
