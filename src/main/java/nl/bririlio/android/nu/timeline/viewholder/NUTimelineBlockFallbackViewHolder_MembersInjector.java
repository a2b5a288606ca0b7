/*
 * Injects the fallback manager into an NUTimelineBlockFallbackViewHolder. injectMembers takes the
 * value from the provider given at construction, while the static injectFallbackManager assigns a
 * value passed in directly. create builds the injector from a provider.
 */
package nl.bririlio.android.nu.timeline.viewholder;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.livetimeline.managers.interfaces.FallbackManagerInterface;

public final class NUTimelineBlockFallbackViewHolder_MembersInjector implements MembersInjector<NUTimelineBlockFallbackViewHolder> {
  private final Provider<FallbackManagerInterface> fallbackManagerProvider;

  public NUTimelineBlockFallbackViewHolder_MembersInjector(Provider<FallbackManagerInterface> fallbackManagerProvider) {
    this.fallbackManagerProvider = fallbackManagerProvider;
  }

  public static MembersInjector<NUTimelineBlockFallbackViewHolder> create(Provider<FallbackManagerInterface> fallbackManagerProvider) {
    return new NUTimelineBlockFallbackViewHolder_MembersInjector(fallbackManagerProvider);
  }

  @Override
  public void injectMembers(NUTimelineBlockFallbackViewHolder instance) {
    // A new get is made for each view holder, so how many manager instances exist depends on the
    // provider's scoping.
    instance.fallbackManager = fallbackManagerProvider.get();
  }

  public static void injectFallbackManager(NUTimelineBlockFallbackViewHolder instance, FallbackManagerInterface fallbackManager) {
    instance.fallbackManager = fallbackManager;
  }
}
