/*
 * Exposes the module's buildConfig() as a BuildConfigInterface binding, and each get() delegates
 * to the static buildConfig helper.
 */
package nl.bririlio.android.nu.timeline;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.bririlio.android.livetimeline.di.interfaces.BuildConfigInterface;

public final class TimelineAppInjectModule_BuildConfigFactory implements Factory<BuildConfigInterface> {
  private final TimelineAppInjectModule module;

  public TimelineAppInjectModule_BuildConfigFactory(TimelineAppInjectModule module) {
    this.module = module;
  }

  @Override
  public BuildConfigInterface get() {
    return buildConfig(module);
  }

  public static TimelineAppInjectModule_BuildConfigFactory create(TimelineAppInjectModule module) {
    return new TimelineAppInjectModule_BuildConfigFactory(module);
  }

  public static BuildConfigInterface buildConfig(TimelineAppInjectModule instance) {
    // If the module method returns null, checkNotNullFromProvides throws instead of letting null
    // be injected.
    return Preconditions.checkNotNullFromProvides(instance.buildConfig());
  }
}
