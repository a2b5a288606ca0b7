/*
 * Builds SpacingBlockViewHolder.Contract for Dagger. A new Contract comes from each get or
 * newInstance call, and create returns one shared factory stored in a holder class that loads
 * lazily.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders;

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
    private static final SpacingBlockViewHolder_Contract_Factory INSTANCE = new SpacingBlockViewHolder_Contract_Factory();
  }
}
