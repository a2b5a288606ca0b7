/*
 * Dagger factory for the divider block Contract. The Contract needs no dependencies, so create()
 * returns one lazily built shared factory, and get() creates a new Contract on each call.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables;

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
    static final DividerBlockViewHolder_Contract_Factory INSTANCE = new DividerBlockViewHolder_Contract_Factory();
  }
}
