/*
 * Builds ActionResponseMapper from a BlockMapper, a ScreenMapper and a TargetMapper taken from
 * providers. ScreenMapper's factory also needs a BlockMapper and a TargetMapper, and BlockMapper's
 * needs a TargetMapper, so one get() here can ask for TargetMapper several times; whether those
 * are the same object depends on its scoping.
 */
package nl.nu.android.bff.data.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActionResponseMapper_Factory implements Factory<ActionResponseMapper> {
  private final Provider<BlockMapper> blockMapperProvider;

  private final Provider<ScreenMapper> screenMapperProvider;

  private final Provider<TargetMapper> targetMapperProvider;

  public ActionResponseMapper_Factory(Provider<BlockMapper> blockMapperProvider,
      Provider<ScreenMapper> screenMapperProvider, Provider<TargetMapper> targetMapperProvider) {
    this.blockMapperProvider = blockMapperProvider;
    this.screenMapperProvider = screenMapperProvider;
    this.targetMapperProvider = targetMapperProvider;
  }

  @Override
  public ActionResponseMapper get() {
    // Each call builds a new ActionResponseMapper and asks all three providers again.
    return newInstance(blockMapperProvider.get(), screenMapperProvider.get(), targetMapperProvider.get());
  }

  public static ActionResponseMapper_Factory create(Provider<BlockMapper> blockMapperProvider,
      Provider<ScreenMapper> screenMapperProvider, Provider<TargetMapper> targetMapperProvider) {
    return new ActionResponseMapper_Factory(blockMapperProvider, screenMapperProvider, targetMapperProvider);
  }

  public static ActionResponseMapper newInstance(BlockMapper blockMapper,
      ScreenMapper screenMapper, TargetMapper targetMapper) {
    return new ActionResponseMapper(blockMapper, screenMapper, targetMapper);
  }
}
