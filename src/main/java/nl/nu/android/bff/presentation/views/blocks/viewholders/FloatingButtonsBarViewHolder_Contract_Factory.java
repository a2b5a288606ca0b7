/*
 * Builds FloatingButtonsBarViewHolder.Contract objects for Dagger. Rather than resolving the
 * BlockTypeRegistry, get hands its provider to the contract, so the registry is fetched only when,
 * and as often as, the contract asks for it.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.bff.presentation.views.blocks.adapter.BlockTypeRegistry;

public final class FloatingButtonsBarViewHolder_Contract_Factory implements Factory<FloatingButtonsBarViewHolder.Contract> {
  private final Provider<BlockTypeRegistry> blockTypeRegistryProvider;

  public FloatingButtonsBarViewHolder_Contract_Factory(
      Provider<BlockTypeRegistry> blockTypeRegistryProvider) {
    this.blockTypeRegistryProvider = blockTypeRegistryProvider;
  }

  @Override
  public FloatingButtonsBarViewHolder.Contract get() {
    // No get call happens here; the provider is passed as the javax.inject.Provider that
    // newInstance takes.
    return newInstance(blockTypeRegistryProvider);
  }

  public static FloatingButtonsBarViewHolder_Contract_Factory create(
      Provider<BlockTypeRegistry> blockTypeRegistryProvider) {
    return new FloatingButtonsBarViewHolder_Contract_Factory(blockTypeRegistryProvider);
  }

  public static FloatingButtonsBarViewHolder.Contract newInstance(
      javax.inject.Provider<BlockTypeRegistry> blockTypeRegistry) {
    return new FloatingButtonsBarViewHolder.Contract(blockTypeRegistry);
  }
}
