/*
 * Builds IntentRepositoryImpl for Dagger from a PerformanceApiClient and a TargetMapper, both
 * taken from providers. create stores the providers, get resolves them and delegates to
 * newInstance, and newInstance calls the constructor with client first and mapper second.
 */
package nl.nu.android.bff.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.bff.data.mappers.TargetMapper;
import nl.nu.performance.api.client.PerformanceApiClient;

public final class IntentRepositoryImpl_Factory implements Factory<IntentRepositoryImpl> {
  private final Provider<PerformanceApiClient> pacProvider;

  private final Provider<TargetMapper> targetMapperProvider;

  public IntentRepositoryImpl_Factory(
      Provider<PerformanceApiClient> pacProvider, Provider<TargetMapper> targetMapperProvider) {
    this.pacProvider = pacProvider;
    this.targetMapperProvider = targetMapperProvider;
  }

  @Override
  public IntentRepositoryImpl get() {
    // Both providers are queried on every call, so each returned repository is new even if its
    // dependencies are shared.
    return newInstance(pacProvider.get(), targetMapperProvider.get());
  }

  public static IntentRepositoryImpl_Factory create(
      Provider<PerformanceApiClient> pacProvider, Provider<TargetMapper> targetMapperProvider) {
    return new IntentRepositoryImpl_Factory(pacProvider, targetMapperProvider);
  }

  public static IntentRepositoryImpl newInstance(
      PerformanceApiClient pac, TargetMapper targetMapper) {
    return new IntentRepositoryImpl(pac, targetMapper);
  }
}
