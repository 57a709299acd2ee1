/*
 * Produces the OkHttp Interceptor that NetworkModule builds from SharedPrefs and an Android
 * Context. Both come from providers and are read on each get(), SharedPrefs first and then
 * Context, before the module method runs. The logging interceptor factory returns the same
 * Interceptor type, so the type alone does not tell the two apart.
 */
package com.garsarix.qvino.business_logic.di;

import android.content.Context;

import com.garsarix.qvino.business_logic.data.internal.SharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_ProvidesHeadersInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvidesHeadersInterceptorFactory(NetworkModule module,
      Provider<SharedPrefs> sharedPrefsProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Interceptor get() {
    // Both inputs are fetched again on every call. This factory caches neither them nor the
    // interceptor.
    return providesHeadersInterceptor(module, sharedPrefsProvider.get(), contextProvider.get());
  }

  public static NetworkModule_ProvidesHeadersInterceptorFactory create(NetworkModule module,
      Provider<SharedPrefs> sharedPrefsProvider, Provider<Context> contextProvider) {
    return new NetworkModule_ProvidesHeadersInterceptorFactory(module, sharedPrefsProvider, contextProvider);
  }

  /**
   * Argument order, SharedPrefs then Context, must match providesHeadersInterceptor. A null result
   * from the module throws.
   */
  public static Interceptor providesHeadersInterceptor(NetworkModule instance,
      SharedPrefs sharedPrefs, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesHeadersInterceptor(sharedPrefs, context));
  }
}
