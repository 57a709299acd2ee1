/*
 * Builds the TransactionsService by handing the Retrofit from retrofitProvider to
 * NetworkModule.providesTransactionsService. On each get(), Retrofit is resolved first and then
 * given to the module, and nothing is cached between calls.
 */
package com.garsarix.qvino.business_logic.di;

import com.garsarix.qvino.business_logic.data.external.services.TransactionsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesTransactionsServiceFactory implements Factory<TransactionsService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesTransactionsServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TransactionsService get() {
    // Whether one Retrofit is shared across calls depends on retrofitProvider, not on this class.
    return providesTransactionsService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesTransactionsServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesTransactionsServiceFactory(module, retrofitProvider);
  }

  public static TransactionsService providesTransactionsService(NetworkModule instance,
      Retrofit retrofit) {
    // A null service from the module throws here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.providesTransactionsService(retrofit));
  }
}
