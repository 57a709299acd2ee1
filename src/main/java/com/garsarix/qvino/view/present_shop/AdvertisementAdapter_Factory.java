/*
 * Supplies AdvertisementAdapter objects, which need no dependencies. get() and newInstance build a
 * new adapter on each call, while create hands out one shared factory.
 */
package com.garsarix.qvino.view.present_shop;

import dagger.internal.Factory;

public final class AdvertisementAdapter_Factory implements Factory<AdvertisementAdapter> {
  @Override
  public AdvertisementAdapter get() {
    return newInstance();
  }

  public static AdvertisementAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdvertisementAdapter newInstance() {
    return new AdvertisementAdapter();
  }

  /**
   * The JVM initializes this holder only on first access to INSTANCE, so the single factory is
   * created lazily, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final AdvertisementAdapter_Factory INSTANCE = new AdvertisementAdapter_Factory();
  }
}
