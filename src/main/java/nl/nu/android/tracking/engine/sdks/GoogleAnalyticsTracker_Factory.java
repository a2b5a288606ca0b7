/*
 * Supplies GoogleAnalyticsTracker objects built from a consent privacy gate provider, an Android
 * Context and a GoogleAnalytics instance. The three Dagger providers are stored at construction
 * and resolved only inside get(), which passes their values to newInstance in that fixed order.
 */
package nl.nu.android.tracking.engine.sdks;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider;

public final class GoogleAnalyticsTracker_Factory implements Factory<GoogleAnalyticsTracker> {
  /**
   * Despite sharing the ConsentDataPrivacyGateProvider name, this field holds a Dagger Provider
   * that wraps it, so get() must still call get() on it.
   */
  private final Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GoogleAnalytics> analyticsProvider;

  public GoogleAnalyticsTracker_Factory(
      Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider,
      Provider<Context> contextProvider, Provider<GoogleAnalytics> analyticsProvider) {
    this.consentDataPrivacyGateProvider = consentDataPrivacyGateProvider;
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public GoogleAnalyticsTracker get() {
    // Each call resolves all three providers again and constructs a fresh tracker. If a provider
    // throws, construction stops before the later providers are asked.
    return newInstance(consentDataPrivacyGateProvider.get(), contextProvider.get(), analyticsProvider.get());
  }

  public static GoogleAnalyticsTracker_Factory create(
      Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider,
      Provider<Context> contextProvider, Provider<GoogleAnalytics> analyticsProvider) {
    return new GoogleAnalyticsTracker_Factory(consentDataPrivacyGateProvider, contextProvider, analyticsProvider);
  }

  public static GoogleAnalyticsTracker newInstance(
      ConsentDataPrivacyGateProvider consentDataPrivacyGateProvider, Context context,
      GoogleAnalytics analytics) {
    return new GoogleAnalyticsTracker(consentDataPrivacyGateProvider, context, analytics);
  }
}
