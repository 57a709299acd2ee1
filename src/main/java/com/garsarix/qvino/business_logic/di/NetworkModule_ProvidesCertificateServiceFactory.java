/*
 * Builds the CertificateService by handing the Retrofit from retrofitProvider to
 * NetworkModule.providesCertificateService. Each get() asks the provider for Retrofit and then
 * asks the module for the service, keeping neither.
 */
package com.garsarix.qvino.business_logic.di;

import com.garsarix.qvino.business_logic.data.external.services.CertificateService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesCertificateServiceFactory implements Factory<CertificateService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesCertificateServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CertificateService get() {
    // Retrofit is fetched first, so the whole Retrofit chain must be buildable before the service
    // can be created.
    return providesCertificateService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesCertificateServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesCertificateServiceFactory(module, retrofitProvider);
  }

  public static CertificateService providesCertificateService(NetworkModule instance,
      Retrofit retrofit) {
    // A null result from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.providesCertificateService(retrofit));
  }
}
