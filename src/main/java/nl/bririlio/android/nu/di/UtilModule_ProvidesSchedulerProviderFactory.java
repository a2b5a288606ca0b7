/*
 * Supplies the SchedulerProvider returned by UtilModule.providesSchedulerProvider, calling the
 * module anew on every get() with no dependencies of its own. create builds the factory, and the
 * static method calls the module directly.
 */
package nl.bririlio.android.nu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.bririlio.android.nu.util.SchedulerProvider;

public final class UtilModule_ProvidesSchedulerProviderFactory implements Factory<SchedulerProvider> {
  private final UtilModule module;

  public UtilModule_ProvidesSchedulerProviderFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return providesSchedulerProvider(module);
  }

  public static UtilModule_ProvidesSchedulerProviderFactory create(UtilModule module) {
    return new UtilModule_ProvidesSchedulerProviderFactory(module);
  }

  public static SchedulerProvider providesSchedulerProvider(UtilModule instance) {
    // A null result from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesSchedulerProvider());
  }
}
