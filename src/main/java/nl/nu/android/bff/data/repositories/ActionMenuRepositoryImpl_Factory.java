/*
 * Builds ActionMenuRepositoryImpl for Dagger from a PerformanceApiClient and a TargetMapper.
 * create wires the two providers into a factory; get pulls one value from each provider and passes
 * them to newInstance, which calls the constructor directly.
 */
package nl.nu.android.bff.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.bff.data.mappers.TargetMapper;
import nl.nu.performance.api.client.PerformanceApiClient;

public final class ActionMenuRepositoryImpl_Factory implements Factory<ActionMenuRepositoryImpl> {
  private final Provider<PerformanceApiClient> pacProvider;

  private final Provider<TargetMapper> targetMapperProvider;

  public ActionMenuRepositoryImpl_Factory(
      Provider<PerformanceApiClient> pacProvider, Provider<TargetMapper> targetMapperProvider) {
    this.pacProvider = pacProvider;
    this.targetMapperProvider = targetMapperProvider;
  }

  @Override
  public ActionMenuRepositoryImpl get() {
    // Providers are read in constructor-argument order, pac first and then targetMapper, and a
    // fresh repository is made on every call.
    return newInstance(pacProvider.get(), targetMapperProvider.get());
  }

  public static ActionMenuRepositoryImpl_Factory create(
      Provider<PerformanceApiClient> pacProvider, Provider<TargetMapper> targetMapperProvider) {
    return new ActionMenuRepositoryImpl_Factory(pacProvider, targetMapperProvider);
  }

  public static ActionMenuRepositoryImpl newInstance(
      PerformanceApiClient pac, TargetMapper targetMapper) {
    // Usable without providers when the caller already holds both dependencies.
    return new ActionMenuRepositoryImpl(pac, targetMapper);
  }
}
