/*
 * Builds the ReviewsService by handing the Retrofit from retrofitProvider to
 * NetworkModule.providesReviewsService. Each get() resolves Retrofit and then calls the module,
 * storing nothing between calls.
 */
package com.garsarix.qvino.business_logic.di;

import com.garsarix.qvino.business_logic.data.external.services.ReviewsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesReviewsServiceFactory implements Factory<ReviewsService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesReviewsServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReviewsService get() {
    // Retrofit is fetched anew on each call. Reuse of one instance is up to the provider.
    return providesReviewsService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesReviewsServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesReviewsServiceFactory(module, retrofitProvider);
  }

  public static ReviewsService providesReviewsService(NetworkModule instance, Retrofit retrofit) {
    // A null service from the module makes this throw.
    return Preconditions.checkNotNullFromProvides(instance.providesReviewsService(retrofit));
  }
}
