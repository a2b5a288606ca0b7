/*
 * Dagger factory for DividerBlockViewHolder.Contract: each get or newInstance call returns a fresh
 * Contract, while create hands out a single factory instance from a lazily loaded holder class.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders;

import dagger.internal.Factory;

public final class DividerBlockViewHolder_Contract_Factory implements Factory<DividerBlockViewHolder.Contract> {
  @Override
  public DividerBlockViewHolder.Contract get() {
    return newInstance();
  }

  public static DividerBlockViewHolder_Contract_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DividerBlockViewHolder.Contract newInstance() {
    return new DividerBlockViewHolder.Contract();
  }

  private static final class InstanceHolder {
    private static final DividerBlockViewHolder_Contract_Factory INSTANCE = new DividerBlockViewHolder_Contract_Factory();
  }
}
