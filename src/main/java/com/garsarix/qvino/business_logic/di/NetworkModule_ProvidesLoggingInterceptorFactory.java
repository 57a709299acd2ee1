/*
 * Supplies the logging Interceptor from NetworkModule and needs no inputs. It shares the
 * Interceptor type with the headers interceptor, so in NetworkModule_ProvidesOkHttpClientFactory
 * only its position as the first interceptor argument sets it apart.
 */
package com.garsarix.qvino.business_logic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class NetworkModule_ProvidesLoggingInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvidesLoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return providesLoggingInterceptor(module);
  }

  public static NetworkModule_ProvidesLoggingInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesLoggingInterceptorFactory(module);
  }

  public static Interceptor providesLoggingInterceptor(NetworkModule instance) {
    // A null interceptor from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.providesLoggingInterceptor());
  }
}
