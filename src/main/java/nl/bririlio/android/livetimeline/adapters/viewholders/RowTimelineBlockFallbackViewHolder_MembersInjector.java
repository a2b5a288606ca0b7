/*
 * Sets the fallback manager on a RowTimelineBlockFallbackViewHolder as a Dagger MembersInjector:
 * create wraps a provider, and each injectMembers call asks that provider for a value and writes
 * it straight into the holder's field.
 */
package nl.bririlio.android.livetimeline.adapters.viewholders;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.livetimeline.managers.interfaces.FallbackManagerInterface;

public final class RowTimelineBlockFallbackViewHolder_MembersInjector implements MembersInjector<RowTimelineBlockFallbackViewHolder> {
  /**
   * Source of the manager; get() runs on every injectMembers call, so whether holders share one
   * manager depends on how the provider is scoped.
   */
  private final Provider<FallbackManagerInterface> fallbackManagerProvider;

  public RowTimelineBlockFallbackViewHolder_MembersInjector(
      Provider<FallbackManagerInterface> fallbackManagerProvider) {
    this.fallbackManagerProvider = fallbackManagerProvider;
  }

  public static MembersInjector<RowTimelineBlockFallbackViewHolder> create(
      Provider<FallbackManagerInterface> fallbackManagerProvider) {
    return new RowTimelineBlockFallbackViewHolder_MembersInjector(fallbackManagerProvider);
  }

  @Override
  public void injectMembers(RowTimelineBlockFallbackViewHolder instance) {
    injectFallbackManager(instance, fallbackManagerProvider.get());
  }

  public static void injectFallbackManager(RowTimelineBlockFallbackViewHolder instance,
      FallbackManagerInterface fallbackManager) {
    instance.fallbackManager = fallbackManager;
  }
}
