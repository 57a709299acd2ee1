/*
 * Builds the PaymentService by handing the Retrofit from retrofitProvider to
 * NetworkModule.providesPaymentService. On each get(), Retrofit is resolved and then passed to the
 * module, and this class caches neither.
 */
package com.garsarix.qvino.business_logic.di;

import com.garsarix.qvino.business_logic.data.external.services.PaymentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesPaymentServiceFactory implements Factory<PaymentService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesPaymentServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentService get() {
    // Whether calls share one Retrofit depends on retrofitProvider, not on this factory.
    return providesPaymentService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesPaymentServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesPaymentServiceFactory(module, retrofitProvider);
  }

  public static PaymentService providesPaymentService(NetworkModule instance, Retrofit retrofit) {
    // A null result from providesPaymentService makes this throw.
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentService(retrofit));
  }
}
