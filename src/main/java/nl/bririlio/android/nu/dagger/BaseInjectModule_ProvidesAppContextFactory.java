/*
 * Hands the dependency graph the Context that BaseInjectModule.providesAppContext returns,
 * checking on every call that it is not null.
 */
package nl.bririlio.android.nu.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Needs no dependencies, because providesAppContext takes no arguments: it hands out the
 * application the module was built with.
 */
public final class BaseInjectModule_ProvidesAppContextFactory implements Factory<Context> {
  private final BaseInjectModule module;

  public BaseInjectModule_ProvidesAppContextFactory(BaseInjectModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(
        module.providesAppContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseInjectModule_ProvidesAppContextFactory create(BaseInjectModule module) {
    return new BaseInjectModule_ProvidesAppContextFactory(module);
  }

  /**
   * Makes the same call and check as get, for code that holds a module instance but no factory.
   */
  public static Context proxyProvidesAppContext(BaseInjectModule instance) {
    return Preconditions.checkNotNull(
        instance.providesAppContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
