/*
 * Supplies BonusProductAdapter objects, which take no dependencies. Each get() or newInstance call
 * returns a new adapter, and create always returns the same factory.
 */
package com.garsarix.qvino.view.present_shop;

import dagger.internal.Factory;

public final class BonusProductAdapter_Factory implements Factory<BonusProductAdapter> {
  @Override
  public BonusProductAdapter get() {
    return newInstance();
  }

  public static BonusProductAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BonusProductAdapter newInstance() {
    return new BonusProductAdapter();
  }

  /**
   * Class initialization of this holder happens on first use of INSTANCE, which makes the shared
   * factory lazy and single without explicit locking.
   */
  private static final class InstanceHolder {
    private static final BonusProductAdapter_Factory INSTANCE = new BonusProductAdapter_Factory();
  }
}
