/*
 * Builds AppInitializer from the provided set of Initializer objects, with create and newInstance
 * as the two ways in.
 */
package nl.nu.android.initializer;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Set;

public final class AppInitializer_Factory implements Factory<AppInitializer> {
  private final Provider<Set<Initializer>> sequentialInitializersProvider;

  public AppInitializer_Factory(
      Provider<Set<Initializer>> sequentialInitializersProvider) {
    this.sequentialInitializersProvider = sequentialInitializersProvider;
  }

  @Override
  public AppInitializer get() {
    // The whole set is passed as one object; this factory sets no order among the initializers in
    // it.
    return newInstance(sequentialInitializersProvider.get());
  }

  public static AppInitializer_Factory create(
      Provider<Set<Initializer>> sequentialInitializersProvider) {
    return new AppInitializer_Factory(sequentialInitializersProvider);
  }

  public static AppInitializer newInstance(Set<Initializer> sequentialInitializers) {
    return new AppInitializer(sequentialInitializers);
  }
}
