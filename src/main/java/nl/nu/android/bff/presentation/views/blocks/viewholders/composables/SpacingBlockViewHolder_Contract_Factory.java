/*
 * Dagger factory for the spacing block Contract, which has no dependencies, so create() always
 * returns one lazily built factory.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables;

import dagger.internal.Factory;

public final class SpacingBlockViewHolder_Contract_Factory implements Factory<SpacingBlockViewHolder.Contract> {
  @Override
  public SpacingBlockViewHolder.Contract get() {
    return newInstance();
  }

  public static SpacingBlockViewHolder_Contract_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpacingBlockViewHolder.Contract newInstance() {
    return new SpacingBlockViewHolder.Contract();
  }

  private static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, which only create() triggers.
     */
    static final SpacingBlockViewHolder_Contract_Factory INSTANCE = new SpacingBlockViewHolder_Contract_Factory();
  }
}
