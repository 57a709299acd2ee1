/*
 * Builds the GrapeSortsService by passing the Retrofit from retrofitProvider to
 * NetworkModule.providesGrapeSortsService. Retrofit is resolved before the module method on every
 * get(), and nothing is cached between calls.
 */
package com.garsarix.qvino.business_logic.di;

import com.garsarix.qvino.business_logic.data.external.services.GrapeSortsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesGrapeSortsServiceFactory implements Factory<GrapeSortsService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesGrapeSortsServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GrapeSortsService get() {
    // A failure while building Retrofit stops here, before the service is created.
    return providesGrapeSortsService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesGrapeSortsServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesGrapeSortsServiceFactory(module, retrofitProvider);
  }

  public static GrapeSortsService providesGrapeSortsService(NetworkModule instance,
      Retrofit retrofit) {
    // Throws if the module returns null instead of a service.
    return Preconditions.checkNotNullFromProvides(instance.providesGrapeSortsService(retrofit));
  }
}
