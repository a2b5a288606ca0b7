/*
 * Injects the fallback manager into an NUTimelineBlockCorruptViewHolder, either from a stored
 * provider through injectMembers or from a caller-supplied value through the static
 * injectFallbackManager. create is a static shortcut for the constructor.
 */
package nl.bririlio.android.nu.timeline.viewholder;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.livetimeline.managers.interfaces.FallbackManagerInterface;

public final class NUTimelineBlockCorruptViewHolder_MembersInjector implements MembersInjector<NUTimelineBlockCorruptViewHolder> {
  private final Provider<FallbackManagerInterface> fallbackManagerProvider;

  public NUTimelineBlockCorruptViewHolder_MembersInjector(Provider<FallbackManagerInterface> fallbackManagerProvider) {
    this.fallbackManagerProvider = fallbackManagerProvider;
  }

  public static MembersInjector<NUTimelineBlockCorruptViewHolder> create(Provider<FallbackManagerInterface> fallbackManagerProvider) {
    return new NUTimelineBlockCorruptViewHolder_MembersInjector(fallbackManagerProvider);
  }

  @Override
  public void injectMembers(NUTimelineBlockCorruptViewHolder instance) {
    // The provider is resolved at injection time rather than at construction, so the binding is
    // read once for each view holder injected.
    instance.fallbackManager = fallbackManagerProvider.get();
  }

  public static void injectFallbackManager(NUTimelineBlockCorruptViewHolder instance, FallbackManagerInterface fallbackManager) {
    instance.fallbackManager = fallbackManager;
  }
}
