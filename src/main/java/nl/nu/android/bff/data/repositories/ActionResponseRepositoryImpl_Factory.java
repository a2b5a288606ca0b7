/*
 * Builds ActionResponseRepositoryImpl for Dagger from a PerformanceApiClient and an
 * ActionResponseMapper. The factory only stores the two providers; nothing is resolved until get
 * runs, which fetches one instance from each and hands them to newInstance.
 */
package nl.nu.android.bff.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.bff.data.mappers.ActionResponseMapper;
import nl.nu.performance.api.client.PerformanceApiClient;

public final class ActionResponseRepositoryImpl_Factory implements Factory<ActionResponseRepositoryImpl> {
  private final Provider<PerformanceApiClient> pacProvider;

  /**
   * Resolved on each get call, so whether the mapper is reused depends on the provider's binding.
   */
  private final Provider<ActionResponseMapper> actionResponseMapperProvider;

  public ActionResponseRepositoryImpl_Factory(
      Provider<PerformanceApiClient> pacProvider,
      Provider<ActionResponseMapper> actionResponseMapperProvider) {
    this.pacProvider = pacProvider;
    this.actionResponseMapperProvider = actionResponseMapperProvider;
  }

  @Override
  public ActionResponseRepositoryImpl get() {
    return newInstance(pacProvider.get(), actionResponseMapperProvider.get());
  }

  public static ActionResponseRepositoryImpl_Factory create(
      Provider<PerformanceApiClient> pacProvider,
      Provider<ActionResponseMapper> actionResponseMapperProvider) {
    return new ActionResponseRepositoryImpl_Factory(pacProvider, actionResponseMapperProvider);
  }

  /**
   * Static entry that skips providers entirely; argument order must match the repository
   * constructor, client first and mapper second.
   */
  public static ActionResponseRepositoryImpl newInstance(
      PerformanceApiClient pac, ActionResponseMapper actionResponseMapper) {
    return new ActionResponseRepositoryImpl(pac, actionResponseMapper);
  }
}
