/*
 * Builds the read-state Initializer through the module, taking a ReadStateRepository from its
 * provider only when get() runs and rejecting a null result.
 */
package nl.nu.android.tracking.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.nu.android.initializer.Initializer;
import nl.nu.android.tracking.engine.sdks.readstate.ReadStateRepository;

public final class AppInitializerModule_ProvidesReadStateInitializerFactory implements Factory<Initializer> {
  private final AppInitializerModule module;

  private final Provider<ReadStateRepository> readStateRepositoryProvider;

  public AppInitializerModule_ProvidesReadStateInitializerFactory(AppInitializerModule module,
      Provider<ReadStateRepository> readStateRepositoryProvider) {
    this.module = module;
    this.readStateRepositoryProvider = readStateRepositoryProvider;
  }

  @Override
  public Initializer get() {
    // The repository provider is asked on every call. If it hands back one shared instance, each
    // Initializer built here uses that instance; otherwise each gets its own.
    return providesReadStateInitializer(module, readStateRepositoryProvider.get());
  }

  public static AppInitializerModule_ProvidesReadStateInitializerFactory create(
      AppInitializerModule module, Provider<ReadStateRepository> readStateRepositoryProvider) {
    return new AppInitializerModule_ProvidesReadStateInitializerFactory(module, readStateRepositoryProvider);
  }

  /**
   * Static form for callers that already hold a repository, skipping the provider. A null from the
   * module fails at once with a NullPointerException rather than reaching the caller.
   */
  public static Initializer providesReadStateInitializer(AppInitializerModule instance,
      ReadStateRepository readStateRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesReadStateInitializer(readStateRepository));
  }
}
