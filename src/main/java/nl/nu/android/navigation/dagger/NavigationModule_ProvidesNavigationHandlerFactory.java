package nl.nu.android.navigation.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.nu.android.navigation.ActionHandler;

/**
 * Calls the module on every get(), with no caching.
 */
public final class NavigationModule_ProvidesNavigationHandlerFactory implements Factory<ActionHandler> {
  private final NavigationModule module;

  public NavigationModule_ProvidesNavigationHandlerFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public ActionHandler get() {
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesNavigationHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NavigationModule_ProvidesNavigationHandlerFactory create(NavigationModule module) {
    return new NavigationModule_ProvidesNavigationHandlerFactory(module);
  }

  /**
   * Same as get(), but needs no factory instance.
   */
  public static ActionHandler proxyProvidesNavigationHandler(NavigationModule instance) {
    return Preconditions.checkNotNull(
        instance.providesNavigationHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
