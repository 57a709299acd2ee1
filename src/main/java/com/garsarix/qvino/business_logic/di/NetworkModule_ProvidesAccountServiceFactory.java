/*
 * Builds the AccountService by handing the Retrofit taken from retrofitProvider to
 * NetworkModule.providesAccountService. Each get() resolves Retrofit first and only then calls the
 * module, and nothing is stored between calls.
 */
package com.garsarix.qvino.business_logic.di;

import com.garsarix.qvino.business_logic.data.external.services.AccountService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesAccountServiceFactory implements Factory<AccountService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesAccountServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountService get() {
    // The provider is asked on each call, so any reuse of one Retrofit depends on that provider,
    // not on this factory.
    return providesAccountService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesAccountServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesAccountServiceFactory(module, retrofitProvider);
  }

  public static AccountService providesAccountService(NetworkModule instance, Retrofit retrofit) {
    // If the module returns a null service, this throws.
    return Preconditions.checkNotNullFromProvides(instance.providesAccountService(retrofit));
  }
}
