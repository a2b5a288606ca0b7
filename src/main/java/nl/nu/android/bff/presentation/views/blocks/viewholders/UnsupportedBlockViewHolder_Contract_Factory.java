/*
 * Provides UnsupportedBlockViewHolder.Contract to Dagger. get and newInstance construct a fresh
 * Contract every time, while create returns the same factory, kept in a nested holder class
 * initialized on first use.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders;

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
    private static final UnsupportedBlockViewHolder_Contract_Factory INSTANCE = new UnsupportedBlockViewHolder_Contract_Factory();
  }
}
