/*
 * Supplies LogoutInteractor objects, which need no dependencies. One shared factory hands out a
 * new LogoutInteractor on every get().
 */
package com.garsarix.qvino.business_logic.data.external.interactors;

import dagger.internal.Factory;

public final class LogoutInteractor_Factory implements Factory<LogoutInteractor> {
  @Override
  public LogoutInteractor get() {
    return newInstance();
  }

  public static LogoutInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LogoutInteractor newInstance() {
    return new LogoutInteractor();
  }

  /**
   * This holder defers creating the single factory until create() first reads INSTANCE, through
   * JVM lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final LogoutInteractor_Factory INSTANCE = new LogoutInteractor_Factory();
  }
}
