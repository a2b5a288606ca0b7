/*
 * Builds ScreenIdRepository for Dagger, feeding it a TargetRepository drawn from a provider on
 * each get call.
 */
package nl.nu.android.bff.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScreenIdRepository_Factory implements Factory<ScreenIdRepository> {
  /**
   * Lazily resolved: the TargetRepository is not requested until get runs, so building this
   * factory does not build one.
   */
  private final Provider<TargetRepository> targetRepositoryProvider;

  public ScreenIdRepository_Factory(Provider<TargetRepository> targetRepositoryProvider) {
    this.targetRepositoryProvider = targetRepositoryProvider;
  }

  @Override
  public ScreenIdRepository get() {
    return newInstance(targetRepositoryProvider.get());
  }

  public static ScreenIdRepository_Factory create(
      Provider<TargetRepository> targetRepositoryProvider) {
    return new ScreenIdRepository_Factory(targetRepositoryProvider);
  }

  public static ScreenIdRepository newInstance(TargetRepository targetRepository) {
    return new ScreenIdRepository(targetRepository);
  }
}
