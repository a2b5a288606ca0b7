/*
 * Builds HorizontalButtonBarBlockViewHolder.Contract objects for Dagger around a BlockTypeRegistry
 * provider. The provider itself, not a resolved registry, goes into each contract, which defers
 * the lookup until the contract calls it and allows repeated lookups.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.bff.presentation.views.blocks.adapter.BlockTypeRegistry;

public final class HorizontalButtonBarBlockViewHolder_Contract_Factory implements Factory<HorizontalButtonBarBlockViewHolder.Contract> {
  private final Provider<BlockTypeRegistry> blockTypeRegistryProvider;

  public HorizontalButtonBarBlockViewHolder_Contract_Factory(
      Provider<BlockTypeRegistry> blockTypeRegistryProvider) {
    this.blockTypeRegistryProvider = blockTypeRegistryProvider;
  }

  @Override
  public HorizontalButtonBarBlockViewHolder.Contract get() {
    return newInstance(blockTypeRegistryProvider);
  }

  public static HorizontalButtonBarBlockViewHolder_Contract_Factory create(
      Provider<BlockTypeRegistry> blockTypeRegistryProvider) {
    return new HorizontalButtonBarBlockViewHolder_Contract_Factory(blockTypeRegistryProvider);
  }

  public static HorizontalButtonBarBlockViewHolder.Contract newInstance(
      javax.inject.Provider<BlockTypeRegistry> blockTypeRegistry) {
    // Accepts javax.inject.Provider, so Dagger's provider or any other implementation of that
    // interface can be supplied directly.
    return new HorizontalButtonBarBlockViewHolder.Contract(blockTypeRegistry);
  }
}
