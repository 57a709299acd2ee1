/*
 * Builds the EventsService by passing the Retrofit from retrofitProvider to
 * NetworkModule.providesEventsService. Every get() resolves Retrofit and then calls the module,
 * with no caching here.
 */
package com.garsarix.qvino.business_logic.di;

import com.garsarix.qvino.business_logic.data.external.services.EventsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesEventsServiceFactory implements Factory<EventsService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesEventsServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EventsService get() {
    // Retrofit has to be built successfully before the module is asked for the service.
    return providesEventsService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesEventsServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesEventsServiceFactory(module, retrofitProvider);
  }

  public static EventsService providesEventsService(NetworkModule instance, Retrofit retrofit) {
    // Throws on a null result from providesEventsService.
    return Preconditions.checkNotNullFromProvides(instance.providesEventsService(retrofit));
  }
}
