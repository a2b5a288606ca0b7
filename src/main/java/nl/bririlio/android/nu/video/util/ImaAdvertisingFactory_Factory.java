/*
 * Supplies ImaAdvertisingFactory instances to Dagger from three providers: remote config data, the
 * consent privacy gate and the SmartClip URL factory. The constructor and create() only store the
 * providers. Each get() resolves all three at that moment and hands them to newInstance, which
 * calls the constructor, so every call yields a new ImaAdvertisingFactory.
 */
package nl.bririlio.android.nu.video.util;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.configurations.firebase.RemoteConfigData;
import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider;

public final class ImaAdvertisingFactory_Factory implements Factory<ImaAdvertisingFactory> {
  private final Provider<RemoteConfigData> remoteConfigProvider;

  private final Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider;

  private final Provider<SmartClipUrlFactory> smartClipUrlFactoryProvider;

  public ImaAdvertisingFactory_Factory(
      Provider<RemoteConfigData> remoteConfigProvider,
      Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider,
      Provider<SmartClipUrlFactory> smartClipUrlFactoryProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.consentDataPrivacyGateProvider = consentDataPrivacyGateProvider;
    this.smartClipUrlFactoryProvider = smartClipUrlFactoryProvider;
  }

  @Override
  public ImaAdvertisingFactory get() {
    // Providers are read here rather than in the constructor, so dependencies are fetched only
    // when an instance is requested, and the argument order must match ImaAdvertisingFactory's
    // constructor.
    return newInstance(remoteConfigProvider.get(), consentDataPrivacyGateProvider.get(), smartClipUrlFactoryProvider.get());
  }

  public static ImaAdvertisingFactory_Factory create(
      Provider<RemoteConfigData> remoteConfigProvider,
      Provider<ConsentDataPrivacyGateProvider> consentDataPrivacyGateProvider,
      Provider<SmartClipUrlFactory> smartClipUrlFactoryProvider) {
    return new ImaAdvertisingFactory_Factory(remoteConfigProvider, consentDataPrivacyGateProvider, smartClipUrlFactoryProvider);
  }

  /**
   * Takes already resolved dependencies instead of providers; get() goes through this same path,
   * so construction logic lives in one place.
   */
  public static ImaAdvertisingFactory newInstance(RemoteConfigData remoteConfig,
      ConsentDataPrivacyGateProvider consentDataPrivacyGateProvider,
      SmartClipUrlFactory smartClipUrlFactory) {
    return new ImaAdvertisingFactory(remoteConfig, consentDataPrivacyGateProvider, smartClipUrlFactory);
  }
}
