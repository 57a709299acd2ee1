/*
 * Builds the OkHttpClient by taking two Interceptors from their providers and passing them to
 * NetworkModule.providesOkHttpClient. Both providers have the same type, so the logging and
 * headers roles are fixed only by argument position in the constructor, in create and in
 * providesOkHttpClient. Swapping them still compiles but hands each interceptor to the other's
 * parameter.
 */
package com.garsarix.qvino.business_logic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Interceptor> loggingInterceptorProvider;

  private final Provider<Interceptor> headersInterceptorProvider;

  public NetworkModule_ProvidesOkHttpClientFactory(NetworkModule module,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<Interceptor> headersInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.headersInterceptorProvider = headersInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // On every call the logging interceptor is resolved before the headers interceptor, and
    // nothing is cached.
    return providesOkHttpClient(module, loggingInterceptorProvider.get(), headersInterceptorProvider.get());
  }

  public static NetworkModule_ProvidesOkHttpClientFactory create(NetworkModule module,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<Interceptor> headersInterceptorProvider) {
    return new NetworkModule_ProvidesOkHttpClientFactory(module, loggingInterceptorProvider, headersInterceptorProvider);
  }

  public static OkHttpClient providesOkHttpClient(NetworkModule instance,
      Interceptor loggingInterceptor, Interceptor headersInterceptor) {
    // A null client from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.providesOkHttpClient(loggingInterceptor, headersInterceptor));
  }
}
