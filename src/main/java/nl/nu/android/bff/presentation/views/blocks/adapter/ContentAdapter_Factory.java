/*
 * Builds ContentAdapter instances from an injected BlockTypeRegistry provider plus an event
 * handler that the caller passes in. Because get needs that handler as an argument, this class
 * does not implement Factory and is reached through ContentAdapter_Factory_Impl.
 */
package nl.nu.android.bff.presentation.views.blocks.adapter;

import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nl.nu.android.bff.domain.models.ScreenEvent;

public final class ContentAdapter_Factory {
  private final Provider<BlockTypeRegistry> blockTypeRegistryProvider;

  public ContentAdapter_Factory(Provider<BlockTypeRegistry> blockTypeRegistryProvider) {
    this.blockTypeRegistryProvider = blockTypeRegistryProvider;
  }

  /**
   * Pulls the registry from its provider on each call and pairs it with the given handler, so each
   * adapter gets its own handler.
   */
  public ContentAdapter get(Function1<? super ScreenEvent.BlockEvent, Unit> eventHandler) {
    return newInstance(blockTypeRegistryProvider.get(), eventHandler);
  }

  public static ContentAdapter_Factory create(Provider<BlockTypeRegistry> blockTypeRegistryProvider) {
    return new ContentAdapter_Factory(blockTypeRegistryProvider);
  }

  public static ContentAdapter newInstance(BlockTypeRegistry blockTypeRegistry,
      Function1<? super ScreenEvent.BlockEvent, Unit> eventHandler) {
    return new ContentAdapter(blockTypeRegistry, eventHandler);
  }
}
