/*
 * Dagger factory that supplies the icon manager by calling the module's iconManager method and
 * rejecting a null result. get serves lookups through the factory, create builds a factory bound
 * to one module, and proxyIconManager runs the same call on any given module without a factory
 * instance.
 */
package nl.bririlio.android.nu.timeline;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.bririlio.android.livetimeline.managers.interfaces.IconManagerInterface;

public final class TimelineAppInjectModule_IconManagerFactory implements Factory<IconManagerInterface> {
  private final TimelineAppInjectModule module;

  public TimelineAppInjectModule_IconManagerFactory(TimelineAppInjectModule module) {
    this.module = module;
  }

  @Override
  public IconManagerInterface get() {
    IconManagerInterface iconManagerInterface = module.iconManager();
    // A null result means the provides method broke its non-nullable contract, so injection fails
    // here instead of handing null to the code being injected.
    if (iconManagerInterface == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return iconManagerInterface;
  }

  public static TimelineAppInjectModule_IconManagerFactory create(TimelineAppInjectModule module) {
    return new TimelineAppInjectModule_IconManagerFactory(module);
  }

  /** Proxies {@link TimelineAppInjectModule#iconManager()}. */
  public static IconManagerInterface proxyIconManager(TimelineAppInjectModule instance) {
    // Preconditions.checkNotNull gives the same null rejection and message as get, without needing
    // a stored module.
    return Preconditions.checkNotNull(instance.iconManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
