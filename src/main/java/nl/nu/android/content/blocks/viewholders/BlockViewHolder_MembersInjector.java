/*
 * Fills a BlockViewHolder's action handler and tracking engine fields from two Dagger providers.
 * injectMembers asks each provider for a value and hands it to a static setter. The static setters
 * also work with ready values, and the content component calls them directly without going through
 * the providers.
 */
package nl.nu.android.content.blocks.viewholders;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.nu.android.navigation.ActionHandler;
import nl.nu.performance.api.client.tracking.TrackingEngine;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlockViewHolder_MembersInjector implements MembersInjector<BlockViewHolder> {
  private final Provider<ActionHandler> actionHandlerProvider;

  private final Provider<TrackingEngine> trackingEngineProvider;

  public BlockViewHolder_MembersInjector(Provider<ActionHandler> actionHandlerProvider,
      Provider<TrackingEngine> trackingEngineProvider) {
    this.actionHandlerProvider = actionHandlerProvider;
    this.trackingEngineProvider = trackingEngineProvider;
  }

  public static MembersInjector<BlockViewHolder> create(
      Provider<ActionHandler> actionHandlerProvider, Provider<TrackingEngine> trackingEngineProvider) {
    return new BlockViewHolder_MembersInjector(actionHandlerProvider, trackingEngineProvider);
  }

  @Override
  public void injectMembers(BlockViewHolder instance) {
    // The action handler is set before the tracking engine. Each provider is asked once per call,
    // so injecting the same holder again replaces both fields with whatever the providers return
    // then.
    injectActionHandler(instance, actionHandlerProvider.get());
    injectTrackingEngine(instance, trackingEngineProvider.get());
  }

  public static void injectActionHandler(BlockViewHolder instance, ActionHandler actionHandler) {
    instance.actionHandler = actionHandler;
  }

  public static void injectTrackingEngine(BlockViewHolder instance,
      TrackingEngine trackingEngine) {
    instance.trackingEngine = trackingEngine;
  }
}
