/*
 * Hands out the Cicerone NavigatorHolder that NavigationModule provides. Each get() goes straight
 * to the module, so callers share one holder only if providesNavigatorHolder returns the same
 * object each time.
 */
package com.garsarix.qvino.business_logic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.terrakok.cicerone.NavigatorHolder;

public final class NavigationModule_ProvidesNavigatorHolderFactory implements Factory<NavigatorHolder> {
  private final NavigationModule module;

  public NavigationModule_ProvidesNavigatorHolderFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public NavigatorHolder get() {
    return providesNavigatorHolder(module);
  }

  public static NavigationModule_ProvidesNavigatorHolderFactory create(NavigationModule module) {
    return new NavigationModule_ProvidesNavigatorHolderFactory(module);
  }

  /**
   * Static, so the module method can be reached without building a factory. A null holder from the
   * module is turned into an exception here.
   */
  public static NavigatorHolder providesNavigatorHolder(NavigationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesNavigatorHolder());
  }
}
