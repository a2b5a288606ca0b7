package nl.nu.android.tracking.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.nu.android.initializer.Initializer;
import nl.nu.android.tracking.engine.sdks.lorrovia.LorroviaTracker;

/**
 * Wraps the module's Lorrovia initializer method. The tracker is taken from its provider only
 * inside get(), so each call passes whatever instance that provider hands out at that moment.
 */
public final class AppInitializerModule_ProvidesLorroviaInitializerFactory implements Factory<Initializer> {
  private final AppInitializerModule module;

  private final Provider<LorroviaTracker> lorroviaTrackerProvider;

  public AppInitializerModule_ProvidesLorroviaInitializerFactory(AppInitializerModule module,
      Provider<LorroviaTracker> lorroviaTrackerProvider) {
    this.module = module;
    this.lorroviaTrackerProvider = lorroviaTrackerProvider;
  }

  @Override
  public Initializer get() {
    return providesLorroviaInitializer(module, lorroviaTrackerProvider.get());
  }

  public static AppInitializerModule_ProvidesLorroviaInitializerFactory create(
      AppInitializerModule module, Provider<LorroviaTracker> lorroviaTrackerProvider) {
    return new AppInitializerModule_ProvidesLorroviaInitializerFactory(module, lorroviaTrackerProvider);
  }

  public static Initializer providesLorroviaInitializer(AppInitializerModule instance,
      LorroviaTracker lorroviaTracker) {
    // A null from the module is rejected with an exception.
    return Preconditions.checkNotNullFromProvides(instance.providesLorroviaInitializer(lorroviaTracker));
  }
}
