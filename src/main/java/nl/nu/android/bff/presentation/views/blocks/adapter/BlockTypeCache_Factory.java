/*
 * Creates a new BlockTypeCache on every get() call, while the factory itself is one shared
 * instance that InstanceHolder creates when it is first loaded.
 */
package nl.nu.android.bff.presentation.views.blocks.adapter;

import dagger.internal.Factory;

public final class BlockTypeCache_Factory implements Factory<BlockTypeCache> {
  @Override
  public BlockTypeCache get() {
    return newInstance();
  }

  public static BlockTypeCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BlockTypeCache newInstance() {
    return new BlockTypeCache();
  }

  private static final class InstanceHolder {
    static final BlockTypeCache_Factory INSTANCE = new BlockTypeCache_Factory();
  }
}
