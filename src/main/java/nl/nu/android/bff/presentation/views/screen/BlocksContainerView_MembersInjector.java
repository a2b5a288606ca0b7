/*
 * Fills three fields of a BlocksContainerView that already exists: its block type registry, its
 * adapter factory and its content scroll listener. The three providers are stored at construction;
 * injectMembers resolves each once and writes the result through the matching static setter. The
 * setters can also be called on their own to set one field without touching the others.
 */
package nl.nu.android.bff.presentation.views.screen;

import dagger.MembersInjector;
import dagger.internal.Provider;

import nl.nu.android.bff.presentation.views.blocks.adapter.BlockTypeRegistry;
import nl.nu.android.bff.presentation.views.blocks.adapter.ContentAdapter;
import nl.nu.android.bff.presentation.views.blocks.adapter.scrollingevents.ContentScrollListener;

public final class BlocksContainerView_MembersInjector implements MembersInjector<BlocksContainerView> {
  private final Provider<BlockTypeRegistry> blockTypeRegistryProvider;

  private final Provider<ContentAdapter.Factory> adapterFactoryProvider;

  private final Provider<ContentScrollListener> contentScrollListenerProvider;

  public BlocksContainerView_MembersInjector(Provider<BlockTypeRegistry> blockTypeRegistryProvider,
      Provider<ContentAdapter.Factory> adapterFactoryProvider,
      Provider<ContentScrollListener> contentScrollListenerProvider) {
    this.blockTypeRegistryProvider = blockTypeRegistryProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.contentScrollListenerProvider = contentScrollListenerProvider;
  }

  public static MembersInjector<BlocksContainerView> create(
      Provider<BlockTypeRegistry> blockTypeRegistryProvider,
      Provider<ContentAdapter.Factory> adapterFactoryProvider,
      Provider<ContentScrollListener> contentScrollListenerProvider) {
    return new BlocksContainerView_MembersInjector(blockTypeRegistryProvider, adapterFactoryProvider, contentScrollListenerProvider);
  }

  @Override
  public void injectMembers(BlocksContainerView instance) {
    // Fields are set in a fixed order, registry, then adapter factory, then scroll listener; each
    // provider is asked once per call, and a second call on the same view overwrites all three
    // fields.
    injectBlockTypeRegistry(instance, blockTypeRegistryProvider.get());
    injectAdapterFactory(instance, adapterFactoryProvider.get());
    injectContentScrollListener(instance, contentScrollListenerProvider.get());
  }

  public static void injectBlockTypeRegistry(BlocksContainerView instance,
      BlockTypeRegistry blockTypeRegistry) {
    // Plain field assignment from another class, so this field in BlocksContainerView cannot be
    // private.
    instance.blockTypeRegistry = blockTypeRegistry;
  }

  public static void injectAdapterFactory(BlocksContainerView instance,
      ContentAdapter.Factory adapterFactory) {
    // Overwrites any adapter factory the view already holds.
    instance.adapterFactory = adapterFactory;
  }

  public static void injectContentScrollListener(BlocksContainerView instance,
      ContentScrollListener contentScrollListener) {
    instance.contentScrollListener = contentScrollListener;
  }
}
