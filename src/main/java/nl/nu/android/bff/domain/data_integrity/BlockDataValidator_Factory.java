/*
 * Creates a BlockDataValidator around a BlockRenderer taken from the stored provider on each get;
 * newInstance does the construction and can also be called directly when a renderer is already at
 * hand.
 */
package nl.nu.android.bff.domain.data_integrity;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BlockDataValidator_Factory implements Factory<BlockDataValidator> {
  private final Provider<BlockRenderer> blockRendererProvider;

  public BlockDataValidator_Factory(Provider<BlockRenderer> blockRendererProvider) {
    this.blockRendererProvider = blockRendererProvider;
  }

  @Override
  public BlockDataValidator get() {
    return newInstance(blockRendererProvider.get());
  }

  /**
   * create only keeps the provider, so no renderer is fetched until get runs.
   */
  public static BlockDataValidator_Factory create(Provider<BlockRenderer> blockRendererProvider) {
    return new BlockDataValidator_Factory(blockRendererProvider);
  }

  public static BlockDataValidator newInstance(BlockRenderer blockRenderer) {
    return new BlockDataValidator(blockRenderer);
  }
}
