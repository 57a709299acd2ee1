/*
 * Supplies AllStockAdapter objects without dependencies. get() and newInstance create a new
 * adapter every time, and create returns the one shared factory.
 */
package com.garsarix.qvino.view.present_shop.all_stocks;

import dagger.internal.Factory;

public final class AllStockAdapter_Factory implements Factory<AllStockAdapter> {
  @Override
  public AllStockAdapter get() {
    return newInstance();
  }

  public static AllStockAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AllStockAdapter newInstance() {
    return new AllStockAdapter();
  }

  /**
   * The JVM initializes this holder lazily on the first read of INSTANCE, giving one factory
   * object without explicit locking.
   */
  private static final class InstanceHolder {
    private static final AllStockAdapter_Factory INSTANCE = new AllStockAdapter_Factory();
  }
}
