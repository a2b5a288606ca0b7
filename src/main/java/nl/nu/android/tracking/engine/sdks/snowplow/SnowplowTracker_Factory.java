/*
 * A Dagger factory that builds SnowplowTracker from four providers. Each call to get() asks every
 * provider for a value and passes the results to newInstance, so each call yields a new tracker.
 * create wraps the providers, and newInstance lets code that already holds the four values build a
 * tracker without them.
 */
package nl.nu.android.tracking.engine.sdks.snowplow;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.nu.android.configurations.RemoteFeatureStateManager;
import nl.nu.android.configurations.firebase.RemoteConfigData;
import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider;

public final class SnowplowTracker_Factory implements Factory<SnowplowTracker> {
  /**
   * The factory keeps providers rather than values, so nothing is resolved until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RemoteConfigData> remoteConfigProvider;

  private final Provider<RemoteFeatureStateManager> featureStateManagerProvider;

  private final Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider;

  public SnowplowTracker_Factory(Provider<Context> contextProvider,
      Provider<RemoteConfigData> remoteConfigProvider,
      Provider<RemoteFeatureStateManager> featureStateManagerProvider,
      Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider) {
    this.contextProvider = contextProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.featureStateManagerProvider = featureStateManagerProvider;
    this.consentDataPrivacyGateProvider = consentDataPrivacyGateProvider;
  }

  @Override
  public SnowplowTracker get() {
    // The provider order matches the constructor parameters: context, remote config, feature state
    // manager, consent gate provider.
    return newInstance(contextProvider.get(), remoteConfigProvider.get(), featureStateManagerProvider.get(), consentDataPrivacyGateProvider.get());
  }

  public static SnowplowTracker_Factory create(Provider<Context> contextProvider,
      Provider<RemoteConfigData> remoteConfigProvider,
      Provider<RemoteFeatureStateManager> featureStateManagerProvider,
      Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider) {
    return new SnowplowTracker_Factory(contextProvider, remoteConfigProvider, featureStateManagerProvider, consentDataPrivacyGateProvider);
  }

  /**
   * This calls the constructor directly with whatever it is given and does no null checks of its
   * own.
   */
  public static SnowplowTracker newInstance(Context context, RemoteConfigData remoteConfigData,
      RemoteFeatureStateManager remoteFeatureStateManager,
      ConsentDataPrivacyGateProvider consentDataPrivacyGateProvider) {
    return new SnowplowTracker(context, remoteConfigData, remoteFeatureStateManager, consentDataPrivacyGateProvider);
  }
}
