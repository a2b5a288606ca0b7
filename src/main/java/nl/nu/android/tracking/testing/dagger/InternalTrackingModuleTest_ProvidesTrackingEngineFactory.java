/*
 * Supplies a TrackingEngine by calling providesTrackingEngine on the held
 * InternalTrackingModuleTest each time get() is invoked; this factory keeps no result between
 * calls. A null return makes Preconditions.checkNotNull throw a NullPointerException with the
 * message shown. proxyProvidesTrackingEngine runs the same call and check for a module instance
 * passed in directly.
 */
package nl.nu.android.tracking.testing.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.nu.performance.api.client.tracking.TrackingEngine;

public final class InternalTrackingModuleTest_ProvidesTrackingEngineFactory implements Factory<TrackingEngine> {
  private final InternalTrackingModuleTest module;

  public InternalTrackingModuleTest_ProvidesTrackingEngineFactory(
      InternalTrackingModuleTest module) {
    this.module = module;
  }

  @Override
  public TrackingEngine get() {
    return Preconditions.checkNotNull(
        module.providesTrackingEngine(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InternalTrackingModuleTest_ProvidesTrackingEngineFactory create(
      InternalTrackingModuleTest module) {
    return new InternalTrackingModuleTest_ProvidesTrackingEngineFactory(module);
  }

  public static TrackingEngine proxyProvidesTrackingEngine(InternalTrackingModuleTest instance) {
    return Preconditions.checkNotNull(
        instance.providesTrackingEngine(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
