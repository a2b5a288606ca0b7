/*
 * Builds SacSnowplowTracker for Dagger from five providers: a Context, a PrivacyGateManager, a
 * SacAnalyticsSnowplowBridge, a PushNotificationService and a ConsentDataPrivacyGateProvider.
 * create and the constructor only store the providers. get resolves all five and hands them to
 * newInstance, the single call site of the tracker's constructor. Nothing is resolved until get
 * runs, so creating the factory does not call any provider.
 */
package nl.nu.android.tracking.engine.sdks.sac;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.nu.android.push.PushNotificationService;
import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider;
import nl.nu.android.tracking.consent.privacygate.PrivacyGateManager;

public final class SacSnowplowTracker_Factory implements Factory<SacSnowplowTracker> {
  private final Provider<Context> contextProvider;

  private final Provider<PrivacyGateManager> privacyGateManagerProvider;

  private final Provider<SacAnalyticsSnowplowBridge> sacAnalyticsSnowplowBridgeProvider;

  private final Provider<PushNotificationService> pushNotificationServiceProvider;

  /**
   * Wraps the ConsentDataPrivacyGateProvider dependency; its get returns that object, which is
   * passed on unchanged.
   */
  private final Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider;

  public SacSnowplowTracker_Factory(Provider<Context> contextProvider,
      Provider<PrivacyGateManager> privacyGateManagerProvider,
      Provider<SacAnalyticsSnowplowBridge> sacAnalyticsSnowplowBridgeProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider,
      Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider) {
    this.contextProvider = contextProvider;
    this.privacyGateManagerProvider = privacyGateManagerProvider;
    this.sacAnalyticsSnowplowBridgeProvider = sacAnalyticsSnowplowBridgeProvider;
    this.pushNotificationServiceProvider = pushNotificationServiceProvider;
    this.consentDataPrivacyGateProvider = consentDataPrivacyGateProvider;
  }

  @Override
  public SacSnowplowTracker get() {
    // Providers are called left to right in constructor order, once per get. Each call therefore
    // builds a new tracker from whatever the providers return at that moment.
    return newInstance(contextProvider.get(), privacyGateManagerProvider.get(), sacAnalyticsSnowplowBridgeProvider.get(), pushNotificationServiceProvider.get(), consentDataPrivacyGateProvider.get());
  }

  public static SacSnowplowTracker_Factory create(Provider<Context> contextProvider,
      Provider<PrivacyGateManager> privacyGateManagerProvider,
      Provider<SacAnalyticsSnowplowBridge> sacAnalyticsSnowplowBridgeProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider,
      Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider) {
    return new SacSnowplowTracker_Factory(contextProvider, privacyGateManagerProvider, sacAnalyticsSnowplowBridgeProvider, pushNotificationServiceProvider, consentDataPrivacyGateProvider);
  }

  public static SacSnowplowTracker newInstance(Context context,
      PrivacyGateManager privacyGateManager, SacAnalyticsSnowplowBridge sacAnalyticsSnowplowBridge,
      PushNotificationService pushNotificationService,
      ConsentDataPrivacyGateProvider consentDataPrivacyGateProvider) {
    // Argument order must match the SacSnowplowTracker constructor parameters.
    return new SacSnowplowTracker(context, privacyGateManager, sacAnalyticsSnowplowBridge, pushNotificationService, consentDataPrivacyGateProvider);
  }
}
