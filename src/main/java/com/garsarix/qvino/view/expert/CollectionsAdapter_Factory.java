/*
 * Dagger Factory for CollectionsAdapter, whose only dependency is a click callback taking a
 * ProductCollection. get() reads the callback from its provider and passes it to newInstance,
 * which constructs the adapter; create() wraps a provider.
 */
package com.garsarix.qvino.view.expert;

import com.garsarix.qvino.business_logic.data.models.ProductCollection;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CollectionsAdapter_Factory implements Factory<CollectionsAdapter> {
  /**
   * The Kotlin Function1 returns Unit, so the callback's result carries nothing; the wildcard lets
   * a handler of any ProductCollection supertype be used.
   */
  private final Provider<Function1<? super ProductCollection, Unit>> onItemClickProvider;

  public CollectionsAdapter_Factory(
      Provider<Function1<? super ProductCollection, Unit>> onItemClickProvider) {
    this.onItemClickProvider = onItemClickProvider;
  }

  @Override
  public CollectionsAdapter get() {
    return newInstance(onItemClickProvider.get());
  }

  public static CollectionsAdapter_Factory create(
      Provider<Function1<? super ProductCollection, Unit>> onItemClickProvider) {
    return new CollectionsAdapter_Factory(onItemClickProvider);
  }

  public static CollectionsAdapter newInstance(Function1<? super ProductCollection, Unit> onItemClick) {
    return new CollectionsAdapter(onItemClick);
  }
}
