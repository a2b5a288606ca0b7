/*
 * Builds ReadStateTracker objects around a ReadStateRepository pulled from a provider at each
 * get(). Trackers share one repository only if that provider returns the same instance every time.
 */
package nl.nu.android.tracking.engine.sdks.readstate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReadStateTracker_Factory implements Factory<ReadStateTracker> {
  private final Provider<ReadStateRepository> readStateRepositoryProvider;

  public ReadStateTracker_Factory(Provider<ReadStateRepository> readStateRepositoryProvider) {
    this.readStateRepositoryProvider = readStateRepositoryProvider;
  }

  @Override
  public ReadStateTracker get() {
    // The provider is queried here, not in the constructor, so no repository is fetched until
    // get() runs.
    return newInstance(readStateRepositoryProvider.get());
  }

  public static ReadStateTracker_Factory create(
      Provider<ReadStateRepository> readStateRepositoryProvider) {
    return new ReadStateTracker_Factory(readStateRepositoryProvider);
  }

  public static ReadStateTracker newInstance(ReadStateRepository readStateRepository) {
    return new ReadStateTracker(readStateRepository);
  }
}
