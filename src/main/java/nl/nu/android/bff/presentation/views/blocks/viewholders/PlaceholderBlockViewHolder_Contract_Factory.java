/*
 * Supplies PlaceholderBlockViewHolder.Contract to Dagger. Each get or newInstance builds a new
 * Contract, and create returns the one factory instance kept in a nested holder class that loads
 * lazily.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders;

import dagger.internal.Factory;

public final class PlaceholderBlockViewHolder_Contract_Factory implements Factory<PlaceholderBlockViewHolder.Contract> {
  @Override
  public PlaceholderBlockViewHolder.Contract get() {
    return newInstance();
  }

  public static PlaceholderBlockViewHolder_Contract_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlaceholderBlockViewHolder.Contract newInstance() {
    return new PlaceholderBlockViewHolder.Contract();
  }

  private static final class InstanceHolder {
    private static final PlaceholderBlockViewHolder_Contract_Factory INSTANCE = new PlaceholderBlockViewHolder_Contract_Factory();
  }
}
