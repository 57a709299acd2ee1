/*
 * Assembles Retrofit from three inputs, the OkHttpClient, the Converter.Factory and the
 * CallAdapter.Factory, each taken from its own provider and passed to
 * NetworkModule.providesRetrofit. Each service factory in this package takes a Provider of
 * Retrofit, so this class sits beneath all of them. The three provider types differ, so getting
 * the argument order wrong fails to compile instead of silently swapping roles.
 */
package com.garsarix.qvino.business_logic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  public NetworkModule_ProvidesRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are read left to right, starting with the client, on every call. Since this class
    // caches nothing, each call runs providesRetrofit again.
    return providesRetrofit(module, okHttpClientProvider.get(), converterFactoryProvider.get(), callAdapterFactoryProvider.get());
  }

  public static NetworkModule_ProvidesRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    return new NetworkModule_ProvidesRetrofitFactory(module, okHttpClientProvider, converterFactoryProvider, callAdapterFactoryProvider);
  }

  public static Retrofit providesRetrofit(NetworkModule instance, OkHttpClient okHttpClient,
      Converter.Factory converterFactory, CallAdapter.Factory callAdapterFactory) {
    // A null Retrofit from the module throws here, so service factories never receive null from
    // this path.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofit(okHttpClient, converterFactory, callAdapterFactory));
  }
}
