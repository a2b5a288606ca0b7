/*
 * Supplies the logging Initializer, which takes no dependencies, so the factory holds only the
 * module instance and calls its providesLoggingInitializer on each get().
 */
package nl.bririlio.android.nu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.nu.android.initializer.Initializer;

public final class AppInitializerModule_ProvidesLoggingInitializerFactory implements Factory<Initializer> {
  private final AppInitializerModule module;

  public AppInitializerModule_ProvidesLoggingInitializerFactory(AppInitializerModule module) {
    this.module = module;
  }

  @Override
  public Initializer get() {
    return providesLoggingInitializer(module);
  }

  public static AppInitializerModule_ProvidesLoggingInitializerFactory create(
      AppInitializerModule module) {
    return new AppInitializerModule_ProvidesLoggingInitializerFactory(module);
  }

  public static Initializer providesLoggingInitializer(AppInitializerModule instance) {
    // A null return from the module method fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providesLoggingInitializer());
  }
}
