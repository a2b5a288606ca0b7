/*
 * Exposes the module's fallbackManager() as a FallbackManagerInterface binding. get() has no
 * dependencies and simply delegates to the static fallbackManager helper.
 */
package nl.bririlio.android.nu.timeline;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.bririlio.android.livetimeline.managers.interfaces.FallbackManagerInterface;

public final class TimelineAppInjectModule_FallbackManagerFactory implements Factory<FallbackManagerInterface> {
  private final TimelineAppInjectModule module;

  public TimelineAppInjectModule_FallbackManagerFactory(TimelineAppInjectModule module) {
    this.module = module;
  }

  @Override
  public FallbackManagerInterface get() {
    return fallbackManager(module);
  }

  public static TimelineAppInjectModule_FallbackManagerFactory create(TimelineAppInjectModule module) {
    return new TimelineAppInjectModule_FallbackManagerFactory(module);
  }

  public static FallbackManagerInterface fallbackManager(TimelineAppInjectModule instance) {
    // The result is null-checked, so a module method that returns null fails here with an
    // exception rather than at the injection site.
    return Preconditions.checkNotNullFromProvides(instance.fallbackManager());
  }
}
