/*
 * Builds the StoriesService by passing the Retrofit from retrofitProvider to
 * NetworkModule.providesStoriesService. Every get() fetches Retrofit before the module runs, and
 * this class keeps neither value.
 */
package com.garsarix.qvino.business_logic.di;

import com.garsarix.qvino.business_logic.data.external.services.StoriesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesStoriesServiceFactory implements Factory<StoriesService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesStoriesServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StoriesService get() {
    // A failure while building Retrofit surfaces here, before the service is created.
    return providesStoriesService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesStoriesServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesStoriesServiceFactory(module, retrofitProvider);
  }

  public static StoriesService providesStoriesService(NetworkModule instance, Retrofit retrofit) {
    // Throws if providesStoriesService returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesStoriesService(retrofit));
  }
}
