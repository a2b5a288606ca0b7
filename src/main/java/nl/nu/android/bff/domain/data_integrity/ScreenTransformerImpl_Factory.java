/*
 * Assembles ScreenTransformerImpl from a BlockDataValidator and a BlockDataModifier, the objects
 * that the other factories in this package produce. get reads both providers and passes the values
 * to newInstance, validator first and modifier second, matching the constructor.
 */
package nl.nu.android.bff.domain.data_integrity;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScreenTransformerImpl_Factory implements Factory<ScreenTransformerImpl> {
  private final Provider<BlockDataValidator> validatorProvider;

  private final Provider<BlockDataModifier> blockDataModifierProvider;

  public ScreenTransformerImpl_Factory(Provider<BlockDataValidator> validatorProvider,
      Provider<BlockDataModifier> blockDataModifierProvider) {
    this.validatorProvider = validatorProvider;
    this.blockDataModifierProvider = blockDataModifierProvider;
  }

  /**
   * A new transformer is made on each call; nothing here keeps the previous one.
   */
  @Override
  public ScreenTransformerImpl get() {
    return newInstance(validatorProvider.get(), blockDataModifierProvider.get());
  }

  public static ScreenTransformerImpl_Factory create(Provider<BlockDataValidator> validatorProvider,
      Provider<BlockDataModifier> blockDataModifierProvider) {
    return new ScreenTransformerImpl_Factory(validatorProvider, blockDataModifierProvider);
  }

  public static ScreenTransformerImpl newInstance(BlockDataValidator validator,
      BlockDataModifier blockDataModifier) {
    return new ScreenTransformerImpl(validator, blockDataModifier);
  }
}
