/*
 * Provides the unsupported-block Contract to Dagger. Because the Contract takes no arguments,
 * create() always yields the same lazily initialized factory, and get() builds a fresh Contract
 * through newInstance() every time.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables;

import dagger.internal.Factory;

public final class UnsupportedBlockViewHolder_Contract_Factory implements Factory<UnsupportedBlockViewHolder.Contract> {
  @Override
  public UnsupportedBlockViewHolder.Contract get() {
    return newInstance();
  }

  public static UnsupportedBlockViewHolder_Contract_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnsupportedBlockViewHolder.Contract newInstance() {
    return new UnsupportedBlockViewHolder.Contract();
  }

  private static final class InstanceHolder {
    static final UnsupportedBlockViewHolder_Contract_Factory INSTANCE = new UnsupportedBlockViewHolder_Contract_Factory();
  }
}
