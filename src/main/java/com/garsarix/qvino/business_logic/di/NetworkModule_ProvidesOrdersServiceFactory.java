/*
 * Builds the OrdersService by passing the Retrofit from retrofitProvider to
 * NetworkModule.providesOrdersService. Every get() fetches Retrofit first and then calls the
 * module, and nothing is stored between calls.
 */
package com.garsarix.qvino.business_logic.di;

import com.garsarix.qvino.business_logic.data.external.services.OrdersService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesOrdersServiceFactory implements Factory<OrdersService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesOrdersServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrdersService get() {
    // Retrofit must build without error before the service is created.
    return providesOrdersService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesOrdersServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesOrdersServiceFactory(module, retrofitProvider);
  }

  public static OrdersService providesOrdersService(NetworkModule instance, Retrofit retrofit) {
    // Throws on a null service from the module.
    return Preconditions.checkNotNullFromProvides(instance.providesOrdersService(retrofit));
  }
}
