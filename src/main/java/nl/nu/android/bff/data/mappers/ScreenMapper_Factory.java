/*
 * Builds ScreenMapper from a BlockMapper and a TargetMapper resolved through providers on each
 * get(). BlockMapper itself also takes a TargetMapper, so a ScreenMapper can end up holding two
 * TargetMapper references; whether they are one object depends on how TargetMapper is bound.
 */
package nl.nu.android.bff.data.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScreenMapper_Factory implements Factory<ScreenMapper> {
  private final Provider<BlockMapper> blockMapperProvider;

  private final Provider<TargetMapper> targetMapperProvider;

  public ScreenMapper_Factory(Provider<BlockMapper> blockMapperProvider,
      Provider<TargetMapper> targetMapperProvider) {
    this.blockMapperProvider = blockMapperProvider;
    this.targetMapperProvider = targetMapperProvider;
  }

  @Override
  public ScreenMapper get() {
    return newInstance(blockMapperProvider.get(), targetMapperProvider.get());
  }

  public static ScreenMapper_Factory create(Provider<BlockMapper> blockMapperProvider,
      Provider<TargetMapper> targetMapperProvider) {
    return new ScreenMapper_Factory(blockMapperProvider, targetMapperProvider);
  }

  /**
   * Constructs the mapper from ready instances, bypassing the providers.
   */
  public static ScreenMapper newInstance(BlockMapper blockMapper, TargetMapper targetMapper) {
    return new ScreenMapper(blockMapper, targetMapper);
  }
}
