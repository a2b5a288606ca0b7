/*
 * Builds BlockMapper from a TargetMapper and a ReadStateRepository, both pulled from providers
 * when get() runs. BlockMapper sits beneath ScreenMapper and ActionResponseMapper, whose factories
 * request it, and it in turn depends on TargetMapper.
 */
package nl.nu.android.bff.data.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.tracking.engine.sdks.readstate.ReadStateRepository;

public final class BlockMapper_Factory implements Factory<BlockMapper> {
  private final Provider<TargetMapper> targetMapperProvider;

  private final Provider<ReadStateRepository> readStateRepositoryProvider;

  public BlockMapper_Factory(Provider<TargetMapper> targetMapperProvider,
      Provider<ReadStateRepository> readStateRepositoryProvider) {
    this.targetMapperProvider = targetMapperProvider;
    this.readStateRepositoryProvider = readStateRepositoryProvider;
  }

  @Override
  public BlockMapper get() {
    // Providers are asked in constructor order; the factory stores neither result, so each call
    // yields a new BlockMapper.
    return newInstance(targetMapperProvider.get(), readStateRepositoryProvider.get());
  }

  public static BlockMapper_Factory create(Provider<TargetMapper> targetMapperProvider,
      Provider<ReadStateRepository> readStateRepositoryProvider) {
    return new BlockMapper_Factory(targetMapperProvider, readStateRepositoryProvider);
  }

  public static BlockMapper newInstance(TargetMapper targetMapper,
      ReadStateRepository readStateRepository) {
    return new BlockMapper(targetMapper, readStateRepository);
  }
}
