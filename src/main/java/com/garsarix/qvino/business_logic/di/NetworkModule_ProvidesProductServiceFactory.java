/*
 * Builds the ProductService by passing the Retrofit from retrofitProvider to
 * NetworkModule.providesProductService. Each get() resolves Retrofit before the module runs and
 * keeps no copy of either value.
 */
package com.garsarix.qvino.business_logic.di;

import com.garsarix.qvino.business_logic.data.external.services.ProductService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesProductServiceFactory implements Factory<ProductService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesProductServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductService get() {
    // Errors from building Retrofit surface here, before the module is called.
    return providesProductService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesProductServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesProductServiceFactory(module, retrofitProvider);
  }

  public static ProductService providesProductService(NetworkModule instance, Retrofit retrofit) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesProductService(retrofit));
  }
}
