/*
 * Builds the QuizService by handing the Retrofit from retrofitProvider to
 * NetworkModule.providesQuizService. Every get() fetches Retrofit and then calls the module, with
 * no caching in between.
 */
package com.garsarix.qvino.business_logic.di;

import com.garsarix.qvino.business_logic.data.external.services.QuizService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesQuizServiceFactory implements Factory<QuizService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesQuizServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QuizService get() {
    // The provider is asked again on each call, so any sharing of Retrofit is its choice.
    return providesQuizService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesQuizServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesQuizServiceFactory(module, retrofitProvider);
  }

  public static QuizService providesQuizService(NetworkModule instance, Retrofit retrofit) {
    // A null service from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.providesQuizService(retrofit));
  }
}
