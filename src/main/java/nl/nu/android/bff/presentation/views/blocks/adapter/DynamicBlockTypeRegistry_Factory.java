/*
 * Builds DynamicBlockTypeRegistry instances for Dagger from four providers: a TypeNameFactory, a
 * ViewHolderContractFactory, a BlockTypeCache and an UnsupportedBlockViewHolder.Contract. The
 * providers are stored at construction, and each get() resolves all four in that order and passes
 * them to the registry's constructor through newInstance. Whether separate registries share one
 * BlockTypeCache is decided by how the cache provider is scoped, since BlockTypeCache_Factory on
 * its own builds a new cache on each call.
 */
package nl.nu.android.bff.presentation.views.blocks.adapter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.UnsupportedBlockViewHolder;

public final class DynamicBlockTypeRegistry_Factory implements Factory<DynamicBlockTypeRegistry> {
  private final Provider<TypeNameFactory> typeNameFactoryProvider;

  private final Provider<ViewHolderContractFactory> viewHolderContractFactoryProvider;

  private final Provider<BlockTypeCache> cacheProvider;

  private final Provider<UnsupportedBlockViewHolder.Contract> unsupportedBlockViewHolderContractProvider;

  public DynamicBlockTypeRegistry_Factory(Provider<TypeNameFactory> typeNameFactoryProvider,
      Provider<ViewHolderContractFactory> viewHolderContractFactoryProvider,
      Provider<BlockTypeCache> cacheProvider,
      Provider<UnsupportedBlockViewHolder.Contract> unsupportedBlockViewHolderContractProvider) {
    this.typeNameFactoryProvider = typeNameFactoryProvider;
    this.viewHolderContractFactoryProvider = viewHolderContractFactoryProvider;
    this.cacheProvider = cacheProvider;
    this.unsupportedBlockViewHolderContractProvider = unsupportedBlockViewHolderContractProvider;
  }

  @Override
  public DynamicBlockTypeRegistry get() {
    // Each call builds a new registry, and this factory keeps no reference to any registry it has
    // built.
    return newInstance(typeNameFactoryProvider.get(), viewHolderContractFactoryProvider.get(), cacheProvider.get(), unsupportedBlockViewHolderContractProvider.get());
  }

  public static DynamicBlockTypeRegistry_Factory create(
      Provider<TypeNameFactory> typeNameFactoryProvider,
      Provider<ViewHolderContractFactory> viewHolderContractFactoryProvider,
      Provider<BlockTypeCache> cacheProvider,
      Provider<UnsupportedBlockViewHolder.Contract> unsupportedBlockViewHolderContractProvider) {
    return new DynamicBlockTypeRegistry_Factory(typeNameFactoryProvider, viewHolderContractFactoryProvider, cacheProvider, unsupportedBlockViewHolderContractProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build a registry without going through
   * providers, with the arguments in the constructor's own order.
   */
  public static DynamicBlockTypeRegistry newInstance(TypeNameFactory typeNameFactory,
      ViewHolderContractFactory viewHolderContractFactory, BlockTypeCache cache,
      UnsupportedBlockViewHolder.Contract unsupportedBlockViewHolderContract) {
    return new DynamicBlockTypeRegistry(typeNameFactory, viewHolderContractFactory, cache, unsupportedBlockViewHolderContract);
  }
}
