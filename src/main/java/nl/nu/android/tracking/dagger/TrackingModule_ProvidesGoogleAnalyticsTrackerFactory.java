/*
 * Supplies GoogleAnalyticsTracker objects from TrackingModule, handing the module a
 * ConsentDataPrivacyGateProvider taken from another provider, either through a Factory instance or
 * through the static proxy when both values are already at hand.
 */
package nl.nu.android.tracking.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider;
import nl.nu.android.tracking.engine.sdks.GoogleAnalyticsTracker;

public final class TrackingModule_ProvidesGoogleAnalyticsTrackerFactory implements Factory<GoogleAnalyticsTracker> {
  private final TrackingModule module;

  /**
   * Read lazily: get asks this provider for a gate provider on every call, so that provider's
   * scoping decides whether trackers share one gate.
   */
  private final Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProviderProvider;

  public TrackingModule_ProvidesGoogleAnalyticsTrackerFactory(TrackingModule module,
      Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProviderProvider) {
    this.module = module;
    this.consentDataPrivacyGateProviderProvider = consentDataPrivacyGateProviderProvider;
  }

  @Override
  public GoogleAnalyticsTracker get() {
    // Nothing is cached here; single instances come from a memoizing wrapper around this factory.
    // A null from the module throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.providesGoogleAnalyticsTracker(consentDataPrivacyGateProviderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TrackingModule_ProvidesGoogleAnalyticsTrackerFactory create(TrackingModule module,
      Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProviderProvider) {
    return new TrackingModule_ProvidesGoogleAnalyticsTrackerFactory(module, consentDataPrivacyGateProviderProvider);
  }

  /**
   * Takes a ready gate provider instead of a Provider, for callers that already resolved it; the
   * null check matches get.
   */
  public static GoogleAnalyticsTracker proxyProvidesGoogleAnalyticsTracker(TrackingModule instance,
      ConsentDataPrivacyGateProvider consentDataPrivacyGateProvider) {
    return Preconditions.checkNotNull(
        instance.providesGoogleAnalyticsTracker(consentDataPrivacyGateProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
