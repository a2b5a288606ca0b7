/*
 * Builds NextPageRepositoryImpl for Dagger from a PerformanceApiClient and a BlockMapper.
 * Providers are kept rather than values so that resolution waits until get, which builds a new
 * repository each time it is called.
 */
package nl.nu.android.bff.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.bff.data.mappers.BlockMapper;
import nl.nu.performance.api.client.PerformanceApiClient;

public final class NextPageRepositoryImpl_Factory implements Factory<NextPageRepositoryImpl> {
  private final Provider<PerformanceApiClient> pacProvider;

  /**
   * Supplies the BlockMapper passed as the second constructor argument.
   */
  private final Provider<BlockMapper> blockMapperProvider;

  public NextPageRepositoryImpl_Factory(
      Provider<PerformanceApiClient> pacProvider, Provider<BlockMapper> blockMapperProvider) {
    this.pacProvider = pacProvider;
    this.blockMapperProvider = blockMapperProvider;
  }

  @Override
  public NextPageRepositoryImpl get() {
    return newInstance(pacProvider.get(), blockMapperProvider.get());
  }

  public static NextPageRepositoryImpl_Factory create(
      Provider<PerformanceApiClient> pacProvider, Provider<BlockMapper> blockMapperProvider) {
    return new NextPageRepositoryImpl_Factory(pacProvider, blockMapperProvider);
  }

  /**
   * Direct construction path taking already-resolved dependencies, in the order the constructor
   * expects.
   */
  public static NextPageRepositoryImpl newInstance(
      PerformanceApiClient pac, BlockMapper blockMapper) {
    return new NextPageRepositoryImpl(pac, blockMapper);
  }
}
