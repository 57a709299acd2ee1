/*
 * Produces the Retrofit Converter.Factory by passing a Gson TypeAdapterFactory from its provider
 * to NetworkModule.providesConverterFactory. The converter factory is one of the three inputs that
 * NetworkModule_ProvidesRetrofitFactory needs, so it is resolved whenever Retrofit is built
 * through that factory.
 */
package com.garsarix.qvino.business_logic.di;

import com.google.gson.TypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class NetworkModule_ProvidesConverterFactoryFactory implements Factory<Converter.Factory> {
  private final NetworkModule module;

  private final Provider<TypeAdapterFactory> typeAdapterFactoryProvider;

  public NetworkModule_ProvidesConverterFactoryFactory(NetworkModule module,
      Provider<TypeAdapterFactory> typeAdapterFactoryProvider) {
    this.module = module;
    this.typeAdapterFactoryProvider = typeAdapterFactoryProvider;
  }

  @Override
  public Converter.Factory get() {
    // The TypeAdapterFactory is fetched from its provider on each call. Neither it nor the result
    // is cached in this class.
    return providesConverterFactory(module, typeAdapterFactoryProvider.get());
  }

  public static NetworkModule_ProvidesConverterFactoryFactory create(NetworkModule module,
      Provider<TypeAdapterFactory> typeAdapterFactoryProvider) {
    return new NetworkModule_ProvidesConverterFactoryFactory(module, typeAdapterFactoryProvider);
  }

  public static Converter.Factory providesConverterFactory(NetworkModule instance,
      TypeAdapterFactory typeAdapterFactory) {
    // If the module returns null, this throws instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.providesConverterFactory(typeAdapterFactory));
  }
}
