/*
 * Hands out the QvinoRouter from NavigationModule. get() delegates to the static providesRouter on
 * every call and caches nothing itself.
 */
package com.garsarix.qvino.business_logic.di;

import com.garsarix.qvino.business_logic.navigation.QvinoRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationModule_ProvidesRouterFactory implements Factory<QvinoRouter> {
  private final NavigationModule module;

  public NavigationModule_ProvidesRouterFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public QvinoRouter get() {
    return providesRouter(module);
  }

  public static NavigationModule_ProvidesRouterFactory create(NavigationModule module) {
    return new NavigationModule_ProvidesRouterFactory(module);
  }

  /**
   * A null router from the module throws here instead of being passed on to callers.
   */
  public static QvinoRouter providesRouter(NavigationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesRouter());
  }
}
